/*
 * Applies one schema step per function by reading the matching MessagingUpgradeSql entry and
 * executing its statements in list order against the given database. DefaultMessagingDbOpenHelper
 * calls the eight functions from 1 to 8, and later steps alter the table that Version1 creates, so
 * the call order matters. None of the functions opens a transaction. If a statement throws, the
 * loop stops and the exception propagates, and the earlier statements of that step stay executed
 * unless a caller's transaction rolls them back.
 */
package com.obridex.androidmessaging.database

import android.database.sqlite.SQLiteDatabase

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

// Statements are executed through New Relic's SQLite instrumentation.
@Instrumented
object MessagingDbOpenHelperExtensions {
    /**
     * Creates MESSAGE_CHANNEL with its first eight columns if it is absent, then two indexes. The
     * index statements need the table to exist, so the list order is required.
     */
    @JvmStatic
    fun upgradeToMessagingVersion1(sqLiteDatabase: SQLiteDatabase) {
        val sqls = MessagingUpgradeSql.Version1.statements
        for (sql in sqls) {
            if (sqLiteDatabase is SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, sql)
                continue
            }
            sqLiteDatabase.execSQL(sql)
        }
    }

    /**
     * Adds MC_ENABLED, a non-null integer that existing rows receive as 1.
     */
    @JvmStatic
    fun upgradeToMessagingVersion2(sqLiteDatabase: SQLiteDatabase) {
        val sqls = MessagingUpgradeSql.Version2.statements
        for (sql in sqls) {
            if (sqLiteDatabase is SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, sql)
                continue
            }
            sqLiteDatabase.execSQL(sql)
        }
    }

    /**
     * Adds USER_DELETED, which is also filled with 1 on existing rows.
     */
    @JvmStatic
    fun upgradeToMessagingVersion3(sqLiteDatabase: SQLiteDatabase) {
        val sqls = MessagingUpgradeSql.Version3.statements
        for (sql in sqls) {
            if (sqLiteDatabase is SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, sql)
                continue
            }
            sqLiteDatabase.execSQL(sql)
        }
    }

    /**
     * Adds MC_UNREAD_MESSAGE_TEXT as a non-null text column with a default.
     */
    @JvmStatic
    fun upgradeToMessagingVersion4(sqLiteDatabase: SQLiteDatabase) {
        val sqls = MessagingUpgradeSql.Version4.statements
        for (sql in sqls) {
            if (sqLiteDatabase is SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, sql)
                continue
            }
            sqLiteDatabase.execSQL(sql)
        }
    }

    /**
     * Adds MC_UNREAD_MESSAGE_DATE, an integer column that existing rows read as null.
     */
    @JvmStatic
    fun upgradeToMessagingVersion5(sqLiteDatabase: SQLiteDatabase) {
        val sqls = MessagingUpgradeSql.Version5.statements
        for (sql in sqls) {
            if (sqLiteDatabase is SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, sql)
                continue
            }
            sqLiteDatabase.execSQL(sql)
        }
    }

    /**
     * Runs two statements, which add the last message text column and then the date column.
     */
    @JvmStatic
    fun upgradeToMessagingVersion6(sqLiteDatabase: SQLiteDatabase) {
        val sqls = MessagingUpgradeSql.Version6.statements
        for (sql in sqls) {
            if (sqLiteDatabase is SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, sql)
                continue
            }
            sqLiteDatabase.execSQL(sql)
        }
    }

    /**
     * Adds IS_AL_SP, which existing rows receive as 0.
     */
    @JvmStatic
    fun upgradeToMessagingVersion7(sqLiteDatabase: SQLiteDatabase) {
        val sqls = MessagingUpgradeSql.Version7.statements
        for (sql in sqls) {
            if (sqLiteDatabase is SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, sql)
                continue
            }
            sqLiteDatabase.execSQL(sql)
        }
    }

    /**
     * Adds LAST_MESSAGE_DURATION, stored as text rather than as an integer.
     */
    @JvmStatic
    fun upgradeToMessagingVersion8(sqLiteDatabase: SQLiteDatabase) {
        val sqls = MessagingUpgradeSql.Version8.statements
        for (sql in sqls) {
            if (sqLiteDatabase is SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(sqLiteDatabase, sql)
                continue
            }
            sqLiteDatabase.execSQL(sql)
        }
    }
}
