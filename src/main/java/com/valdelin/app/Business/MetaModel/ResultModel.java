/*
 * Generic Gson envelope in which a reply carries either a list in Items or a single object in
 * Item, both of type T, plus success, messages, errors and an error code. Fields absent from the
 * JSON stay null or zero.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ResultModel<T> {
    @Expose
    public List<T> Items;
    @Expose
    public T Item;
    @Expose
    public boolean Success;
    @Expose
    public List<String> Messages;
    @Expose
    public List<ResultError> Errors;
    @Expose
    public String Message;
    @Expose
    public int ErrorCode;
}
