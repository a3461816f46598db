/*
 * Room database holding one conversation table at schema version 5. createOpenHelper wires up a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema, and
 * getAutoMigrations supplies the 4-to-5 migration that Room applies to older files.
 * conversationDao builds a single ConversationDao_Impl on first use and shares it with every
 * caller. createInvalidationTracker registers conversation so that observers hear about writes to
 * it. Each raw statement goes through SQLiteInstrumentation when the handle is a platform
 * SQLiteDatabase and through the support interface otherwise.
 */
package com.obridex.androidmessaging.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obridex.androidmessaging.persistence.dao.ConversationDao;
import com.obridex.androidmessaging.persistence.dao.ConversationDao_Impl;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Instrumented
public final class HAMessagingDatabase_Impl extends HAMessagingDatabase {
  /**
   * The field is volatile so that a DAO published inside the synchronized block is seen fully
   * built by threads that read it on the unlocked fast path.
   */
  private volatile ConversationDao _conversationDao;

  @Override
  public void clearAllTables() {
    // Fails at once on the main thread, because the delete, checkpoint and vacuum below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the delete back.
      super.beginTransaction();
      final boolean isSqliteDatabase = (Object) _db instanceof SQLiteDatabase;
      if (!isSqliteDatabase) {
        _db.execSQL("DELETE FROM `conversation`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `conversation`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the emptied state back into the main database file before the
      // vacuum.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller holds an outer
      // one. Otherwise it rebuilds the file and frees the deleted pages.
      if (!_db.inTransaction()) {
        final boolean isSqliteDatabase2 = (Object) _db instanceof SQLiteDatabase;
        if (!isSqliteDatabase2) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  @Override
  public ConversationDao conversationDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // check inside the lock stops two racing threads from each creating one.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and conversation is the
    // only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate expects schema version 5. The first string after the delegate is the same value
    // that createAllTables writes into room_master_table, so the two must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        final boolean isSqliteDatabase = (Object) _db instanceof SQLiteDatabase;
        if (!isSqliteDatabase) {
          // These column definitions are the same as the migration's target table, so a fresh
          // install and a migrated version-4 file match.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`sid` TEXT NOT NULL, `spId` TEXT NOT NULL, `consumerId` TEXT NOT NULL, `friendlyName` TEXT NOT NULL, `uniqueName` TEXT NOT NULL, `messagesCount` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `unreadMessageText` TEXT NOT NULL, `otherMemberName` TEXT NOT NULL, `isAlSp` INTEGER NOT NULL, `lastUnreadMessageDate` INTEGER, `lastMessageText` TEXT NOT NULL, `lastMessageDate` INTEGER, PRIMARY KEY(`sid`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `conversation` (`sid` TEXT NOT NULL, `spId` TEXT NOT NULL, `consumerId` TEXT NOT NULL, `friendlyName` TEXT NOT NULL, `uniqueName` TEXT NOT NULL, `messagesCount` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `unreadMessageText` TEXT NOT NULL, `otherMemberName` TEXT NOT NULL, `isAlSp` INTEGER NOT NULL, `lastUnreadMessageDate` INTEGER, `lastMessageText` TEXT NOT NULL, `lastMessageDate` INTEGER, PRIMARY KEY(`sid`))");
        }
        if (!isSqliteDatabase) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!isSqliteDatabase) {
          // INSERT OR REPLACE on the fixed id keeps room_master_table to a single row whose hash
          // is overwritten on each create.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f82f50ce1435288c6d08ddf1d77a2f7')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f82f50ce1435288c6d08ddf1d77a2f7')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        final boolean isSqliteDatabase = (Object) _db instanceof SQLiteDatabase;
        if (!isSqliteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `conversation`");
        }
        // After the table is dropped, each registered callback is told about the destructive
        // migration. A null list means no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Notifies each registered callback, in list order, that a new database was created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first so that the invalidation tracker setup and the callbacks
        // after it work on this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migration steps change the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do here; the 4-to-5 migration runs its own spec's post-migrate hook.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected layout in memory: 13 columns, with sid at primary-key position 1
        // and the others at 0. Only lastUnreadMessageDate and lastMessageDate allow null.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(13);
        _columnsConversation.put("sid", new TableInfo.Column("sid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("spId", new TableInfo.Column("spId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("consumerId", new TableInfo.Column("consumerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("friendlyName", new TableInfo.Column("friendlyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("uniqueName", new TableInfo.Column("uniqueName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("messagesCount", new TableInfo.Column("messagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("unreadMessagesCount", new TableInfo.Column("unreadMessagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("unreadMessageText", new TableInfo.Column("unreadMessageText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("otherMemberName", new TableInfo.Column("otherMemberName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("isAlSp", new TableInfo.Column("isAlSp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastUnreadMessageDate", new TableInfo.Column("lastUnreadMessageDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastMessageText", new TableInfo.Column("lastMessageText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastMessageDate", new TableInfo.Column("lastMessageDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        // Reads the table as it actually exists in the open file, for comparison with the expected
        // layout.
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        // Any difference in columns, types, nullability, keys or indices fails validation, with a
        // message that prints both the expected and the found layout.
        if (!_infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation(com.obridex.androidmessaging.model.ConversationVO).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f82f50ce1435288c6d08ddf1d77a2f7", "59b425c47eb69ff951a0d773f13cbad5");
    // The configured context and file name go into the helper configuration, while the configured
    // factory picks the SQLite implementation actually used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns the single auto migration. The specs map is not read, because the migration builds
    // its own Migrate4to5.
    return Arrays.asList(new Migration[]{new HAMessagingDatabase_AutoMigration_4_5_Impl()});
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps ConversationDao to the converter classes its implementation reports, so Room can check
    // that they were supplied.
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because the migration creates its spec itself, so Room does not need one
    // registered.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
