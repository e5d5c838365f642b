/*
 * Handles the import of sale limits per customer and generic category. It gives InfraRepository
 * the file prefix, a not-found message and a column list. InfraRepository then locates the
 * salesman's file, checks that it opens and replaces the GenericLimitProducts table with the
 * file's rows. Only the full update type is reported, and a forced full update is declined.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;

import java.util.ArrayList;
import java.util.Arrays;

public class GenericLimitProductRepository extends BaseUpdateFile {

    /**
     * Created lazily by getInstance with double-checked locking; the private constructor leaves
     * getInstance as the only place an instance is made.
     */
    private static GenericLimitProductRepository genericLimitProductRepository = null;

    //singleton pattern
    private GenericLimitProductRepository() {
    }


    public static GenericLimitProductRepository getInstance() {
        if (genericLimitProductRepository == null) {
            synchronized (GenericLimitProductRepository.class) {
                if (genericLimitProductRepository == null) {
                    genericLimitProductRepository = new GenericLimitProductRepository();
                }
            }
        }
        return genericLimitProductRepository;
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
        // The column order must match the value tuples in the file, because each line is pasted
        // verbatim after VALUES.
        return InfraRepository.getInstance().UpdateFiles(context, getFileName(), "GenericLimitProducts",
                "CustomerId,ProductId,Quantity,GenericCategoryId");
    }


    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<>(Arrays.asList(Enumerations.UpdateType.FULL_UPDATE));
    }

    @Override
    public String getFileName() {
        // InfraRepository appends the salesman id and ".txt" to this prefix to form the file name.
        return "CustomerSaleLimitOfGenerics-";
    }
}
