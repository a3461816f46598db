/*
 * Result of getClientInfo: token, client id, and whether API security is switched off.
 */
package com.norrino.library.clientidentification

data class ClientInfo(val clientToken: ClientToken? = null, val clientId: String? = null, var securityDisabled: Boolean = false)
