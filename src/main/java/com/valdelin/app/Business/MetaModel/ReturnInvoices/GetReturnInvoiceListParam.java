/*
 * Wraps one customer id for Gson to serialise as an object with a single CustomerId key.
 */
package com.valdelin.app.Business.MetaModel.ReturnInvoices;

import com.google.gson.annotations.Expose;

public class GetReturnInvoiceListParam {

    @Expose
    public int CustomerId;

    public GetReturnInvoiceListParam(int customerId) {
        CustomerId = customerId;
    }
}
