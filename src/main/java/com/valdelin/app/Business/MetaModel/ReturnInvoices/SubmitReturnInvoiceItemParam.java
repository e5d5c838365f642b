/*
 * One line of a submission body, serialised by Gson with each exposed field under its own name.
 */
package com.valdelin.app.Business.MetaModel.ReturnInvoices;

import com.google.gson.annotations.Expose;

public class SubmitReturnInvoiceItemParam {

    @Expose
    public long ProductId;
    @Expose
    public String BatchNo;
    @Expose
    public int ExpireDate;
    @Expose
    public int ReturnQuantity;
    @Expose
    public long InvoiceItemId;
    @Expose
    public int CauseId;
    /**
     * The arguments follow the field order. Swapping expireDate, returnQuantity and causeId gives
     * no compile error, because all three are ints.
     */
    public SubmitReturnInvoiceItemParam(long productId, String batchNo, int expireDate, int returnQuantity, long invoiceItemId, int causeId) {
        ProductId = productId;
        BatchNo = batchNo;
        ExpireDate = expireDate;
        ReturnQuantity = returnQuantity;
        InvoiceItemId = invoiceItemId;
        CauseId = causeId;
    }
}
