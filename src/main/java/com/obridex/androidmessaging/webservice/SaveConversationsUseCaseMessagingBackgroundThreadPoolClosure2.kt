/*
 * Gives a zero-argument function that returns the shared `MessagingBackgroundThreadPool` from
 * `getInstance` each time it is called.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.manager.MessagingBackgroundThreadPool

/**
 * Supplies the shared [MessagingBackgroundThreadPool] instance.
 */
internal object SaveConversationsUseCaseMessagingBackgroundThreadPoolClosure2 : Function0<MessagingBackgroundThreadPool> {
    override fun invoke(): MessagingBackgroundThreadPool = MessagingBackgroundThreadPool.getInstance()
}
