/*
 * Returns a consumer's or a pro's conversation list as a Flow read from the local DAO, optionally
 * first asking the messaging manager to load conversations with their last messages. The returned
 * Flow always comes from the DAO, so remotely loaded data shows up only once it reaches that
 * store.
 */
package com.obridex.androidmessaging.data.conversation

import com.obridex.androidmessaging.manager.MessagingManager
import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.persistence.dao.ConversationDao
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow

class ConversationRepository @Inject constructor(
    private val localDataSource: ConversationDao,
    private val remoteDataSource: Provider<MessagingManager>
) {
    fun getConversationsForConsumer(consumerId: String, shouldFetchFromRemote: Boolean = false): Flow<List<ConversationVO>> {
        if (shouldFetchFromRemote) {
            fetch()
        }
        return localDataSource.getConversationsForConsumer(consumerId = consumerId)
    }

    fun getConversationsForPro(proId: String, shouldFetchFromRemote: Boolean = false): Flow<List<ConversationVO>> {
        if (shouldFetchFromRemote) {
            fetch()
        }
        return localDataSource.getConversationsForPro(spId = proId)
    }

    fun fetch() {
        // The manager is resolved through the Provider on each call rather than at construction.
        remoteDataSource.get()?.loadConversations(shouldLoadLastMessage = true)
    }
}
