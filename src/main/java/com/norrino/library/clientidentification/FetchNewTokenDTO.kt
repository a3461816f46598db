/*
 * Holds a client id and its request token as one value.
 */
package com.norrino.library.clientidentification

data class FetchNewTokenDTO(
    val clientId: String,
    val requestToken: String
)
