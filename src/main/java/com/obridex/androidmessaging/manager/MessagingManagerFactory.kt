/*
 * Defines how callers obtain a MessagingManager, its token manager and DAO, the Crashlytics handle
 * and encryption setup. A process-wide instance is kept in the companion.
 */
package com.obridex.androidmessaging.manager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obridex.androidmessaging.persistence.dao.ConversationDao
import com.obridex.androidmessaging.webservice.ConversationParticipantType

interface MessagingManagerFactory {

    fun getMessagingManager(entityId: String, entityHash: String?, participantType: ConversationParticipantType, showAppMessaging: Boolean = false, closeUnusedConversationDelayMinutes : Long, chatTokenAl : String? = null) : MessagingManager;

    fun getConversationTokenManager(entityId: String, entityHash: String?) : ConversationTokenManager;

    fun getConversationDao() : ConversationDao;

    val crashlytics: FirebaseCrashlytics

    fun enableEncryption(passphraseProvider: EncryptionPassphraseProvider);

    interface EncryptionPassphraseProvider {
        val passphrase: String
    }

    companion object Util {
        /**
         * JvmName keeps the property getter from clashing with getInstance() on the JVM; the
         * setter is private, so callers change it through setInstance.
         */
        @get:JvmName("instanceValue")
        var instance: MessagingManagerFactory? = null
            private set

        fun getInstance(): MessagingManagerFactory? {
            return instance;
        }

        fun setInstance(instance: MessagingManagerFactory?) {
            this.instance = instance;
        }
    }
}
