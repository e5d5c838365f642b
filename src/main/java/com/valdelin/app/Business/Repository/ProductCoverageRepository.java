/*
 * Refreshes the Coverage flag on Products from the "ProductCoverage-" file inside one transaction.
 * Every product is first reset to 0, then the ids delivered through InfraRepository.CustomUpdate
 * are set to 1. The reset and the marking are committed together only when the update reports
 * success, so a failed load leaves the earlier flags in place.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;

import java.util.ArrayList;
import java.util.Arrays;

public class ProductCoverageRepository extends BaseUpdateFile {
    private static ProductCoverageRepository productCoverageRepository = null;

    public static ProductCoverageRepository getInstance() {
        if (productCoverageRepository == null) {
            synchronized (ProductCoverageRepository.class) {
                if (productCoverageRepository == null) {
                    productCoverageRepository = new ProductCoverageRepository();
                }
            }
        }
        return productCoverageRepository;
    }

    private ProductCoverageRepository() {
    }

    @Override
    public String getFileName() {
        return "ProductCoverage-";
    }

    @Override
    public String getErrorMessage() {
        return String.format("فایل %s یافت نشد !", getFileName());
    }

    @Override
    public Boolean getIsForceFullUpdate() {
        return true;
    }

    @Override
    public ActionResult CheckExistsFile() {
        return InfraRepository.getInstance().CheckExistsFile(getFileName(), getErrorMessage());
    }

    @Override
    public ActionResult UpdateFiles(Context context, Boolean isUpdate) {
        InfraRepository infraRepository = InfraRepository.getInstance();
        ActiveAndroid.beginTransaction();
        try {
            // The reset has to run before the callback marks ids, and inside the same transaction.
            // That way products absent from the new file end at 0, and a failure also rolls the
            // reset back.
            SQLiteUtils.execSql("UPDATE Products SET Coverage = 0 ");
            ActionResult result = infraRepository.CustomUpdate(context, getFileName(),
                    new InfraRepository.IUpdateFile() {
                        @Override
                        public void Execute(String Content) {
                            // Strips parentheses and splices the rest into an IN list. For
                            // example, "(12,15)" becomes UPDATE Products SET Coverage = 1 WHERE
                            // productId IN (12,15). "()" trims to nothing and is skipped, so no
                            // empty IN list is executed.
                            Content = Content.replace("(", "").replace(")", "");
                            if (Content.trim().length() <= 1) return;
                            SQLiteUtils.execSql("UPDATE Products SET Coverage = 1 WHERE  productId IN (" + Content + ")");
                        }
                    });
            // Without setTransactionSuccessful, the endTransaction in finally rolls the work back;
            // the same happens after an exception has been turned into a result by CatchException.
            if (result.IsSuccess)
                ActiveAndroid.setTransactionSuccessful();
            return result;
        } catch (Exception ex) {
            return infraRepository.CatchException(ex, context, getFileName());
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE,
                Enumerations.UpdateType.COVERAGE_UPDATE));
    }
}
