/*
 * Generic reply envelope read through lower camel case @SerializedName keys. The single item has
 * type T and the list has a separate type T2, so one reply can carry one object alongside rows of
 * another type. The errors and items lists start as empty ArrayLists: when Gson builds the object
 * through the implicit no-argument constructor and the reply omits those keys, callers get empty
 * lists instead of null. A reply that sends an explicit null still replaces them with null, and so
 * does passing null to setErrors or setItems.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResultModel2<T,T2> {

    @SerializedName("success")
    private boolean success;

    @SerializedName("errors")
    private List<ResultError> errors=new ArrayList<>();

    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("message")
    private String message;

    @SerializedName("items")
    private List<T2> items=new ArrayList<>();

    @SerializedName("item")
    private T item;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<T2> getItems() {
        return items;
    }

    public void setItems(List<T2> items) {
        this.items = items;
    }

    public List<ResultError> getErrors() {
        return errors;
    }

    public void setErrors(List<ResultError> errors) {
        this.errors = errors;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
