/*
 * Connects the "ReasonForNotOrdering-" data file to the shared update flow. One lazily created
 * instance supplies the prefix, a not-found message and FULL_UPDATE as its only update kind, and
 * sends the existence check and the reasonId,title load through InfraRepository. Unlike the
 * product files, it reports false from getIsForceFullUpdate.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;

import java.util.ArrayList;
import java.util.Arrays;

public class ReasonForNotOrderingRepository extends BaseUpdateFile {
    private static ReasonForNotOrderingRepository reasonForNotOrderingRepository = null;

    /**
     * Creates the instance lazily. The second null test, made while holding the class lock, stops
     * a second construction when two threads arrive together.
     */
    public static ReasonForNotOrderingRepository getInstance() {
        if (reasonForNotOrderingRepository == null) {
            synchronized (ReasonForNotOrderingRepository.class) {
                if (reasonForNotOrderingRepository == null) {
                    reasonForNotOrderingRepository = new ReasonForNotOrderingRepository();
                }
            }
        }
        return reasonForNotOrderingRepository;
    }

    private ReasonForNotOrderingRepository() {
    }

    @Override
    public String getFileName() {
        return "ReasonForNotOrdering-";
    }

    @Override
    public String getErrorMessage() {
        return String.format("فایل %s یافت نشد !", getFileName());
    }

    @Override
    public Boolean getIsForceFullUpdate() {
        return false;
    }

    @Override
    public ActionResult CheckExistsFile() {
        return InfraRepository.getInstance().CheckExistsFile(getFileName(), getErrorMessage());
    }

    @Override
    public ActionResult UpdateFiles(Context context, Boolean isUpdate) {
        return InfraRepository.getInstance().UpdateFiles(context, getFileName(), "ReasonForNotOrderingRepository", "reasonId,title");
    }

    /**
     * Builds a new list for each call, so callers may add to it or remove from it freely.
     */
    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE));
    }
}
