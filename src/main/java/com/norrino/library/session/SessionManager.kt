package com.norrino.library.session

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import com.norrino.library.basemanager.BaseManager
import com.norrino.library.utils.StringUtils
import com.norrino.library.webservice.WebserviceFactory
import timber.log.Timber
import java.util.Calendar
import java.util.UUID

/**
 * Process-wide holder of the current session, kept as JSON in SharedPreferences and recreated when
 * it expires or is cleared.
 */
@Instrumented
class SessionManager(
    context: Context,
    val userAgent: String,
    private val sessionTimeoutMinutes: Int,
    baseSession: String?,
    sessionBase: String? = null,
    private val appAffiliateCode: String
) : BaseManager<SessionObserver>(context) {

/**
 * Set by loadSession during createInstance; getCurrentSession also covers the uninitialised case,
 * but sessionId does not.
 */
private lateinit var session: Session

    private var backgroundOperationService: SessionBackgroundOperationService? = null
    private var fetchLogic: SessionFetchLogic? = null

    private var sessionBase: String? = sessionBase
    init {
        // Null or empty baseSession falls back to the legacy template, which needs exactly one %s
        // for the generated ID.
        this.sessionBase = if (baseSession.isNullOrEmpty()) legacyDefaultSessionBase else baseSession
    }
public fun getFetchLogic() : SessionFetchLogic? {
        return fetchLogic
    }
    public fun setFetchLogic(fetch :SessionFetchLogic?){
        this.fetchLogic = fetch
    }
    companion object {
        private const val sessionPreferencesName = "SessionManagerPreferences"
        private const val sessionJsonKey = "SESSION_JSON"
        private const val appSessionIdKey = "APP_SESSION_ID"
        private const val affiliateParamKey = "m"
        private const val entryPointIdKey = "entry_point_id"
        private const val todoIdKey = "todo_id"
        private const val linkIdKey = "linkId"
        private const val sessionIdKey = "sessionId"
        private const val defaultAffiliateCodeActual = "androidcoreapp"
        private const val appSessionPreferencesName = "APP_SESSION"
        @Volatile
        private var instance: SessionManager? = null

        @JvmStatic
        fun getInstance(): SessionManager {
            // Throws until createInstance has run once.
            return instance ?: throw IllegalStateException("Must call init before calling get instance")
        }

        /**
         * Build this application's instance of the session manager, or return the existing one.
         *
         * @param context the Android application context
         * @param userAgent the app user agent
         * @return the instance of the session manager
         */
        @JvmStatic
        fun createInstance(
            context: Context,
            userAgent: String,
            sessionTimeoutMinutes: Int,
            sessionBase: String?,
            appAffiliateCode: String
        ): SessionManager {
            // Double-checked locking: the unlocked read relies on @Volatile, and the locked
            // re-check stops two threads from both building an instance.
            if (instance != null) return instance!!
            synchronized(this) {
                if (instance != null) return instance!!
                val sessionManager = SessionManager(
                    context,
                    userAgent,
                    sessionTimeoutMinutes,
                    sessionBase,
                    null,
                    appAffiliateCode
                )
                instance = sessionManager
                // Must run before sessionId is read, because session is lateinit.
                sessionManager.loadSession()
                return sessionManager
            }
        }

        const val defaultAffiliateCode = defaultAffiliateCodeActual

        /**
         * Becomes "android.app." followed by 32 hex digits once the dashes are stripped from a
         * random UUID.
         */
        private const val legacyDefaultSessionBase = "android.app.%s"
    }

    /**
     * Reset the instance of the session manager.
     *
     * This method is ONLY meant to be used in tests.
     */
    @VisibleForTesting
    fun resetInstance() {
        instance = null
    }

    @VisibleForTesting
    fun setInstanceForTesting(testSessionManagerInstance: SessionManager?) {
        instance = testSessionManagerInstance
    }

    /**
     * A missing or empty JSON value gives a fresh app session, and an expired stored session is
     * cleared and replaced.
     */
    private fun loadSession() {
        val preferences = context.getSharedPreferences(sessionPreferencesName, Context.MODE_PRIVATE)
        val sessionJson = preferences.getString(sessionJsonKey, "")
        if (StringUtils.isEmpty(sessionJson)) {
            resetSession()
        } else {
            val builder = GsonBuilder()
            val gson = builder.create()
            session = gson.fromJson(sessionJson, Session::class.java)
            if (isSessionExpired) {
                clearSession()
            }
        }
    }

    private fun buildSession(
        affiliateCode: String,
        entryPointId: String?,
        url: String?,
        linkId: String?,
        responsysEid: String?,
        todoId: String?
    ): Session {
        // Parse IDs from Strings
        val entryPointIdLong = runCatching { entryPointId?.toInt() }.getOrNull()
        val todoIdLong = runCatching { todoId?.toLong() }.getOrNull()

        // A null session ID leaves it to the creation request to assign one.
        return Session(
            null,
            affiliateCode,
            entryPointIdLong,
            computeExpiryTime(),
            url,
            linkId,
            responsysEid,
            todoIdLong
        )
    }


    /**
     * With a 30-minute timeout, a call at 10:00 returns 10:30 in epoch millis. Zero or negative
     * timeouts give an expiry at or before now.
     */
    fun computeExpiryTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, sessionTimeoutMinutes)
        return calendar.timeInMillis
    }

    /** Test use, only. */
    @VisibleForTesting
    fun setBackgroundOperationService(sessionBackgroundOperationService: SessionBackgroundOperationService?) {
        backgroundOperationService = sessionBackgroundOperationService
    }

    /**
     * Created lazily, so a test service set beforehand is kept.
     */
    private fun getBackgroundOperationService(): SessionBackgroundOperationService {
        if (backgroundOperationService == null) {
            backgroundOperationService = SessionBackgroundThreadPoolImpl.getOrCreate(context)
        }
        return backgroundOperationService!!
    }

    /**
     * Returns the current session ID. If the session has expired, it is cleared and
     * replaced by a new one first.
     */
    val sessionId: String
        get() {
            if (isSessionExpired) {
                clearSession()
            }
            // Throws if the replacement session carries no ID.
            return session.sessionId!!
        }

    /** Whether the given session is the app session stored in the preferences. */
    @Synchronized
    fun matchesStoredAppSession(session: Session): Boolean {
        val preferences = context.getSharedPreferences(appSessionPreferencesName, Context.MODE_PRIVATE)
        val appSessionId = preferences.getString(appSessionIdKey, "")
        return session.sessionId == appSessionId
    }

    /**
     * Sets the current session and applies commit for writing it.
     */
    @Synchronized
    fun saveSession(newSession: Session) {
        // Memory is updated before the asynchronous apply(), so readers see the new session before
        // it reaches disk.
        session =  newSession
        val builder = GsonBuilder()
        val gson = builder.create()
        val sessionJson = gson.toJson(session)
        context.getSharedPreferences(sessionPreferencesName, Context.MODE_PRIVATE)
            .edit()
            .putString(sessionJsonKey, sessionJson)
            .apply()
    }

    /**
     * Get the session data from an URI.
     * This method manages all the logic to determine if we are actually
     * creating a new session or not.
     *
     * @param deepLinkUri the deep link URI to extract the session ID and affiliate code from
     * @param entityId the entity ID to include in the session creation request
     * @return false if the session was taken from the deep link, true otherwise
     */
    @Synchronized
    fun handleDeepLink(deepLinkUri: Uri, entityId: Long, responsysEid: String?): Boolean {
        val affiliateCode = deepLinkUri.getQueryParameter(affiliateParamKey)
        val entryPointId = runCatching { deepLinkUri.getQueryParameter(entryPointIdKey)?.toInt() }.getOrNull()
        val todoId = runCatching { deepLinkUri.getQueryParameter(todoIdKey)?.toLong() }.getOrNull()
        val sessionIdentifier = deepLinkUri.getQueryParameter(sessionIdKey)
        val linkId = deepLinkUri.getQueryParameter(linkIdKey)

        // A session ID in the link is adopted as is, with no creation request.
        // notifyObserversComplete also clears the in-progress flag.
        return if (!sessionIdentifier.isNullOrEmpty()) {
            val newSession = Session(
                sessionIdentifier,
                affiliateOrDefault(affiliateCode),
                entryPointId,
                computeExpiryTime(),
                deepLinkUri.toString(),
                linkId,
                responsysEid,
                todoId
            )
            saveSession(newSession)
            notifyObserversComplete()
            false // session was created from a deep link
        } else {
            startSessionFromUri(deepLinkUri, entityId)
            true // session was not created from a deep link
        }

    }
    /** Sets the current session without saving it. */
    @JvmName("setSessionSilently") fun setSessionSilently(newSession: Session) {
        // Not persisted, so it is lost on the next loadSession.
        session = newSession
    }

    /**
     * Returns whether a new session should be created based on the provided session and certain conditions.
     *
     * @param newSession The session we want to create.
     * @return `true` if a new session should be created, `false` otherwise.
     */
    @Synchronized
    fun shouldCreateNewSession(newSession: Session): Boolean {
        Timber.d("Should we create a new session?")
        // Expired or uninitialised current sessions are replaced here before the comparison.
        val currentSession = getCurrentSession()
        // A new session is needed when the new one carries campaign data that differs from the
        // current session, or the current session is expired or is the stored app session
        return if (
            !matchesStoredAppSession(newSession) &&
            (!newSession.affiliateCode.isNullOrEmpty()
                    || newSession.entryPointId != null
                    || newSession.todoId!=null
                    )
        ) {
            (currentSession.affiliateCode != newSession.affiliateCode
                    || currentSession.entryPointId != newSession.entryPointId
                    || currentSession.todoId != newSession.todoId
                    || currentSession.referralUrl != newSession.referralUrl
                    || currentSession.isExpired()
                    || matchesStoredAppSession(currentSession))
        } else {
            // Nothing that identifies a campaign, so the current session is kept.
            false
        }
    }

    private val isSessionExpired: Boolean
        get() = session.isExpired()

    val isCurrentSessionStored: Boolean
        get() = matchesStoredAppSession(session)

fun notifyObserversError(exception: RuntimeException?) {
        notifyObservers { it.onRequestError(exception) }
    }

    fun notifyObserversSuccess() {
        notifyObservers {  it.onSuccess()  }
    }

    fun notifyObserversFailure(exception: RuntimeException?) {
        // Failure and completion both end a creation attempt, letting the next
        // startSessionWithTodo dispatch again. Success and request error do not.
        sessionCreationInProgress = false
        notifyObservers {
            it.onFailure(exception) }
    }

    fun notifyObserversComplete() {
        sessionCreationInProgress = false
        notifyObservers {
            it.onComplete()
            }
    }

    fun clearSession() {
        context.getSharedPreferences(sessionPreferencesName, Context.MODE_PRIVATE)
            .edit()
            .remove(sessionJsonKey)
            .apply()
        // The in-memory session becomes a fresh app session with the app affiliate code.
        resetSession()
    }

    private fun affiliateOrDefault(affiliatCode: String?): String {
        return if (affiliatCode == null || StringUtils.isEmpty(affiliatCode)) appAffiliateCode else affiliatCode
    }

    /**
     * Set when a creation request is dispatched and cleared only by the failure or complete
     * notifications, so at most one request runs at a time.
     */
    private var sessionCreationInProgress = false

    @Synchronized
    fun startSession(
        url: String?,
        affiliateCode: String?,
        entryCodeId: String?,
        linkId: String?,
        entityId: Long,
        responsysEid: String?
    ) {
        // just call the one start session method here, ensuring that todo just passes null.
        startSessionWithTodo(url, affiliateCode, entryCodeId, linkId, entityId, responsysEid, null)
    }

    @Synchronized
    fun startSessionWithTodo(
        url: String?,
        affiliateCode: String?,
        entryCodeId: String?,
        linkId: String?,
        entityId: Long,
        responsysEid: String?,
        todoId: String?
    ): Boolean {
        // Make sure we don't start session unless we need to
        // build the session for the comparison
        val affiliateCodeValue = affiliateCode.takeUnless { it.isNullOrEmpty() } ?: defaultAffiliateCode
        val newSession = buildSession(
            affiliateCodeValue,
            entryCodeId,
            url,
            linkId,
            responsysEid,
            todoId
        )

        // Returns true only when a creation request was actually handed to the background service.
        if (shouldCreateNewSession(newSession) && !sessionCreationInProgress) {
            // There isn't a current valid session, we have a new affiliate code... start a new session:
            sessionCreationInProgress = true
            Timber.d("We have a entry code and affiliate code so we need to create a new session")

            getBackgroundOperationService().createSession(newSession, userAgent, entityId)
            return true
        }
        return false
    }
    /**
     * Fetches a new session from the API when the current one is the stored app session or has
     * expired; otherwise saves a copy of the current session.
     *
     * @return the current session
     */
    @Synchronized
    @Throws(RuntimeException::class)
    fun fetchSession(entityId: Int, domainUrl: String): Session? {
        // Built lazily unless setFetchLogic supplied one first.
        if(fetchLogic == null)  {
            val helper = WebserviceFactory<SessionWebService>()
            fetchLogic = SessionFetchLogic(context,helper)
        }
        // The app session or an expired session is replaced by one created for the domain. If that
        // call throws, nothing is saved.
        if(isCurrentSessionStored || isSessionExpired) {
            val currentSession = Session(
                null,
                appAffiliateCode,
                null,
                computeExpiryTime(),
                domainUrl
            )
            val response = fetchLogic!!.createSessionForDomain(currentSession, userAgent, entityId.toLong(), domainUrl)
            saveSession(response)
        }  else {
            // A still-valid campaign session is saved again as is.
            saveSession(Session(session))
        }
        return session
    }
    /**
     * Returns the app session ID from SharedPreferences. If it doesn't exist, creates it.
     * Does not update the application session.
     *
     * @return the app session ID
     */
    fun getOrCreateAppSessionId(): String? {
        val preferences = context.getSharedPreferences(appSessionPreferencesName, Context.MODE_PRIVATE)
        val base = sessionBase
        // An existing ID is never regenerated. The app session ID stays stable across launches.
        if (base == null || preferences.contains(appSessionIdKey)) {
            return preferences.getString(appSessionIdKey, null)
        }
        // With the legacy template this gives "android.app." plus 32 hex characters.
        val appSessionId = String.format(base, UUID.randomUUID().toString().replace("-", ""))
        preferences.edit().putString(appSessionIdKey, appSessionId).apply()
        return appSessionId
    }


    /**
     * Never returns an expired session: it is replaced in memory only, and the stored JSON is left
     * as it is.
     */
    @Synchronized
    fun getCurrentSession(): Session {
        if(::session.isInitialized) {
            if(session.isExpired()) {
                resetSession()
            }
        } else {
            resetSession()
        }
        return session
    }

    @Synchronized
    fun startSessionFromUri(deepLinkUri: Uri, entityId: Long) {
        // Only a missing "m" falls back here. An empty value is handled in startSessionWithTodo.
        val affiliateCode = deepLinkUri.getQueryParameter(affiliateParamKey) ?: defaultAffiliateCode
        val entryCodeParam = deepLinkUri.getQueryParameter(entryPointIdKey)
        val todoId = deepLinkUri.getQueryParameter(todoIdKey)
        val link = deepLinkUri.getQueryParameter(linkIdKey)

        startSessionWithTodo(deepLinkUri.toString(), affiliateCode, entryCodeParam, link, entityId, null, todoId)

    }

    private fun resetSession(){
        // The app session has expiry 0 and no campaign data. matchesStoredAppSession lets
        // shouldCreateNewSession treat it as replaceable.
        session = Session(getOrCreateAppSessionId(),appAffiliateCode, null ,0L, null,null, null)
    }

    fun syncSession() {
        // Hands the current session to the background service instead of writing on the caller's
        // thread.
        getBackgroundOperationService().saveSession(session)
    }
}
