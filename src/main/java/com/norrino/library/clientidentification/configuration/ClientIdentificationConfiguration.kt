/*
 * Declares the settings an implementation supplies: endpoint URL, optional entity hash and id,
 * affiliate id, and flags.
 */
package com.norrino.library.clientidentification.configuration

interface ClientIdentificationConfiguration {
    fun getEndpointUrl(): String
    fun getEntityHash(): String?
    fun getEntityId(): Long?
    fun getAffiliateId(): Long
    fun isDebugMode(): Boolean
    /**
     * Implementations that don't override this report enabled.
     */
    fun isEnabled(): Boolean = true
}
