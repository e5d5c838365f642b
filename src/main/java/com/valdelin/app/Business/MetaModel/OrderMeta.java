/*
 * Holds one order row as an ActiveAndroid Model. Each Column annotation names the database column
 * its field maps to, and the getters and setters only read and write those fields. The fields are
 * package-private, so outside this package they are reached only through the accessors.
 */
package com.valdelin.app.Business.MetaModel;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

public class OrderMeta extends Model {
    @Column(name = "orderNo")
    int orderNo;
    @Column(name = "drugStoreName")
    String drugStoreName;
    @Column(name = "status")
    String status;
    /**
     * This field has no Column annotation, so ActiveAndroid does not map it to a column. It exists
     * only in memory and is set through setPaymentTypeIdName.
     */
    String paymentTypeIdName;
    /**
     * orderDate (text) and orderDateInt (integer) are separate columns. Nothing here keeps them in
     * step, so each must be set on its own.
     */
    @Column(name = "orderDate")
    String orderDate;
    @Column(name = "orderDateInt")
    int orderDateInt;
    @Column(name = "endOrderingTime")
    String endOrderingTime;
    @Column(name = "orderValue")
    double orderValue;
    @Column(name = "invoiceValue")
    double invoiceValue;
    @Column(name = "customerId")
    int customerId;
    @Column(name = "invoiceNo")
    int invoiceNo;
    @Column(name = "invoiceId")
    int invoiceId;
    @Column(name = "paymentTypeId")
    int paymentTypeId;
    /**
     * This is an ordinary column, separate from the row id that the ActiveAndroid Model base class
     * manages. Do not confuse dbOrderId with getId().
     */
    @Column(name = "dbOrderId")
    int dbOrderId;
    /**
     * Stored as a String. Converting to or from the UUID used elsewhere in the package is left to
     * callers.
     */
    @Column(name = "orderGuid")
    String orderGuid;
    /**
     * The field is payBack, but its accessors are spelled setPayback and getPayback with a
     * lowercase b. This matters to any code that looks up members by name.
     */
    @Column(name = "payBack")
    int payBack;

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public String getPaymentTypeIdName() {
        return paymentTypeIdName;
    }

    public void setPaymentTypeIdName(String paymentTypeIdName) {
        this.paymentTypeIdName = paymentTypeIdName;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(int invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getDrugStoreName() {
        return drugStoreName;
    }

    public void setDrugStoreName(String drugStoreName) {
        this.drugStoreName = drugStoreName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getEndOrderingTime() {
        return endOrderingTime;
    }

    public void setEndOrderingTime(String endOrderingTime) {
        this.endOrderingTime = endOrderingTime;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(double orderValue) {
        this.orderValue = orderValue;
    }

    public double getInvoiceValue() {
        return invoiceValue;
    }

    public void setInvoiceValue(double invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public int getOrderDateInt() {
        return orderDateInt;
    }

    public void setOrderDateInt(int orderDateInt) {
        this.orderDateInt = orderDateInt;
    }

    public int getDbOrderId() {
        return dbOrderId;
    }

    public void setDbOrderId(int dbOrderId) {
        this.dbOrderId = dbOrderId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setPayback(int payBack) {
        this.payBack = payBack;
    }

    public int getPayback() {
        return payBack;
    }
}
