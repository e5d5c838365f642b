/*
 * Receives an invoice header and its lines from JSON through Gson. Extending the ActiveAndroid
 * Model adds that library's persistence behaviour to the JSON mapping.
 */
package com.valdelin.app.Business.MetaModel.ReturnInvoices;

import com.activeandroid.Model;
import com.google.gson.annotations.Expose;

import java.util.List;

public class GetInvoiceForReturnResult extends Model {

    @Expose
    public long InvoiceId;
    @Expose
    public String InvoiceDate ;
    @Expose
    public double TotalValue;
    @Expose
    public String Status;
    @Expose
    public int Paytime;

    /**
     * Each entry is a GetInvoiceItemForReturnResult. Gson leaves the list null when the JSON has
     * no Items key.
     */
    @Expose
    public List<GetInvoiceItemForReturnResult> Items;

}
