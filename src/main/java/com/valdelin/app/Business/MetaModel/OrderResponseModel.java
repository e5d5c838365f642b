/*
 * Maps an order returned by the server through Gson: invoice totals, discount, tax, pay terms,
 * numbers and its list of OrderItemResponseModel lines.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * مدل سفارش ارسالی از سرور
 */

public class OrderResponseModel {
    @Expose
    public long Id;
    @Expose
    public double InvoiceValue;
    @Expose
    public double InvoiceCashValue;
    @Expose
    public double PayedValue;
    @Expose
    public double Discount;
    @Expose
    public double Tax;
    @Expose
    public double InvoiceTotalValue;
    @Expose
    public boolean IsReward;
    @Expose
    public long InvoiceRefId;
    @Expose
    public int PayTime;
    @Expose
    public String PayDatePersian;
    @Expose
    public int OrderNo;
    @Expose
    public int SaleManId;
    /**
     * Gson leaves this null when the JSON has no Items key, so check for null before iterating.
     */
    @Expose
    public List<OrderItemResponseModel> Items;
}
