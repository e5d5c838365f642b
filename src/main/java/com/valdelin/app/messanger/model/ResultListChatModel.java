/*
 * Gson result row for one entry of the chat list, holding its user name, image, group id and group
 * type.
 */
package com.valdelin.app.messanger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultListChatModel {
    @Expose
    @SerializedName("UserName")
    public String UserName;

    @Expose
    @SerializedName("Image")
    public String Image;

    @Expose
    @SerializedName("GroupId")
    public int GroupId;

    @Expose
    @SerializedName("GroupType")
    public int GroupType;
}
