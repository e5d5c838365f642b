/*
 * ActiveAndroid entity for the Requests table, one row per order header. It holds the customer id,
 * the order value, a UUID identifying the order, the order type, the order date in string and int
 * forms, and a time string. The constants name the table and columns for use in queries, and the
 * getters and setters copy values in and out without checks.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.UUID;

@Table(name = Request.TABLE_NAME)
public class Request extends Model {
    public static final String ORDER_DATE = "orderDate";
    public static final String TABLE_NAME = "Requests";
    public static final String ORDER_DATE_INT = "orderDateInt";
    public static final String ORDER_TYPE = "orderType";
    public static final String ORDER_Time = "orderTime";
    public static final String ORDER_GUID = "orderGuid";
    public static final String ORDER_VALUE = "orderValue";
    public static final String CUSTOMER_ID = "customerId";

    @Column(name = ORDER_VALUE)
    double orderValue;
    /**
     * The caller sets this GUID to give the order its own identity, separate from the row id that
     * Model assigns when the entity is saved.
     */
    @Column(name = ORDER_GUID)
    UUID orderGuid;
    @Column(name = CUSTOMER_ID)
    int customerId;
    /**
     * The date is held twice, as text and as an int, and the caller must set both. orderDateInt is
     * the form that compares and sorts numerically.
     */
    @Column(name = ORDER_DATE)
    String orderDate;
    @Column(name = ORDER_DATE_INT)
    int orderDateInt;
    @Column(name = ORDER_TYPE)
    int orderType;
    @Column(name = ORDER_Time)
    String orderTime;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public UUID getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(UUID orderGuid) {
        this.orderGuid = orderGuid;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(double orderValue) {
        this.orderValue = orderValue;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getOrderDateInt() {
        return orderDateInt;
    }

    public void setOrderDateInt(int orderDateInt) {
        this.orderDateInt = orderDateInt;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
}
