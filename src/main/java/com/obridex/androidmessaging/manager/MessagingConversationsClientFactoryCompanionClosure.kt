/*
 * Function object that wraps a given MsgConversationsClient in a new
 * MessagingConversationsClientFactory each time it is invoked.
 */
package com.obridex.androidmessaging.manager

internal object MessagingConversationsClientFactoryCompanionClosure : (MsgConversationsClient) -> MessagingConversationsClientFactory {
    override fun invoke(messagingConversationsClient: MsgConversationsClient): MessagingConversationsClientFactory {
        return MessagingConversationsClientFactory(messagingConversationsClient)
    }
}
