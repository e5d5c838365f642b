package com.valdelin.app.firebase.model;

import androidx.room.Entity;

import java.io.Serializable;

/**
 * One notification or chat message in the Room table modelnotification, keyed by (notifId, id).
 * Serializable so NotifAction gets it back from the notification's extras.
 */
@Entity(tableName = "modelnotification", primaryKeys = {"notifId", "id"})
public class ModelNotification implements Serializable {

    /**
     * Local part of the key; left at 0 for rows that come from the server or a push.
     */
    public int id;

    /**
     * The server's message id; with id it forms the key.
     */
    private int notifId;

    private String notifTitle;

    private String notifBody;

    private String dataTitle;

    private String dataBody;

    private String dataKey1;

    private String dataImage;

    private String senderusername;

    private String dataSender;

    /**
     * Kept as the text it arrives in (server date or local Persian date and time).
     */
    private String notifDate;

    /**
     * 1 for a received message, 2 for one the user sent.
     */
    private int messageType;

    /**
     * 0 for a group chat, 1 for a chat with one user.
     */
    private int GroupType;

    private int GroupId;

    private int ReceiverId;

    private int SenderId;

    /**
     * Stored as 1 or 0.
     */
    private boolean IsRead;

    private int state;

    /**
     * Simple name of the UI.Activities class a tap opens.
     */
    private String clickAction;

    private int invoiceId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNotifId() {
        return notifId;
    }

    public void setNotifId(int notifId) {
        this.notifId = notifId;
    }

    public String getNotifTitle() {
        return notifTitle;
    }

    public void setNotifTitle(String notifTitle) {
        this.notifTitle = notifTitle;
    }

    public String getNotifBody() {
        return notifBody;
    }

    public void setNotifBody(String notifBody) {
        this.notifBody = notifBody;
    }

    public String getDataTitle() {
        return dataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public String getDataBody() {
        return dataBody;
    }

    public void setDataBody(String dataBody) {
        this.dataBody = dataBody;
    }

    public String getDataKey1() {
        return dataKey1;
    }

    public void setDataKey1(String dataKey1) {
        this.dataKey1 = dataKey1;
    }

    public String getDataImage() {
        return dataImage;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public String getSenderusername() {
        return senderusername;
    }

    public void setSenderusername(String senderusername) {
        this.senderusername = senderusername;
    }

    public String getDataSender() {
        return dataSender;
    }

    public void setDataSender(String dataSender) {
        this.dataSender = dataSender;
    }

    public String getNotifDate() {
        return notifDate;
    }

    public void setNotifDate(String notifDate) {
        this.notifDate = notifDate;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getGroupType() {
        return GroupType;
    }

    public void setGroupType(int groupType) {
        this.GroupType = groupType;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        this.GroupId = groupId;
    }

    public int getReceiverId() {
        return ReceiverId;
    }

    public void setReceiverId(int receiverId) {
        this.ReceiverId = receiverId;
    }

    public int getSenderId() {
        return SenderId;
    }

    public void setSenderId(int senderId) {
        this.SenderId = senderId;
    }

    public boolean getIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean isRead) {
        this.IsRead = isRead;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }
}
