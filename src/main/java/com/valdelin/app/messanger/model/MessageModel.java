package com.valdelin.app.messanger.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One chat message in the Room table modelMessage, read back per sender by
 * RoomDAO.getSpecficChat. Room builds it through the constructor and then sets id.
 */
@Entity(tableName = "modelMessage")
public class MessageModel {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String message;

    public int messageType;

    public String sender;

    /**
     * Kept as text, so ordering by it compares strings.
     */
    public String messageTime;

    public MessageModel(String message, int messageType, String sender, String messageTime) {
        this.message = message;
        this.messageType = messageType;
        this.sender = sender;
        this.messageTime = messageTime;
    }
}
