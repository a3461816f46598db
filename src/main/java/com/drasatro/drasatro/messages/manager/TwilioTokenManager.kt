/*
 * Supplies a Twilio identity token and client id. A fresh pair is fetched from the data manager
 * when the cached one is older than 28 minutes and conversations are enabled; otherwise the pair
 * is read from preferences. Preferences hold the shared state: the token, the client id and the
 * fetch timestamp that the expiry check measures against.
 */
package com.drasatro.drasatro.messages.manager

import com.drasatro.drasatro.configuration.manager.ConfigurationManager
import com.drasatro.drasatro.core.data.KotlinDataManager
import com.drasatro.drasatro.core.data.NetworkResult
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.messages.model.TwilioIdentityToken
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TwilioTokenManager @Inject constructor(
    private val dataManager: KotlinDataManager,
    private val prefsManager: DefaultPreferencesManager,
    private val configManager: ConfigurationManager,
) {

    companion object {
        private val TTL_MILLISECONDS = TimeUnit.MINUTES.toMillis(28)

        fun getTtlMilliseconds() = TTL_MILLISECONDS
    }

    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Warms the cache in the background on construction; the returned token is discarded.
     */
    init {
        scope.launch {
            getTwilioIdentityToken()
        }
    }

    suspend fun getTwilioIdentityToken(): TwilioIdentityToken =
        if (isTokenExpired() && configManager.getConfiguration().isConversationsEnabled()) {
            when (val result = dataManager.getTwilioIdentityToken()) {
                is NetworkResult.Success<*> -> {
                    // Null data becomes an empty pair, which fails isValid. Preferences and the
                    // timestamp stay unchanged, so the next call fetches again.
                    val twilioIdentityToken = (result.data as TwilioIdentityToken?)
                        ?: TwilioIdentityToken("", "")
                    if (twilioIdentityToken.isValid) {
                        prefsManager.setTwilioIdentityToken(twilioIdentityToken.token)
                        prefsManager.setTwilioClientId(twilioIdentityToken.clientId)
                        // Writing the timestamp restarts the expiry window. A fetch at T stays
                        // fresh until T + 1,680,000 ms.
                        prefsManager.setTwilioTokenTimestamp(System.currentTimeMillis())
                    }
                    twilioIdentityToken
                }
                else -> TwilioIdentityToken("", "")
            }
        } else {
            TwilioIdentityToken(
                prefsManager.getTwilioIdentityToken(),
                prefsManager.getTwilioClientId(),
            )
        }

    fun isTokenExpired(): Boolean =
        System.currentTimeMillis() > prefsManager.getTwilioTokenTimestamp() + getTtlMilliseconds()

    fun getStoredIdentityToken(): TwilioIdentityToken =
        TwilioIdentityToken(
            prefsManager.getTwilioIdentityToken(),
            prefsManager.getTwilioClientId(),
        )
}
