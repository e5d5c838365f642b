/*
 * Maps LogInfoModel objects to rows of logInfoModel and back, behind the RoomDAOLog interface.
 * Insert hands its object to a cached insertion adapter that binds six parameters; deleteAll
 * borrows a shared compiled DELETE and hands it back. The three reads differ only in SQL and bind
 * arguments: each acquires a RoomSQLiteQuery, runs it through DBUtil.query, maps columns by name
 * into new objects, then closes the cursor and releases the query in finally.
 */
package com.valdelin.app.loginfo.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdelin.app.loginfo.model.LogInfoModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for the log table logInfoModel, in the form Room 2.2.5 generates. Each write runs in
 * its own transaction; each read closes its cursor before returning. actionDate is kept as epoch
 * milliseconds, NULL for a row without a date. All work runs on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDAOLog_Impl implements RoomDAOLog {
  // The database this DAO belongs to; every transaction and query here goes through it.
  private final RoomDatabase __db;

  // Holds the compiled INSERT for reuse between calls; bind fills it per object.
  private final EntityInsertionAdapter<LogInfoModel> __insertionAdapterOfLogInfoModel;

  // One compiled DELETE, borrowed by acquire and handed back by release on each deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomDAOLog_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogInfoModel = new EntityInsertionAdapter<LogInfoModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new row gets the next id.
        return "INSERT OR ABORT INTO `logInfoModel` (`id`,`userId`,`title`,`message`,`exception`,`actionDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Parameter positions 1 to 6 follow the column list of the INSERT. With INSERT OR ABORT, a
      // non-zero id that already exists fails the statement with a constraint error.
      @Override
      public void bind(SupportSQLiteStatement stmt, LogInfoModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Nullable text fields bind NULL explicitly, since bindString does not take null.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getException() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getException());
        }
        final Long _tmp;
        // A Date becomes its getTime value, so a Date one second after the epoch is stored as
        // 1000; a null Date stays NULL.
        _tmp = value.getActionDate() == null ? null : value.getActionDate().getTime();
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM logInfoModel";
        return _query;
      }
    };
  }

  @Override
  public void Insert(final LogInfoModel logInfoModel) {
    // One transaction per call: an exception from a failed insert skips setTransactionSuccessful,
    // so endTransaction rolls the row back. The new id is not written back into logInfoModel,
    // which keeps the id it had.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogInfoModel.insert(logInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every log row in one statement and one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; an empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Every row, newest first.
   */
  @Override
  public List<LogInfoModel> getAllLog() {
    final String _sql = "SELECT * FROM logInfoModel ORDER BY id DESC";
    // Zero bind arguments; release in finally hands the query object back to its pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copy; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, so the column order of SELECT * does not matter; a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
      final int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actionDate");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<LogInfoModel> _result = new ArrayList<LogInfoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogInfoModel _item;
        _item = new LogInfoModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpTitle;
        // getString gives null for a NULL cell, so a missing title comes back as null.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpException;
        _tmpException = _cursor.getString(_cursorIndexOfException);
        _item.setException(_tmpException);
        final Date _tmpActionDate;
        final Long _tmp;
        // getLong would read NULL as 0, which would become a date at the epoch, so NULL is checked
        // first and kept as a null Date.
        if (_cursor.isNull(_cursorIndexOfActionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfActionDate);
        }
        _tmpActionDate = _tmp == null ? null : new Date(_tmp);
        _item.setActionDate(_tmpActionDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen after the list is built, and also
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The rows whose title equals title exactly, newest first.
   */
  @Override
  public List<LogInfoModel> getFilterlog(final String title) {
    final String _sql = "SELECT * FROM logInfoModel WHERE title = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL, and title = NULL matches no row.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows map field by field exactly as in getAllLog.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
      final int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actionDate");
      final List<LogInfoModel> _result = new ArrayList<LogInfoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogInfoModel _item;
        _item = new LogInfoModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpException;
        _tmpException = _cursor.getString(_cursorIndexOfException);
        _item.setException(_tmpException);
        final Date _tmpActionDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfActionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfActionDate);
        }
        _tmpActionDate = _tmp == null ? null : new Date(_tmp);
        _item.setActionDate(_tmpActionDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every row, oldest first.
   */
  @Override
  public List<LogInfoModel> getLastMessage() {
    // Ascending id is insertion order for rows inserted with id 0, since AUTOINCREMENT only hands
    // out larger ids.
    final String _sql = "SELECT * FROM logInfoModel ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
      final int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actionDate");
      final List<LogInfoModel> _result = new ArrayList<LogInfoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogInfoModel _item;
        _item = new LogInfoModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpException;
        _tmpException = _cursor.getString(_cursorIndexOfException);
        _item.setException(_tmpException);
        final Date _tmpActionDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfActionDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfActionDate);
        }
        // As in the other reads, a NULL actionDate yields a null Date, which getDate in LogAdapter
        // shows as a blank.
        _tmpActionDate = _tmp == null ? null : new Date(_tmp);
        _item.setActionDate(_tmpActionDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
