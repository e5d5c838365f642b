package com.valdelin.app.loginfo.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One row of the app's log in the Room table logInfoModel (NoteDatabaseLog), and also the Gson
 * body of LogApp/SendLog. Only the four exposed fields are sent; id and actionDate stay local.
 * actionDate is stored as milliseconds since the epoch.
 */
@Entity(tableName = "logInfoModel")
public class LogInfoModel {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @SerializedName("UserId")
    @Expose
    private int userId;

    /**
     * One of LogInfoActivity.filterName; the screen filters on it.
     */
    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Exception")
    @Expose
    private String exception;

    private Date actionDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public Date getActionDate() {
        return actionDate;
    }

    public void setActionDate(Date actionDate) {
        this.actionDate = actionDate;
    }
}
