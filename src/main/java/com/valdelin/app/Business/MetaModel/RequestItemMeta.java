package com.valdelin.app.Business.MetaModel;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

/**
 * A request line for display: the product's columns (Products.*) plus RequestItems.quantity.
 */
public class RequestItemMeta extends Model {

    @Column(name = "supplierCode")
    int supplierCode;

    @Column(name = "productCode")
    String productCode;

    @Column(name = "productName")
    String productName;

    @Column(name = "saleFee")
    double saleFee;

    @Column(name = "quantity")
    int quantity;

    /**
     * Not selected by GetRequestItemMeta, so it reads 0.
     */
    @Column(name = "inventory")
    int inventory;

    /**
     * Not a column: the line's share of its supplier's quantity, set by OrderPreviewModal.
     */
    double quantityPercent;

    public int getSupplierCode() {
        return supplierCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public double getSaleFee() {
        return saleFee;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getInventory() {
        return inventory;
    }

    public double getQuantityPercent() {
        return quantityPercent;
    }

    public void setQuantityPercent(double quantityPercent) {
        this.quantityPercent = quantityPercent;
    }
}
