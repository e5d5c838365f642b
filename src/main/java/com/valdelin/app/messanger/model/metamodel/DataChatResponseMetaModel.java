package com.valdelin.app.messanger.model.metamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body for Notification/LoadLastMessageGroup and Notification/LoadMessagesWithScroll: the
 * group, the message id to page from, and the direction ("back" for older, "forward" for newer
 * messages). An unset Direction is null and left out of the JSON.
 */
public class DataChatResponseMetaModel {

    @SerializedName("GroupId")
    @Expose
    private int GroupId;

    @SerializedName("LastMessageId")
    @Expose
    private int LastMessageId;

    @SerializedName("Direction")
    @Expose
    private String Direction;

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public int getLastMessageId() {
        return LastMessageId;
    }

    public void setLastMessageId(int lastMessageId) {
        LastMessageId = lastMessageId;
    }

    public String getDirection() {
        return Direction;
    }

    public void setDirection(String direction) {
        Direction = direction;
    }
}
