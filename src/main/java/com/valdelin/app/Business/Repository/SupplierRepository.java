/*
 * Returns all suppliers when productName is empty, otherwise those whose supplierName contains it,
 * matched through a bound LIKE pattern. The latest result is also kept in lstSupplier.
 */
package com.valdelin.app.Business.Repository;

import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.DB.Models.Supplier;

import java.util.List;

public class SupplierRepository {

    private List<Supplier> lstSupplier;

    //region "Get supplierList"
    public List<Supplier> GetSupplierList(String productName) {

        // productName must not be null, because equals is called on it.
        if (productName.equals("")) {
            lstSupplier = new Select().from(Supplier.class).execute();
        } else {
            lstSupplier = SQLiteUtils.rawQuery(
                    Supplier.class,
                    "select  * from suppliers where supplierName like ?", new String[]{"%" + productName + "%"});
        }
        return lstSupplier;
    }


}
