package com.norrino.library.session

import android.content.Context
import android.text.TextUtils

import androidx.annotation.VisibleForTesting

import com.norrino.library.utils.StringUtils
import com.norrino.library.webservice.WebserviceFactory

import java.net.URI

import timber.log.Timber

class SessionFetchLogic(
    private val context: Context,
    private val webserviceFactory: WebserviceFactory<SessionWebService>
) : SessionBackgroundOperationService {
    override fun saveSession(session: Session) {
        val existingSessionId = session.sessionId
        try {
            // A failure is reported to observers as an error and not rethrown.
            getWebService().postForceSessionWriteToDb(existingSessionId, true)
            SessionManager.getInstance().notifyObserversSuccess()
        } catch (e: RuntimeException) {
            Timber.e(e, "Service call failed")
            SessionManager.getInstance().notifyObserversError(e)
        }
    }

    /**
     * Runs on the calling thread. Observers hear complete whenever the service answers, with or
     * without a session ID, and failure when a call throws.
     */
    override fun createSession(session: Session, clientUserAgent: String, entityId: Long) {
        val referralUrl = session.referralUrl
        val affiliateCode = session.affiliateCode
        val linkId = session.linkId
        val responsysEid = session.responsysEid
        // An unparsable referral URL falls back to the root path
        val uri: URI? = runCatching { URI(referralUrl) }.getOrNull()
        // A URI with a null or empty path is also sent as "/".
        val path = if (uri != null && !StringUtils.isEmpty(uri.path)) uri.path else "/"
        try {
            // A non-positive entityId is sent as null. The request always carries the fixed host
            // rather than the referral URL's host.
            val request1 = CreateSessionRequest(
                referralUrl, null, clientUserAgent, host,
                if (entityId > 0) entityId else null, affiliateCode, session.entryPointId, session.todoId
            )

            // Create a new session and submit to the create session service
            val newCreateSessionResponse: SessionResponse =
                getWebService().postSessionCreate(request1)

            // If the response contained the session ID, the session creation was successful
            if (!TextUtils.isEmpty(newCreateSessionResponse.sessionId)) {

                // Save the returned session ID
                SessionManager.getInstance().saveSession(
                    Session(
                        newCreateSessionResponse.sessionId,
                        affiliateCode,
                        session.entryPointId,
                        SessionManager.getInstance().computeExpiryTime(),
                        referralUrl,
                        linkId,
                        responsysEid,
                        session.todoId
                    )
                )

                // Submit the session detail
                getWebService().postSessionDetail(
                    newCreateSessionResponse.sessionId,
                    path,
                    session.linkId
                )

                // notify the application that the session creation succeeded
                SessionManager.getInstance().notifyObserversComplete()
            } else {
                // session creation was unsuccessful, clear the session accordingly
                SessionManager.getInstance().clearSession()

                // notify the application that the session creation completed
                SessionManager.getInstance().notifyObserversComplete()
            }
        } catch (e: RuntimeException) {
            // Any RuntimeException lands here, even one thrown after the new session was saved.
            // That session is then cleared and observers get a failure instead of complete.
            Timber.e(e, "Service failed")

            // Clear the session data accordingly
            SessionManager.getInstance().clearSession()

            // Notify the application that the session creation failed
            SessionManager.getInstance().notifyObserversFailure(e)
        }
    }

    // Creates a session for the given domain on the calling thread and returns it
    @Throws(RuntimeException::class)
    fun createSessionForDomain(session: Session, clientUserAgent: String, entityId: Long, domainUrl: String): Session {
        // If the response has no session ID, the input session is returned unchanged and nothing
        // is saved.
        var newSession = session
        val referralUrl = session.referralUrl
        val linkId = session.linkId
        val responsysEid = session.responsysEid
        // Unlike createSession, this uses the caller's domainUrl and always posts "/" as the
        // detail path. Exceptions reach the caller, and nothing is cleared or notified here.
        val request = CreateSessionRequest(
            referralUrl, null, clientUserAgent, domainUrl,
            if (entityId > 0) entityId else null, session.affiliateCode, session.entryPointId, session.todoId
        )

        // Create a new session and submit to the create session service
        val newCreateSessionResponse: SessionResponse =
            getWebService().postSessionCreate(request)

        // If the response contained the session ID, the session creation was successful
        if (!TextUtils.isEmpty(newCreateSessionResponse.sessionId)) {
            // Save the returned session ID
            newSession = Session(
                newCreateSessionResponse.sessionId,
                session.affiliateCode,
                session.entryPointId,
                SessionManager.getInstance().computeExpiryTime(),
                referralUrl,
                linkId,
                responsysEid,
                session.todoId
            )
            SessionManager.getInstance().saveSession(newSession)

            // Submit the session detail
            getWebService().postSessionDetail(
                newCreateSessionResponse.sessionId,
                "/",
                session.linkId
            )
        }
        return newSession
    }

    @VisibleForTesting
    fun getWebService(): SessionWebService {
        // A new service is built from the factory on every call; none is cached here.
        return webserviceFactory.createWebservice(context, SessionWebService::class.java)
    }

    companion object {
        private const val host = "www.services.example"
    }
}
