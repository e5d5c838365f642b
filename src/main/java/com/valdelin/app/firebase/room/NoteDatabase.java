package com.valdelin.app.firebase.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.room.dao.RoomDAO;
import com.valdelin.app.messanger.model.MessageModel;
import com.valdelin.app.messanger.model.chat.ListGroupModel;

/**
 * Room database of the messenger: notifications and chat messages (modelnotification), the chat
 * group list (listGroupModel) and modelMessage. One instance serves the whole app, and its
 * queries may run on the main thread. Room.databaseBuilder loads NoteDatabase_Impl for it.
 */
@Database(entities = {ModelNotification.class, ListGroupModel.class, MessageModel.class}, version = 1, exportSchema = false)
public abstract class NoteDatabase extends RoomDatabase {

    private static NoteDatabase noteDatabase;

    public abstract RoomDAO getNoteDao();

    public static synchronized NoteDatabase getInstance(Context context) {
        if (noteDatabase == null) {
            noteDatabase = Room.databaseBuilder(context.getApplicationContext(), NoteDatabase.class, "note_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return noteDatabase;
    }
}
