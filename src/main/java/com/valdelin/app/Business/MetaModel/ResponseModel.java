/*
 * Gson shape of a server reply: an error code, a message, a success flag, and a list of
 * per-product ResultError entries.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ResponseModel {
    @Expose
    public int ErrorCode;
    @Expose
    public String Message;
    @Expose
    public boolean Success;
    @Expose
    public List<ResultError> Errors;
}
