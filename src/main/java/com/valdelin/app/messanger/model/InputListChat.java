/*
 * Gson request body carrying one sender user id under the "SenderUserId" key.
 */
package com.valdelin.app.messanger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputListChat {

    @Expose
    @SerializedName("SenderUserId")
    public int SenderUserId;


    public InputListChat(){

    }

    public int getSenderUserId() {
        return SenderUserId;
    }

    public void setSenderUserId(int senderUserId) {
        SenderUserId = senderUserId;
    }
}
