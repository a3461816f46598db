/*
 * Manages a client identity for API calls: a UUID client id and a server-issued token, both kept
 * in SharedPreferences, plus a short-lived JWT built for each request. getClientInfo looks for a
 * usable token in memory first, then in preferences, and only then calls obtainToken. obtainToken
 * registers a new id when none is stored; otherwise it fetches a token for the stored id and,
 * depending on the server error type, re-registers or marks the client deactivated. refreshToken
 * and registerClient invalidate the token so the next getClientInfo goes back to the network, and
 * most methods that touch state are @Synchronized on the instance.
 */
package com.norrino.library.clientidentification

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.obridex.security.HaJwt
import com.obridex.security.Keystore
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.norrino.library.R
import com.norrino.library.clientidentification.configuration.ClientIdentificationConfiguration
import com.norrino.library.utils.kotlinextensions.sha256
import com.norrino.library.utils.kotlinextensions.toHexString
import timber.log.Timber
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

@Instrumented
internal class ClientIdentificationRepositoryImpl(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val webserviceCreator : ClientIdentificationWebService.Creator,
    private val keystore : Keystore,
    private val haJwt: HaJwt,
    private val apiUserName: String = context.resources.getString(R.string.api_user_name),
    private val configuration : ClientIdentificationConfiguration,
    private val gatewayProxy: String,
) :
    ClientIdentificationRepository{

    /**
     * In-memory copy of the last token; getClientInfo fills it and refreshToken flags it invalid.
     */
    private var clientToken: ClientToken? = null

    /**
     * Lazy, so the configuration is asked for the affiliate id once, when the first request JWT is
     * built, and later changes are not seen.
     */
    private val affiliateIdClaimLazy by lazy {
        "affiliateId" to configuration.getAffiliateId()
    }

    private val apiUserNameClaimLazy by lazy {
        "apiUserName" to apiUserName
    }

    private val jwtHeaderLazy by lazy {
        mapOf("typ" to "JWT")
    }

    @Synchronized
    private fun getClientId() : String {
        // An empty string means no id is stored; obtainToken checks isEmpty to choose between
        // registering and fetching a token.
        return sharedPreferences.getString(clientIdKey, "") ?: ""
    }

    /**
     * Not lazy, so each JWT reads the id stored at that moment, which changes after
     * re-registration.
     */
    private val subClaim get() = "sub" to getClientId()

    private val apiUserNameClaim get() = apiUserNameClaimLazy

    private val jwtHeader get() = jwtHeaderLazy

    private fun httpMethodClaim(httpMethod : String) = "httpMethod" to httpMethod

    /**
     * A fresh UUID on every read gives each request JWT a distinct jti.
     */
    private val jtiClaim get() = "jti" to UUID.randomUUID()

    /**
     * Hex SHA-256 of the raw body bytes; an empty body still yields a hash value.
     */
    private fun bodyHashClaim(bodyBytes : ByteArray) = "bodyHash" to bodyBytes.sha256().toHexString()

    private fun urlClaim(url : String) = "url" to url

    private val affiliateIdClaim get() = affiliateIdClaimLazy

    private fun clearClientId() = storeClientId("")

    private fun saveClientId(clientId : String) = storeClientId(clientId)

    @Synchronized
    private fun storeClientId(clientIdentifier : String ){
        // An empty id removes the key instead of storing "", so later reads get the default.
        if(clientIdentifier.isNotEmpty()){
            sharedPreferences.edit().putString(clientIdKey, clientIdentifier).apply()
        }
        else {
            sharedPreferences.edit().remove(clientIdKey).apply()
        }
    }

    private fun generateClientId() : String {
        return UUID.randomUUID().toString()
    }

    private fun obtainToken() : ClientToken? {
        val clientIdService = webserviceCreator.createWebService(context)

        if(getClientId().isEmpty()) {
            val clientId = generateClientId()
            // blockingGet waits for the network call while getClientInfo holds the instance lock.
            // The id is saved only on success, so a failed registration leaves no id and the next
            // call tries to register again.
            val response = clientIdService.registerClient(gatewayProxy, createRegisterClientDto(clientId)).blockingGet()
            return if(response.isSuccessful) {
                val newToken = response.body()
                saveClientId(clientId)
                newToken
            } else {
                clearClientId()
                null
            }
        }
        else {
            // Only this branch catches exceptions; a throw in the registration branch above
            // reaches the caller.
            try {
                val response = clientIdService.fetchNewToken(gatewayProxy, createFetchNewTokenDto(getClientId())).blockingGet()
                if(response.isSuccessful){
                    return response.body()
                }
                else {
                    val errorJson = response.errorBody()?.string()
                    return if (errorJson == null) {
                        null
                    } else {
                        // The error body is parsed as ClientIdentificationError to pick a
                        // recovery. CLIENT_NOT_REGISTERED or INVALID_CLIENT_SIGNATURE drops the
                        // old id, registers a fresh UUID and returns its token. CLIENT_DEACTIVATED
                        // persists the deactivated flag and returns null; any other type also
                        // returns null.
                        when (GsonInstrumentation.fromJson(Gson(), errorJson, ClientIdentificationError::class.java).getErrorType()) {
                            ErrorType.CLIENT_NOT_REGISTERED, ErrorType.INVALID_CLIENT_SIGNATURE -> {
                                clearClientId()
                                val clientId = generateClientId()
                                val registerResponse = clientIdService.registerClient(gatewayProxy, createRegisterClientDto(clientId)).blockingGet()
                                val newToken = registerResponse.body()
                                saveClientId(clientId)
                                newToken
                            }
                            ErrorType.CLIENT_DEACTIVATED -> {
                                deactivateClient()
                                null
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
            }
            catch (e : Throwable){
                Timber.e(e)
                return null
            }
        }
    }

    @Synchronized
    override fun getClientInfo(): ClientInfo {
        if(!configuration.isEnabled()) {
            Timber.i("API security is disabled")
            // With security off, no token or id is produced; only this path passes true as the
            // third argument.
            return ClientInfo(null, null, true)
        }
        else {
            Timber.i("API security is disabled")
        }

        val clientTokenValue : ClientToken? = clientToken

        // Cheapest source first: the in-memory token, then the stored token string, then the
        // network.
        if(clientTokenValue.isTokenUsable(configuration.isDebugMode())){
            return ClientInfo(clientToken, getClientId())
        }

        // Token string saved by an earlier call, rebuilt as a ClientToken; null when nothing was
        // stored.
        val inMemoryToken = sharedPreferences.getString(tokenKey, null)?.let {
            ClientToken(it)
        }

        inMemoryToken.let {
            if(it.isTokenUsable(configuration.isDebugMode())){
                clientToken = it
                return ClientInfo(it, getClientId())
            }
        }

        val newToken = obtainToken()

        // The cache is overwritten even with null, so the old unusable token is dropped; only a
        // non-null token is persisted.
        clientToken = newToken
        newToken?.let {
            sharedPreferences.edit().putString(tokenKey, it.tokenString).apply()
        }

        // getClientId is read after obtainToken, so an id registered during this call is returned.
        return ClientInfo(clientToken, getClientId())
    }

    @Synchronized
    override fun isDeactivated(): Boolean {
        return readDeactivatedFlag()
    }

    private fun readDeactivatedFlag() : Boolean {
        return sharedPreferences.getBoolean(deactivatedKey, false)
    }

    @Synchronized
    override fun deactivateClient() {
        setDeactivated(true)
    }

    override fun computeClientToken(body : ByteArray, method : String, url: String) : String? {
        if(!configuration.isEnabled()){
            return null
        }

        val claims : MutableMap<String, Any> = mutableMapOf(
            jtiClaim,
            subClaim,
            affiliateIdClaim,
            bodyHashClaim(body),
            httpMethodClaim(method),
            urlClaim(url)
        )
        // The optional claims are added only when configured; toLong throws NumberFormatException
        // for a non-numeric entity id.
        configuration.getEntityId()?.let {
            claims.put(entityIdKey, it.toLong())
        }

        configuration.getEntityHash()?.let {
            claims.put(entityHashKey, it)
        }

        // For example, at now = 1,000,000 ms, 15 minutes adds 900,000 ms, so the token expires at
        // 1,900,000 ms.
        val expirationTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(tokenLifetimeMinutes)

        // Built through haJwt from the header, expiry, endpoint URL, claims, client id and issue
        // time; the call blocks until the result arrives.
        return haJwt.generateJWT(jwtHeader, null, Date(expirationTime), configuration.getEndpointUrl(),  claims, getClientId(), Date()).blockingGet()
    }

    @Synchronized
    override fun registerClient() {
        // The token is invalidated before the id is dropped, so the next getClientInfo finds
        // neither a usable token nor an id and registers anew.
        refreshToken()
        clearClientId()
    }

    @Synchronized
    override fun refreshToken() {
        clientToken?.let {
            // Flags the cached object instead of nulling the field; the stored string is removed
            // below so it cannot be reloaded.
            it.isValid = false
        }
        sharedPreferences.edit().remove(tokenKey).apply()
    }

    private fun setDeactivated(value: Boolean){
        sharedPreferences.edit().putBoolean(deactivatedKey, value).apply()
    }

    private fun createRegisterClientDto(clientId : String) : RegisterClientDTO {
        // Encoded public key from the keystore, Base64 without line wraps, sent with the
        // registration request.
        val publicKey = Base64.encodeToString(keystore.getPublicKey().encoded, Base64.NO_WRAP)
        // The registration JWT carries only the apiUserName claim and no expiry, and it uses the
        // new id before that id is saved.
        return RegisterClientDTO(clientId, publicKey ?: "", haJwt.generateJWT(jwtHeader, null, null, null, mapOf(apiUserNameClaim), clientId, Date()).blockingGet(), apiUserName)
    }

    private fun createFetchNewTokenDto(clientId: String) : FetchNewTokenDTO {
        val claims = mapOf(subClaim, apiUserNameClaim)
        // The fetch JWT carries the sub and apiUserName claims for the stored id.
        return FetchNewTokenDTO(clientId, haJwt.generateJWT(jwtHeader, null, null, null, claims, clientId, Date()).blockingGet())
    }

    @VisibleForTesting
    fun setClientTokenForTesting(clientToken : ClientToken?){
        this.clientToken = clientToken
    }


    companion object {
        /**
         * Opens the private preferences file that holds the token, client id and deactivated flag
         * under the keys below.
         */
        fun getSharedPreferences(context: Context) = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
        private const val sharedPrefsName = "CLIENT_IDENTIFICATION_SHARED_PREFS"
        private const val tokenKey = "CLIENT_TOKEN_KEY"
        private const val clientIdKey = "CLIENT_ID_KEY"
        private const val entityIdKey = "entityId"
        private const val entityHashKey = "entityHash"
        private const val deactivatedKey = "CLIENT_DEACTIVATED_KEY"

        /**
         * Lifetime of each per-request JWT built by computeClientToken.
         */
        private const val tokenLifetimeMinutes = 15L
    }
}
