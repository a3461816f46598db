/*
 * Opens the messaging database and builds its schema by replaying every MessagingUpgradeSql step,
 * from version 1 through 8, in order. A new database and an upgrade both make the same eight
 * calls, and oldVersion and newVersion are unused, so any added step has to be appended to both
 * lists. The companion keeps one shared helper, which getInstance creates lazily and
 * changeInstanceContext replaces.
 */
package com.obridex.androidmessaging.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.obridex.database.MessagingDbOpenHelper

class DefaultMessagingDbOpenHelper @JvmOverloads constructor(
        context: Context,
        name: String = "androidMessagingTest",
        version: Int = 1
) : MessagingDbOpenHelper(context, name, version) {

    /**
     * The !! throws if the database is null. After it the parameter is smart-cast to non-null, so
     * the later calls need no check.
     */
    override fun onCreate(sqLiteDatabase: SQLiteDatabase?) {
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion1(sqLiteDatabase!!)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion2(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion3(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion4(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion5(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion6(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion7(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion8(sqLiteDatabase)
    }

    /**
     * Ignores oldVersion and newVersion and makes the same eight calls as onCreate, in the same
     * order.
     */
    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion1(sqLiteDatabase!!)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion2(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion3(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion4(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion5(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion6(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion7(sqLiteDatabase)
        MessagingDbOpenHelperExtensions.upgradeToMessagingVersion8(sqLiteDatabase)
    }

    override val applicationId: String = "com.obridex.androidmessaging"

    companion object {
        /**
         * Shared helper, null until getInstance or changeInstanceContext first assigns it.
         */
        private var instance: DefaultMessagingDbOpenHelper? = null

        /**
         * Always replaces the shared helper with a new one built on the given context, using the
         * default name and version.
         */
        fun changeInstanceContext(context: Context) {
            instance = DefaultMessagingDbOpenHelper(context)
        }

        /**
         * The context is used only when no helper exists yet. Later calls return the existing
         * helper, whatever context they pass.
         */
        fun getInstance(context: Context): DefaultMessagingDbOpenHelper {
            if (instance == null) {
                instance = DefaultMessagingDbOpenHelper(context)
            }
            return instance!!
        }
    }

}
