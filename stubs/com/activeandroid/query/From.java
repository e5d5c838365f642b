package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.List;

/**
 * Stand-in for ActiveAndroid's From (com.activeandroid is not served by any Maven registry).
 * The body of a Select or Delete: joins, where clause with ? arguments, group, order and limit.
 */
public final class From {

    private final Class<? extends Model> mType;
    private final boolean mDelete;
    private final StringBuilder mJoins = new StringBuilder();
    private String mWhere;
    private Object[] mArgs = new Object[0];
    private String mGroupBy;
    private String mOrderBy;
    private Integer mLimit;

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    public From join(Class<? extends Model> table) {
        return addJoin("JOIN", table);
    }

    public From innerJoin(Class<? extends Model> table) {
        return addJoin("INNER JOIN", table);
    }

    private From addJoin(String kind, Class<? extends Model> table) {
        Cache.ensureTable(table);
        mJoins.append(' ').append(kind).append(' ').append(Cache.getTableName(table));
        return this;
    }

    /**
     * The join condition of the join added last.
     */
    public From on(String on) {
        mJoins.append(" ON ").append(on);
        return this;
    }

    /**
     * The where clause; each ? takes the next argument.
     */
    public From where(String clause, Object... args) {
        mWhere = clause;
        mArgs = args;
        return this;
    }

    public From groupBy(String groupBy) {
        mGroupBy = groupBy;
        return this;
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        mLimit = limit;
        return this;
    }

    public String toSql() {
        StringBuilder sql = new StringBuilder(mDelete ? "DELETE FROM " : "SELECT * FROM ")
                .append(Cache.getTableName(mType)).append(mJoins);
        if (mWhere != null) {
            sql.append(" WHERE ").append(mWhere);
        }
        if (mGroupBy != null) {
            sql.append(" GROUP BY ").append(mGroupBy);
        }
        if (mOrderBy != null) {
            sql.append(" ORDER BY ").append(mOrderBy);
        }
        if (mLimit != null) {
            sql.append(" LIMIT ").append(mLimit);
        }
        return sql.toString();
    }

    /**
     * Runs the query and returns its rows, or runs the delete and returns null.
     */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        Cache.ensureTable(mType);
        if (mDelete) {
            Cache.openDatabase().execSQL(toSql(), bindArgs(mArgs));
            return null;
        }
        Object[] bound = bindArgs(mArgs);
        String[] args = new String[bound.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(bound[i]);
        }
        return (List<T>) Cache.readRows(mType, Cache.openDatabase().rawQuery(toSql(), args));
    }

    /**
     * The first row of the query, or null when there is none.
     */
    public <T extends Model> T executeSingle() {
        limit(1);
        List<T> rows = execute();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Arguments as SQLite takes them: booleans as 1/0, numbers and null as they are, anything
     * else (a UUID) as its text.
     */
    static Object[] bindArgs(Object[] args) {
        Object[] bound = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            bound[i] = arg instanceof Boolean ? ((Boolean) arg ? 1 : 0)
                    : arg == null || arg instanceof Number || arg instanceof String ? arg : arg.toString();
        }
        return bound;
    }
}
