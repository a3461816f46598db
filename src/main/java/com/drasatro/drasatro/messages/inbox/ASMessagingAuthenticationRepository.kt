/*
 * Gives the messaging library the current user and an authorization check. The user is built from
 * the identity token's client ID, and authorization comes from the user manager's consumer login
 * state.
 */
package com.drasatro.drasatro.messages.inbox

import com.drasatro.drasatro.core.UserManager
import com.drasatro.drasatro.messages.manager.TwilioTokenManager
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository
import com.obridex.androidmessaging.data.auth.MessagingUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ASMessagingAuthenticationRepository(
        private val tokenManager: TwilioTokenManager,
        private val userManager: UserManager,
) : MessagingAuthenticationRepository {
    /**
     * Each collection asks the token manager again and emits a single value, which is null when
     * the token has no client ID.
     */
    override val currentUserFlow: Flow<MessagingUser?> = flow {
        val clientId = tokenManager.getTwilioIdentityToken().clientId
        emit(clientId?.let { MessagingUser.Consumer(clientId) })
    }

    override suspend fun isAuthorized(): Boolean = userManager.isConsumerLoggedIn()
}
