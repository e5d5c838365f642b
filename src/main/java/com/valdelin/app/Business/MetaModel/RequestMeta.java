/*
 * Holds one row of a request listing; ActiveAndroid fills the fields by column name, and the
 * getters only return them.
 */
package com.valdelin.app.Business.MetaModel;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

import java.util.UUID;

/**
 * A Requests row (r.*) with its customer's drugStoreName read as customerName. getId is the
 * request id.
 */
public class RequestMeta extends Model {

    /**
     * Each field is filled by column name, so a query that omits a column leaves its field at 0 or
     * null.
     */
    @Column(name = "customerId")
    int customerId;

    @Column(name = "customerName")
    String customerName;

    @Column(name = "orderDate")
    String orderDate;

    @Column(name = "orderTime")
    String orderTime;

    @Column(name = "orderValue")
    double orderValue;

    @Column(name = "orderGuid")
    UUID orderGuid;

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public UUID getOrderGuid() {
        return orderGuid;
    }
}
