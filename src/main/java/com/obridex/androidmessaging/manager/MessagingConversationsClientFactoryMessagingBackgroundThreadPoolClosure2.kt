/*
 * Supplies the factory's thread pool by returning MessagingBackgroundThreadPool.getInstance() on
 * each invocation.
 */
package com.obridex.androidmessaging.manager

internal object MessagingConversationsClientFactoryMessagingBackgroundThreadPoolClosure2 : () -> MessagingBackgroundThreadPool {
    override fun invoke(): MessagingBackgroundThreadPool {
        return MessagingBackgroundThreadPool.getInstance()
    }
}
