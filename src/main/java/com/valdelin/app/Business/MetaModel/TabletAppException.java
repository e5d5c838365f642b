/*
 * Gson payload for an error report: title, message and exception text, plus when the error
 * happened and which salesman and warehouse it concerns.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class TabletAppException {
    @Expose
    public String Title;
    @Expose
    public String Message;
    @Expose
    public String Exception;
    @Expose
    public Date ActionDate;
    @Expose
    public int SaleManId;
    @Expose
    public int WarehouseId;

    public TabletAppException() {
    }

    /**
     * Sets only the three texts. ActionDate stays null, and SaleManId and WarehouseId stay 0 until
     * they are assigned directly.
     */
    public TabletAppException(String title, String message, String exception) {
        Title = title;
        Message = message;
        Exception = exception;
    }
}
