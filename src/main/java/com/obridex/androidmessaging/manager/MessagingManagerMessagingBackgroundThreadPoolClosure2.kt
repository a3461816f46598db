/*
 * Lazy initializer that returns the shared MessagingBackgroundThreadPool for MessagingManager's
 * delegated property.
 */
package com.obridex.androidmessaging.manager

object MessagingManagerMessagingBackgroundThreadPoolClosure2: () -> MessagingBackgroundThreadPool {
    override fun invoke(): MessagingBackgroundThreadPool {
        return MessagingBackgroundThreadPool.getInstance();
    }
}
