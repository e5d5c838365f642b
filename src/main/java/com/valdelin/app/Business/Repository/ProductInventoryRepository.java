/*
 * Registers the product inventory data file with the shared update mechanism. One lazily created
 * instance maps the "NearExpireDate-" prefix to the ProductInventory name and its per-batch field
 * list, and delegates the existence check and the load to InfraRepository. It reports true from
 * getIsForceFullUpdate and takes part in both FULL_UPDATE and STOCKS_UPDATE. ProductRepository
 * reads these rows, taking the largest inventory and the expireMonth range per product.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;

import java.util.ArrayList;
import java.util.Arrays;

public class ProductInventoryRepository extends BaseUpdateFile {
    private static ProductInventoryRepository productInventoryRepository = null;

    public static ProductInventoryRepository getInstance() {
        if (productInventoryRepository == null) {
            synchronized (ProductInventoryRepository.class) {
                if (productInventoryRepository == null) {
                    productInventoryRepository = new ProductInventoryRepository();
                }
            }
        }
        return productInventoryRepository;
    }

    private ProductInventoryRepository() {
    }

    @Override
    public String getFileName() {
        return "NearExpireDate-";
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

    /**
     * The field list pairs productId with batchNo, so a product can have several rows, one per
     * batch. Readers therefore aggregate by productId.
     */
    @Override
    public ActionResult UpdateFiles(Context context, Boolean isUpdate) {
        return InfraRepository.getInstance()
                .UpdateFiles(context, getFileName(), "ProductInventory", "productId,batchNo,expireDate,quantity,inventory,expireMonth,onWayInventory,limitedInventory,saleLimited,emphasisNearExpire");
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE,
                Enumerations.UpdateType.STOCKS_UPDATE));
    }
}
