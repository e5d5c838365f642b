/*
 * Gson request body for sending one message, holding the sender and receiver user ids, group,
 * message type, text, data and file names under the keys given.
 */
package com.valdelin.app.messanger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMessageModel {
    @Expose
    @SerializedName("SenderUserId")
    public int SenderUserId;

    @Expose
    @SerializedName("ReceiverUserId")
    public int ReceiverUserId;

    @Expose
    @SerializedName("GroupId")
    public int GroupId;

    @Expose
    @SerializedName("MessageType")
    public int MessageType;

    @Expose
    @SerializedName("Message")
    public String Message;

    @Expose
    @SerializedName("Data")
    public String Data;

    @Expose
    @SerializedName("FileNames")
    public String FileNames;

    /**
     * All ints start at 0 and all Strings at null until set; by default Gson omits null fields
     * when serializing.
     */
    public SendMessageModel(){

    }


    /**
     * The fields are public as well, so these accessors are one of two ways to read and write the
     * same values.
     */
    public int getSenderUserId() {
        return SenderUserId;
    }

    public void setSenderUserId(int senderUserId) {
        SenderUserId = senderUserId;
    }

    public int getReceiverUserId() {
        return ReceiverUserId;
    }

    public void setReceiverUserId(int receiverUserId) {
        ReceiverUserId = receiverUserId;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getFileNames() {
        return FileNames;
    }

    public void setFileNames(String fileNames) {
        FileNames = fileNames;
    }
}
