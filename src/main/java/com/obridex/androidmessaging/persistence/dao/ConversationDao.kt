/*
 * Data-access layer for the conversation table, where Room generates the abstract query methods
 * and the concrete wrappers delegate to them. Reads come as one-shot lists, single nullable rows,
 * or Flows that emit again whenever the table changes. save is an upsert keyed on sid, run inside
 * one transaction so the existence check and the following insert or update are not split by other
 * writes.
 */
package com.obridex.androidmessaging.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.obridex.androidmessaging.model.ConversationVO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ConversationDao {

    companion object {
        private const val GET_CHANNEL_QUERY_SPID_CONSUMERID = "select * from conversation where spId = :spId and consumerId = :consumerId"
    }

    @Query("select * from conversation where consumerId = :consumerId")
    abstract fun getChannelsForConsumer( consumerId: String ): List<ConversationVO>


    @Query("select * from conversation where consumerId = :consumerId")
    abstract fun getConversationsForConsumer( consumerId: String ): Flow<List<ConversationVO>>


    @Query("select * from conversation where spId = :spId")
    abstract fun getConversationsForPro( spId: String ): Flow<List<ConversationVO>>

    /**
     * Returns null when no row matches both ids.
     */
    @Query(GET_CHANNEL_QUERY_SPID_CONSUMERID)
    abstract fun get(spId: String, consumerId: String): ConversationVO?


    @Query("select * from conversation where sid = :sid")
    abstract fun get(sid: String): ConversationVO?

    @Insert
    abstract fun insertRoom(conversation: ConversationVO)
    @Update
    abstract fun updateRoom(conversation: ConversationVO)


    /**
     * Returns the number of rows removed, so 0 means the sid was not stored.
     */
    @Query("delete from conversation where sid = :sid")
    abstract fun deleteRoom(sid: String): Int

    fun insert(conversation: ConversationVO) = insertRoom(conversation)

    fun update(conversation: ConversationVO) = updateRoom(conversation)

    fun delete(channelSid: String) = deleteRoom(channelSid)

    /**
     * Deletes by sid only; the other fields of the passed object play no part.
     */
    fun delete(conversation: ConversationVO) = delete(conversation.sid)

    @Query("select * from conversation where consumerId = :consumerId and unreadMessagesCount > 0")
    abstract fun getUnreadChannelsForConsumer(consumerId: Long): List<ConversationVO>

    /**
     * Sums over every conversation row, whatever its consumerId or spId.
     */
    @Query("SELECT SUM(unreadMessagesCount) FROM conversation where unreadMessagesCount > 0")
    abstract fun getUnreadMessageCount(): Int


    @Query("SELECT EXISTS(SELECT * FROM conversation WHERE sid = :sid)")
    abstract fun existsInDb(sid: String):Boolean

    @Transaction
    open fun save(conversation: ConversationVO) {
        if (!existsInDb(conversation.sid))
            insert(conversation)
        else
            update(conversation)
    }
}
