/*
 * A stateless zero-argument function that calls MessagingBackgroundThreadPool.getInstance() on
 * each invocation, so the pool is looked up only when invoked.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.manager.MessagingBackgroundThreadPool

/**
 * Supplies the shared [MessagingBackgroundThreadPool] to [SaveConversationsUseCase.convertConversationToVO].
 */
internal object SaveConversationsUseCaseCompanionConvertConversationToVOMessagingBackgroundThreadPoolClosure2 :
    Function0<MessagingBackgroundThreadPool> {
    override fun invoke(): MessagingBackgroundThreadPool = MessagingBackgroundThreadPool.getInstance()
}
