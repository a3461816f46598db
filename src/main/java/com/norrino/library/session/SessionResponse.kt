/*
 * Holds the session ID that the create endpoint returns.
 */
package com.norrino.library.session

data class SessionResponse(val sessionId: String)
