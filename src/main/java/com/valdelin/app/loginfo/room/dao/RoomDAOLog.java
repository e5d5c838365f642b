package com.valdelin.app.loginfo.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.valdelin.app.loginfo.model.LogInfoModel;

import java.util.List;

@Dao
public interface RoomDAOLog {

    @Query("SELECT * FROM logInfoModel ORDER BY id DESC")
    List<LogInfoModel> getAllLog();

    @Query("SELECT * FROM logInfoModel WHERE title = :title ORDER BY id DESC")
    List<LogInfoModel> getFilterlog(String title);

    /**
     * The rows not yet sent to the server, oldest first. Sending empties the table, so these are
     * all the rows.
     */
    @Query("SELECT * FROM logInfoModel ORDER BY id ASC")
    List<LogInfoModel> getLastMessage();

    @Insert
    void Insert(LogInfoModel logInfoModel);

    @Query("DELETE FROM logInfoModel")
    void deleteAll();
}
