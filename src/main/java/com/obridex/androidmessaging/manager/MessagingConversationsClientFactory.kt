/*
 * Keeps one shared Twilio ConversationsClient in a field and hands it out through three entry
 * points: a callback-based getClient, an Rx Single wrapper over it, and a suspending
 * getClientAsync. Each entry point reuses the stored client only when it is flagged valid and its
 * state is CONNECTED. Otherwise it calls resetClient and builds a new client from a token taken
 * from msgConversationsClient or, failing that, from the ConversationTokenManager. The callback
 * path is serialized by a one-permit semaphore and the suspend path by a coroutine mutex. Users
 * are held weakly, and when the last one unregisters a delayed job resets the client.
 */
package com.obridex.androidmessaging.manager

import android.content.Context
import com.norrino.library.basemanager.BaseManagerWeakReference
import com.norrino.library.utils.DefaultDispatcherProvider
import com.norrino.library.utils.DispatcherProvider
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsException
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.extensions.createAndSyncConversationsClient
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Factory class to generate ConversationClients.  This sort of tracks the
 * singleton-ness of the active conversationsClient so there
 * is only one max
 */
internal class MessagingConversationsClientFactory(
  private val msgConversationsClient: MsgConversationsClient,
  private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) {
  // Hold references, but be careful about threading.
  internal var conversationsClient: ConversationsClient? = null
  /**
   * Set true only after createClientAsync stores a new client and false in resetClient, and read
   * together with the connection state before a client is reused.
   */
  internal var isClientValid = false
  /**
   * Pending delayed reset that is scheduled when the last user unregisters; registerClientUser and
   * resetClient cancel it without interrupting a run already under way.
   */
  private var noClientShutdownJob: ScheduledFuture<*>? = null
  /**
   * One fair permit guards the callback path: whoever holds it is either checking the stored
   * client or waiting for a creation to end.
   */
  internal val clientCreationLock = Semaphore(1, true)
  val messagingBackgroundThreadPool: MessagingBackgroundThreadPool by lazy(
    MessagingConversationsClientFactoryMessagingBackgroundThreadPoolClosure2
  )
  /**
   * Guards only the suspend path, so it and clientCreationLock do not exclude each other.
   */
  private val clientCreationMutex = Mutex()

  /**
   * Keys are weak references so registered users can still be collected; the value is only the
   * OBSERVER_TAG marker.
   */
  private val conversationsClientUsers: MutableMap<BaseManagerWeakReference<ConversationsClientUser>, String> =
    ConcurrentHashMap()

  private suspend fun createClientAsync(
    context: Context,
    conversationTokenManager: ConversationTokenManager
  ): Result<ConversationsClient> = try {
    // withLock is called with the factory as owner, and when that owner already holds the mutex it
    // throws IllegalStateException, which the last catch turns into a failed Result.
    clientCreationMutex.withLock(this) {
      // A token from msgConversationsClient wins; the token manager's lookup is used only when
      // that returns null.
      val token = msgConversationsClient.getConversationTokenAl() ?: conversationTokenManager.lookupConversationToken()
      // An empty token yields a failure with code TOKEN_RETURNED_EMPTY, and no client is created
      // or stored.
      if (token.isEmpty()) {
        Timber.d("createNewConversationsClient -> Can't Get Token")
        Result.failure(ConversationsException(ErrorInfo(TOKEN_RETURNED_EMPTY, "Can't Get Token")))
      } else {
        val conversationsClient = createAndSyncConversationsClient(context, token)
        conversationsClient.addListener(
          MessagingConversationsClientFactoryClosure(
            this,
            conversationTokenManager,
            this,
            this
          )
        )
        Timber.i("Client ready to use")
        // Storing the client and marking it valid lets later getClientAsync calls return it
        // directly while it stays CONNECTED.
        conversationsClient.apply {
          this@MessagingConversationsClientFactory.conversationsClient = this
          this@MessagingConversationsClientFactory.isClientValid = true
        }
        Result.success(conversationsClient)
      }
    }
  } catch (ce: ConversationsException) {
    (ce.errorInfo).run {
      Timber.d("ConversationsClientListener.onError -> $message")
      // When the error text mentions an FPA token, the token manager is told to clear the user's
      // conversation token before the failure is returned.
      if (message.contains("FPA token")) {
        conversationTokenManager.clearUserConversationToken()
      }
    }
    Result.failure(ce)
  } catch (cancellation: CancellationException) {
    // Rethrown so that coroutine cancellation is not swallowed into a Result.
    throw cancellation
  } catch (error: IllegalStateException) {
    Timber.e(error, "Cannot create multiple conversation clients at once")
    Result.failure(error)
  }

  /**
   * Expects the caller to hold the clientCreationLock permit; the empty-token branch gives it back
   * before reporting the error, and otherwise the create closure receives both callbacks.
   */
  internal fun createNewConversationsClient(
    factory: MessagingConversationsClientFactory,
    conversationTokenManager: ConversationTokenManager,
    context: Context,
    clientCreatedSuccessCallback: CallbackListener<ConversationsClient>,
    clientCreatedErrorCallback: CallbackListener<ConversationsClient>
  ) {
    Timber.d("Creating New Client")
    val token = factory.msgConversationsClient.getConversationTokenAl() ?: conversationTokenManager.lookupConversationToken()
    if (token.isEmpty()) {
      Timber.d("createNewConversationsClient -> Can't Get Token")
      factory.releaseClientCreationLock()
      clientCreatedErrorCallback.onError(ErrorInfo(TOKEN_RETURNED_EMPTY, "Can't Get Token"))
    } else {
      ConversationsClient.create(
        context,
        token,
        ConversationsClient.Properties.newBuilder().createProperties(),
        MessagingConversationsClientFactoryGetClientCreateNewConversationsClientClosure(
          conversationTokenManager,
          factory,
          clientCreatedSuccessCallback,
          clientCreatedErrorCallback,
          context
        )
      )
    }
  }

  internal fun giveClientBackViaCallbacks(
    clientCreatedCallback: CallbackListener<ConversationsClient>,
    conversationsClient: ConversationsClient
  ) {
    Timber.d("Existing Client")
    clientCreatedCallback.onSuccess(conversationsClient)
  }

  /**
   * Runs the block on every user still reachable and prunes the entries whose referent has been
   * collected.
   */
  private fun notifyUsers(listenerNotifyBlock: (ConversationsClientUser) -> Unit) {
    Timber.v("notifyUsers - before - users list: %s", conversationsClientUsers.keys)
    val weakRefsToRemove = mutableListOf<BaseManagerWeakReference<ConversationsClientUser>>()
    conversationsClientUsers.keys.forEach { weakRef: BaseManagerWeakReference<ConversationsClientUser> ->
      val userInQuestion: ConversationsClientUser? = weakRef.get()
      userInQuestion?.let(listenerNotifyBlock)
      if (userInQuestion == null) {
        weakRefsToRemove += weakRef
      }
    }
    // Pruning happens after the loop, so the key set is not changed while it is being walked.
    weakRefsToRemove.forEach {
      conversationsClientUsers.remove(it)
    }
    Timber.v("notifyUsers - after - users list: %s", conversationsClientUsers.keys)
  }

  /**
   * Blocks the calling thread on the semaphore until any creation in progress gives the permit
   * back, and the callback may run before this method returns.
   */
  @Synchronized
  fun getClient(
    applicationContext: Context,
    conversationTokenManager: ConversationTokenManager,
    clientCreatedCallbacks: CallbackListener<ConversationsClient>
  ) {
    clientCreationLock.acquire()
    conversationsClient?.let { client ->
      if (isClientValid && client.connectionState == ConversationsClient.ConnectionState.CONNECTED) {
        giveClientBackViaCallbacks(clientCreatedCallbacks, client)
        releaseClientCreationLock()
      } else {
        Timber.d("createNewConversationsClient -> Resetting due to not valid or not connected")
        // resetClient always releases the permit, so it is taken again before creation starts and
        // stays taken while the creation runs.
        resetClient()
        clientCreationLock.acquire()
        createNewConversationsClient(
          this,
          conversationTokenManager,
          applicationContext,
          clientCreatedCallbacks,
          clientCreatedCallbacks
        )
      }
    } ?: run {
      Timber.d("createNewConversationsClient -> Resetting due to null")
      // The null case takes the same reset, re-acquire and create sequence as an invalid or
      // disconnected client.
      resetClient()
      clientCreationLock.acquire()
      createNewConversationsClient(
        this,
        conversationTokenManager,
        applicationContext,
        clientCreatedCallbacks,
        clientCreatedCallbacks
      )
    }
  }

  /**
   * Runs on the default dispatcher and never touches clientCreationLock; serialization comes only
   * from the mutex inside createClientAsync.
   */
  suspend fun getClientAsync(
    context: Context,
    conversationTokenManager: ConversationTokenManager
  ): Result<ConversationsClient> = withContext(dispatcherProvider.defaultDispatcher()) {
    conversationsClient?.let { client ->
      if (isClientValid && client.connectionState == ConversationsClient.ConnectionState.CONNECTED) {
        Result.success(client)
      } else {
        Timber.d("createNewConversationsClient -> Resetting due to not valid or not connected")
        resetClient()
        createClientAsync(context, conversationTokenManager)
      }
    } ?: run {
      Timber.d("createNewConversationsClient -> Resetting due to null")
      resetClient()
      createClientAsync(context, conversationTokenManager)
    }
  }

  fun registerClientUser(conversationsClientUser: ConversationsClientUser) {
    conversationsClientUsers[BaseManagerWeakReference(conversationsClientUser)] = OBSERVER_TAG
    // A new user cancels any pending idle shutdown, so the client is kept.
    noClientShutdownJob?.cancel(false)
    noClientShutdownJob = null
  }

  fun resetClient() {
    Timber.d("MessagingConversationsClientFactory.resetClient()")
    // Users are notified before the client is torn down and before the user map is cleared, so
    // after a reset every user has to register again.
    notifyUsers(MessagingConversationsClientFactoryResetClientClosure)
    try {
      conversationsClient?.removeAllListeners()
      conversationsClient?.shutdown()
    } catch (e: Throwable) {
      Timber.e(e, "Error shutting down the conversations client")
    }
    conversationsClientUsers.clear()
    isClientValid = false
    conversationsClient = null
    noClientShutdownJob?.run { // cancel if one active
      cancel(false)
    }
    noClientShutdownJob = null
    // Ends any getClient wait, because the stored client is gone.
    releaseClientCreationLock()
  }

  /** Ends a client creation (or a getClient check): the lock never holds more than its one permit. */
  internal fun releaseClientCreationLock() = synchronized(clientCreationLock) {
    // With 0 permits (for example, a creation holding the lock), one is released; with 1 permit
    // nothing happens, so repeated resets keep the count at 1.
    if (clientCreationLock.availablePermits() == 0) {
      clientCreationLock.release()
    }
  }

  fun unregisterConversationsClientUser(conversationsClientUser: ConversationsClientUser) {
    // A fresh wrapper is built as the key, so the entry is found only if the wrapper's equality
    // matches on the wrapped user.
    conversationsClientUsers.remove(BaseManagerWeakReference(conversationsClientUser))
    val closeDelay = msgConversationsClient.closeUnusedConversationDelayMinutes
    // The job is scheduled only when no users remain and the delay is positive; for example, with
    // a delay of 5, the client is reset 5 minutes later unless registerClientUser cancels the job
    // first.
    if (conversationsClientUsers.isEmpty() && closeDelay > 0L) {
      Timber.v("Scheduling no client shutdown job to run in $closeDelay minutes")
      noClientShutdownJob = messagingBackgroundThreadPool.scheduleBackgroundTask(closeDelay, TimeUnit.MINUTES) {
        conversationsClient?.let {
          Timber.v("No Client Usage for $closeDelay minutes, shutting client down")
          resetClient()
        }
      }
    }
  }

  fun getClient(applicationContext: Context, conversationTokenManager: ConversationTokenManager): Single<ConversationsClient> {
    // Nothing runs until subscription, and then the blocking semaphore wait happens on the
    // subscribing thread; an ErrorInfo is passed on as a Throwable carrying its string form.
    return Single.create(SingleOnSubscribe { emitter: SingleEmitter<ConversationsClient> ->
      getClient(applicationContext, conversationTokenManager, object : CallbackListener<ConversationsClient> {
        override fun onError(errorInfo: ErrorInfo) {
          emitter.onError(Throwable(errorInfo.toString()))
        }

        override fun onSuccess(conversationsClient: ConversationsClient) {
          emitter.onSuccess(conversationsClient)
        }
      })
    })
  }

  /**
   * The singleton is built from the MsgConversationsClient alone, so it always uses
   * DefaultDispatcherProvider.
   */
  companion object : SingletonHolder<MessagingConversationsClientFactory, MsgConversationsClient>({ MessagingConversationsClientFactory(it) }) {
    private const val OBSERVER_TAG = "O"
    // Error code reported by both creation paths when the token is empty.
    const val TOKEN_RETURNED_EMPTY = 99
    const val NO_CLIENT_DELAY = 5L
  }
}
