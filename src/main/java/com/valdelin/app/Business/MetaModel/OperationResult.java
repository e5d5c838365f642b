/*
 * Generic wrapper for a server response. It holds a message, a success flag and exception text,
 * plus either a list of T or a single T and a total count.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * کلاس ها برای نگاشت پاسخ سرور
 */

public class OperationResult<T> {

    public OperationResult() {
    }

    public OperationResult(String message, boolean isSuccess, String exception) {
        Message = message;
        IsSuccess = isSuccess;
        Exception = exception;
    }

    /**
     * Sets both Items and Item. No constructor sets TotalItems, so it stays 0 unless assigned
     * directly or filled by Gson.
     */
    public OperationResult(String message, boolean isSuccess, String exception, List<T> items, T item) {
        Message = message;
        IsSuccess = isSuccess;
        Exception = exception;
        Item = item;
        Items = items;
    }

    @Expose
    public String Message;
    @Expose
    public boolean IsSuccess;
    @Expose
    public String Exception;
    @Expose
    public List<T> Items;
    @Expose
    public int TotalItems;
    @Expose
    public T Item;
}
