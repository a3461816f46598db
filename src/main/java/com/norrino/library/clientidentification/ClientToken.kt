/*
 * A raw token string with a mutable validity flag that invalidation flips in place.
 */
package com.norrino.library.clientidentification

data class ClientToken(private val apiToken: String, var isValid: Boolean = true) {
    val tokenString get() = apiToken
}
