/*
 * Holds an order preview: totals, tax, discount, pay time and salesman, plus its
 * OrderItemPreviewModel lines in items, bound to lower camel case JSON keys without Expose. The
 * accessors only read and write fields, and no total is computed from the items.
 */
package com.valdelin.app.Business.MetaModel.Orders;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderPreviewModel {
    @SerializedName("id")
    private long id;
    /**
     * Amounts are doubles, so Gson accepts fractional JSON numbers here.
     */
    @SerializedName("invoiceValue")
    private double invoiceValue;
    @SerializedName("invoiceTotalValue")
    private double invoiceTotalValue;
    @SerializedName("invoiceCashValue")
    private double invoiceCashValue;
    @SerializedName("saleManId")
    private int saleManId;
    @SerializedName("tax")
    private double tax;
    @SerializedName("discount")
    private double discount;
    @SerializedName("payTime")
    private int payTime;
    /**
     * Starts as an empty ArrayList, so a new object or JSON without an items key gives an empty
     * list; JSON items: null or setItems(null) replaces it with null.
     */
    @SerializedName("items")
    private List<OrderItemPreviewModel> items = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getInvoiceValue() {
        return invoiceValue;
    }

    public void setInvoiceValue(double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public double getInvoiceTotalValue() {
        return invoiceTotalValue;
    }

    public void setInvoiceTotalValue(double invoiceTotalValue) {
        this.invoiceTotalValue = invoiceTotalValue;
    }

    public double getInvoiceCashValue() {
        return invoiceCashValue;
    }

    public void setInvoiceCashValue(double invoiceCashValue) {
        this.invoiceCashValue = invoiceCashValue;
    }

    public int getSaleManId() {
        return saleManId;
    }

    public void setSaleManId(int saleManId) {
        this.saleManId = saleManId;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getPayTime() {
        return payTime;
    }

    public void setPayTime(int payTime) {
        this.payTime = payTime;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * model.
     */
    public List<OrderItemPreviewModel> getItems() {
        return items;
    }

    public void setItems(List<OrderItemPreviewModel> items) {
        this.items = items;
    }
}
