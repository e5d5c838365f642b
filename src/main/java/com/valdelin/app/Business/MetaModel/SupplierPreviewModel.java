/*
 * ActiveAndroid model summarising one supplier, with columns for code, name, money total and total
 * quantity. The fields are public and also exposed through accessors, so both routes change the
 * same state.
 */
package com.valdelin.app.Business.MetaModel;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

import java.util.List;

public class SupplierPreviewModel extends Model {

    @Column(name = "supplierCode")
    public int SupplierCode;

    @Column(name = "supplierName")
    public String SupplierName;

    @Column(name = "total")
    public double Total;

    @Column(name = "totalQuantity")
    public int TotalQuantity;

    /**
     * Has no column annotation, so it is never saved or loaded. After a query it stays null until
     * setRequestItemMetas is called.
     */
    public List<RequestItemMeta> requestItemMetas;

    public int getSupplierCode() {
        return SupplierCode;
    }

    public void setSupplierCode(int supplierCode) {
        SupplierCode = supplierCode;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public double getTotal() {
        return Total;
    }

    public void setTotal(double total) {
        Total = total;
    }

    /**
     * Widens the int TotalQuantity to double, while setTotalQuantity takes an int. Writing a value
     * back therefore needs a cast, for example setTotalQuantity((int) getTotalQuantity()).
     */
    public double getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        TotalQuantity = totalQuantity;
    }

    public List<RequestItemMeta> getRequestItemMetas() {
        return requestItemMetas;
    }

    public void setRequestItemMetas(List<RequestItemMeta> requestItemMetas) {
        this.requestItemMetas = requestItemMetas;
    }
}
