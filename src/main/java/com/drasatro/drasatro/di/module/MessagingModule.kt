/*
 * Dagger module that wires the messaging library. A MessagingManagerFactory supplies the
 * conversation DAO, which, together with a lazily requested MessagingManager, backs the
 * conversation repository handed to the inbox view model factory. The event loggers and the
 * authentication repository are singletons backed by app classes, while the other bindings are
 * built again on every injection. A messaging manager is built only from a stored, unexpired
 * Twilio identity token that has a client id; otherwise the binding is null, and an expired token
 * starts a background refresh.
 */
package com.drasatro.drasatro.di.module

import android.content.Context
import com.drasatro.drasatro.core.UserManager
import com.drasatro.drasatro.messages.conversation.AngiConversationEventLogger
import com.drasatro.drasatro.messages.inbox.ASMessagingAuthenticationRepository
import com.drasatro.drasatro.messages.inbox.AngiInboxEventLogger
import com.drasatro.drasatro.messages.inbox.AngiInboxViewModelFactory
import com.drasatro.drasatro.messages.manager.TwilioTokenManager
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository
import com.obridex.androidmessaging.data.conversation.ConversationRepository
import com.obridex.androidmessaging.manager.DefaultMessagingManagerFactory
import com.obridex.androidmessaging.manager.MessagingManager
import com.obridex.androidmessaging.manager.MessagingManagerFactory
import com.obridex.androidmessaging.persistence.dao.ConversationDao
import com.obridex.androidmessaging.view.utils.InboxEventLogger
import com.obridex.androidmessaging.view.utils.MessagingEventLogger
import com.obridex.androidmessaging.webservice.ConversationParticipantType
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Module
class MessagingModule {
    @Provides
    fun provideConversationDao(messagingManagerFactory: MessagingManagerFactory): ConversationDao =
        messagingManagerFactory.getConversationDao()

    /**
     * Takes a Provider so that the unscoped MessagingManager binding is evaluated when the
     * repository asks for it rather than at construction, so a token stored after a refresh can
     * still be picked up.
     */
    @Provides
    fun provideConversationRepository(
        conversationDao: ConversationDao,
        messagingManagerProvider: Provider<MessagingManager>
    ): ConversationRepository =
        ConversationRepository(
            conversationDao,
            messagingManagerProvider
        )

    @Provides
    fun provideInboxViewModelFactory(
        conversationRepository: ConversationRepository,
        messagingAuthenticationRepository: MessagingAuthenticationRepository,
        inboxEventLogger: InboxEventLogger
    ): AngiInboxViewModelFactory =
        AngiInboxViewModelFactory(
            conversationRepository,
            messagingAuthenticationRepository,
            inboxEventLogger
        )

    @Provides
    @Singleton
    fun provideMessagingEventLogger(): MessagingEventLogger =
        AngiConversationEventLogger()

    @Provides
    @Singleton
    fun provideInboxEventLogger(): InboxEventLogger =
        AngiInboxEventLogger()

    @Provides
    @Singleton
    fun provideMessagingAuthenticationRepository(
        twilioTokenManager: TwilioTokenManager,
        userManager: UserManager
    ): MessagingAuthenticationRepository =
        ASMessagingAuthenticationRepository(twilioTokenManager, userManager)

    /**
     * Runs on every injection, so each request checks the token again; it returns null when the
     * token is expired or when the stored token has no client id.
     */
    @Provides
    fun provideMessagingManager(
        messagingManagerFactory: MessagingManagerFactory,
        twilioTokenManager: TwilioTokenManager
    ): MessagingManager? {
        if (twilioTokenManager.isTokenExpired()) {
            // The refresh is launched on a new scope and never awaited, so this call falls through
            // and returns null right away.
            CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
                twilioTokenManager.getTwilioIdentityToken()
            }
        } else {
            val storeIdentityToken = twilioTokenManager.getStoredIdentityToken()
            // A stored token that lacks a client id yields no manager, even though it has not
            // expired.
            if (storeIdentityToken.clientId != null) {
                return messagingManagerFactory.getMessagingManager(
                    storeIdentityToken.clientId!!,
                    null,
                    ConversationParticipantType.CONSUMER,
                    true,
                    5L,
                    storeIdentityToken.token
                )
            }
        }
        return null
    }

    /**
     * Each call builds a new factory, but only the first one becomes the global instance; later
     * factories are returned to the caller without being registered.
     */
    @Provides
    fun provideMessagingManagerFactory(context: Context): MessagingManagerFactory {
        val factory = DefaultMessagingManagerFactory(context)

        MessagingManagerFactory.Util.getInstance()?.let { /* Do nothing if there is already a factory */ }
            ?: run {
                // If no factory exists, set the first factory instance
                MessagingManagerFactory.Util.setInstance(factory)
            }
        return factory
    }
}
