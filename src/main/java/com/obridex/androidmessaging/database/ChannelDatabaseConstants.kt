/*
 * Defines the MESSAGE_CHANNEL table name and its sixteen column names as string constants.
 * MessagingUpgradeSql builds its Version1 statements from them, and DEFAULT_PROJECTION lists them
 * for reads, so a changed value must still match the column the migrations created.
 */
package com.obridex.androidmessaging.database

import android.provider.BaseColumns

object ChannelDatabaseConstants : BaseColumns {
    // Database table
    const val DB_TABLE = "MESSAGE_CHANNEL"

    const val CHANNEL_SID = "CHANNEL_SID"
    const val SP_ID = "MC_SP_ID"
    const val CONSUMER_ID = "MC_CONSUMER_ID"
    const val FRIENDLY_NAME = "FRIENDLY_NAME"
    const val UNIQUE_NAME = "UNIQUE_NAME"
    const val MESSAGES_COUNT = "MC_MESSAGES_COUNT"
    const val UNREAD_MESSAGES_COUNT = "MC_UNREAD_MESSAGES_COUNT"
    const val UNREAD_MESSAGE_TEXT = "MC_UNREAD_MESSAGE_TEXT"
    const val CONSUMER_NAME = "CONSUMER_NAME"
    const val MC_ENABLED = "MC_ENABLED"
    const val USER_DELETED = "USER_DELETED"
    const val MC_UNREAD_MESSAGE_DATE = "MC_UNREAD_MESSAGE_DATE"
    /**
     * The stored name repeats the MC_ prefix, and Version6 adds the column by this exact literal,
     * so the two strings have to stay equal for reads to find it.
     */
    const val MC_LAST_MESSAGE_DATE = "MC_MC_LAST_MESSAGE_DATE"
    const val LAST_MESSAGE_TEXT = "MC_LAST_MESSAGE_TEXT"
    const val LAST_MESSAGE_DURATION = "LAST_MESSAGE_DURATION"
    const val IS_AL_SP = "IS_AL_SP"

    @JvmField
    val DEFAULT_PROJECTION = arrayOf(
            CHANNEL_SID,
            SP_ID,
            CONSUMER_ID,
            FRIENDLY_NAME,
            UNIQUE_NAME,
            MESSAGES_COUNT,
            UNREAD_MESSAGES_COUNT,
            UNREAD_MESSAGE_TEXT,
            CONSUMER_NAME,
            MC_ENABLED,
            USER_DELETED,
            MC_UNREAD_MESSAGE_DATE,
            LAST_MESSAGE_TEXT,
            MC_LAST_MESSAGE_DATE,
            LAST_MESSAGE_DURATION,
            IS_AL_SP
    )
}
