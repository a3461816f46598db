/*
 * Keeps one process-wide instance that passes session creation and forced session writes to the
 * inherited executor, where a SessionFetchLogic built from the first caller's context does the
 * network work. Contexts passed to later getOrCreate calls are ignored.
 */
package com.norrino.library.session

import android.content.Context

import com.norrino.library.webservice.WebserviceFactory

class SessionBackgroundThreadPoolImpl private constructor(val context: Context, private val fetchLogic: SessionFetchLogic = SessionFetchLogic(context, WebserviceFactory())): HABaseBackgroundThreadPoolImpl(), SessionBackgroundOperationService{
    companion object {
        /**
         * Volatile lets threads that read outside the lock see a fully published instance.
         */
        @Volatile private var instance: SessionBackgroundThreadPoolImpl? = null

        @JvmStatic
        fun getOrCreate(context: Context): SessionBackgroundThreadPoolImpl{
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two racing threads from each
                // building an instance.
                instance ?: SessionBackgroundThreadPoolImpl(context).also { instance = it }
            }
        }

    }

    override fun createSession(session: Session, clientUserAgent: String, entityId: Long){
        // Run the session creation off the calling thread
        executor.execute { fetchLogic.createSession(session, clientUserAgent, entityId) }
    }
    override fun saveSession(session: Session) {
        // Run the forced session write off the calling thread
        executor.execute { fetchLogic.saveSession(session) }
    }
}
