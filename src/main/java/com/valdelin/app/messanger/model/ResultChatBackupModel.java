/*
 * Gson result row for one backed-up chat message, with each field read from the JSON key named in
 * its annotation.
 */
package com.valdelin.app.messanger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultChatBackupModel {
    @Expose
    @SerializedName("SenderName")
    public String SenderName;

    @Expose
    @SerializedName("FileName")
    public String FileName;

    /**
     * An int field whose key is missing from the JSON stays 0, and a missing String field stays
     * null.
     */
    @Expose
    @SerializedName("Id")
    public int Id;

    @Expose
    @SerializedName("ReciverId")
    public int ReciverId;

    @Expose
    @SerializedName("GroupId")
    public int GroupId;

    @Expose
    @SerializedName("Type")
    public int Type;

    @Expose
    @SerializedName("Status")
    public int Status;


    @Expose
    @SerializedName("Message")
    public String Message;

    @Expose
    @SerializedName("Data")
    public String Data;


    @Expose
    @SerializedName("CreatorUserId")
    public int CreatorUserId;

    @Expose
    @SerializedName("CreationDate")
    public String CreationDate;
}
