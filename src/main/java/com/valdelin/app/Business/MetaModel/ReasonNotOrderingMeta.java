/*
 * Carries a customer id, a reason type id, a description and an integer action date for Gson.
 * @Expose marks every field for serialization, and the JSON keys follow the field names, including
 * the capitalised Dsc.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

public class ReasonNotOrderingMeta {
    @Expose
    int customerId;
    @Expose
    int reasonTypeId;
    @Expose
    String Dsc;
    @Expose
    int actionDate;

    public ReasonNotOrderingMeta() {
    }

    public ReasonNotOrderingMeta(int customerId, int reasonTypeId, String dsc, int actionDate) {
        this.customerId = customerId;
        this.reasonTypeId = reasonTypeId;
        Dsc = dsc;
        this.actionDate = actionDate;
    }
}
