package com.activeandroid.util;

import com.activeandroid.Cache;

import java.util.List;

/**
 * Stand-in for ActiveAndroid's SQLiteUtils (com.activeandroid is not served by any Maven
 * registry). Runs given SQL on the app database.
 */
public final class SQLiteUtils {

    private SQLiteUtils() {
    }

    /**
     * Runs one statement that returns no rows.
     */
    public static void execSql(String sql) {
        Cache.openDatabase().execSQL(sql);
    }

    /**
     * Runs a query and maps each result row onto a new object of the given type: a Model by its
     * @Column names (and "Id"), any other class by its field names.
     */
    public static <T> List<T> rawQuery(Class<T> type, String sql, String[] selectionArgs) {
        return Cache.readRows(type, Cache.openDatabase().rawQuery(sql, selectionArgs));
    }
}
