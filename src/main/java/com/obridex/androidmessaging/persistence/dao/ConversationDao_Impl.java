/*
 * Reads and writes rows of the SQLite table conversation as ConversationVO objects on top of a
 * Room database. Writes bind the thirteen entity fields to numbered placeholders in one fixed
 * column order, and the update binds sid a second time for its WHERE clause. Reads look each
 * column up by name, turn NULL into Java null, and rebuild the object through its
 * thirteen-argument constructor. Both Date fields pass through one shared RoomConverters instance,
 * to a Long when written and back when read. Blocking methods assert they are not inside a
 * suspending transaction first, and two queries return Flows that run again whenever the
 * conversation table changes.
 */
package com.obridex.androidmessaging.persistence.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obridex.androidmessaging.model.ConversationVO;
import com.obridex.androidmessaging.persistence.converter.RoomConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract ConversationDao queries against one RoomDatabase. The constructor builds
 * the insert adapter, the update adapter and the delete statement once, and every call on this
 * instance reuses them.
 */
@SuppressWarnings("all")
public final class ConversationDao_Impl extends ConversationDao {
  /**
   * Database that every query, transaction and adapter in this class goes through; it is set once
   * in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Binds a ConversationVO into the INSERT statement; insertRoom uses it inside a transaction.
   */
  private final EntityInsertionAdapter<ConversationVO> __insertionAdapterOfConversationVO;

  /**
   * Binds a ConversationVO into the UPDATE statement keyed by sid; updateRoom uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationVO> __updateAdapterOfConversationVO;

  /**
   * Reusable prepared DELETE by sid; deleteRoom acquires it for each call and releases it when
   * done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoom;

  /**
   * Single converter instance shared by all bind and read paths, so every Date field is stored and
   * read with the same Long form.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Creates the three statement holders up front; the SQL text they return is only fetched when
   * each one first needs a compiled statement.
   */
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a constraint conflict, such as a clash on a unique column, fail the statement
    // and throw instead of replacing the existing row, and the caller's transaction then rolls
    // back.
    this.__insertionAdapterOfConversationVO = new EntityInsertionAdapter<ConversationVO>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the meaning of placeholders 1 to 13; bind below must use the
        // same numbering or values land in the wrong columns.
        return "INSERT OR ABORT INTO `conversation` (`sid`,`spId`,`consumerId`,`friendlyName`,`uniqueName`,`messagesCount`,`unreadMessagesCount`,`unreadMessageText`,`otherMemberName`,`isAlSp`,`lastUnreadMessageDate`,`lastMessageText`,`lastMessageDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 13 in column-list order. Each nullable String gets an explicit
      // null check so a missing value is stored as SQL NULL rather than passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationVO value) {
        if (value.getSid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSid());
        }
        if (value.getSpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpId());
        }
        if (value.getConsumerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConsumerId());
        }
        if (value.getFriendlyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFriendlyName());
        }
        if (value.getUniqueName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUniqueName());
        }
        // The two counts are primitive longs, so they need no null branch and are always written
        // as numbers.
        stmt.bindLong(6, value.getMessagesCount());
        stmt.bindLong(7, value.getUnreadMessagesCount());
        if (value.getUnreadMessageText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnreadMessageText());
        }
        if (value.getOtherMemberName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOtherMemberName());
        }
        // SQLite keeps no boolean type, so the flag is stored as 1 or 0; the readers treat any
        // nonzero value as true.
        final int _tmp;
        _tmp = value.isAlSp() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The Date is turned into a Long by RoomConverters.fromDate, and a null Long becomes SQL
        // NULL in column 11.
        final Long _tmp_1;
        _tmp_1 = __roomConverters.fromDate(value.getLastUnreadMessageDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getLastMessageText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastMessageText());
        }
        // Same Date-to-Long conversion for lastMessageDate, bound to placeholder 13, the last
        // column in the list.
        final Long _tmp_2;
        _tmp_2 = __roomConverters.fromDate(value.getLastMessageDate());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
      }
    };
    // The SET list writes all thirteen columns, sid included, and the WHERE picks the row by sid.
    // Both take the same getSid value, so the key is rewritten to itself. An object whose sid
    // matches no row updates nothing and throws nothing.
    this.__updateAdapterOfConversationVO = new EntityDeletionOrUpdateAdapter<ConversationVO>(__db) {
      @Override
      public String createQuery() {
        // When sid is null the WHERE becomes sid = NULL, which SQL never treats as true, so no row
        // is touched.
        return "UPDATE OR ABORT `conversation` SET `sid` = ?,`spId` = ?,`consumerId` = ?,`friendlyName` = ?,`uniqueName` = ?,`messagesCount` = ?,`unreadMessagesCount` = ?,`unreadMessageText` = ?,`otherMemberName` = ?,`isAlSp` = ?,`lastUnreadMessageDate` = ?,`lastMessageText` = ?,`lastMessageDate` = ? WHERE `sid` = ?";
      }

      // Placeholders 1 to 13 follow the same order as the insert bind; only the extra placeholder
      // 14 at the end differs.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationVO value) {
        if (value.getSid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSid());
        }
        if (value.getSpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpId());
        }
        if (value.getConsumerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConsumerId());
        }
        if (value.getFriendlyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFriendlyName());
        }
        if (value.getUniqueName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUniqueName());
        }
        stmt.bindLong(6, value.getMessagesCount());
        stmt.bindLong(7, value.getUnreadMessagesCount());
        if (value.getUnreadMessageText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnreadMessageText());
        }
        if (value.getOtherMemberName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOtherMemberName());
        }
        final int _tmp;
        _tmp = value.isAlSp() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final Long _tmp_1;
        _tmp_1 = __roomConverters.fromDate(value.getLastUnreadMessageDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getLastMessageText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastMessageText());
        }
        final Long _tmp_2;
        _tmp_2 = __roomConverters.fromDate(value.getLastMessageDate());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        // Placeholder 14 is the sid in the WHERE clause. It is bound from the same getter as
        // placeholder 1, so the row found and the key written always agree.
        if (value.getSid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSid());
        }
      }
    };
    // A SharedSQLiteStatement keeps one compiled statement and hands it out through acquire and
    // release, so repeated deletes don't compile the SQL again.
    this.__preparedStmtOfDeleteRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from conversation where sid = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the number of rows removed, 0 when no row has that sid. A null sid binds NULL, and sid
   * = NULL matches nothing, so the result is 0.
   */
  @Override
  public int deleteRoom(final String sid) {
    // Refuses to run when called on a thread that holds a suspending transaction, where this
    // blocking call could deadlock.
    __db.assertNotSuspendingTransaction();
    // The acquired statement has to be released on every path; the finally below does it after the
    // transaction closes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoom.acquire();
    int _argIndex = 1;
    if (sid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sid);
    }
    // Marking the transaction successful before endTransaction commits the delete. If
    // executeUpdateDelete throws, that mark is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes last so the shared statement is returned for reuse even when the delete
      // threw.
      __preparedStmtOfDeleteRoom.release(_stmt);
    }
  }

  /**
   * Returns true only if at least one row has this sid; a null sid gives false because the
   * comparison with NULL is never true.
   */
  @Override
  public boolean existsInDb(final String sid) {
    // EXISTS returns a single row holding 1 or 0, which is read as an int and compared with 0
    // below.
    final String _sql = "SELECT EXISTS(SELECT * FROM conversation WHERE sid = ?)";
    // Takes a pooled query object sized for one bind argument; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The else branch, and its false, only matters if the cursor unexpectedly holds no row.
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
   * Returns the conversation with this sid, or null when none matches. Only the first row the
   * cursor returns is used, so if several rows shared a sid one of them is picked in database
   * order.
   */
  @Override
  public ConversationVO get(final String sid) {
    final String _sql = "select * from conversation where sid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of columns in select * doesn't matter.
      // getColumnIndexOrThrow throws if a named column is missing, for instance when the table
      // lacks one of these fields.
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfConsumerId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerId");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
      final int _cursorIndexOfUnreadMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageText");
      final int _cursorIndexOfOtherMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMemberName");
      final int _cursorIndexOfIsAlSp = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlSp");
      final int _cursorIndexOfLastUnreadMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUnreadMessageDate");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final ConversationVO _result;
      // moveToFirst is false on an empty result, which leads to the null return below instead of
      // an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final String _tmpSpId;
        if (_cursor.isNull(_cursorIndexOfSpId)) {
          _tmpSpId = null;
        } else {
          _tmpSpId = _cursor.getString(_cursorIndexOfSpId);
        }
        final String _tmpConsumerId;
        if (_cursor.isNull(_cursorIndexOfConsumerId)) {
          _tmpConsumerId = null;
        } else {
          _tmpConsumerId = _cursor.getString(_cursorIndexOfConsumerId);
        }
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        // Counts are read with getLong to match the long fields; they have no null check because
        // the fields are primitives.
        final long _tmpMessagesCount;
        _tmpMessagesCount = _cursor.getLong(_cursorIndexOfMessagesCount);
        final long _tmpUnreadMessagesCount;
        _tmpUnreadMessagesCount = _cursor.getLong(_cursorIndexOfUnreadMessagesCount);
        final String _tmpUnreadMessageText;
        if (_cursor.isNull(_cursorIndexOfUnreadMessageText)) {
          _tmpUnreadMessageText = null;
        } else {
          _tmpUnreadMessageText = _cursor.getString(_cursorIndexOfUnreadMessageText);
        }
        final String _tmpOtherMemberName;
        if (_cursor.isNull(_cursorIndexOfOtherMemberName)) {
          _tmpOtherMemberName = null;
        } else {
          _tmpOtherMemberName = _cursor.getString(_cursorIndexOfOtherMemberName);
        }
        // Reverses the 1/0 encoding used on write: any nonzero integer reads as true, so 2 would
        // also come back as true.
        final boolean _tmpIsAlSp;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAlSp);
        _tmpIsAlSp = _tmp != 0;
        // A NULL column becomes a null Long, which is passed to toDate as is; the Date field
        // therefore comes from RoomConverters for both null and non-null values.
        final Date _tmpLastUnreadMessageDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUnreadMessageDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUnreadMessageDate);
        }
        _tmpLastUnreadMessageDate = __roomConverters.toDate(_tmp_1);
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        final Date _tmpLastMessageDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _tmpLastMessageDate = __roomConverters.toDate(_tmp_2);
        // The constructor arguments follow the same thirteen-field order as the column list;
        // swapping two arguments of the same type would compile and silently mix up fields.
        _result = new ConversationVO(_tmpSid,_tmpSpId,_tmpConsumerId,_tmpFriendlyName,_tmpUniqueName,_tmpMessagesCount,_tmpUnreadMessagesCount,_tmpUnreadMessageText,_tmpOtherMemberName,_tmpIsAlSp,_tmpLastUnreadMessageDate,_tmpLastMessageText,_tmpLastMessageDate);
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
   * Returns every conversation whose consumerId equals the argument, as a list in database order
   * that is empty when nothing matches. A null consumerId matches no row.
   */
  @Override
  public List<ConversationVO> getChannelsForConsumer(final String consumerId) {
    final String _sql = "select * from conversation where consumerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (consumerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfConsumerId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerId");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
      final int _cursorIndexOfUnreadMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageText");
      final int _cursorIndexOfOtherMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMemberName");
      final int _cursorIndexOfIsAlSp = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlSp");
      final int _cursorIndexOfLastUnreadMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUnreadMessageDate");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      // The list is sized from getCount, so it doesn't grow while rows are added; each loop pass
      // turns one row into one ConversationVO.
      final List<ConversationVO> _result = new ArrayList<ConversationVO>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits each row exactly once and
      // doesn't run at all on an empty result.
      while(_cursor.moveToNext()) {
        final ConversationVO _item;
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final String _tmpSpId;
        if (_cursor.isNull(_cursorIndexOfSpId)) {
          _tmpSpId = null;
        } else {
          _tmpSpId = _cursor.getString(_cursorIndexOfSpId);
        }
        final String _tmpConsumerId;
        if (_cursor.isNull(_cursorIndexOfConsumerId)) {
          _tmpConsumerId = null;
        } else {
          _tmpConsumerId = _cursor.getString(_cursorIndexOfConsumerId);
        }
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        final long _tmpMessagesCount;
        _tmpMessagesCount = _cursor.getLong(_cursorIndexOfMessagesCount);
        final long _tmpUnreadMessagesCount;
        _tmpUnreadMessagesCount = _cursor.getLong(_cursorIndexOfUnreadMessagesCount);
        final String _tmpUnreadMessageText;
        if (_cursor.isNull(_cursorIndexOfUnreadMessageText)) {
          _tmpUnreadMessageText = null;
        } else {
          _tmpUnreadMessageText = _cursor.getString(_cursorIndexOfUnreadMessageText);
        }
        final String _tmpOtherMemberName;
        if (_cursor.isNull(_cursorIndexOfOtherMemberName)) {
          _tmpOtherMemberName = null;
        } else {
          _tmpOtherMemberName = _cursor.getString(_cursorIndexOfOtherMemberName);
        }
        final boolean _tmpIsAlSp;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAlSp);
        _tmpIsAlSp = _tmp != 0;
        final Date _tmpLastUnreadMessageDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUnreadMessageDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUnreadMessageDate);
        }
        _tmpLastUnreadMessageDate = __roomConverters.toDate(_tmp_1);
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        final Date _tmpLastMessageDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _tmpLastMessageDate = __roomConverters.toDate(_tmp_2);
        _item = new ConversationVO(_tmpSid,_tmpSpId,_tmpConsumerId,_tmpFriendlyName,_tmpUniqueName,_tmpMessagesCount,_tmpUnreadMessagesCount,_tmpUnreadMessageText,_tmpOtherMemberName,_tmpIsAlSp,_tmpLastUnreadMessageDate,_tmpLastMessageText,_tmpLastMessageDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow that emits the list of conversations for this consumerId, and emits it again
   * whenever the conversation table is invalidated. The argument is bound once here, so every
   * emission runs the same filter.
   */
  @Override
  public Flow<List<ConversationVO>> getConversationsForConsumer(final String consumerId) {
    final String _sql = "select * from conversation where consumerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (consumerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumerId);
    }
    // The table-name array tells Room which table's changes should re-run the callable; false
    // means each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"conversation"}, new Callable<List<ConversationVO>>() {
      @Override
      public List<ConversationVO> call() throws Exception {
        // call runs again for each emission, and each run opens its own cursor over the same bound
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
          final int _cursorIndexOfConsumerId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerId");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
          final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesCount");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
          final int _cursorIndexOfUnreadMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageText");
          final int _cursorIndexOfOtherMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMemberName");
          final int _cursorIndexOfIsAlSp = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlSp");
          final int _cursorIndexOfLastUnreadMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUnreadMessageDate");
          final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final List<ConversationVO> _result = new ArrayList<ConversationVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversationVO _item;
            final String _tmpSid;
            if (_cursor.isNull(_cursorIndexOfSid)) {
              _tmpSid = null;
            } else {
              _tmpSid = _cursor.getString(_cursorIndexOfSid);
            }
            final String _tmpSpId;
            if (_cursor.isNull(_cursorIndexOfSpId)) {
              _tmpSpId = null;
            } else {
              _tmpSpId = _cursor.getString(_cursorIndexOfSpId);
            }
            final String _tmpConsumerId;
            if (_cursor.isNull(_cursorIndexOfConsumerId)) {
              _tmpConsumerId = null;
            } else {
              _tmpConsumerId = _cursor.getString(_cursorIndexOfConsumerId);
            }
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final String _tmpUniqueName;
            if (_cursor.isNull(_cursorIndexOfUniqueName)) {
              _tmpUniqueName = null;
            } else {
              _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
            }
            final long _tmpMessagesCount;
            _tmpMessagesCount = _cursor.getLong(_cursorIndexOfMessagesCount);
            final long _tmpUnreadMessagesCount;
            _tmpUnreadMessagesCount = _cursor.getLong(_cursorIndexOfUnreadMessagesCount);
            final String _tmpUnreadMessageText;
            if (_cursor.isNull(_cursorIndexOfUnreadMessageText)) {
              _tmpUnreadMessageText = null;
            } else {
              _tmpUnreadMessageText = _cursor.getString(_cursorIndexOfUnreadMessageText);
            }
            final String _tmpOtherMemberName;
            if (_cursor.isNull(_cursorIndexOfOtherMemberName)) {
              _tmpOtherMemberName = null;
            } else {
              _tmpOtherMemberName = _cursor.getString(_cursorIndexOfOtherMemberName);
            }
            final boolean _tmpIsAlSp;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAlSp);
            _tmpIsAlSp = _tmp != 0;
            final Date _tmpLastUnreadMessageDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUnreadMessageDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUnreadMessageDate);
            }
            _tmpLastUnreadMessageDate = __roomConverters.toDate(_tmp_1);
            final String _tmpLastMessageText;
            if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
              _tmpLastMessageText = null;
            } else {
              _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
            }
            final Date _tmpLastMessageDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            _tmpLastMessageDate = __roomConverters.toDate(_tmp_2);
            _item = new ConversationVO(_tmpSid,_tmpSpId,_tmpConsumerId,_tmpFriendlyName,_tmpUniqueName,_tmpMessagesCount,_tmpUnreadMessagesCount,_tmpUnreadMessageText,_tmpOtherMemberName,_tmpIsAlSp,_tmpLastUnreadMessageDate,_tmpLastMessageText,_tmpLastMessageDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound because later emissions
          // reuse it.
          _cursor.close();
        }
      }

      // The pooled query object outlives any single call, so it is released only when the callable
      // itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same pattern as getConversationsForConsumer, but filters on spId: a Flow that re-queries and
   * emits a fresh list whenever the conversation table changes.
   */
  @Override
  public Flow<List<ConversationVO>> getConversationsForPro(final String spId) {
    // A null spId binds NULL, and spId = NULL matches no row, so the flow emits empty lists.
    final String _sql = "select * from conversation where spId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (spId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, spId);
    }
    // Runs outside a transaction and re-runs only for changes to the conversation table, as in the
    // consumer flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"conversation"}, new Callable<List<ConversationVO>>() {
      @Override
      public List<ConversationVO> call() throws Exception {
        // Each emission opens a new cursor over the statement bound above; the query text and
        // argument never change during the flow's life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
          final int _cursorIndexOfConsumerId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerId");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
          final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesCount");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
          final int _cursorIndexOfUnreadMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageText");
          final int _cursorIndexOfOtherMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMemberName");
          final int _cursorIndexOfIsAlSp = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlSp");
          final int _cursorIndexOfLastUnreadMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUnreadMessageDate");
          final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final List<ConversationVO> _result = new ArrayList<ConversationVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversationVO _item;
            final String _tmpSid;
            if (_cursor.isNull(_cursorIndexOfSid)) {
              _tmpSid = null;
            } else {
              _tmpSid = _cursor.getString(_cursorIndexOfSid);
            }
            final String _tmpSpId;
            if (_cursor.isNull(_cursorIndexOfSpId)) {
              _tmpSpId = null;
            } else {
              _tmpSpId = _cursor.getString(_cursorIndexOfSpId);
            }
            final String _tmpConsumerId;
            if (_cursor.isNull(_cursorIndexOfConsumerId)) {
              _tmpConsumerId = null;
            } else {
              _tmpConsumerId = _cursor.getString(_cursorIndexOfConsumerId);
            }
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final String _tmpUniqueName;
            if (_cursor.isNull(_cursorIndexOfUniqueName)) {
              _tmpUniqueName = null;
            } else {
              _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
            }
            final long _tmpMessagesCount;
            _tmpMessagesCount = _cursor.getLong(_cursorIndexOfMessagesCount);
            final long _tmpUnreadMessagesCount;
            _tmpUnreadMessagesCount = _cursor.getLong(_cursorIndexOfUnreadMessagesCount);
            final String _tmpUnreadMessageText;
            if (_cursor.isNull(_cursorIndexOfUnreadMessageText)) {
              _tmpUnreadMessageText = null;
            } else {
              _tmpUnreadMessageText = _cursor.getString(_cursorIndexOfUnreadMessageText);
            }
            final String _tmpOtherMemberName;
            if (_cursor.isNull(_cursorIndexOfOtherMemberName)) {
              _tmpOtherMemberName = null;
            } else {
              _tmpOtherMemberName = _cursor.getString(_cursorIndexOfOtherMemberName);
            }
            final boolean _tmpIsAlSp;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAlSp);
            _tmpIsAlSp = _tmp != 0;
            final Date _tmpLastUnreadMessageDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUnreadMessageDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUnreadMessageDate);
            }
            _tmpLastUnreadMessageDate = __roomConverters.toDate(_tmp_1);
            final String _tmpLastMessageText;
            if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
              _tmpLastMessageText = null;
            } else {
              _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
            }
            final Date _tmpLastMessageDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastMessageDate);
            }
            _tmpLastMessageDate = __roomConverters.toDate(_tmp_2);
            _item = new ConversationVO(_tmpSid,_tmpSpId,_tmpConsumerId,_tmpFriendlyName,_tmpUniqueName,_tmpMessagesCount,_tmpUnreadMessagesCount,_tmpUnreadMessageText,_tmpOtherMemberName,_tmpIsAlSp,_tmpLastUnreadMessageDate,_tmpLastMessageText,_tmpLastMessageDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is kept open here too; the finalize below releases it.
          _cursor.close();
        }
      }

      // Releases the pooled query once the Flow and its callable are no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the consumer's conversations that have at least one unread message. Rows whose
   * unreadMessagesCount is 0 or negative are left out, and the list is empty when none qualify.
   */
  @Override
  public List<ConversationVO> getUnreadChannelsForConsumer(final long consumerId) {
    final String _sql = "select * from conversation where consumerId = ? and unreadMessagesCount > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The consumer id is a long here, so it goes through bindLong and needs no null branch.
    _statement.bindLong(_argIndex, consumerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfConsumerId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerId");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
      final int _cursorIndexOfUnreadMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageText");
      final int _cursorIndexOfOtherMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMemberName");
      final int _cursorIndexOfIsAlSp = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlSp");
      final int _cursorIndexOfLastUnreadMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUnreadMessageDate");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      // The list is built the same way as in getChannelsForConsumer, one ConversationVO per row
      // that passes both conditions.
      final List<ConversationVO> _result = new ArrayList<ConversationVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationVO _item;
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final String _tmpSpId;
        if (_cursor.isNull(_cursorIndexOfSpId)) {
          _tmpSpId = null;
        } else {
          _tmpSpId = _cursor.getString(_cursorIndexOfSpId);
        }
        final String _tmpConsumerId;
        if (_cursor.isNull(_cursorIndexOfConsumerId)) {
          _tmpConsumerId = null;
        } else {
          _tmpConsumerId = _cursor.getString(_cursorIndexOfConsumerId);
        }
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        final long _tmpMessagesCount;
        _tmpMessagesCount = _cursor.getLong(_cursorIndexOfMessagesCount);
        final long _tmpUnreadMessagesCount;
        _tmpUnreadMessagesCount = _cursor.getLong(_cursorIndexOfUnreadMessagesCount);
        final String _tmpUnreadMessageText;
        if (_cursor.isNull(_cursorIndexOfUnreadMessageText)) {
          _tmpUnreadMessageText = null;
        } else {
          _tmpUnreadMessageText = _cursor.getString(_cursorIndexOfUnreadMessageText);
        }
        final String _tmpOtherMemberName;
        if (_cursor.isNull(_cursorIndexOfOtherMemberName)) {
          _tmpOtherMemberName = null;
        } else {
          _tmpOtherMemberName = _cursor.getString(_cursorIndexOfOtherMemberName);
        }
        final boolean _tmpIsAlSp;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAlSp);
        _tmpIsAlSp = _tmp != 0;
        final Date _tmpLastUnreadMessageDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUnreadMessageDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUnreadMessageDate);
        }
        _tmpLastUnreadMessageDate = __roomConverters.toDate(_tmp_1);
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        final Date _tmpLastMessageDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _tmpLastMessageDate = __roomConverters.toDate(_tmp_2);
        _item = new ConversationVO(_tmpSid,_tmpSpId,_tmpConsumerId,_tmpFriendlyName,_tmpUniqueName,_tmpMessagesCount,_tmpUnreadMessagesCount,_tmpUnreadMessageText,_tmpOtherMemberName,_tmpIsAlSp,_tmpLastUnreadMessageDate,_tmpLastMessageText,_tmpLastMessageDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the total unread count over all conversations. Only positive counts are summed, so
   * with rows of 3, 0 and 2 the result is 5, and a negative count can't lower the total.
   */
  @Override
  public int getUnreadMessageCount() {
    // An aggregate without GROUP BY returns exactly one row even when no conversation matches, so
    // moveToFirst succeeds and column 0 holds the sum.
    final String _sql = "SELECT SUM(unreadMessagesCount) FROM conversation where unreadMessagesCount > 0";
    // Zero bind arguments: the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The sum is read with getInt, so it is returned as a Java int.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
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
   * Inserts one conversation in its own transaction. A conflict raised by OR ABORT throws out of
   * insert, setTransactionSuccessful is skipped, and endTransaction rolls the insert back before
   * the exception reaches the caller.
   */
  @Override
  public void insertRoom(final ConversationVO conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationVO.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the save logic inherited from ConversationDao inside one transaction, so every database
   * write it makes commits together or rolls back together. Unlike the other write methods, it
   * does not call assertNotSuspendingTransaction first.
   */
  @Override
  public void save(final ConversationVO conversation) {
    __db.beginTransaction();
    try {
      // The super call is qualified with the class name so it runs the inherited implementation
      // rather than this override, which would recurse forever.
      ConversationDao_Impl.super.save(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose sid matches the given object, inside a transaction. The
   * affected-row count returned by handle is dropped, so an update that matches no row gives no
   * signal to the caller.
   */
  @Override
  public void updateRoom(final ConversationVO conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all fourteen placeholders and executes the UPDATE once for this object.
      __updateAdapterOfConversationVO.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first conversation matching both spId and consumerId, or null when none does. Both
   * conditions must hold, and a null in either argument matches no row.
   */
  @Override
  public ConversationVO get(final String spId, final String consumerId) {
    final String _sql = "select * from conversation where spId = ? and consumerId = ?";
    // Two bind slots: slot 1 is spId and slot 2 is consumerId, following the order of the
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (spId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, spId);
    }
    // The index moves to 2 for the second placeholder; reusing 1 would overwrite the spId just
    // bound.
    _argIndex = 2;
    if (consumerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfConsumerId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumerId");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
      final int _cursorIndexOfUnreadMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageText");
      final int _cursorIndexOfOtherMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMemberName");
      final int _cursorIndexOfIsAlSp = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlSp");
      final int _cursorIndexOfLastUnreadMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUnreadMessageDate");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
      final ConversationVO _result;
      // As in get(sid), only the first row is turned into an object and any further matches are
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final String _tmpSpId;
        if (_cursor.isNull(_cursorIndexOfSpId)) {
          _tmpSpId = null;
        } else {
          _tmpSpId = _cursor.getString(_cursorIndexOfSpId);
        }
        final String _tmpConsumerId;
        if (_cursor.isNull(_cursorIndexOfConsumerId)) {
          _tmpConsumerId = null;
        } else {
          _tmpConsumerId = _cursor.getString(_cursorIndexOfConsumerId);
        }
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        final long _tmpMessagesCount;
        _tmpMessagesCount = _cursor.getLong(_cursorIndexOfMessagesCount);
        final long _tmpUnreadMessagesCount;
        _tmpUnreadMessagesCount = _cursor.getLong(_cursorIndexOfUnreadMessagesCount);
        final String _tmpUnreadMessageText;
        if (_cursor.isNull(_cursorIndexOfUnreadMessageText)) {
          _tmpUnreadMessageText = null;
        } else {
          _tmpUnreadMessageText = _cursor.getString(_cursorIndexOfUnreadMessageText);
        }
        final String _tmpOtherMemberName;
        if (_cursor.isNull(_cursorIndexOfOtherMemberName)) {
          _tmpOtherMemberName = null;
        } else {
          _tmpOtherMemberName = _cursor.getString(_cursorIndexOfOtherMemberName);
        }
        final boolean _tmpIsAlSp;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAlSp);
        _tmpIsAlSp = _tmp != 0;
        final Date _tmpLastUnreadMessageDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUnreadMessageDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUnreadMessageDate);
        }
        _tmpLastUnreadMessageDate = __roomConverters.toDate(_tmp_1);
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        final Date _tmpLastMessageDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastMessageDate);
        }
        _tmpLastMessageDate = __roomConverters.toDate(_tmp_2);
        _result = new ConversationVO(_tmpSid,_tmpSpId,_tmpConsumerId,_tmpFriendlyName,_tmpUniqueName,_tmpMessagesCount,_tmpUnreadMessagesCount,_tmpUnreadMessageText,_tmpOtherMemberName,_tmpIsAlSp,_tmpLastUnreadMessageDate,_tmpLastMessageText,_tmpLastMessageDate);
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
   * Room calls this static method to learn which type converters must be supplied from outside;
   * this DAO reports none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
