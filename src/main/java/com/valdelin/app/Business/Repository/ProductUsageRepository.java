/*
 * Ties the "ProductUsage-" data file to the shared BaseUpdateFile flow as one lazily created
 * instance. It passes InfraRepository the ProductUsages name with the productId, usage and
 * imagePath fields for loading, and for checking that the file exists. It reports false from
 * getIsForceFullUpdate and joins only FULL_UPDATE.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;

import java.util.ArrayList;
import java.util.Arrays;

public class ProductUsageRepository extends BaseUpdateFile {
    private static ProductUsageRepository productUsageRepository = null;

    /**
     * Builds the instance on first use. The null check is repeated under the class lock so that
     * concurrent first callers share one object.
     */
    public static ProductUsageRepository getInstance() {
        if (productUsageRepository == null) {
            synchronized (ProductUsageRepository.class) {
                if (productUsageRepository == null) {
                    productUsageRepository = new ProductUsageRepository();
                }
            }
        }
        return productUsageRepository;
    }

    private ProductUsageRepository() {
    }

    @Override
    public String getFileName() {
        return "ProductUsage-";
    }

    @Override
    public String getErrorMessage() {
        // Places the prefix into the not-found message, giving a text that names "ProductUsage-".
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
        return InfraRepository.getInstance()
                .UpdateFiles(context, getFileName(), "ProductUsages", "productId,usage,imagePath");
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE));
    }
}
