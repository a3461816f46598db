/*
 * Supplies endpoint, token, expiry, retry and debug settings; enabled defaults to true unless
 * overridden.
 */
package com.norrino.library.clientidentification.configuration

interface ClientIdentificationConfiguration {
    fun getEndpointUrl(): String
    fun getRequestToken(): String?
    fun getTokenExpiry(): Long?
    fun getRetryIntervalMillis(): Long
    fun isDebugMode(): Boolean
    fun isEnabled(): Boolean = true
}
