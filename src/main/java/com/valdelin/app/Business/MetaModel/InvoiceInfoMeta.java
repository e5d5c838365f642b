/*
 * Holds invoice summary figures as strings, plus a nested negative-permission credit result. Only
 * the setter fills the nested result.
 */
package com.valdelin.app.Business.MetaModel;

import com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit.ResultNegativePermissionCreditMetaModel;

public class InvoiceInfoMeta {
    public String DueDate;
    public String DueDatePersian;
    /**
     * The prices are Strings, not numbers, so any arithmetic on them needs parsing first.
     */
    public String TotalPriceWithTax;
    public String TotalPrice;
    public String TotalPriceFinal;
    public String CashPrice;
    public String Shareholder;
    public String InternalPercent;
    /**
     * Neither constructor sets this field, so it stays null until
     * setResultNegativePermissionCreditMetaModel is called.
     */
    public ResultNegativePermissionCreditMetaModel resultNegativePermissionCreditMetaModel;

    public ResultNegativePermissionCreditMetaModel getResultNegativePermissionCreditMetaModel() {
        return resultNegativePermissionCreditMetaModel;
    }

    public void setResultNegativePermissionCreditMetaModel(ResultNegativePermissionCreditMetaModel resultNegativePermissionCreditMetaModel) {
        this.resultNegativePermissionCreditMetaModel = resultNegativePermissionCreditMetaModel;
    }

    public InvoiceInfoMeta() {
    }

    /**
     * The arguments map one to one onto the eight string fields in declaration order. Since all of
     * them are String, swapping two adjacent arguments still compiles and silently stores values
     * in the wrong fields.
     */
    public InvoiceInfoMeta(String dueDate, String dueDatePersian, String totalPriceWithTax, String totalPrice, String totalPriceFinal, String cashPrice, String shareholder, String internalPercent) {
        DueDate = dueDate;
        DueDatePersian = dueDatePersian;
        TotalPriceWithTax = totalPriceWithTax;
        TotalPrice = totalPrice;
        TotalPriceFinal = totalPriceFinal;
        CashPrice = cashPrice;
        Shareholder = shareholder;
        InternalPercent = internalPercent;
    }

}
