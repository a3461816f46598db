/*
 * Contract for checking authorization and for observing the current messaging user, which may be
 * null.
 */
package com.obridex.androidmessaging.data.auth

import kotlinx.coroutines.flow.Flow

interface MessagingAuthenticationRepository {
    suspend fun isAuthorized(): Boolean

    val currentUserFlow: Flow<MessagingUser?>
}
