package com.obridex.androidmessaging.manager

/**
 * This interface is responsible for client clients the MessagingManager needs to implement.
 */
interface ConversationsClientUser {
    /**
     * Callback function executed when we are done sending updates to the client
     * Client lifecycles should stop any interactions from this class when notified
     */
    fun onClientShutdown()
}
