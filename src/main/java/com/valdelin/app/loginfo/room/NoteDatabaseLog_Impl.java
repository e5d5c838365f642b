/*
 * Builds the SQLite open helper for NoteDatabaseLog and supplies what RoomDatabase asks of it. The
 * helper's callback creates logInfoModel and room_master_table, checks the table's columns against
 * the expected layout, and on each open stores the database and starts the invalidation tracker
 * before running registered callbacks. clearAllTables empties the table, and getNoteDao builds the
 * DAO on first call and returns that same one afterwards.
 */
package com.valdelin.app.loginfo.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valdelin.app.loginfo.room.dao.RoomDAOLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The class Room.databaseBuilder loads for NoteDatabaseLog (its name plus "_Impl"), written in the
 * form Room 2.2.5 generates: it creates and checks the logInfoModel table and hands out one
 * RoomDAOLog_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDatabaseLog_Impl extends NoteDatabaseLog {
  // volatile so the unlocked read in getNoteDao sees a DAO fully built by another thread.
  private volatile RoomDAOLog _roomDAOLog;

  // Delegate(1) carries version 1, matching @Database; the identity hash string appears both after
  // the delegate and in the INSERT into room_master_table, and the two copies must match.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash (MD5 of the CREATE TABLE statement below) is written when the file is
    // created and compared on every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // actionDate holds epoch milliseconds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logInfoModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `exception` TEXT, `actionDate` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under its key, so running it again rewrites the
        // hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddc4976862708502d5fd09e33e3e0a30')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Deletes every stored log row; each registered callback then hears of the destructive
        // migration with the same database.
        _db.execSQL("DROP TABLE IF EXISTS `logInfoModel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before internalInitInvalidationTracker, which works on this open
        // database; callbacks run last, once the tracker is set up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns as name, type affinity, not-null flag, primary-key position and no
        // default. Only id has position 1; id and userId are not null because their fields are
        // int.
        final HashMap<String, TableInfo.Column> _columnsLogInfoModel = new HashMap<String, TableInfo.Column>(6);
        _columnsLogInfoModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogInfoModel.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogInfoModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogInfoModel.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogInfoModel.put("exception", new TableInfo.Column("exception", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogInfoModel.put("actionDate", new TableInfo.Column("actionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogInfoModel = new TableInfo("logInfoModel", _columnsLogInfoModel, _foreignKeysLogInfoModel, _indicesLogInfoModel);
        // TableInfo.read describes the table as it stands on disk; any difference in columns, keys
        // or indices fails validation, with both descriptions in the message.
        final TableInfo _existingLogInfoModel = TableInfo.read(_db, "logInfoModel");
        if (! _infoLogInfoModel.equals(_existingLogInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "logInfoModel(com.valdelin.app.loginfo.model.LogInfoModel).\n"
                  + " Expected:\n" + _infoLogInfoModel + "\n"
                  + " Found:\n" + _existingLogInfoModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ddc4976862708502d5fd09e33e3e0a30");
    // configuration.name is the file name given in getInstance; the factory from configuration
    // builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker follows logInfoModel alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logInfoModel");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction; endTransaction sits in finally so a failed delete still
      // closes it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `logInfoModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint follows the delete and its cursor is closed; VACUUM runs only when
      // no transaction is open on this connection, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RoomDAOLog getNoteDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each building one.
    if (_roomDAOLog != null) {
      return _roomDAOLog;
    } else {
      synchronized(this) {
        if(_roomDAOLog == null) {
          _roomDAOLog = new RoomDAOLog_Impl(this);
        }
        return _roomDAOLog;
      }
    }
  }
}
