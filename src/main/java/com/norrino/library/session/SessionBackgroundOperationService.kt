/*
 * Contract for saving a session and for creating one from a user agent and an entity id.
 */
package com.norrino.library.session

interface SessionBackgroundOperationService {
    fun saveSession(session: Session)

    fun createSession(session: Session, clientUserAgent: String, entityId: Long)

}
