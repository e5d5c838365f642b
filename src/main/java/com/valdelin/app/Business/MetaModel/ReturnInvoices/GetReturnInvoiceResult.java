/*
 * Response that holds two flat lists, headers and item rows. Callers can match them up by
 * ReturnInvoiceRequestId.
 */
package com.valdelin.app.Business.MetaModel.ReturnInvoices;

import com.google.gson.annotations.Expose;

import java.util.List;

public class GetReturnInvoiceResult {

    @Expose
    public List<GetReturnInvoiceRequestResult> Requests;

    @Expose
    public List<GetReturnInvoiceRequestItemResult> RequestItems;
}
