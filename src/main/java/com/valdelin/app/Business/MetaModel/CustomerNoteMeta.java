/*
 * Carries a customer note, its own id and the customer id for Gson.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

public class CustomerNoteMeta {
    @Expose
    public int CustomerId;
    @Expose
    public String Note;
    @Expose
    public int Id;
}
