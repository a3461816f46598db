/*
 * Caches a user conversation token in private SharedPreferences together with the time it was
 * saved, and treats it as expired 28 minutes after that time. lookupConversationToken reads the
 * cache first. When the cached value is missing or stale, it calls the web service, stores the
 * returned token and returns it. Failures are logged and turned into an empty string, so callers
 * must treat an empty result as no token.
 */
package com.obridex.androidmessaging.manager

import android.content.Context
import android.content.SharedPreferences
import com.obridex.androidmessaging.webservice.ConversationHandlerWebservice
import com.norrino.webservice.NetworkCall
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ConversationTokenManager(
    private val context: Context,
    private val entityId: String,
    private val entityHash: String?,
    val messagingWebserviceFactory: ConversationHandlerWebservice.Factory
) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(MESSAGING_DATA, Context.MODE_PRIVATE)

    /**
     * Writes the save time and the token through one editor. apply updates the in-memory values at
     * once and persists to disk later.
     */
    private fun cacheUserConversationToken(token: String) {
        sharedPreferences.edit()
            .putLong(CONVERSATION_TOKEN_SAVED_TIME, System.currentTimeMillis())
            .putString(CONVERSATION_TOKEN, token)
            .apply()
    }

    private fun getConversationTokenFromServer(): String {
        return try {
            NetworkCall.execute {
                messagingWebserviceFactory.createWebService(context)
                    .getUserConversationToken(entityId, entityId, entityHash).also {
                        cacheUserConversationToken(it.token)
                    }.token
            }
        } catch (throwable: Throwable) {
            // An empty string is returned but never cached, so the next lookup tries the server
            // again.
            Timber.e(throwable)
            ""
        }
    }

    private fun getSavedUserConversationToken(): String {
        return if (this.isTokenExpired.not()) {
            sharedPreferences.getString(CONVERSATION_TOKEN, "").orEmpty()
        } else ""
    }

    val isTokenExpired: Boolean
        get() {
            // When nothing was ever saved, the saved time reads as 0. The expiry is then 28
            // minutes past the epoch, so the token counts as expired.
            return System.currentTimeMillis() > tokenExpiresTime
        }

    val tokenExpiresTime: Long
        get() {
            val createdTime = sharedPreferences.getLong(CONVERSATION_TOKEN_SAVED_TIME, 0)
            return createdTime + CONVERSATION_TOKEN_TIME_TO_LIVE_MILLISECONDS
        }

    /**
     * Get the user's conversation token either from the shared preference cache, if it hasn't expired.
     * Else fetch a new token from the server and cache it.
     */
    internal fun lookupConversationToken(): String {
        val token = getSavedUserConversationToken()
        return if (token.isEmpty()) {
            getConversationTokenFromServer()
        } else {
            token
        }
    }

    fun clearUserConversationToken() {
        sharedPreferences.edit()
            .remove(CONVERSATION_TOKEN_SAVED_TIME)
            .remove(CONVERSATION_TOKEN)
            .apply()
    }

    companion object {
        const val CONVERSATION_TOKEN = "CHAT_TOKEN"
        const val CONVERSATION_TOKEN_SAVED_TIME = "CHAT_TOKEN_SAVED_TIME"
        const val MESSAGING_DATA = "MESSAGING_DATA"

        internal val CONVERSATION_TOKEN_TIME_TO_LIVE_MILLISECONDS: Long =
            TimeUnit.MINUTES.toMillis(28)
    }
}
