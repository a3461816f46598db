/*
 * Builds the messaging objects for an entity from one Context. Each call creates a new token
 * manager and web service factory, takes the DAO from the database instance, and uses the shared
 * eligibility cache and the IO scheduler.
 */
package com.obridex.androidmessaging.manager

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obridex.androidmessaging.persistence.HAMessagingDatabase
import com.obridex.androidmessaging.persistence.dao.ConversationDao
import com.obridex.androidmessaging.webservice.ConversationHandlerWebservice
import com.obridex.androidmessaging.webservice.ConversationParticipantType
import io.reactivex.schedulers.Schedulers

class DefaultMessagingManagerFactory(val context: Context): MessagingManagerFactory {

    /**
     * Holds the provider set by enableEncryption and stays null until that method is called.
     */
    private var passphraseProvider: MessagingManagerFactory.EncryptionPassphraseProvider? = null

    override fun enableEncryption(passphraseProvider: MessagingManagerFactory.EncryptionPassphraseProvider) {
        this.passphraseProvider = passphraseProvider
    }

    override fun getConversationTokenManager(entityId: String, entityHash: String?): ConversationTokenManager {
        return ConversationTokenManager(context, entityId, entityHash, ConversationHandlerWebservice.Factory())
    }

    /**
     * Each call builds a fresh ConversationTokenManager for the same entity. Token state is
     * therefore shared only through SharedPreferences, not through object instances.
     */
    override fun getMessagingManager(entityId: String, entityHash: String?, participantType: ConversationParticipantType, showAppMessaging: Boolean, closeUnusedConversationDelayMinutes: Long, chatTokenAl: String?): MessagingManager {
        return MessagingManager(context,
                entityId,
                entityHash,
                participantType,
                getConversationDao(),
                getConversationTokenManager(entityId, entityHash),
                ConversationHandlerWebservice.Factory(),
                showAppMessaging,
                Schedulers.io(),
                EligibilityCache.getInstance(),
                closeUnusedConversationDelayMinutes,
                chatTokenAl)
    }

    override fun getConversationDao(): ConversationDao {
        return HAMessagingDatabase.getInstance(context).conversationDao()
    }

    /**
     * Looked up on each access rather than held in a field.
     */
    override val crashlytics: FirebaseCrashlytics get() {
        return FirebaseCrashlytics.getInstance()
    }
}
