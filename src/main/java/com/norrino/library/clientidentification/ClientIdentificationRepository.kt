package com.norrino.library.clientidentification

import java.io.IOException

/**
 * Provides the client identification state and the client token computation used by the
 * client identification interceptors.
 */
interface ClientIdentificationRepository {

    /**
     * @return the information needed to authenticate a client to the API. The token and
     * clientIdentifier may be null.
     */
    @Throws(IOException::class)
    fun getClientInfo(): ClientInfo

    fun isDeactivated(): Boolean
    fun deactivateClient()

    /**
     * A null result means no client token could be computed. The refresh interceptor then returns
     * the original error response instead of retrying.
     */
    fun computeClientToken(body: ByteArray, method: String, url: String): String?

    fun registerClient()
    fun refreshToken()

    companion object {
        const val HA_TOKEN_HEADER = "HA_TOKEN"
        const val HA_CLIENT_TOKEN_HEADER = "HA_CLIENT_TOKEN"
        const val CLIENT_ID_PARAM = "r_client_id"
    }
}
