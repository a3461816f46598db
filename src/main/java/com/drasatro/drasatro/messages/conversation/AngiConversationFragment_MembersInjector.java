/*
 * Fills four dependency fields of an AngiConversationFragment. The event logger, the manager
 * factory and the TwilioTokenManager are resolved once per injectMembers call. The messaging
 * manager field instead receives its Provider itself, so the fragment obtains a MessagingManager
 * only when it calls get. The create method and the constructor take the providers in the same
 * order.
 */
package com.drasatro.drasatro.messages.conversation;

import com.drasatro.drasatro.messages.manager.TwilioTokenManager;
import com.obridex.androidmessaging.manager.MessagingManager;
import com.obridex.androidmessaging.manager.MessagingManagerFactory;
import com.obridex.androidmessaging.view.utils.MessagingEventLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AngiConversationFragment_MembersInjector implements
                MembersInjector<AngiConversationFragment> {
    /**
     * Unlike the other three, this provider is handed to the fragment rather than resolved here.
     */
    private final Provider<MessagingManager> messagingManagerProvider;
    private final Provider<MessagingEventLogger> messagingEventLoggerProvider;
    private final Provider<MessagingManagerFactory> messagingManagerFactoryProvider;
    private final Provider<TwilioTokenManager> twilioTokenManagerProvider;

    public AngiConversationFragment_MembersInjector(
                        Provider<MessagingManager> messagingManagerProvider,
                        Provider<MessagingEventLogger> messagingEventLoggerProvider,
                        Provider<MessagingManagerFactory> messagingManagerFactoryProvider,
                        Provider<TwilioTokenManager> twilioTokenManagerProvider) {
        this.messagingManagerProvider = messagingManagerProvider;
        this.messagingEventLoggerProvider = messagingEventLoggerProvider;
        this.messagingManagerFactoryProvider = messagingManagerFactoryProvider;
        this.twilioTokenManagerProvider = twilioTokenManagerProvider;
    }

    public static MembersInjector<AngiConversationFragment> create(
                        Provider<MessagingManager> messagingManagerProvider,
                        Provider<MessagingEventLogger> messagingEventLoggerProvider,
                        Provider<MessagingManagerFactory> messagingManagerFactoryProvider,
                        Provider<TwilioTokenManager> twilioTokenManagerProvider) {
        return new AngiConversationFragment_MembersInjector(messagingManagerProvider,
                        messagingEventLoggerProvider,
                        messagingManagerFactoryProvider,
                        twilioTokenManagerProvider);
    }

    @Override
    public void injectMembers(AngiConversationFragment instance) {
        // The provider is passed without calling get, so no MessagingManager is obtained during
        // injection; each later get on the fragment's field goes back to this binding.
        injectMessagingManager(instance, messagingManagerProvider);
        injectMessagingEventLogger(instance, messagingEventLoggerProvider.get());
        injectMessagingManagerFactory(instance, messagingManagerFactoryProvider.get());
        injectTwilioTokenManager(instance, twilioTokenManagerProvider.get());
    }

    /**
     * Each static helper assigns the one field named in its InjectedFieldSignature.
     * injectMessagingManager takes a Provider, which matches the fragment's Provider-typed field.
     */
    @InjectedFieldSignature("com.drasatro.drasatro.messages.conversation.AngiConversationFragment.messagingEventLogger")
    public static void injectMessagingEventLogger(AngiConversationFragment instance,
                        MessagingEventLogger messagingEventLogger) {
        instance.messagingEventLogger = messagingEventLogger;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.messages.conversation.AngiConversationFragment.messagingManager")
    public static void injectMessagingManager(AngiConversationFragment instance,
                        Provider<MessagingManager> messagingManager) {
        instance.messagingManager = messagingManager;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.messages.conversation.AngiConversationFragment.messagingManagerFactory")
    public static void injectMessagingManagerFactory(AngiConversationFragment instance,
                        MessagingManagerFactory messagingManagerFactory) {
        instance.messagingManagerFactory = messagingManagerFactory;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.messages.conversation.AngiConversationFragment.twilioTokenManager")
    public static void injectTwilioTokenManager(AngiConversationFragment instance,
                        TwilioTokenManager twilioTokenManager) {
        instance.twilioTokenManager = twilioTokenManager;
    }
}
