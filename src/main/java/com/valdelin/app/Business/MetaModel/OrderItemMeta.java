package com.valdelin.app.Business.MetaModel;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

/**
 * One order line joined with its product (OrderItems INNER JOIN Products). Where both tables
 * have a column of the same name, the OrderItems value is the one read.
 */
public class OrderItemMeta extends Model {

    @Column(name = "documentType")
    int documentType;

    @Column(name = "quantity")
    int quantity;

    @Column(name = "saleFee")
    double saleFee;

    @Column(name = "payBack")
    int payback;

    @Column(name = "productCode")
    String productCode;

    @Column(name = "productName")
    String productName;

    /**
     * Neither joined table has an inventory column, so it reads 0 unless a query selects one.
     */
    @Column(name = "inventory")
    int inventory;

    /**
     * 22 marks a reward line, 20 an ordinary one.
     */
    public int getDocumentType() {
        return documentType;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getSaleFee() {
        return saleFee;
    }

    public int getPayback() {
        return payback;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public int getInventory() {
        return inventory;
    }
}
