/*
 * Moves the Room database from schema version 4 to 5 by rebuilding the conversation table. It
 * creates a new table with the target columns, copies every row across, drops the old table and
 * renames the new one into its place. Each statement goes through SQLiteInstrumentation when the
 * handle is a platform SQLiteDatabase and through the support interface otherwise, and both paths
 * run the same SQL. Once the rebuild is done, the Migrate4to5 spec gets its onPostMigrate call.
 */
package com.obridex.androidmessaging.persistence;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
class HAMessagingDatabase_AutoMigration_4_5_Impl extends Migration {
  /**
   * Each migration object builds its own spec, and only that spec's onPostMigrate is used here.
   */
  private final AutoMigrationSpec callback = new RoomMigrations.Migrate4to5();

  public HAMessagingDatabase_AutoMigration_4_5_Impl() {
    // Room picks this migration only when a version-4 file is opened by code that expects version
    // 5.
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // The type test is done once and reused for all four statements below.
    final boolean isSqliteDatabase = (Object) database instanceof SQLiteDatabase;
    if (!isSqliteDatabase) {
      // These column definitions match the conversation table that a fresh install creates, so
      // migrated and new databases end up with the same layout.
      database.execSQL("CREATE TABLE IF NOT EXISTS `_new_conversation` (`sid` TEXT NOT NULL, `spId` TEXT NOT NULL, `consumerId` TEXT NOT NULL, `friendlyName` TEXT NOT NULL, `uniqueName` TEXT NOT NULL, `messagesCount` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `unreadMessageText` TEXT NOT NULL, `otherMemberName` TEXT NOT NULL, `isAlSp` INTEGER NOT NULL, `lastUnreadMessageDate` INTEGER, `lastMessageText` TEXT NOT NULL, `lastMessageDate` INTEGER, PRIMARY KEY(`sid`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `_new_conversation` (`sid` TEXT NOT NULL, `spId` TEXT NOT NULL, `consumerId` TEXT NOT NULL, `friendlyName` TEXT NOT NULL, `uniqueName` TEXT NOT NULL, `messagesCount` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `unreadMessageText` TEXT NOT NULL, `otherMemberName` TEXT NOT NULL, `isAlSp` INTEGER NOT NULL, `lastUnreadMessageDate` INTEGER, `lastMessageText` TEXT NOT NULL, `lastMessageDate` INTEGER, PRIMARY KEY(`sid`))");
    }
    if (!isSqliteDatabase) {
      // Values are matched through the explicit column lists, not by position, so all 13 target
      // columns must exist in the old table. A NULL in any column declared NOT NULL here makes the
      // insert fail.
      database.execSQL("INSERT INTO `_new_conversation` (`consumerId`,`unreadMessagesCount`,`lastMessageText`,`unreadMessageText`,`spId`,`sid`,`isAlSp`,`uniqueName`,`lastMessageDate`,`lastUnreadMessageDate`,`messagesCount`,`otherMemberName`,`friendlyName`) SELECT `consumerId`,`unreadMessagesCount`,`lastMessageText`,`unreadMessageText`,`spId`,`sid`,`isAlSp`,`uniqueName`,`lastMessageDate`,`lastUnreadMessageDate`,`messagesCount`,`otherMemberName`,`friendlyName` FROM `conversation`");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT INTO `_new_conversation` (`consumerId`,`unreadMessagesCount`,`lastMessageText`,`unreadMessageText`,`spId`,`sid`,`isAlSp`,`uniqueName`,`lastMessageDate`,`lastUnreadMessageDate`,`messagesCount`,`otherMemberName`,`friendlyName`) SELECT `consumerId`,`unreadMessagesCount`,`lastMessageText`,`unreadMessageText`,`spId`,`sid`,`isAlSp`,`uniqueName`,`lastMessageDate`,`lastUnreadMessageDate`,`messagesCount`,`otherMemberName`,`friendlyName` FROM `conversation`");
    }
    if (!isSqliteDatabase) {
      // The old table is dropped only after its rows have been copied; doing these steps in the
      // other order would lose the data.
      database.execSQL("DROP TABLE `conversation`");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE `conversation`");
    }
    if (!isSqliteDatabase) {
      // The rename gives the rebuilt table the name that the entity and its queries use.
      database.execSQL("ALTER TABLE `_new_conversation` RENAME TO `conversation`");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `_new_conversation` RENAME TO `conversation`");
    }
    // The post-migrate hook runs after the table has its final shape, so it sees the version-5
    // layout.
    callback.onPostMigrate(database);
  }
}
