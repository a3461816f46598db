/*
 * Supplies singleton-component Hilt bindings for the conversation DAO, the avatar mapper and the
 * media intent factory.
 */
package com.obridex.androidmessaging.di

import android.content.Context
import com.obridex.androidmessaging.domain.Mapper
import com.obridex.androidmessaging.persistence.HAMessagingDatabase
import com.obridex.androidmessaging.persistence.dao.ConversationDao
import com.obridex.androidmessaging.util.MediaIntentFactory
import com.obridex.inbox.Avatar
import com.obridex.inbox.compose.data.ComposeMessageDetails
import com.obridex.inbox.ui.mappers.ComposeMessageDetailsToAvatar
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MessagingSingletonModule {
    companion object {
        /**
         * Obtains the DAO from HAMessagingDatabase.getInstance using the application context, so a
         * short-lived Activity context is never handed to the database.
         */
        @Provides
        fun provideConversationDao(@ApplicationContext context: Context): ConversationDao =
            HAMessagingDatabase.getInstance(context)
                .conversationDao()

        /**
         * Binds the generic Mapper<ComposeMessageDetails, Avatar> type, so consumers inject the
         * interface and not the concrete mapper class.
         */
        @Provides
        fun provideComposeMessageDetailsToAvatarMapper(): Mapper<ComposeMessageDetails, Avatar> =
            ComposeMessageDetailsToAvatar()

        /**
         * Returns the MediaIntentFactory object itself rather than constructing a new instance.
         */
        @Provides
        fun provideMediaIntentFactory(): MediaIntentFactory = MediaIntentFactory
    }
}
