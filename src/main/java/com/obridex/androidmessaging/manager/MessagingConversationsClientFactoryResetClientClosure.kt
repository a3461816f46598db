package com.obridex.androidmessaging.manager

/**
 * Tells a client user that the client has been shut down.
 */
internal object MessagingConversationsClientFactoryResetClientClosure : (ConversationsClientUser) -> Unit {
    /**
     * Only forwards the shutdown notice. The client itself is not touched.
     */
    override fun invoke(t: ConversationsClientUser) {
        t.onClientShutdown()
    }
}
