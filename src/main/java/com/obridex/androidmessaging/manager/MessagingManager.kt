/*
 * Coordinates messaging for one entity. It gets a conversations client from the shared client
 * factory, finds a conversation either by sid or by the pair of participant ids, turns it into a
 * ConversationVO and stores it through ConversationDao. Eligibility checks read EligibilityCache
 * first and ask the webservice only for ids the cache did not return, then merge both into one
 * EligibilityMap. Once registerForMessageUpdates has attached the listener, each conversation
 * update from the client re-fetches that conversation and saves it, cancelling any earlier fetch
 * for the same sid. Several entry points return early or emit an error when showAppMessaging is
 * false.
 */
package com.obridex.androidmessaging.manager

import android.content.Context

import com.obridex.androidmessaging.data.error.RegisterForMessageUpdatesFailed
import com.obridex.androidmessaging.getConversationsList
import com.obridex.androidmessaging.hasUnreadMessages
import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.model.EligibilityDTO
import com.obridex.androidmessaging.model.EligibilityMap
import com.obridex.androidmessaging.model.WebserviceConversationDto
import com.obridex.androidmessaging.persistence.dao.ConversationDao
import com.obridex.androidmessaging.service.LoadConversationService
import com.obridex.androidmessaging.webservice.ConversationHandlerWebservice
import com.obridex.androidmessaging.webservice.ConversationParticipantType
import com.obridex.androidmessaging.webservice.DefaultConversationsClientListener
import com.obridex.androidmessaging.webservice.HAConversationsClient
import com.obridex.androidmessaging.webservice.HAConversationsClientCallbacks
import com.obridex.androidmessaging.webservice.SaveConversationsUseCase
import com.norrino.library.utils.DefaultDispatcherProvider
import com.norrino.library.utils.DispatcherProvider
import com.norrino.webservice.NetworkCall
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ErrorInfo

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import retrofit.RetrofitError

import timber.log.Timber

/**
 * Reads the first element of an id pair as spId; getIdsForParticipantType decides which
 * participant fills that slot.
 */
internal val Pair<String, String>.spId: String
    get() {
        return first
    }

/**
 * The second element of the same pair, read as consumerId.
 */
internal val Pair<String, String>.consumerId: String
    get() {
        return second
    }

/**
 * When no clientFactory is passed, the default comes from
 * MessagingConversationsClientFactory.getInstance with a MsgConversationsClient built from
 * closeUnusedConversationDelayMinutes and conversationTokenAl.
 */
class MessagingManager internal constructor(
    internal val context: Context,
    internal val entityId: String,
    val entityHash: String?,
    private val participantType: ConversationParticipantType,
    internal val conversationDao: ConversationDao,
    private val conversationTokenManager: ConversationTokenManager,
    internal val chWebserviceFactory: ConversationHandlerWebservice.Factory,
    private val showAppMessaging: Boolean,
    private val scheduler: Scheduler,
    private val eligibilityCache: EligibilityCache,
    val closeUnusedConversationDelayMinutes: Long,
    val conversationTokenAl: String?,
    internal val clientFactory: MessagingConversationsClientFactory = MessagingConversationsClientFactory.getInstance(
        MsgConversationsClient(
            closeUnusedConversationDelayMinutes,
            conversationTokenAl
        )
    ),
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : MessagingManagerInterface {
    /**
     * Resolved on first use through the closure object, which returns the shared
     * MessagingBackgroundThreadPool instance; both closure classes reach the pool through this
     * property.
     */
    internal val messagingBackgroundThreadPool: MessagingBackgroundThreadPool by lazy(
        MessagingManagerMessagingBackgroundThreadPoolClosure2
    )
    /**
     * Holds one subscription per conversation sid: a new update disposes the stored entry before
     * putting its own.
     */
    private val conversationUpdates = ConcurrentHashMap<String, Disposable>()
    /**
     * Kept so a repeated registerForMessageUpdates call can cancel the running registration; set
     * back to null when the job completes.
     */
    private var registerForUpdatesJob: Job? = null
    private var tokenCleared = false

    /**
     * Attached to the client by registerForMessageUpdates, and refreshes the stored row of each
     * conversation the client reports as updated.
     */
    private val conversationChangedListener = object : DefaultConversationsClientListener {
        override fun onConversationUpdated(
            conversation: Conversation?,
            reason: Conversation.UpdateReason?
        ) {
            if (conversation == null) {
                return
            }

            // Updates without a sid are ignored, since the sid is both the fetch key and the map
            // key.
            val sid = conversation.sid ?: return

            // Cancel an operation for this convo that may still be running
            Timber.d("Conversation $sid changed by $reason")
            // An earlier fetch for this sid that has not yet saved is stopped here, so with two
            // quick updates only the later fetch writes the row.
            conversationUpdates[sid]?.dispose()

            // Update the conversation in the DB
            val disposable = fetchConversation(sid).subscribeOn(scheduler)
                .map { conversationVO ->
                    // Update the conversation in the database
                    conversationDao.save(conversationVO)
                    Timber.d("Saved conversation $sid by $reason to DB: unread count=${conversationVO.unreadMessagesCount}")
                    // Return conversation for the observers
                    conversationVO
                }
                .doOnDispose { Timber.d("Cancelling old cache operation for $sid by $reason") }
                .doOnSuccess { Timber.d("Successfully saved conversation $sid by $reason") }
                .doOnError { Timber.d("Failed saving conversation $sid by $reason") }
                .subscribe({ }, { })
            conversationUpdates[sid] = disposable
        }
    }

    /**
     * Writes every entry of the merged map back into the eligibility cache, including entries that
     * were read from the cache.
     */
    private fun addEligibilityToCache(eligMap: EligibilityMap) {
        eligMap.eligibilityMap.forEach { eligibilityCache.addToCache(it.key, it.value) }
    }

    /**
     * Cached entries are put after the webservice ones, so the cached value wins for a duplicate
     * key. Example: respMap {A=x, B=y} and cachedMap {B=z} give {A=x, B=z}. With both arguments
     * null the result is an empty map.
     */
    private fun createMapForResponse(
        cachedMap: Map<String, EligibilityDTO>?,
        respMap: EligibilityMap?
    ): EligibilityMap {
        val totalMap = HashMap<String, EligibilityDTO>()
        respMap?.let { totalMap.putAll(respMap.eligibilityMap) }
        cachedMap?.let { totalMap.putAll(cachedMap) }
        val map = EligibilityMap(totalMap)
        addEligibilityToCache(map)
        return map
    }

    /**
     * Finds the conversation by scanning the client's full conversation list; first throws inside
     * fromCallable when no sid matches, so the Single errors instead of throwing. The result is
     * not saved here; the update listener saves it.
     */
    private fun fetchConversation(conversationSid: String): Single<ConversationVO> {
        return if (showAppMessaging) {
            clientFactory.getClient(context.applicationContext, conversationTokenManager)
                .flatMap { client -> client.getConversationsList() }
                .flatMap { conversations ->
                    Single.fromCallable {
                        conversations.first { conversation -> conversation.sid == conversationSid }
                    }
                }
                .flatMap { conversation ->
                    SaveConversationsUseCase.convertConversationToVO(
                        conversation,
                        entityId,
                        null,
                        participantType,
                        clientFactory
                    )
                }
        } else {
            Single.error(Throwable("Messaging is disabled"))
        }
    }

    /**
     * Uses a locally stored conversation for the (spId, consumerId) pair and calls the webservice
     * only when the DAO has none. The DB lookup uses the unprefixed spId, while the webservice
     * gets the al_ prefix when isAlSp is true.
     */
    @Throws(RetrofitError::class, IOException::class)
    private fun fetchConversationForUsers(
        otherUserId: String,
        isAlSp: Boolean
    ): WebserviceConversationDto {
        val webservice = chWebserviceFactory.createWebService(context)
        val idsForParticipantType = getIdsForParticipantType(otherUserId)
        // A DB hit becomes a DTO with an empty second field and the constant 2 as its last
        // argument; lookupConversationInfo reads only its sid.
        return conversationDao.get(idsForParticipantType.spId, idsForParticipantType.consumerId)?.run {
            WebserviceConversationDto(
                sid,
                "",
                friendlyName,
                uniqueName,
                messagesCount,
                2
            )
        }
            ?: webservice.getConversationForUsers(
                entityId,
                entityHash,
                getPrefixedSpId(idsForParticipantType.spId, isAlSp),
                idsForParticipantType.consumerId
            )
    }

    @Throws(ConversationNotAvailableException::class)
    private fun lookupConversationToken(): String = conversationTokenManager.lookupConversationToken()

    /**
     * Resolves in priority order. A non-empty sid is used directly. Otherwise chatPartnerId is
     * turned into a sid through lookupConversationForUsers, whose call blocks the current thread.
     * With neither, the listener gets an ErrorInfo with code 0. Any exception from the user-pair
     * lookup is reported as code 0 with its message, or with its toString when the message is
     * null.
     */
    internal fun lookupConversationInfo(
        client: ConversationsClient,
        conversationSid: String?,
        chatPartnerId: String?,
        isAlSp: Boolean,
        listener: MMCallbackListener<in Pair<ConversationVO, out Conversation>>
    ) {
        // First try to get the conversation by the sid
        if (!conversationSid.isNullOrEmpty()) {
            lookupConversationBySid(client, conversationSid, listener)
        } else if (chatPartnerId != null) {
            // Otherwise, try to look it up by the user pair
            try {
                val webServiceDto = lookupConversationForUsers(chatPartnerId, isAlSp)
                lookupConversationBySid(client, webServiceDto.sid, listener)
            } catch (error: Throwable) {
                val errMsg = error.message ?: error.toString()
                listener.onError(ErrorInfo(0, errMsg))
            }
        } else {
            listener.onError(
                ErrorInfo(
                    0,
                    "Missing information needed to get the conversation"
                )
            )
        }
    }

    /**
     * Adapts the client's callback: a found conversation goes on to getConversationVO, and a
     * client error is passed to the listener unchanged.
     */
    private fun lookupConversationBySid(
        client: ConversationsClient,
        sid: String?,
        listener: MMCallbackListener<in Pair<ConversationVO, out Conversation>>
    ) {
        client.getConversation(sid, object : CallbackListener<Conversation> {
            override fun onSuccess(result: Conversation) {
                getConversationVO(result, listener)
            }

            override fun onError(errorInfo: ErrorInfo) {
                listener.onError(errorInfo)
            }
        })
    }

    /**
     * Conversion finishes in the closure, which saves the VO on the background pool and then
     * passes the (VO, Conversation) pair to the original listener; errors skip the save.
     */
    private fun getConversationVO(
        conversation: Conversation,
        conversationListener: MMCallbackListener<in Pair<ConversationVO, out Conversation>>
    ) {
        val listener = MessagingManagerGetConversationVOClosure(conversationListener, this, conversation)
        SaveConversationsUseCase.convertConversationToVO(
            conversation,
            entityId,
            null,
            participantType,
            listener,
            clientFactory
        )
    }

    /**
     * Example: spId "123" with isAlSp true becomes "al_123"; with false it is returned unchanged.
     */
    internal fun getPrefixedSpId(spId: String, isAlSp: Boolean) =
        if (isAlSp) "al_$spId" else spId

    /**
     * checkEligibilityCache splits spIds into ids still to fetch and a map of cached results, so
     * only missing ids are requested and no request is made when all are cached. The four branches
     * differ only in passing null for an empty side, so every path merges through
     * createMapForResponse and writes the result back to the cache. The callable runs on the
     * injected scheduler once subscribed.
     */
    override fun checkBatchEligibility(spIds: List<String>, consumerId: String): Observable<EligibilityMap> =
        Observable.fromCallable {
            NetworkCall.execute {
                val webservice = chWebserviceFactory.createWebService(context)
                val (spIdsToUse, cachedMap) = eligibilityCache.checkEligibilityCache(spIds)

                if (spIdsToUse.isNotEmpty()) {
                    val webServiceMap =
                        webservice.getBatchEligibility(consumerId, spIdsToUse, entityId, entityHash)
                    if (cachedMap.isNotEmpty()) {
                        createMapForResponse(cachedMap, webServiceMap)
                    } else {
                        createMapForResponse(null, webServiceMap)
                    }
                } else {
                    if (cachedMap.isNotEmpty()) {
                        createMapForResponse(cachedMap, null)
                    } else {
                        createMapForResponse(null, null)
                    }
                }
            }
        }
            .subscribeOn(scheduler)

    override fun checkEligibility(spId: String, consumerId: String): Observable<EligibilityMap> =
        checkBatchEligibility(listOf(spId), consumerId)

    /**
     * Moves client retrieval onto the background pool. The closure continues with
     * lookupConversationInfo; on a code 99 client error with otherUserId set, it creates the
     * conversation and calls this method again with a null sid.
     */
    internal fun getConversationsClientInBackground(
        conversationSid: String?,
        otherUserId: String?,
        isAlSp: Boolean,
        conversationsClientCallbacks: HAConversationsClientCallbacks
    ) {
        messagingBackgroundThreadPool.runBackgroundJob {
            Timber.v("Calling factory get client")
            clientFactory.getClient(
                context.applicationContext,
                conversationTokenManager,
                MessagingManagerGetConversationsClientInBackgroundClosure1x1(
                    this,
                    conversationSid,
                    otherUserId,
                    isAlSp,
                    conversationsClientCallbacks
                )
            )
        }
    }

    /**
     * Blocking form: the fetch runs through NetworkCall.doNetworkCall on the caller's thread,
     * which for lookupConversationInfo is the background pool.
     */
    @Throws(IOException::class)
    internal fun lookupConversationForUsers(otherUserId: String, isAlSp: Boolean): WebserviceConversationDto {
        return NetworkCall<WebserviceConversationDto> {
            fetchConversationForUsers(otherUserId, isAlSp)
        }.doNetworkCall()
    }

    /**
     * Retrieve the conversation according to the provided data on lookup method
     */
    @Throws(ConversationNotAvailableException::class)
    fun getConversationsClient(
        conversationSid: String?,
        otherUserId: String?,
        isAlSp: Boolean,
        conversationsClientCallbacks: HAConversationsClientCallbacks
    ) {
        // When messaging is disabled the callback gets the error at once on the caller's thread;
        // otherwise the work and the callbacks happen later from the background pool.
        if (!showAppMessaging) {
            conversationsClientCallbacks.errorLoadingClient(Exception("messaging is disabled"))
        } else {
            Timber.v("Calling get conversations client in background")
            getConversationsClientInBackground(
                conversationSid,
                otherUserId,
                isAlSp,
                conversationsClientCallbacks
            )
        }
    }

    /**
     * Counts conversations reporting unread messages; it does not check showAppMessaging and
     * always asks the client factory.
     */
    fun getUnreadConversationsCount(): Single<Int> {
        return clientFactory.getClient(context.applicationContext, conversationTokenManager)
            .flatMap { client -> client.getConversationsList() }
            .flatMap { conversations ->
                Single.just(conversations.count { conversation -> conversation.hasUnreadMessages })
            }
    }

    /**
     * Unregisters the given client from the client factory
     */
    fun haConversationsClientShutdown(haConversationsClient: HAConversationsClient) {
        // Pairs with registerClientUser in the closure that built the HAConversationsClient.
        clientFactory.unregisterConversationsClientUser(haConversationsClient)
    }

    @JvmOverloads
    fun loadConversations(shouldLoadLastMessage: Boolean=false,
                          isAlSp: Boolean=false
    ) {
        if (showAppMessaging)
            LoadConversationService.loadConversations(
                context,
                entityId,
                entityHash,
                participantType,
                closeUnusedConversationDelayMinutes,
                shouldLoadLastMessage,
                isAlSp,
                conversationTokenAl
            )
    }

    /**
     * Same two steps as userLoggedOut without the Crashlytics log: the stored token is cleared
     * first, then the factory's client is reset.
     */
    fun resetClient() {
        conversationTokenManager.clearUserConversationToken()
        clientFactory.resetClient()
    }

    fun updateConversationVO(conversationVO: ConversationVO) {
        conversationDao.update(conversationVO)
    }

    fun userLoggedOut() {
        MessagingManagerFactory.getInstance()?.crashlytics?.log("userLoggedOut, shutting client down")
        conversationTokenManager.clearUserConversationToken()
        clientFactory.resetClient()
    }

    /**
     * Fetches the conversation with the given sid, saves it to the DB and emits it.
     *
     * @param conversationSid The ID of the conversation to retrieve
     * @return Single emitting a [ConversationVO]
     */
    fun loadSingleConversation(conversationSid: String?): Single<ConversationVO> {
        // Same lookup as fetchConversation, but the converted VO is saved before it is emitted. An
        // unknown sid matches nothing, so first throws and the Single emits
        // NoSuchElementException.
        return if (showAppMessaging) {
            clientFactory.getClient(context.applicationContext, conversationTokenManager)
                .flatMap { client -> client.getConversationsList() }
                .flatMap { conversations ->
                    Single.fromCallable {
                        conversations.first { conversation -> conversation.sid == conversationSid }
                    }
                }
                .flatMap { conversation ->
                    SaveConversationsUseCase.convertConversationToVO(
                        conversation,
                        entityId,
                        null,
                        participantType,
                        clientFactory
                    ).map { conversationVO ->
                        conversationDao.save(conversationVO)
                        conversationVO
                    }
                }
        } else {
            Single.error(Throwable("Messaging is disabled"))
        }
    }

    /**
     * Non-blocking form of lookupConversationForUsers: the fetch runs on the injected scheduler
     * once subscribed and emits one DTO.
     */
    fun lookupConversationForUsersInBackground(otherUserId: String,
                                               isAlSp: Boolean): Observable<WebserviceConversationDto> {
        return Observable.fromCallable {
            NetworkCall.execute { fetchConversationForUsers(otherUserId, isAlSp) }
        }.subscribeOn(scheduler)
    }

    /**
     * Identities for participants are different based on if they came from the consumer or pro app.
     */
    internal fun getIdsForParticipantType(otherUserId: String) = when (participantType) {
        // Returns (spId, consumerId). Example: with entityId "E" and otherUserId "U", a PRO
        // manager gives ("E", "U") and a CONSUMER manager gives ("U", "E").
        ConversationParticipantType.PRO -> entityId to otherUserId
        ConversationParticipantType.CONSUMER -> otherUserId to entityId
    }

    /**
     * Cancels any earlier registration, then fetches the client on the IO dispatcher and attaches
     * conversationChangedListener. Removing the listener before adding it keeps it attached only
     * once when registration repeats on the same client. Failures are only logged.
     */
    fun registerForMessageUpdates() {
        registerForUpdatesJob?.cancel()
        val job = CoroutineScope(
            dispatcherProvider.io() + Job()
        ).launch {
            // Stops before fetching if a newer call has already cancelled this job.
            ensureActive()
            clientFactory.getClientAsync(
                context.applicationContext, conversationTokenManager
            ).onSuccess { client ->
                Timber.d("Get client for message updates success")
                client?.removeListener(conversationChangedListener)
                client?.addListener(conversationChangedListener)
            }.onFailure { e ->
                Timber.e(RegisterForMessageUpdatesFailed(e))
            }
        }
        // Runs whether the job completed, failed or was cancelled; the throwable is null on normal
        // completion.
        job.invokeOnCompletion {
            Timber.d(it, "Register for message updates complete")
            registerForUpdatesJob = null
        }
        registerForUpdatesJob = job
    }
}
