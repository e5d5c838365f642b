/*
 * Stores and reads chat notifications and chat group entries in a local SQLite database through
 * the Room runtime, implementing RoomDAO over the modelnotification and listGroupModel tables,
 * plus one read from modelMessage. Writes go through insert, delete and update adapters and shared
 * compiled statements that the constructor builds once and every call reuses. Each write runs in
 * its own transaction, so a failure partway leaves no partial change. Each read takes a pooled
 * query, binds its arguments and walks the cursor into model objects or a single value. It then
 * closes the cursor and hands the query back in a finally block. Every method blocks the calling
 * thread until the database work is done.
 */
package com.valdelin.app.firebase.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.messanger.model.MessageModel;
import com.valdelin.app.messanger.model.chat.ListGroupModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance wraps one RoomDatabase. The fields hold reusable write statements whose SQL is
 * fixed once, while each read method builds its query on every call. The unchecked-warning
 * suppression applies to the whole class.
 */
@SuppressWarnings("unchecked")
public final class RoomDAO_Impl implements RoomDAO {
  /**
   * Database that every statement and query runs against; it also supplies the transaction calls
   * and the suspending-transaction guard used at the top of each method.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full ModelNotification row. Both Insert and InsertMessageChat use it, so a change to
   * its column list or bind order affects both methods.
   */
  private final EntityInsertionAdapter<ModelNotification> __insertionAdapterOfModelNotification;

  /**
   * Writes a ListGroupModel row for AddGroup; the SQL wraps the Id slot in nullif so an Id of 0 is
   * stored as NULL.
   */
  private final EntityInsertionAdapter<ListGroupModel> __insertionAdapterOfListGroupModel;

  /**
   * Deletes one notification row matched on both notifId and id; in this class only Delete uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<ModelNotification> __deletionAdapterOfModelNotification;

  /**
   * Rewrites every column of the notification row located by the object's notifId and id; used by
   * Update.
   */
  private final EntityDeletionOrUpdateAdapter<ModelNotification> __updateAdapterOfModelNotification;

  /**
   * Unfiltered delete of all modelnotification rows, run by deleteNotification.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotification;

  /**
   * Removes every listgroupmodel row, run by deleteListGroup.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteListGroup;

  /**
   * Deletes listgroupmodel rows for one GroupId, bound on each call in deleteSomeGroup.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSomeGroup;

  /**
   * Deletes modelnotification rows for one group id, used by deleteChatGroup.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatGroup;

  /**
   * Unfiltered delete of modelnotification used by DeleteAll; it removes the same rows as the
   * deleteNotification statement but is cached separately.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes every modelnotification row carrying one notifId, used by deleteSingleMessage.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleMessage;

  /**
   * Sets the read flag on all rows of one group for updateRead; it takes two arguments, the flag
   * first and the GroupId second.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  /**
   * Builds the adapters and shared statements without touching the database. Each one only
   * supplies SQL through createQuery, and the adapters also supply a bind routine. The Room
   * runtime compiles the SQL when a statement is first acquired. Constructing the DAO is therefore
   * cheap, and a syntax error in any SQL string shows up on the first call that uses it, not here.
   */
  public RoomDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a ModelNotification into the twenty placeholders of the insert, in the same order as
    // the column list. Each bind index is the 1-based position of its column. Adding or moving a
    // column therefore means renumbering every later bind here and in the update adapter below.
    this.__insertionAdapterOfModelNotification = new EntityInsertionAdapter<ModelNotification>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a clash with a unique or primary key if
        // the table declares one, abort the statement and raise an exception. The calling method
        // lets that exception escape, so its transaction rolls back.
        return "INSERT OR ABORT INTO `modelnotification` (`id`,`notifId`,`notifTitle`,`notifBody`,`dataTitle`,`dataBody`,`dataKey1`,`dataImage`,`senderusername`,`dataSender`,`notifDate`,`messageType`,`GroupType`,`GroupId`,`ReceiverId`,`SenderId`,`IsRead`,`state`,`clickAction`,`invoiceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelNotification value) {
        // id is bound exactly as held, with no nullif wrapper, so an id of 0 is stored as 0 rather
        // than leaving the choice of key to the database.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getNotifId());
        // Each nullable text field binds SQL NULL when its getter returns null. bindString does
        // not accept null, which is why every string column gets this check before binding.
        if (value.getNotifTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotifTitle());
        }
        if (value.getNotifBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotifBody());
        }
        if (value.getDataTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataTitle());
        }
        if (value.getDataBody() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataBody());
        }
        if (value.getDataKey1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataKey1());
        }
        if (value.getDataImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataImage());
        }
        if (value.getSenderusername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSenderusername());
        }
        if (value.getDataSender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataSender());
        }
        if (value.getNotifDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotifDate());
        }
        // The five numeric fields are widened to long and bound with no null check, in column
        // positions 12 to 16.
        stmt.bindLong(12, value.getMessageType());
        stmt.bindLong(13, value.getGroupType());
        stmt.bindLong(14, value.getGroupId());
        stmt.bindLong(15, value.getReceiverId());
        stmt.bindLong(16, value.getSenderId());
        // SQLite has no boolean type, so IsRead is stored as 1 for true and 0 for false. The
        // readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getIsRead() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindLong(18, value.getState());
        if (value.getClickAction() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClickAction());
        }
        // invoiceId fills the twentieth and last placeholder; the column list in the SQL and the
        // number of binds here must stay in step.
        stmt.bindLong(20, value.getInvoiceId());
      }
    };
    // Binds a ListGroupModel into the five placeholders of its insert, reading the model's public
    // fields directly rather than through getters.
    this.__insertionAdapterOfListGroupModel = new EntityInsertionAdapter<ListGroupModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so a group model left with Id 0 lets the table
        // assign the key if Id is its integer key. Any other Id is written as given. For example,
        // Id 0 becomes NULL and Id 7 stays 7.
        return "INSERT OR ABORT INTO `listGroupModel` (`Id`,`GroupId`,`GroupType`,`UserName`,`Image`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListGroupModel value) {
        // The Id is bound as a plain number; the nullif in the SQL, not this line, is what handles
        // the value 0.
        stmt.bindLong(1, value.Id);
        stmt.bindLong(2, value.GroupId);
        stmt.bindLong(3, value.GroupType);
        // UserName and Image may be null and then bind SQL NULL, whereas Id, GroupId and GroupType
        // are always bound as numbers.
        if (value.UserName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.UserName);
        }
        if (value.Image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Image);
        }
      }
    };
    // The delete adapter's WHERE clause needs both key values. The ModelNotification passed in
    // must carry the same notifId and id as the stored row, or nothing is removed.
    this.__deletionAdapterOfModelNotification = new EntityDeletionOrUpdateAdapter<ModelNotification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `modelnotification` WHERE `notifId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelNotification value) {
        // Placeholder 1 takes notifId and placeholder 2 takes id, matching the order in the WHERE
        // clause; swapping them would target a different row or no row.
        stmt.bindLong(1, value.getNotifId());
        stmt.bindLong(2, value.id);
      }
    };
    // The update adapter writes all twenty columns from the object, then locates the target row
    // using the object's own notifId and id.
    this.__updateAdapterOfModelNotification = new EntityDeletionOrUpdateAdapter<ModelNotification>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE take their key values from the same object, so this statement cannot move
        // a row to a new notifId or id. If the object's notifId was changed after it was read, the
        // WHERE finds no row and the update silently changes nothing.
        return "UPDATE OR ABORT `modelnotification` SET `id` = ?,`notifId` = ?,`notifTitle` = ?,`notifBody` = ?,`dataTitle` = ?,`dataBody` = ?,`dataKey1` = ?,`dataImage` = ?,`senderusername` = ?,`dataSender` = ?,`notifDate` = ?,`messageType` = ?,`GroupType` = ?,`GroupId` = ?,`ReceiverId` = ?,`SenderId` = ?,`IsRead` = ?,`state` = ?,`clickAction` = ?,`invoiceId` = ? WHERE `notifId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelNotification value) {
        // Placeholders 1 to 20 follow exactly the same bind sequence as the insert adapter, so the
        // two must be edited together.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getNotifId());
        if (value.getNotifTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotifTitle());
        }
        if (value.getNotifBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotifBody());
        }
        if (value.getDataTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataTitle());
        }
        if (value.getDataBody() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataBody());
        }
        if (value.getDataKey1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataKey1());
        }
        if (value.getDataImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataImage());
        }
        if (value.getSenderusername() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSenderusername());
        }
        if (value.getDataSender() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataSender());
        }
        if (value.getNotifDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotifDate());
        }
        stmt.bindLong(12, value.getMessageType());
        stmt.bindLong(13, value.getGroupType());
        stmt.bindLong(14, value.getGroupId());
        stmt.bindLong(15, value.getReceiverId());
        stmt.bindLong(16, value.getSenderId());
        final int _tmp;
        _tmp = value.getIsRead() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindLong(18, value.getState());
        if (value.getClickAction() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClickAction());
        }
        stmt.bindLong(20, value.getInvoiceId());
        // Placeholders 21 and 22 feed the WHERE clause; they repeat the notifId and id already
        // bound at positions 2 and 1.
        stmt.bindLong(21, value.getNotifId());
        stmt.bindLong(22, value.id);
      }
    };
    // Each shared statement below is compiled once and reused across calls. The acquire and
    // release around each use hand out that cached statement. A concurrent caller that finds it in
    // use gets a freshly compiled statement instead.
    this.__preparedStmtOfDeleteNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM modelnotification";
        return _query;
      }
    };
    // The table name is written in lower case; SQLite table names ignore case, so this reaches the
    // same table the insert adapter names listGroupModel.
    this.__preparedStmtOfDeleteListGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM listgroupmodel";
        return _query;
      }
    };
    // One placeholder for GroupId; every row with that GroupId is removed, not just the first one
    // found.
    this.__preparedStmtOfDeleteSomeGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM listgroupmodel where GroupId=?";
        return _query;
      }
    };
    // Filters on groupId in lower case, which SQLite resolves to the GroupId column because
    // identifiers ignore case.
    this.__preparedStmtOfDeleteChatGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM modelnotification where groupId=?";
        return _query;
      }
    };
    // Removes exactly the rows the deleteNotification statement removes, but as its own cached
    // statement, so each of the two methods holds a separate compiled copy.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from modelnotification";
        return _query;
      }
    };
    // Matches on notifId alone, so if several rows share one notifId they are all deleted
    // together.
    this.__preparedStmtOfDeleteSingleMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from modelnotification  where notifId=?";
        return _query;
      }
    };
    // The first placeholder is the read flag as 1 or 0, the second is the GroupId; every row in
    // that group receives the same flag value.
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE modelnotification SET isRead=? WHERE  GroupId=? ";
        return _query;
      }
    };
  }

  /**
   * Inserts one or more notifications in a single transaction. The adapter runs its insert once
   * per element of the varargs array. If any element violates a constraint, ABORT raises an
   * exception, setTransactionSuccessful is skipped, and endTransaction rolls back the rows already
   * written. For example, five rows where the third clashes leave the table unchanged. An empty
   * array commits an empty transaction.
   */
  @Override
  public void Insert(final ModelNotification... person) {
    // Rejects a call made from inside a suspending coroutine transaction, which blocking DAO calls
    // must not join; every method here opens with the same guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One call covers the whole array, so every element shares this transaction and commits or
      // rolls back together.
      __insertionAdapterOfModelNotification.insert(person);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran before it, and otherwise rolls
      // back. Being in finally, it runs on both the success path and the exception path.
      __db.endTransaction();
    }
  }

  /**
   * Inserts group rows with the same all-or-nothing transaction as Insert. An element whose Id is
   * 0 has that Id turned into NULL by the SQL, so the table can supply the key.
   */
  @Override
  public void AddGroup(final ListGroupModel... listGroupModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListGroupModel.insert(listGroupModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same adapter and transaction pattern as Insert, so the two methods store identical
   * rows; any change to the notification insert adapter changes both.
   */
  @Override
  public void InsertMessageChat(final ModelNotification... person) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelNotification.insert(person);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the stored row whose notifId and id both equal the object's, ignoring every other
   * field. handle returns the number of rows deleted, but that count is dropped here, so a caller
   * cannot tell whether a row was found.
   */
  @Override
  public void Delete(final ModelNotification modelNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModelNotification.handle(modelNotification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row keyed by the object's notifId and id. Fields left null on
   * the object become NULL in the row, so a partly filled object erases the stored values it
   * lacks. The affected-row count from handle is discarded.
   */
  @Override
  public void Update(final ModelNotification modelNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfModelNotification.handle(modelNotification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties modelnotification. The statement is acquired before the transaction opens and released
   * after it ends, so the cached statement is handed back even when the delete throws.
   */
  @Override
  public void deleteNotification() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement. Without the matching release in finally,
    // the cache would stay marked in use and every later call would compile a new statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotification.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method does not pass on
      // to its caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotification.release(_stmt);
    }
  }

  /**
   * Empties the group table in its own transaction. Notification rows are not touched, so any that
   * carry a removed GroupId remain in modelnotification.
   */
  @Override
  public void deleteListGroup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListGroup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteListGroup.release(_stmt);
    }
  }

  /**
   * Deletes every group row with the given GroupId. The argument is bound before the transaction
   * opens; binding only fills the statement's slot and does not read or change table data.
   */
  @Override
  public void deleteSomeGroup(final int groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSomeGroup.acquire();
    int _argIndex = 1;
    // Position 1 is the statement's only placeholder; the int is widened to long for binding.
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSomeGroup.release(_stmt);
    }
  }

  /**
   * Deletes every notification row in group gId. The matching entry in listGroupModel stays unless
   * deleteSomeGroup is called as well.
   */
  @Override
  public void deleteChatGroup(final int gId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatGroup.release(_stmt);
    }
  }

  /**
   * Has the same effect as deleteNotification, removing every notification row in one transaction,
   * but through its own cached statement.
   */
  @Override
  public void DeleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes by notifId, not by the id column. For example, with rows (id 1, notifId 50) and (id 2,
   * notifId 50), calling with 50 removes both rows.
   */
  @Override
  public void deleteSingleMessage(final int messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingleMessage.release(_stmt);
    }
  }

  /**
   * Marks every row of one group read or unread in a single statement. For example,
   * updateRead(true, 12) stores 1 in IsRead for all rows with GroupId 12. A following
   * countUnreadMessage(12, false) then returns 0, provided no new rows arrive in between.
   */
  @Override
  public void updateRead(final boolean real, final int groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag becomes 1 or 0 to match how the insert adapter stores IsRead. The SQL spells the
    // column isRead, which SQLite matches to IsRead without regard to case.
    _tmp = real ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  /**
   * Returns up to limit notifications, highest id first. The cursor is read fully into a list
   * before closing, so the list stays usable after the method returns. For example, ids 1 to 30
   * with limit 20 give ids 30 down to 11. In SQLite a LIMIT of 0 gives an empty list and a
   * negative LIMIT removes the cap.
   */
  @Override
  public List<ModelNotification> showAllMessage(final int limit) {
    final String _sql = "select   *  FROM modelnotification    ORDER BY id DESC LIMIT ? ";
    // The second argument is the number of placeholders, which must equal the count of ? marks in
    // the SQL so the pooled query has room for every binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal, so it runs to completion
    // once started. Room rejects such blocking reads on the main thread unless the database was
    // built to allow them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is then read by
      // index. getColumnIndexOrThrow raises an exception if the result lacks a named column,
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      // The list is pre-sized to the cursor's row count, so adding the rows does not make it grow.
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        // id is a public field set directly, while the other columns go through setters. Numeric
        // columns are read with getInt, so a NULL stored in them comes back as 0.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        // getString returns null for a NULL column, so each text field gets back the null that the
        // insert adapter stored for a null getter.
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        // Any nonzero stored value reads as true; 0 and NULL both read as false, mirroring the 1
        // and 0 written on insert.
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally covers both the normal return
      // and an exception, for example one from a missing column, so neither is left held.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every group row in ascending Id order, mapped into ListGroupModel's public fields. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<ListGroupModel> getListGroup() {
    // ORDER BY id resolves to the Id column because SQLite matches column names without regard to
    // case.
    final String _sql = "Select * from listGroupModel ORDER BY  id ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final List<ListGroupModel> _result = new ArrayList<ListGroupModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListGroupModel _item;
        _item = new ListGroupModel();
        // Each ListGroupModel is filled field by field from the cursor; nothing here goes through
        // a constructor or setter.
        _item.Id = _cursor.getInt(_cursorIndexOfId);
        _item.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.GroupType = _cursor.getInt(_cursorIndexOfGroupType);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.UserName = _tmpUserName;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.Image = _tmpImage;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each distinct username once, in no guaranteed order because the SQL has no ORDER BY.
   * DISTINCT treats NULLs as equal, so rows without a name add at most one null entry.
   */
  @Override
  public List<String> getListGroupName() {
    final String _sql = "Select  distinct  username from listGroupModel ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so it is read at position 0 rather than looked up by
        // name.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getListGroupName but sorted. Rows whose UserName equals the fixed literal in the
   * SQL get sort key 0 and come first; all other rows get key 1 and follow in ascending id order.
   * For example, names B (id 1), the literal (id 5) and A (id 3) come back as the literal, B, A.
   */
  @Override
  public List<String> getNewFilterListGroupName() {
    // The stored UserName must equal the literal character for character for the CASE to give it
    // key 0; a single differing character drops it back into plain id order.
    final String _sql = "Select  distinct  username from listGroupModel  order by (case when UserName='پيام هاي سيستم' then 0 else 1 end),id asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Only the first column exists in this result, so index 0 always holds the username.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the GroupId of a group row with this UserName, or 0 when none matches, so a stored
   * GroupId of 0 looks the same as no match. If several rows share the name, the SQL has no ORDER
   * BY, so which row supplies the result is not fixed.
   */
  @Override
  public int getGroupId(final String userName) {
    final String _sql = "Select GroupId  from listGroupModel where UserName=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userName binds NULL, and UserName = NULL is never true in SQL, so a null argument
    // always yields 0.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst is false on an empty result, which is the path that returns 0 instead of
      // reading a column.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the UserName of the first group row with this GroupId. It returns null both when no
   * row matches and when the stored name is NULL, and the caller sees no difference between the
   * two.
   */
  @Override
  public String getGroupName(final int groupId) {
    final String _sql = "Select  UserName from listGroupModel  where GroupId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read; further rows with the same GroupId are ignored.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the notification with the highest id in the group, mapped the same way as the list
   * readers. LIMIT 1 keeps the result to one row, and a group with no notifications yields null.
   */
  @Override
  public ModelNotification getGroupInfo(final int groupId) {
    // ModelNotification names the same table that other queries call modelnotification, because
    // SQLite table names ignore case.
    final String _sql = "select *from ModelNotification where GroupId=?  ORDER BY id DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final ModelNotification _result;
      // moveToFirst returns false only on an empty result, and that is the one path that leads to
      // a null return.
      if(_cursor.moveToFirst()) {
        _result = new ModelNotification();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _result.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _result.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _result.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _result.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _result.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _result.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _result.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _result.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _result.setNotifDate(_tmpNotifDate);
        _result.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _result.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _result.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _result.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _result.setIsRead(_tmpIsRead);
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _result.setClickAction(_tmpClickAction);
        _result.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every notification of one group, sorted by ascending notifId. The list therefore runs
   * from the smallest notifId to the largest whatever order the rows were inserted in. A group
   * with no rows gives an empty list.
   */
  @Override
  public List<ModelNotification> getSpecDataChat(final int groupId) {
    // The sort key is notifId, not the id column, so the order can differ from the insertion order
    // that id reflects.
    final String _sql = "Select *  from modelnotification where GroupId=?  ORDER BY notifId asc  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This overload is keyed by name. It returns the first ListGroupModel row whose UserName equals
   * the argument, or null when none does. A null argument binds NULL, matches nothing and so also
   * returns null.
   */
  @Override
  public ListGroupModel getGroupInfo(final String userName) {
    final String _sql = "Select * from ListGroupModel where UserName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString does not accept null, so a null name is bound through bindNull instead.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "Image");
      final ListGroupModel _result;
      if(_cursor.moveToFirst()) {
        _result = new ListGroupModel();
        _result.Id = _cursor.getInt(_cursorIndexOfId);
        _result.GroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.GroupType = _cursor.getInt(_cursorIndexOfGroupType);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.UserName = _tmpUserName;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.Image = _tmpImage;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the GroupType stored for this GroupId, or 0 when the group is unknown, so a type of 0
   * cannot be told apart from a missing group.
   */
  @Override
  public int getGroupType(final int groupId) {
    final String _sql = "Select GroupType from listGroupModel where GroupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same latest-row query as getGroupInfo(int) and maps the row the same way. It returns
   * the highest-id notification in the group, or null when the group has none.
   */
  @Override
  public ModelNotification getSpecSenderInfoToolbar(final int groupId) {
    final String _sql = " select * from modelnotification where GroupId=?  ORDER BY id DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final ModelNotification _result;
      if(_cursor.moveToFirst()) {
        _result = new ModelNotification();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _result.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _result.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _result.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _result.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _result.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _result.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _result.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _result.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _result.setNotifDate(_tmpNotifDate);
        _result.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _result.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _result.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _result.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _result.setIsRead(_tmpIsRead);
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _result.setClickAction(_tmpClickAction);
        _result.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the SenderId of the newest notification, by highest id, whose GroupId equals the
   * argument; the argument is bound to the GroupId filter. It returns 0 when the group has no
   * rows.
   */
  @Override
  public int getReciverId(final int senderId) {
    final String _sql = " select  SenderId from modelnotification where GroupId=?  ORDER BY id DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, senderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest notifId in the group, or 0 if the group has no rows. The SQL has no LIMIT,
   * so the whole ordered result is produced but only its first row is read. For example, notifIds
   * 4, 9 and 7 give 9.
   */
  @Override
  public int getLastMessageInput(final int groupId) {
    final String _sql = "Select notifId  from modelnotification where GroupId=?  order by notifId desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The first row of a descending sort holds the maximum; the remaining rows are never stepped
      // through.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports whether a notification with this notifId exists. The selected notifId becomes a
   * boolean by comparison with 0, so the result is true only when a row matches and its notifId is
   * nonzero. For example, with 42 stored, checkUnicId(42) is true, while checkUnicId(0) is false
   * even when a row has notifId 0.
   */
  @Override
  public boolean checkUnicId(final int notifIf) {
    final String _sql = "Select notifId  from modelnotification where notifId=?  order by id desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, notifIf);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The single selected value is the matched notifId itself, which is turned into true or
      // false by the != 0 test below.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same query and gives the same result as getLastMessageInput: the largest notifId in
   * the group, or 0 when the group is empty.
   */
  @Override
  public int getMaxIdMessageChat(final int groupId) {
    final String _sql = "Select notifId  from modelnotification where GroupId=?  order by notifId desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the smallest notifId in the group by reading the first row of an ascending sort, or 0
   * when there are no rows. For example, notifIds 4, 9 and 7 give 4. A real notifId of 0 and an
   * empty group both give 0.
   */
  @Override
  public int getMinIdMessageChat(final int groupId) {
    final String _sql = "Select notifId  from modelnotification where GroupId=?  order by notifId asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest notifId across every group, or 0 when the table is empty; it reads only
   * the first row of the descending sort.
   */
  @Override
  public int getLastMessageMainUpdate() {
    final String _sql = "Select notifId  from modelnotification  order by notifId desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every notification sorted by ascending id. It only reads rows and does not change how
   * they are stored.
   */
  @Override
  public List<ModelNotification> orderThetable() {
    final String _sql = "Select * from modelnotification order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every notification with no ORDER BY, so the row order is whatever SQLite produces and
   * should not be relied on.
   */
  @Override
  public List<ModelNotification> getAll() {
    final String _sql = "Select * from modelnotification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all notifications in one group, unsorted. An empty list means the group has no stored
   * rows.
   */
  @Override
  public List<ModelNotification> getSpecificGroupInfo(final int groupId) {
    // The lower-case groupId resolves to the GroupId column, since SQLite identifiers ignore case.
    final String _sql = "Select * from modelnotification where groupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns notifications whose dataSender equals the literal 'admin', unsorted. Equality uses the
   * column's collation, which in SQLite is case-sensitive BINARY unless the schema declares
   * otherwise, so 'Admin' would not match.
   */
  @Override
  public List<ModelNotification> filterAdmin() {
    // Rows with a NULL dataSender never satisfy the equality, so they never appear in this list.
    final String _sql = "Select * from modelnotification where dataSender='admin'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works the same as filterAdmin but with the literal 'center'. It is unsorted and returns an
   * empty list when nothing matches.
   */
  @Override
  public List<ModelNotification> filterCenter() {
    final String _sql = "Select * from modelnotification where dataSender='center'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works the same as filterAdmin but with the literal 'personal'. It is unsorted and returns an
   * empty list when nothing matches.
   */
  @Override
  public List<ModelNotification> fliterPersonal() {
    final String _sql = "Select * from modelnotification where dataSender='personal'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists each distinct dataSender, ordered by notifDate ascending. The insert adapter stores
   * notifDate as text, so the sort compares characters, not time values; '9' sorts after '10'
   * because '1' comes before '9'. A NULL dataSender appears once, as null.
   */
  @Override
  public List<String> getDataSender() {
    final String _sql = "Select DISTINCT  dataSender from modelnotification ORDER BY  notifDate ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The result has only the dataSender column, read at position 0; notifDate is used for
        // sorting but never returned.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest notification, by highest id, from the given dataSender, or null when there
   * is none. A null argument binds NULL, which equality never matches, so it also returns null.
   */
  @Override
  public ModelNotification getSenderInfo(final String dataSender) {
    final String _sql = " select *from modelnotification where dataSender=?  ORDER BY id DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sender has to go through bindNull, because bindString does not accept null.
    if (dataSender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataSender);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final ModelNotification _result;
      if(_cursor.moveToFirst()) {
        _result = new ModelNotification();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _result.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _result.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _result.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _result.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _result.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _result.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _result.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _result.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _result.setNotifDate(_tmpNotifDate);
        _result.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _result.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _result.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _result.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _result.setIsRead(_tmpIsRead);
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _result.setClickAction(_tmpClickAction);
        _result.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The userName argument is compared with the dataSender column. All matching notifications are
   * returned in no fixed order, and an empty list means no match.
   */
  @Override
  public List<ModelNotification> getDataChat(final String userName) {
    final String _sql = "Select *  from modelnotification where dataSender=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every notification whose GroupId equals the argument, unsorted; these are the same
   * rows getSpecificGroupInfo returns.
   */
  @Override
  public List<ModelNotification> getGroupChat(final int groupId) {
    final String _sql = "Select *  from modelnotification where GroupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the total number of notification rows. COUNT(*) yields one row even for an empty
   * table, so the moveToFirst check succeeds and an empty table reads as 0 from the count itself.
   */
  @Override
  public int countAllMessage() {
    final String _sql = "Select Count(*)  from modelnotification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every notification, unsorted; these are the same rows getAll returns.
   */
  @Override
  public List<ModelNotification> AllMessage() {
    final String _sql = "Select *  from modelnotification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifTitle");
      final int _cursorIndexOfNotifBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notifBody");
      final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTitle");
      final int _cursorIndexOfDataBody = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBody");
      final int _cursorIndexOfDataKey1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataKey1");
      final int _cursorIndexOfDataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataImage");
      final int _cursorIndexOfSenderusername = CursorUtil.getColumnIndexOrThrow(_cursor, "senderusername");
      final int _cursorIndexOfDataSender = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSender");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notifDate");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiverId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "SenderId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRead");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfClickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "clickAction");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final List<ModelNotification> _result = new ArrayList<ModelNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelNotification _item;
        _item = new ModelNotification();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setNotifId(_cursor.getInt(_cursorIndexOfNotifId));
        final String _tmpNotifTitle;
        _tmpNotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.setNotifTitle(_tmpNotifTitle);
        final String _tmpNotifBody;
        _tmpNotifBody = _cursor.getString(_cursorIndexOfNotifBody);
        _item.setNotifBody(_tmpNotifBody);
        final String _tmpDataTitle;
        _tmpDataTitle = _cursor.getString(_cursorIndexOfDataTitle);
        _item.setDataTitle(_tmpDataTitle);
        final String _tmpDataBody;
        _tmpDataBody = _cursor.getString(_cursorIndexOfDataBody);
        _item.setDataBody(_tmpDataBody);
        final String _tmpDataKey1;
        _tmpDataKey1 = _cursor.getString(_cursorIndexOfDataKey1);
        _item.setDataKey1(_tmpDataKey1);
        final String _tmpDataImage;
        _tmpDataImage = _cursor.getString(_cursorIndexOfDataImage);
        _item.setDataImage(_tmpDataImage);
        final String _tmpSenderusername;
        _tmpSenderusername = _cursor.getString(_cursorIndexOfSenderusername);
        _item.setSenderusername(_tmpSenderusername);
        final String _tmpDataSender;
        _tmpDataSender = _cursor.getString(_cursorIndexOfDataSender);
        _item.setDataSender(_tmpDataSender);
        final String _tmpNotifDate;
        _tmpNotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.setNotifDate(_tmpNotifDate);
        _item.setMessageType(_cursor.getInt(_cursorIndexOfMessageType));
        _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setReceiverId(_cursor.getInt(_cursorIndexOfReceiverId));
        _item.setSenderId(_cursor.getInt(_cursorIndexOfSenderId));
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item.setIsRead(_tmpIsRead);
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        final String _tmpClickAction;
        _tmpClickAction = _cursor.getString(_cursorIndexOfClickAction);
        _item.setClickAction(_tmpClickAction);
        _item.setInvoiceId(_cursor.getInt(_cursorIndexOfInvoiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts notifications in one group whose IsRead equals the flag; the senderId argument is bound
   * to GroupId. For example, three rows in group 12 with IsRead 0, 0 and 1 give
   * countUnreadMessage(12, false) = 2 and countUnreadMessage(12, true) = 1. A stored value other
   * than 0 or 1 matches neither flag.
   */
  @Override
  public int countUnreadMessage(final int senderId, final boolean isRead) {
    final String _sql = "select count(*) from  modelnotification WHERE  GroupId=? and   isRead=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, senderId);
    _argIndex = 2;
    final int _tmp;
    // The flag becomes 1 or 0 so it can be compared with the integers the insert adapter stores in
    // IsRead.
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the notifId of the newest row in the group, by id, which can differ from
   * getMaxIdMessageChat. For example, rows (id 1, notifId 9) and (id 2, notifId 4) give 4 here and
   * 9 there. It returns 0 when the group is empty.
   */
  @Override
  public int getLastMessageId(final int groupId) {
    final String _sql = "select notifId   from modelnotification WHERE  GroupId=?  order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads from the modelMessage table, not modelnotification, returning every message from one
   * sender with the latest messageTime first. messageTime is read as text, so the descending sort
   * compares characters. A null sender matches nothing and gives an empty list.
   */
  @Override
  public List<MessageModel> getSpecficChat(final String sender) {
    // The sort is on messageTime, not id, so messages stored out of time order still come back by
    // their time text.
    final String _sql = "Select * from modelMessage where sender=?  order by messageTime DESC  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sender);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageModel _item;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        final String _tmpMessageTime;
        _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
        // MessageModel takes message, type, sender and time through its constructor; id is not a
        // constructor argument, so it is assigned to the public field afterwards.
        _item = new MessageModel(_tmpMessage,_tmpMessageType,_tmpSender,_tmpMessageTime);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
