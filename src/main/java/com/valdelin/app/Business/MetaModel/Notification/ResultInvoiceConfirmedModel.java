/*
 * Describes a confirmed invoice record as read from or written to JSON: each private field is
 * bound by SerializedName to a key and reached only through its getter and setter, with no logic
 * between them. Invoice, order, customer and product values sit side by side in one flat object.
 */
package com.valdelin.app.Business.MetaModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultInvoiceConfirmedModel {

    @Expose
    @SerializedName("InvoiceId")
    private int InvoiceId;

    @Expose
    @SerializedName("InvoiceNo")
    private int InvoiceNo;

    @Expose
    @SerializedName("Id")
    private int Id;

    /**
     * OrderGuid is a String, so Gson copies the JSON text as is without checking its format.
     */
    @Expose
    @SerializedName("OrderGuid")
    private String OrderGuid;

    @Expose
    @SerializedName("OrderTypeId")
    private int OrderTypeId;

    @Expose
    @SerializedName("DocumentTypeId")
    private int DocumentTypeId;

    /**
     * InvoiceValue, InvoiceTotalValue and SaleFee are ints, so a JSON value such as 1250.5 or one
     * above 2147483647 makes Gson's parse fail instead of rounding.
     */
    @Expose
    @SerializedName("InvoiceValue")
    private int InvoiceValue;

    @Expose
    @SerializedName("InvoiceTotalValue")
    private int InvoiceTotalValue;

    @Expose
    @SerializedName("SaleFee")
    private int SaleFee;

    /**
     * ShamsiFullDate stays a string exactly as received; nothing here parses or validates it.
     */
    @Expose
    @SerializedName("ShamsiFullDate")
    private String ShamsiFullDate;

    /**
     * ProductId and ProductCode are two separate int keys; setting one never updates the other.
     */
    @Expose
    @SerializedName("ProductId")
    private int ProductId;

    @Expose
    @SerializedName("OrderNo")
    private int OrderNo;

    @Expose
    @SerializedName("CustomerId")
    private int CustomerId;

    /**
     * This key is lower camel case while most keys here start with a capital, and it is separate
     * from PayTime: JSON must use invoicePayTime and PayTime exactly for each to be filled.
     */
    @Expose
    @SerializedName("invoicePayTime")
    private int invoicePayTime;

    @Expose
    @SerializedName("DrugstoreName")
    private String DrugstoreName;

    @Expose
    @SerializedName("Quantity")
    private int Quantity;

    @Expose
    @SerializedName("PayTime")
    private int PayTime;

    @Expose
    @SerializedName("ProductCode")
    private int ProductCode;

    @Expose
    @SerializedName("PersianName")
    private String PersianName;

    /**
     * Mapped to the lowercase key status; Gson matches keys by exact case, so a JSON key Status
     * would not match and the field would stay null.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public int getOrderTypeId() {
        return OrderTypeId;
    }

    public void setOrderTypeId(int orderTypeId) {
        OrderTypeId = orderTypeId;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getShamsiFullDate() {
        return ShamsiFullDate;
    }

    public void setShamsiFullDate(String shamsiFullDate) {
        ShamsiFullDate = shamsiFullDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(int orderNo) {
        OrderNo = orderNo;
    }

    public int getSaleFee() {
        return SaleFee;
    }

    public void setSaleFee(int saleFee) {
        SaleFee = saleFee;
    }

    /**
     * The getters and setters only read and write their field, so nothing ties InvoiceTotalValue
     * to InvoiceValue or SaleFee; callers must keep any relation between them.
     */
    public int getInvoiceTotalValue() {
        return InvoiceTotalValue;
    }

    public int getInvoiceValue() {
        return InvoiceValue;
    }

    public void setInvoiceValue(int invoiceValue) {
        InvoiceValue = invoiceValue;
    }

    public void setInvoiceTotalValue(int invoiceTotalValue) {
        InvoiceTotalValue = invoiceTotalValue;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public int getInvoicePayTime() {
        return invoicePayTime;
    }

    public void setInvoicePayTime(int invoicePayTime) {
        this.invoicePayTime = invoicePayTime;
    }

    public String getDrugstoreName() {
        return DrugstoreName;
    }

    public void setDrugstoreName(String drugstoreName) {
        DrugstoreName = drugstoreName;
    }

    public int getDocumentTypeId() {
        return DocumentTypeId;
    }

    public void setDocumentTypeId(int documentTypeId) {
        DocumentTypeId = documentTypeId;
    }

    public int getInvoiceNo() {
        return InvoiceNo;
    }

    public void setInvoiceNo(int invoiceNo) {
        InvoiceNo = invoiceNo;
    }

    public int getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        InvoiceId = invoiceId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public int getPayTime() {
        return PayTime;
    }

    public void setPayTime(int payTime) {
        PayTime = payTime;
    }

    public int getProductCode() {
        return ProductCode;
    }

    public void setProductCode(int productCode) {
        ProductCode = productCode;
    }

    public String getPersianName() {
        return PersianName;
    }

    public void setPersianName(String persianName) {
        PersianName = persianName;
    }
}
