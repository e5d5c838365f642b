/*
 * Gson request body telling which user, group and last message id a message-state update refers
 * to.
 */
package com.valdelin.app.messanger.model.metamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateMessageStateModel {

    @SerializedName("UserId")
    @Expose
    private int UserId;

    @SerializedName("GroupId")
    @Expose
    private int GroupId;

    /**
     * Like the other ids, this stays 0 unless its setter is called before serialization.
     */
    @SerializedName("LastMessageId")
    @Expose
    private int LastMessageId;

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getLastMessageId() {
        return LastMessageId;
    }

    public void setLastMessageId(int lastMessageId) {
        LastMessageId = lastMessageId;
    }
}
