package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;

/**
 * Stand-in for ActiveAndroid's Update (com.activeandroid is not served by any Maven registry).
 * Builds "UPDATE table SET ... [WHERE ...]"; the set arguments bind before the where arguments.
 */
public final class Update {

    private final Class<? extends Model> mType;
    private String mSet;
    private Object[] mSetArgs = new Object[0];
    private String mWhere;
    private Object[] mWhereArgs = new Object[0];

    public Update(Class<? extends Model> table) {
        mType = table;
    }

    public Update set(String set, Object... args) {
        mSet = set;
        mSetArgs = args;
        return this;
    }

    public Update where(String where, Object... args) {
        mWhere = where;
        mWhereArgs = args;
        return this;
    }

    public void execute() {
        Cache.ensureTable(mType);
        String sql = "UPDATE " + Cache.getTableName(mType) + " SET " + mSet
                + (mWhere != null ? " WHERE " + mWhere : "");
        Object[] args = new Object[mSetArgs.length + mWhereArgs.length];
        System.arraycopy(mSetArgs, 0, args, 0, mSetArgs.length);
        System.arraycopy(mWhereArgs, 0, args, mSetArgs.length, mWhereArgs.length);
        Cache.openDatabase().execSQL(sql, From.bindArgs(args));
    }
}
