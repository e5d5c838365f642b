/*
 * Holds a price, a payback, an invoice date and an average date as plain public fields.
 */
package com.valdelin.app.Business.MetaModel;

public class FakeInvoice {
    public double Price;
    public int Payback;
    public String InvoiceDate;
    public String AvgDate;
}
