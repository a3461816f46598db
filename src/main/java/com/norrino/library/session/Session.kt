/*
 * Holds a session's identifiers, its affiliate and referral data, and an expiry timestamp in epoch
 * milliseconds.
 */
package com.norrino.library.session

import java.util.Date

data class Session @JvmOverloads constructor(
        var sessionId: String?,
        val affiliateCode: String,
        val entryPointId: Int?,
        val expirationTime: Long = 0,
        val referralUrl: String?,
        val linkId: String? = null,
        val responsysEid: String? = null,
        val todoId: Long? = null) {
    /**
     * Copies the given session with a freshly computed expiration time.
     */
    constructor(session: Session) : this(
            session.sessionId,
            session.affiliateCode,
            session.entryPointId,
            SessionManager.getInstance().computeExpiryTime(),
            session.referralUrl,
            session.linkId,
            session.responsysEid,
            session.todoId)

    /**
     * An expiry of 0 or less means the session never expires. Otherwise, an expiry of 1000 counts
     * as expired at 1001 but not at 1000.
     */
    fun isExpired(): Boolean {
        return expirationTime > 0 && Date().time > expirationTime
    }
}
