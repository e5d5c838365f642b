package com.activeandroid;

import android.content.ContentValues;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Stand-in for ActiveAndroid's Model (com.activeandroid is not served by any Maven registry).
 * A row of the table named by the subclass's @Table; its @Column fields are the stored values
 * and the "Id" column is the row id.
 */
public abstract class Model {

    /**
     * Row id; null until the object is saved or read from a table. Set by Cache when loading.
     */
    Long mId;

    public final Long getId() {
        return mId;
    }

    /**
     * Inserts the row when it has no id yet (and keeps the new id), else updates the row with
     * this id.
     */
    public final void save() {
        Class<?> type = getClass();
        Cache.ensureTable(type);
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> column : Cache.getColumns(type).entrySet()) {
                Cache.putValue(values, column.getKey(), column.getValue().get(this));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = Cache.getTableName(type);
        if (mId == null) {
            mId = Cache.openDatabase().insert(table, "Id", values);
        } else {
            Cache.openDatabase().update(table, values, "Id=?", new String[]{mId.toString()});
        }
    }

    /**
     * Deletes the row with this id.
     */
    public final void delete() {
        Cache.ensureTable(getClass());
        Cache.openDatabase().delete(Cache.getTableName(getClass()), "Id=?", new String[]{String.valueOf(mId)});
    }
}
