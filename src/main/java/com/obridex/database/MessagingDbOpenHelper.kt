/*
 * Shared SQLiteOpenHelper base for messaging databases: passes no cursor factory and makes each
 * subclass supply applicationId.
 */
package com.obridex.database

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

/**
 * Base SQLiteOpenHelper for the messaging database.
 */
abstract class MessagingDbOpenHelper(
    context: Context,
    name: String,
    version: Int,
) : SQLiteOpenHelper(context, name, null, version) {

    abstract val applicationId: String
}
