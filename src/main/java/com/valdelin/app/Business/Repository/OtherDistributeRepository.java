/*
 * Adapts the OtherDistributes data file to the shared BaseUpdateFile contract. One lazily created
 * instance supplies the "OtherDistributes-" prefix, a not-found message built from it, and
 * FULL_UPDATE as its only update kind. The existence check and the load are handed to
 * InfraRepository, and the load receives the name "OtherDistributes" with the field list
 * "code,name".
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;

import java.util.ArrayList;
import java.util.Arrays;

public class OtherDistributeRepository extends BaseUpdateFile {
    private static OtherDistributeRepository otherDistributeRepository = null;

    /**
     * Creates the instance on the first call. The null test is repeated inside the class lock so
     * that two threads passing the first test together still construct only one object.
     */
    public static OtherDistributeRepository getInstance() {
        if (otherDistributeRepository == null) {
            synchronized (OtherDistributeRepository.class) {
                if (otherDistributeRepository == null) {
                    otherDistributeRepository = new OtherDistributeRepository();
                }
            }
        }
        return otherDistributeRepository;
    }

    private OtherDistributeRepository() {
    }

    @Override
    public String getFileName() {
        return "OtherDistributes-";
    }

    @Override
    public String getErrorMessage() {
        // Inserts the file prefix into the not-found text, so the message names
        // "OtherDistributes-".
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
        return InfraRepository.getInstance().UpdateFiles(context, getFileName(), "OtherDistributes", "code,name");
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE));
    }
}
