/*
 * Connects NoteDatabase to SQLite. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops, opens and checks the three tables, then wraps it in the configured helper
 * factory under the builder's file name. On each open, onOpen stores the database and starts the
 * invalidation tracker over the same three tables that createInvalidationTracker names.
 * clearAllTables empties them, and getNoteDao lazily builds the one RoomDAO_Impl all callers
 * share. Table and column names must stay in step with RoomDAO_Impl, the entity classes and the
 * identity hash, or opening an existing file fails.
 */
package com.valdelin.app.firebase.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valdelin.app.firebase.room.dao.RoomDAO;
import com.valdelin.app.firebase.room.dao.RoomDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The class Room.databaseBuilder loads for NoteDatabase (its name plus "_Impl"), written in the
 * form Room 2.2.5 generates. It creates the three tables with the columns RoomDAO_Impl reads and
 * binds, checks an existing file against them, and hands out one RoomDAO_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDatabase_Impl extends NoteDatabase {
  // Volatile, so a thread that reads it outside the lock in getNoteDao sees a fully built
  // RoomDAO_Impl.
  private volatile RoomDAO _roomDAO;

  // RoomDatabase calls this while the builder initializes it. Every later getWritableDatabase and
  // query goes through the helper it returns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash is written to room_master_table when the file is created and compared on
    // every open; a file made with another schema fails that check instead of being read wrongly.
    // The hash here is the MD5 of the three CREATE TABLE statements below, so it changes with them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the file is new, and after dropAllTables when tables are rebuilt. IF NOT EXISTS
      // keeps it from failing on tables already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // (notifId, id) is the key, matching the WHERE of the delete and update statements in
        // RoomDAO_Impl; neither column is filled in automatically.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `modelnotification` (`id` INTEGER NOT NULL, `notifId` INTEGER NOT NULL, `notifTitle` TEXT, `notifBody` TEXT, `dataTitle` TEXT, `dataBody` TEXT, `dataKey1` TEXT, `dataImage` TEXT, `senderusername` TEXT, `dataSender` TEXT, `notifDate` TEXT, `messageType` INTEGER NOT NULL, `GroupType` INTEGER NOT NULL, `GroupId` INTEGER NOT NULL, `ReceiverId` INTEGER NOT NULL, `SenderId` INTEGER NOT NULL, `IsRead` INTEGER NOT NULL, `state` INTEGER NOT NULL, `clickAction` TEXT, `invoiceId` INTEGER NOT NULL, PRIMARY KEY(`notifId`, `id`))");
        // Id is assigned by SQLite when the insert binds 0 (nullif in RoomDAO_Impl).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listGroupModel` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `GroupId` INTEGER NOT NULL, `GroupType` INTEGER NOT NULL, `UserName` TEXT, `Image` TEXT)");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the highest
        // row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `modelMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `messageType` INTEGER NOT NULL, `sender` TEXT, `messageTime` TEXT)");
        // Room's bookkeeping table is created together with the data tables, so a new file
        // receives its identity hash in the same step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so creating the tables again
        // overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf47ad1125e901c86e0189e633e71c14')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Every row is lost here, which is why the registered callbacks are told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `modelnotification`");
        _db.execSQL("DROP TABLE IF EXISTS `listGroupModel`");
        _db.execSQL("DROP TABLE IF EXISTS `modelMessage`");
        // mCallbacks holds callbacks added on the builder. NoteDatabase.getInstance adds none, so
        // these loops have nothing to call.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file and only forwards to the builder's callbacks.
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
        // The open database is handed to RoomDatabase here; every DAO statement runs on it.
        mDatabase = _db;
        // Sets up the change tracking that tells observers of the three tables about writes. It
        // needs the open database, so it runs here.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before a migration. This schema has no FTS tables, so there are no sync triggers to
      // drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty because there are no FTS tables whose triggers would need re-creating after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Compares each table found in the file with the one createAllTables makes: column names,
       * affinities, NOT NULL and key positions.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 20 matches the twenty columns. Each Column gives the name, the type affinity,
        // NOT NULL, and the column's place in the primary key, which is 0 when the column is not
        // part of it.
        final HashMap<String, TableInfo.Column> _columnsModelnotification = new HashMap<String, TableInfo.Column>(20);
        // notifId is first and id second in the key, the order PRIMARY KEY(`notifId`, `id`)
        // declares. Swapping the positions would fail validation against a file made by
        // createAllTables.
        _columnsModelnotification.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("notifId", new TableInfo.Column("notifId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("notifTitle", new TableInfo.Column("notifTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("notifBody", new TableInfo.Column("notifBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("dataTitle", new TableInfo.Column("dataTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("dataBody", new TableInfo.Column("dataBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("dataKey1", new TableInfo.Column("dataKey1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("dataImage", new TableInfo.Column("dataImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("senderusername", new TableInfo.Column("senderusername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("dataSender", new TableInfo.Column("dataSender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("notifDate", new TableInfo.Column("notifDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("GroupType", new TableInfo.Column("GroupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("ReceiverId", new TableInfo.Column("ReceiverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("SenderId", new TableInfo.Column("SenderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The boolean IsRead is expected as a NOT NULL INTEGER, the same as createAllTables
        // declares it.
        _columnsModelnotification.put("IsRead", new TableInfo.Column("IsRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("clickAction", new TableInfo.Column("clickAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelnotification.put("invoiceId", new TableInfo.Column("invoiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelnotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelnotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelnotification = new TableInfo("modelnotification", _columnsModelnotification, _foreignKeysModelnotification, _indicesModelnotification);
        final TableInfo _existingModelnotification = TableInfo.read(_db, "modelnotification");
        // TableInfo equality compares columns, foreign keys and indices. A mismatch returns false
        // with the expected and found descriptions, and Room raises an error instead of opening
        // the file.
        if (! _infoModelnotification.equals(_existingModelnotification)) {
          return new RoomOpenHelper.ValidationResult(false, "modelnotification(com.valdelin.app.firebase.model.ModelNotification).\n"
                  + " Expected:\n" + _infoModelnotification + "\n"
                  + " Found:\n" + _existingModelnotification);
        }
        // Checked only after modelnotification matches; the first table that differs ends the
        // check.
        final HashMap<String, TableInfo.Column> _columnsListGroupModel = new HashMap<String, TableInfo.Column>(5);
        _columnsListGroupModel.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListGroupModel.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListGroupModel.put("GroupType", new TableInfo.Column("GroupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListGroupModel.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListGroupModel.put("Image", new TableInfo.Column("Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListGroupModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListGroupModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListGroupModel = new TableInfo("listGroupModel", _columnsListGroupModel, _foreignKeysListGroupModel, _indicesListGroupModel);
        final TableInfo _existingListGroupModel = TableInfo.read(_db, "listGroupModel");
        if (! _infoListGroupModel.equals(_existingListGroupModel)) {
          return new RoomOpenHelper.ValidationResult(false, "listGroupModel(com.valdelin.app.messanger.model.chat.ListGroupModel).\n"
                  + " Expected:\n" + _infoListGroupModel + "\n"
                  + " Found:\n" + _existingListGroupModel);
        }
        final HashMap<String, TableInfo.Column> _columnsModelMessage = new HashMap<String, TableInfo.Column>(5);
        // Here id is the only key column, so its position is 1.
        _columnsModelMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMessage.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMessage.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMessage.put("messageTime", new TableInfo.Column("messageTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelMessage = new TableInfo("modelMessage", _columnsModelMessage, _foreignKeysModelMessage, _indicesModelMessage);
        final TableInfo _existingModelMessage = TableInfo.read(_db, "modelMessage");
        if (! _infoModelMessage.equals(_existingModelMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "modelMessage(com.valdelin.app.messanger.model.MessageModel).\n"
                  + " Expected:\n" + _infoModelMessage + "\n"
                  + " Found:\n" + _existingModelMessage);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bf47ad1125e901c86e0189e633e71c14");
    // Names the file from the builder ("note_database" in NoteDatabase.getInstance) and attaches
    // the callback above, so creation, checks and onOpen run when SQLite opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so only the
    // three named tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "modelnotification","listGroupModel","modelMessage");
  }

  /**
   * Empties the three tables in one transaction; the tables themselves stay.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which
    // NoteDatabase.getInstance does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase instead of _db, so the invalidation tracker is synced around the
      // transaction and observers learn of the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `modelnotification`");
      _db.execSQL("DELETE FROM `listGroupModel`");
      _db.execSQL("DELETE FROM `modelMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies the write-ahead log into the main file first, so VACUUM can reclaim
      // the freed pages. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RoomDAO getNoteDao() {
    // Fast path without the lock once the DAO exists.
    if (_roomDAO != null) {
      return _roomDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads arriving together still create only one
        // RoomDAO_Impl.
        if(_roomDAO == null) {
          _roomDAO = new RoomDAO_Impl(this);
        }
        return _roomDAO;
      }
    }
  }
}
