/*
 * Maps one row of the OrderHeaders SQLite table through ActiveAndroid: the @Table and @Column
 * annotations bind each field to the column named by its matching constant, and the inherited
 * Model methods load and store the row. The class holds data only. Its getters and setters read
 * and write fields with no checks, conversion or side effects, so a changed value reaches the
 * table only when the caller saves the record afterwards.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = OrderHeader.TABLE_NAME)
public class OrderHeader extends Model {

    /**
     * ActiveAndroid builds instances through a public no-argument constructor when it turns query
     * rows into objects, so this one has to stay. It leaves every number at 0 and every String at
     * null until the columns are filled.
     */
    public OrderHeader() {
    }

    /**
     * The constants are public so that query code can name the same columns the annotations use.
     * Changing a value here changes which column the field is read from and written to.
     */
    public static final String TABLE_NAME = "OrderHeaders";
    public static final String DB_ORDER_ID = "dbOrderId";
    public static final String INVOICE_ID = "invoiceId";
    public static final String CUSTOMER_ID = "customerId";
    public static final String ORDER_NO = "orderNo";
    public static final String INVOICE_NO = "invoiceNo";
    public static final String ORDER_GUID = "orderGuid";
    public static final String STATUS = "status";
    public static final String ORDER_DATE = "orderDate";
    public static final String ORDER_DATE_INT = "orderDateInt";
    public static final String END_ORDERING_TIME = "endOrderingTime";
    public static final String ORDER_TYPE_ID = "orderTypeId";
    public static final String ORDER_VALUE = "orderValue";
    public static final String INVOICE_VALUE = "invoiceValue";
    public static final String PAYBACK = "payBack";
    public static final String PAYMENT_TYPE_ID = "paymentTypeId";

    /**
     * A plain column of its own, separate from the Id key that Model adds; nothing here ties the
     * two values together.
     */
    @Column(name = DB_ORDER_ID) int dbOrderId;
    @Column(name = INVOICE_ID) int invoiceId;
    @Column(name = CUSTOMER_ID) int customerId;
    @Column(name = ORDER_NO) int orderNo;
    @Column(name = INVOICE_NO) int invoiceNo;
    @Column(name = ORDER_GUID) String orderGuid;
    @Column(name = STATUS) String status;
    /**
     * The date is kept twice, as text here and as an int in orderDateInt. Each setter changes one
     * without touching the other, so callers must set both to keep them in step.
     */
    @Column(name = ORDER_DATE) String orderDate;
    @Column(name = ORDER_DATE_INT) int orderDateInt;
    @Column(name = END_ORDERING_TIME) String endOrderingTime;
    @Column(name = ORDER_TYPE_ID) int orderTypeId;
    /**
     * Amounts are binary floating point, so sums can carry rounding error; for example 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    @Column(name = ORDER_VALUE) double orderValue;
    @Column(name = INVOICE_VALUE) double invoiceValue;
    @Column(name = PAYBACK) int payBack;
    @Column(name = PAYMENT_TYPE_ID) int paymentTypeId;


    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }


    public int getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(int orderTypeId) {
        this.orderTypeId = orderTypeId;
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

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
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

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public int getDbOrderId() {
        return dbOrderId;
    }

    public void setDbOrderId(int dbOrderId) {
        this.dbOrderId = dbOrderId;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getPayBack() {
        return payBack;
    }

    public void setPayBack(int payBack) {
        this.payBack = payBack;
    }
}
