/*
 * Exposes the singleton-scoped ConversationRepository through a Hilt entry point, for code that
 * cannot receive it by constructor injection.
 */
package com.obridex.androidmessaging.di

import com.obridex.androidmessaging.data.conversation.ConversationRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface MessagingSingletonEntryPoint {
    fun getConversationRepository(): ConversationRepository
}
