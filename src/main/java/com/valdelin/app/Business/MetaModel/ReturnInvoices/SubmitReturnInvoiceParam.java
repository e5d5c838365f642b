/*
 * Top-level submission body: the invoice, customer, return type, reject reason, a whole-invoice
 * flag and the line items, each exposed to Gson.
 */
package com.valdelin.app.Business.MetaModel.ReturnInvoices;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SubmitReturnInvoiceParam {

    @Expose
    public long InvoiceId;
    @Expose
    public int CustomerId;
    @Expose
    public int ReturnTypeId;
    @Expose
    public int RejectReasonId;
    @Expose
    public boolean Total;

    @Expose
    public List<SubmitReturnInvoiceItemParam> Items;

    /**
     * The parameter order puts total before returnTypeId and rejectReasonId, which differs from
     * the field order. The items list is stored by reference, so later changes the caller makes to
     * it show up here.
     */
    public SubmitReturnInvoiceParam(long invoiceId, int customerId, boolean total, int returnTypeId, int rejectReasonId, List<SubmitReturnInvoiceItemParam> items) {
        InvoiceId = invoiceId;
        CustomerId = customerId;
        Items = items;
        Total = total;
        ReturnTypeId = returnTypeId;
        RejectReasonId = rejectReasonId;
    }
}
