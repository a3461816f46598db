/*
 * Holds the schema upgrade steps for the conversation store, which HAMessagingDatabase registers
 * when it builds the database. Steps 1→2, 2→3 and 3→4 are hand-written SQL. Step 4→5 is only an
 * annotated spec that Room's generated auto-migration reads. Every hand-written step catches
 * SQLiteException and logs it through Timber instead of rethrowing, so Room carries on after a
 * failed step. The list `all` is built by reflection, so any new nested migration object is picked
 * up without being listed by hand.
 */
package com.obridex.androidmessaging.persistence

import android.database.sqlite.SQLiteException
import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import timber.log.Timber

object RoomMigrations {
    @Instrumented
    object Migrate1to2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // SQLite needs a default value when a NOT NULL column is added to a table that may
                // already hold rows, and each existing row receives that default.
                database.execSQL("ALTER TABLE `MESSAGE_CHANNEL` ADD COLUMN `lastMessageDuration` TEXT NOT NULL DEFAULT ''")
            } catch (e: SQLiteException) {
                Timber.d("Room migration 1 to 2 failed! " + e)
            }
        }
    }

    /* version 3: change tables to lowercase names
     *
     */
    @Instrumented
    object Migrate2to3 : Migration(2, 3) {
        @Suppress("RedundantNullableReturnType")
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // create new versions of the table and copy the data from the original table
                database.execSQL("CREATE TABLE IF NOT EXISTS `message_channel_temporary` (`sid` TEXT NOT NULL, `spId` TEXT NOT NULL, `consumerId` INTEGER NOT NULL, `friendlyName` TEXT NOT NULL, `uniqueName` TEXT NOT NULL, `messagesCount` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `unreadMessageText` TEXT NOT NULL, `otherMemberName` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `isAlSp` INTEGER NOT NULL, `userClosed` INTEGER NOT NULL, `lastUnreadMessageDate` INTEGER, `lastMessageText` TEXT NOT NULL, `lastMessageDate` INTEGER, PRIMARY KEY(`sid`))")
                // The column lists in the INSERT and the SELECT must name the same columns in the
                // same order as the new table, because the values are copied by position.
                database.execSQL("INSERT INTO message_channel_temporary (sid, spId, consumerId, friendlyName, uniqueName, messagesCount, unreadMessagesCount, unreadMessageText, otherMemberName, enabled, isAlSp, userClosed, lastUnreadMessageDate, lastMessageText, lastMessageDate) SELECT sid, spId, consumerId, friendlyName, uniqueName, messagesCount, unreadMessagesCount, unreadMessageText, otherMemberName, enabled, isAlSp, userClosed, lastUnreadMessageDate, lastMessageText, lastMessageDate FROM MESSAGE_CHANNEL")
                database.execSQL("DROP TABLE MESSAGE_CHANNEL")
                database.execSQL("ALTER TABLE message_channel_temporary RENAME TO `conversation`")
            } catch (e: SQLiteException) {
                Timber.d("Room migration 2 to 3 failed! " + e)
            }
        }
    }

    /* version 4: change the consumerId column to TEXT
     *
     */
    @Instrumented
    object Migrate3to4 : Migration(3, 4) {
        @Suppress("RedundantNullableReturnType")
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                // create new versions of the table and copy the data from the original table
                database.execSQL("CREATE TABLE IF NOT EXISTS `conversation_temporary` (`sid` TEXT NOT NULL, `spId` TEXT NOT NULL, `consumerId` TEXT NOT NULL, `friendlyName` TEXT NOT NULL, `uniqueName` TEXT NOT NULL, `messagesCount` INTEGER NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `unreadMessageText` TEXT NOT NULL, `otherMemberName` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `isAlSp` INTEGER NOT NULL, `userClosed` INTEGER NOT NULL, `lastUnreadMessageDate` INTEGER, `lastMessageText` TEXT NOT NULL, `lastMessageDate` INTEGER, PRIMARY KEY(`sid`))")
                database.execSQL("INSERT INTO conversation_temporary (sid, spId, consumerId, friendlyName, uniqueName, messagesCount, unreadMessagesCount, unreadMessageText, otherMemberName, enabled, isAlSp, userClosed, lastUnreadMessageDate, lastMessageText, lastMessageDate) SELECT sid, spId, consumerId, friendlyName, uniqueName, messagesCount, unreadMessagesCount, unreadMessageText, otherMemberName, enabled, isAlSp, userClosed, lastUnreadMessageDate, lastMessageText, lastMessageDate FROM `conversation`")
                // The old table must be dropped before the rename, because the new table takes the
                // same name `conversation`.
                database.execSQL("DROP TABLE conversation")
                database.execSQL("ALTER TABLE conversation_temporary RENAME TO `conversation`")
            } catch (e: SQLiteException) {
                Timber.d("Room migration 3 to 4 failed! " + e)
            }
        }
    }


    /**
     * Room cannot tell a removed column from a renamed one on its own, so these entries tell the
     * generated 4→5 migration to drop both columns from conversation.
     */
    @DeleteColumn.Entries(
        DeleteColumn(tableName = "conversation", columnName = "userClosed"),
        DeleteColumn(tableName = "conversation", columnName = "enabled")
    )
    class Migrate4to5 : AutoMigrationSpec


    val all by lazy {
        // objectInstance is null for the plain class Migrate4to5 and non-null for each `object`
        // migration. mapNotNull therefore keeps only the singletons, and filterIsInstance keeps
        // those that are Migration.
        RoomMigrations::class.nestedClasses.mapNotNull { it.objectInstance }
            .filterIsInstance<Migration>()
            .toTypedArray()
    }

}
