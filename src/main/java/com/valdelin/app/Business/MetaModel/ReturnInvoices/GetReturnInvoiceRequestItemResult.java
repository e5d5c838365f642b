/*
 * Holds one item row that Gson reads from JSON. Its ReturnInvoiceRequestId has the same name and
 * type as the one in GetReturnInvoiceRequestResult, which lets callers pair items with requests.
 */
package com.valdelin.app.Business.MetaModel.ReturnInvoices;

import com.activeandroid.Model;
import com.google.gson.annotations.Expose;

public class GetReturnInvoiceRequestItemResult extends Model {
    @Expose
    public long ReturnInvoiceRequestId;
    @Expose
    public String ProductName;
    @Expose
    public String BatchNo;
    @Expose
    public long ProductId;
    @Expose
    public int Quantity;
    @Expose
    public int ExpireDate;

}
