/*
 * Holds a cash receipt request for Gson serialization: customer id, amount, note and a single
 * string of invoice numbers. The fields are package-private, so outside this package they can only
 * be set through the four-argument constructor.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

public class CashReceiptParam {
    public CashReceiptParam() {
    }

    public CashReceiptParam(int customerId, double cashReceiptValue, String note, String invoicesNoList) {
        CustomerId = customerId;
        this.cashReceiptValue = cashReceiptValue;
        this.note = note;
        this.invoicesNoList = invoicesNoList;
    }

    @Expose
    int CustomerId;
    @Expose
    double cashReceiptValue;
    @Expose
    String note;
    @Expose
    String invoicesNoList;
}
