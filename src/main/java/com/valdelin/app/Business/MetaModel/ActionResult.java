/*
 * Carries the outcome of an operation in public fields: a success flag, a message, exception text
 * and an optional result object.
 */
package com.valdelin.app.Business.MetaModel;

public class ActionResult {
    public ActionResult() {
    }

    public ActionResult(boolean isSuccess, String message, String exception) {
        IsSuccess = isSuccess;
        Message = message;
        Exception = exception;
    }

    /**
     * This is the only constructor that sets Item; the other two leave it null.
     */
    public ActionResult(boolean isSuccess, String message, String exception, Object item) {
        IsSuccess = isSuccess;
        Message = message;
        Exception = exception;
        this.Item = item;
    }

    public boolean IsSuccess;
    public String Message;
    public String Exception;
    public Object Item;
}
