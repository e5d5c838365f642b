package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Stand-in for ActiveAndroid's Delete (com.activeandroid is not served by any Maven registry).
 * Starts "DELETE FROM table ..."; nothing runs until execute().
 */
public final class Delete {

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
