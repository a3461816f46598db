/*
 * Room entity for one row of the conversation table, keyed by sid, holding a conversation's
 * message and unread counts, preview texts and dates.
 */
package com.obridex.androidmessaging.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The three trailing fields have defaults, so a row can be built without them, and a null date
 * means none is set; Room needs a registered type converter to store the Date columns.
 */
@Entity(tableName = "conversation")
data class ConversationVO(
	@PrimaryKey
	@ColumnInfo(name = "sid")
	val sid: String,
	@ColumnInfo(name = "spId")
	val spId: String,
	@ColumnInfo(name = "consumerId")
	val consumerId: String,
	@ColumnInfo(name = "friendlyName")
	val friendlyName: String,
	@ColumnInfo(name = "uniqueName")
	val uniqueName: String,
	@ColumnInfo(name = "messagesCount")
	val messagesCount: Long,
	@ColumnInfo(name = "unreadMessagesCount")
	val unreadMessagesCount: Long,
	@ColumnInfo(name = "unreadMessageText")
	val unreadMessageText: String,
	@ColumnInfo(name = "otherMemberName")
	val otherMemberName: String,
	@ColumnInfo(name = "isAlSp")
	val isAlSp: Boolean,
	@ColumnInfo(name = "lastUnreadMessageDate")
    val lastUnreadMessageDate: Date? = null,
	@ColumnInfo(name = "lastMessageText")
    val lastMessageText: String = "",
	@ColumnInfo(name = "lastMessageDate")
	val lastMessageDate: Date? = null
)
