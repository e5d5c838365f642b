/*
 * Holds one request header from JSON. Status arrives as an int next to the text StatusName, and
 * ActionDate stays an unparsed string. Total is a boolean, like SubmitReturnInvoiceParam.Total.
 */
package com.valdelin.app.Business.MetaModel.ReturnInvoices;

import com.activeandroid.Model;
import com.google.gson.annotations.Expose;

public class GetReturnInvoiceRequestResult extends Model {

    @Expose
    public boolean Total;
    @Expose
    public int Status;
    @Expose
    public int RequestNo;
    @Expose
    public long ReturnInvoiceRequestId;
    @Expose
    public long InvoiceId;
    @Expose
    public int InvoiceNo;
    @Expose
    public String StatusName;
    @Expose
    public String ActionDate;
    @Expose
    public String CustomerName;
}
