package com.valdelin.app.loginfo.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;

/**
 * Room database of the app's log rows (logInfoModel), shown and sent by LogInfoActivity. One
 * instance serves the whole app, and its queries may run on the main thread. Room.databaseBuilder
 * loads NoteDatabaseLog_Impl for it.
 */
@Database(entities = {LogInfoModel.class}, version = 1, exportSchema = false)
public abstract class NoteDatabaseLog extends RoomDatabase {

    private static NoteDatabaseLog noteDatabaseLog;

    public abstract RoomDAOLog getNoteDao();

    public static synchronized NoteDatabaseLog getInstance(Context context) {
        if (noteDatabaseLog == null) {
            noteDatabaseLog = Room.databaseBuilder(context.getApplicationContext(), NoteDatabaseLog.class, "note_database_log")
                    .allowMainThreadQueries()
                    .build();
        }
        return noteDatabaseLog;
    }
}
