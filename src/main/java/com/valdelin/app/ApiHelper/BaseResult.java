package com.valdelin.app.ApiHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body that reports success and a message; T is the type of the payload the call
 * returns. Read by BaseCallback.OnResponseEmptyResult.
 */
public class BaseResult<T> {

    @Expose
    @SerializedName("Succeed")
    private boolean Succeed;

    @Expose
    @SerializedName("Message")
    private String Message;

    public boolean isSucceed() {
        return Succeed;
    }

    public String getMessage() {
        return Message;
    }
}
