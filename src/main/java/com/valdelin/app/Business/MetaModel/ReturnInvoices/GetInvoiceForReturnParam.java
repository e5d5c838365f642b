/*
 * Bundles three int identifiers for Gson to serialise, each under its own field name. The
 * constructor fills all three at once.
 */
package com.valdelin.app.Business.MetaModel.ReturnInvoices;

import com.google.gson.annotations.Expose;

public class GetInvoiceForReturnParam {

    @Expose
    public int CustomerId;
    @Expose
    public int InvoiceNo;
    @Expose
    public int FinancialId;

    public GetInvoiceForReturnParam(int customerId, int invoiceNo, int financialId) {
        CustomerId = customerId;
        InvoiceNo = invoiceNo;
        FinancialId = financialId;
    }
}
