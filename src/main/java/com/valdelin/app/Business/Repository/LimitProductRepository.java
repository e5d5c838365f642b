/*
 * Handles the import of per-customer product limits. It gives InfraRepository the file prefix, a
 * not-found message and the LimitProducts column list, and InfraRepository checks the salesman's
 * file and replaces that table with its rows. Only the full update type is reported, and a forced
 * full update is declined.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;

import java.util.ArrayList;
import java.util.Arrays;

public class LimitProductRepository extends BaseUpdateFile {
    Context _context;
    //singleton pattern
    private LimitProductRepository() {
    }

    /**
     * Created lazily by getInstance with double-checked locking; the private constructor leaves
     * getInstance as the only place an instance is made.
     */
    private static LimitProductRepository limitProductRepository = null;

    public static LimitProductRepository getInstance() {
        if (limitProductRepository == null) {
            synchronized (LimitProductRepository.class) {
                if (limitProductRepository == null) {
                    limitProductRepository = new LimitProductRepository();
                }
            }
        }
        return limitProductRepository;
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
    public ActionResult UpdateFiles(Context context, Boolean isForceFullUpdate) {
        // Each data line is inserted verbatim after VALUES, so its tuple must follow this column
        // order, ending with LimitType.
        return InfraRepository.getInstance().UpdateFiles(context, getFileName(), "LimitProducts",
                "CustomerId,ProductId,Quantity,LimitType");
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<>(Arrays.asList(Enumerations.UpdateType.FULL_UPDATE));
    }

    @Override
    public String getFileName() {
        return "LimitProductCustomers-";
    }
}
