/*
 * Gson request body carrying one user id under the "UserId" key.
 */
package com.valdelin.app.messanger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoadDataChatBackupModel {
    @Expose
    @SerializedName("UserId")
    public int UserId;

    public LoadDataChatBackupModel(){

    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
