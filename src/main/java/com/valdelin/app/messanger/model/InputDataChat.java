/*
 * Gson request body naming a chat group and a last message id, serialized as "GroupId" and
 * "LastMessageId".
 */
package com.valdelin.app.messanger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputDataChat {
    @Expose
    @SerializedName("LastMessageId")
    public int LastMessageId;

    @Expose
    @SerializedName("GroupId")
    public int GroupId;

    /**
     * Both ids stay 0 until their setters are called.
     */
    public InputDataChat() {
    }

    public int getLastMessageId() {
        return LastMessageId;
    }

    public void setLastMessageId(int lastMessageId) {
        LastMessageId = lastMessageId;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }
}
