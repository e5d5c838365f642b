/*
 * Describes one invoice line that Gson fills from JSON, read and edited through plain getter and
 * setter pairs. The fields are private, so Gson reaches them by reflection while other classes
 * must use the accessors. Each setter stores its argument unchanged and does no checks. It extends
 * the ActiveAndroid Model, so it also carries that library's persistence behaviour.
 */
package com.valdelin.app.Business.MetaModel.ReturnInvoices;

import com.activeandroid.Model;
import com.google.gson.annotations.Expose;

public class GetInvoiceItemForReturnResult extends Model {
    @Expose
    private long InvoiceItemId;
    @Expose
    private String ProductCode;
    @Expose
    private String ProductName;
    @Expose
    private int DocumentTypeId;
    /**
     * Has the same long type as GetInvoiceForReturnResult.InvoiceId, so a line's InvoiceId can be
     * compared directly with a header's.
     */
    @Expose
    private long InvoiceId;
    @Expose
    private long ProductId;
    @Expose
    private String BatchNo;
    /**
     * Quantity and ReturnQuantity are independent counts. setReturnQuantity accepts any int,
     * including a negative number or one above Quantity.
     */
    @Expose
    private int Quantity;
    @Expose
    private int ReturnQuantity;
    /**
     * ExpireDate is a plain int rather than a date type, so whatever encoding the JSON uses passes
     * through untouched.
     */
    @Expose
    private int ExpireDate;

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public long getInvoiceItemId() {
        return InvoiceItemId;
    }

    public void setInvoiceItemId(long invoiceItemId) {
        InvoiceItemId = invoiceItemId;
    }

    public int getDocumentTypeId() {
        return DocumentTypeId;
    }

    public void setDocumentTypeId(int documentTypeId) {
        DocumentTypeId = documentTypeId;
    }

    public long getProductId() {
        return ProductId;
    }

    public void setProductId(long productId) {
        ProductId = productId;
    }

    public String getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public int getReturnQuantity() {
        return ReturnQuantity;
    }

    public void setReturnQuantity(int returnQuantity) {
        ReturnQuantity = returnQuantity;
    }

    public int getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(int expireDate) {
        ExpireDate = expireDate;
    }

    public long getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(long invoiceId) {
        InvoiceId = invoiceId;
    }
}
