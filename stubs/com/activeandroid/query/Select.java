package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Stand-in for ActiveAndroid's Select (com.activeandroid is not served by any Maven registry).
 * Starts "SELECT * FROM table ..."; rows come back as objects of the from() class.
 */
public final class Select {

    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
