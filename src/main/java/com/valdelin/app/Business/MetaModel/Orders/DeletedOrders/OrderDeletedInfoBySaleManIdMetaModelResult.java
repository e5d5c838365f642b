/*
 * Describes one deleted-order row as Gson reads it from JSON. Gson fills each field by reflection
 * under its camelCase @SerializedName key. The class has only getters, so callers treat rows as
 * read-only. Fields missing from the JSON keep Java defaults: 0 for numbers and null for strings.
 */
package com.valdelin.app.Business.MetaModel.Orders.DeletedOrders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDeletedInfoBySaleManIdMetaModelResult {
    @Expose
    @SerializedName("customerId")
    int customerId;
    @Expose
    @SerializedName("drugStoreName")
    String drugStoreName;
    @Expose
    @SerializedName("orderDate")
    String orderDate;
    @Expose
    @SerializedName("endOrderingTime")
    String endOrderingTime;
    @Expose
    @SerializedName("orderValue")
    double orderValue;
    @Expose
    @SerializedName("invoiceValue")
    double invoiceValue;
    /**
     * The order date appears twice, as text in orderDate and as an int here; each is filled
     * separately, and nothing in this class keeps the two consistent.
     */
    @Expose
    @SerializedName("orderDateInt")
    int  orderDateInt;

    public int getCustomerId() {
        return customerId;
    }

    public String getDrugStoreName() {
        return drugStoreName;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getEndOrderingTime() {
        return endOrderingTime;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public double getInvoiceValue() {
        return invoiceValue;
    }

    public int getOrderDateInt() {
        return orderDateInt;
    }

    public int getDbOrderId() {
        return dbOrderId;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public int getPayBack() {
        return payBack;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public int getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * These fields are declared after the getters above; field order has no effect on Gson mapping
     * or on Java access.
     */
    @Expose
    @SerializedName("dbOrderId")
    int  dbOrderId;
    @Expose
    @SerializedName("orderGuid")
    String orderGuid;
    @Expose
    @SerializedName("payBack")
    int payBack;
    @Expose
    @SerializedName("orderNo")
    int orderNo;

    @Expose
    @SerializedName("invoiceNo")
    int invoiceNo;
}
