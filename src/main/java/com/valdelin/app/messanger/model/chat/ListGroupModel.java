/*
 * Room entity stored in table "listGroupModel", holding one row per chat-list entry with the same
 * fields as the Gson chat-list result.
 */
package com.valdelin.app.messanger.model.chat;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "listGroupModel")
public class ListGroupModel {

    //UserName, GroupId, Image, GroupType, Id
    public   String UserName;

    public   String Image;

    /**
     * No unique constraint applies, so several rows may hold the same GroupId.
     */
    public int GroupId;

    public int GroupType;

    /**
     * Inserting a row with Id 0 lets Room assign a new key; any other value is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    public   int Id;


    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public int getGroupType() {
        return GroupType;
    }

    public void setGroupType(int groupType) {
        GroupType = groupType;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
