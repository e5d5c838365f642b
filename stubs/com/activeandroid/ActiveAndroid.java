package com.activeandroid;

import android.content.Context;

/**
 * Stand-in for ActiveAndroid's entry class (com.activeandroid is not served by any Maven
 * registry). Opens and closes the app database and wraps its transactions; see Cache for how the
 * tables are made.
 */
public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    /**
     * Opens the database "Application.db" and creates the tables of the app's @Table models.
     */
    public static void initialize(Context context) {
        Cache.initialize(context);
    }

    /**
     * Closes the database.
     */
    public static void dispose() {
        Cache.dispose();
    }

    public static void beginTransaction() {
        Cache.openDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        Cache.openDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        Cache.openDatabase().endTransaction();
    }
}
