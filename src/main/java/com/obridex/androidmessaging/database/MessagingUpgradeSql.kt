/*
 * Holds the schema of MESSAGE_CHANNEL as ordered steps, one enum entry per database version, each
 * carrying the SQL strings that MessagingDbOpenHelperExtensions executes one by one. Only Version1
 * builds names from ChannelDatabaseConstants. Later entries spell the table and column names as
 * literals, so those must be kept equal to the constants by hand.
 */
package com.obridex.androidmessaging.database

enum class MessagingUpgradeSql(val statements: List<String>) {
    /**
     * CHANNEL_SID is the primary key. MC_SP_ID_CONS_ID_IDX puts SP_ID first, so it can serve
     * lookups by SP_ID alone as well as by SP_ID with CONSUMER_ID, for example WHERE MC_SP_ID = 5
     * AND MC_CONSUMER_ID = 9.
     */
    Version1(
        listOf(
            "CREATE TABLE if not exists ${ChannelDatabaseConstants.DB_TABLE}(\n" +
                    "${ChannelDatabaseConstants.CHANNEL_SID} TEXT PRIMARY KEY ,\n" +
                    "${ChannelDatabaseConstants.SP_ID} INTEGER NOT NULL,\n" +
                    "${ChannelDatabaseConstants.CONSUMER_ID} INTEGER NOT NULL,\n" +
                    "${ChannelDatabaseConstants.FRIENDLY_NAME} TEXT NOT NULL,\n" +
                    "${ChannelDatabaseConstants.UNIQUE_NAME} TEXT NOT NULL,\n" +
                    "${ChannelDatabaseConstants.MESSAGES_COUNT} INTEGER NOT NULL,\n" +
                    "${ChannelDatabaseConstants.UNREAD_MESSAGES_COUNT} INTEGER NOT NULL,\n" +
                    "${ChannelDatabaseConstants.CONSUMER_NAME} TEXT NOT NULL )",
            "create index if not exists MC_SID_SP_ID_IDX on ${ChannelDatabaseConstants.DB_TABLE} " +
                    "(${ChannelDatabaseConstants.CHANNEL_SID}," +
                    "${ChannelDatabaseConstants.SP_ID})",
            "create index if not exists MC_SP_ID_CONS_ID_IDX on ${ChannelDatabaseConstants.DB_TABLE} " +
                    "(${ChannelDatabaseConstants.SP_ID}," +
                    "${ChannelDatabaseConstants.CONSUMER_ID})"
        )
    ),
    /**
     * SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, which is why
     * this addition and the other NOT NULL additions carry a default.
     */
    Version2(
        listOf(
            "ALTER TABLE MESSAGE_CHANNEL ADD COLUMN MC_ENABLED INTEGER " + "NOT NULL default 1;"
        )
    ),
    Version3(
        listOf(
            "ALTER TABLE MESSAGE_CHANNEL ADD COLUMN USER_DELETED INTEGER " + "NOT NULL default 1;"
        )
    ),
    Version4(
        listOf(
            "ALTER TABLE MESSAGE_CHANNEL ADD COLUMN MC_UNREAD_MESSAGE_TEXT TEXT " + "NOT NULL default '';"
        )
    ),
    /**
     * Dates are stored as INTEGER. This column allows null, so it needs no default.
     */
    Version5(
        listOf(
            "ALTER TABLE MESSAGE_CHANNEL ADD COLUMN MC_UNREAD_MESSAGE_DATE INTEGER;"
        )
    ),
    /**
     * The only step after Version1 with more than one statement; the statements run in the listed
     * order.
     */
    Version6(
        listOf(
            "ALTER TABLE MESSAGE_CHANNEL ADD COLUMN MC_LAST_MESSAGE_TEXT TEXT NOT NULL default '';",
            "ALTER TABLE MESSAGE_CHANNEL ADD COLUMN MC_MC_LAST_MESSAGE_DATE INTEGER;"
        )
    ),
    Version7(
        listOf(
            "ALTER TABLE MESSAGE_CHANNEL ADD COLUMN IS_AL_SP INTEGER NOT NULL default 0;"
        )
    ),
    Version8(
        listOf(
            "ALTER TABLE MESSAGE_CHANNEL ADD COLUMN LAST_MESSAGE_DURATION TEXT NOT NULL default '';"
        )
    )


}
