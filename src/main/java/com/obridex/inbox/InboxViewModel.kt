/*
 * Holds the inbox screen's state and drives it from authentication and repository flows. Whenever
 * the current user changes, the conversation flow restarts, and each InboxUiState it produces is
 * copied into uiState. A second flow combines the current user with a search query to build the
 * list of people a new conversation can be started with. Taps are turned into one-off InboxEvent
 * values on a shared flow, with load-time and interaction logging along the way. Conversations are
 * sorted newest first and mapped into list items, or into an empty state when the user is signed
 * out or has no conversations.
 */
package com.obridex.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obridex.androidmessaging.MessagingExtensions
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository
import com.obridex.androidmessaging.data.auth.MessagingUser
import com.obridex.androidmessaging.data.conversation.ConversationRepository
import com.obridex.androidmessaging.domain.Mapper
import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.view.utils.InboxEventLogger
import com.obridex.inbox.compose.data.ComposeMessageDetails
import com.obridex.inbox.compose.data.ComposeMessageDetailsRepository
import com.obridex.inbox.compose.data.LeadType
import com.obridex.inbox.compose.ui.ComposeMessageDetailsUiState
import com.obridex.inbox.compose.ui.ComposeMessageUiState
import com.obridex.inbox.ui.mappers.ComposeMessageDetailsToAvatar
import com.obridex.utility.MessagingLoadTimeLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

/**
 * The abstract base class for the inbox view model.
 *
 * Child classes can override functions of this class to provide custom behavior.
 */
abstract class InboxViewModel constructor(
    internal val conversationRepository: ConversationRepository,
    protected val authenticationRepository: MessagingAuthenticationRepository,
    protected val composeMessageDetailsToAvatarMapper: Mapper<
        ComposeMessageDetails,
        Avatar
        >,
    protected val composeMessageDetailsRepository: ComposeMessageDetailsRepository,
    inboxEventLogger: InboxEventLogger,
    private val emptyUiStateFactory: InboxUiState.Empty.Factory
) : ViewModel() {

    /**
     * Wall-clock milliseconds at which the current load started. The page-loaded log measures from
     * this value, and resetLoadTimerLogger restarts it on each refresh.
     */
    protected var startTime: Long = Date().time

    /**
     * Wraps the injected logger so that page-load timing and inbox events go through one object.
     */
    protected val inboxEventLogger =
        MessagingLoadTimeLogger(inboxEventLogger)

    // Filters for conversations and users.
    open val conversationFilters: List<(ConversationVO) -> Boolean> =
        listOf()
    /**
     * A user is shown only if every predicate returns true. With the default empty list, all() is
     * true, so nobody is removed.
     */
    protected open val userFilters: List<(ComposeMessageDetails) -> Boolean> =
        listOf()

    /**
     * Created with no replay and no buffer. An event emitted while nothing collects is dropped,
     * and otherwise emit suspends until collectors take it.
     */
    protected val _events: MutableSharedFlow<InboxEvent> =
        MutableSharedFlow()
    val events = _events.asSharedFlow()

    // Restarts the conversations flow whenever the current user changes
    private val conversationsFlow: Flow<InboxUiState> =
        authenticationRepository.currentUserFlow.transformLatest(
            InboxViewModelSpecialInlinedFlatMapLatestClosure(this)
        )

    /**
     * Starts as the signed-out empty state until conversationsFlow produces its first value.
     */
    protected val _uiState: MutableStateFlow<InboxUiState> =
        MutableStateFlow(createEmptySignedOutState())
    val uiState: StateFlow<InboxUiState> = _uiState.asStateFlow()

    /**
     * Holds the raw search text. An empty string means no query filter is applied.
     */
    private val userQuery = MutableStateFlow("")

    /**
     * While subscribers exist, this recomputes whenever the user or the query changes. Sharing
     * stops 5000 ms after the last subscriber leaves, and the state starts as loading until the
     * first computation.
     */
    val startNewConversationUiState: StateFlow<ComposeMessageUiState> =
        combine(
            authenticationRepository.currentUserFlow,
            userQuery
        ) { currentUser: MessagingUser?, query: String ->
            if (currentUser == null) {
                // With no signed-in user, the result is a default state rather than a list.
                return@combine (ComposeMessageUiState())
            }

            // A failed fetch is logged and turns into a default state for this run. A null list is
            // treated as empty further down.
            val users =
                composeMessageDetailsRepository.getComposeMessageDetails()
                    .onFailure { Timber.e("Fetch start new conversation details failed", it) }
                    .getOrElse { return@combine ComposeMessageUiState() }

            // Filter by custom filters and search query
            val filtered =
                users.orEmpty().filter { userDetails ->
                    val matchesCustomFilters = userFilters.all { it(userDetails) }
                    // Matching ignores case and checks both fields. For example, the query "plu"
                    // keeps a user whose name or task description contains "Plumbing".
                    val matchesQuery =
                        query.isEmpty() ||
                            userDetails.name.contains(
                                query,
                                ignoreCase = true
                            ) ||
                            userDetails.taskDescription.contains(
                                query,
                                ignoreCase = true
                            )
                    matchesCustomFilters && matchesQuery
                }

            // Each entry gets its own click action, built from this view model, the signed-in user
            // and that entry's details.
            val userList =
                filtered.map {
                    ComposeMessageDetailsUiState(
                        name = it.name,
                        taskDescription = it.taskDescription,
                        avatar = composeMessageDetailsToAvatarMapper.map(it),
                        onClick =
                            InboxViewModelStartNewConversationUiStateClosure1x1x1x2x1(
                                this@InboxViewModel,
                                currentUser,
                                it
                            )
                    )
                }

            ComposeMessageUiState(otherUsers = userList)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ComposeMessageUiState(isLoading = true)
        )

    /**
     * Property initializers and init blocks run in textual order, so this block must come after
     * the declarations of conversationsFlow and _uiState.
     */
    init {
        // Each emission replaces the whole UI state. A state set by emitErrorState therefore lasts
        // only until the next emission.
        conversationsFlow
            .onEach { _uiState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Which event is sent depends on the authorization check made when the tap happens.
     */
    open fun onEmptyStateCallToActionTapped() {
        viewModelScope.launch {
            val event =
                if (isAuthorized()) {
                    InboxEvent.AuthEmptyStateCallToActionTapped
                } else {
                    InboxEvent.NonAuthCallToActionTapped
                }
            _events.emit(event)
        }
    }

    open fun onEmptyStateCallToActionSecondaryCtaTapped() {
        viewModelScope.launch {
            val event =
                if (isAuthorized()) {
                    InboxEvent.AuthEmptyStateCallToActionSecondaryTapped
                } else {
                    InboxEvent.NonAuthCallToActionSecondaryTapped
                }
            _events.emit(event)
        }
    }

    open fun onErrorRetryTapped() {
        refreshContent()
    }

    fun onSearchUsersTextChanged(query: String) {
        userQuery.value = query
        // The query filters at any length, but the search is only logged from three characters on.
        // For example, "ab" filters the list without logging, while "abc" logs.
        if (query.length >= 3) {
            viewModelScope.launch {
                inboxEventLogger.logProContactsListSearch()
            }
        }
    }

    /**
     * The load timer is reset before the fetch, so the next page-loaded log measures time from
     * this refresh.
     */
    fun refreshContent() {
        resetLoadTimerLogger()
        conversationRepository.fetch()
    }

    /**
     * Picks the signed-in or signed-out empty state from the current authorization.
     */
    private suspend fun getEmptyState() =
        if (isAuthorized()) {
            createEmptySignedInState()
        } else {
            createEmptySignedOutState()
        }

    protected fun createEmptySignedInState(): InboxUiState {
        return emptyUiStateFactory.createEmptySignedInState()
    }

    internal fun createEmptySignedOutState(): InboxUiState {
        return emptyUiStateFactory.createEmptySignedOutState()
    }

    protected fun emitErrorState() {
        _uiState.value = InboxUiState.Error
    }

    protected suspend fun isAuthorized(): Boolean = authenticationRepository.isAuthorized()

    open suspend fun mapConversationsToInboxUiState(
        conversations: List<ConversationVO>
    ): InboxUiState {
        val inboxItemUiStates = mutableListOf<InboxItemUiState>()

        // The list is copied so that sorting does not change the caller's list.
        val mutableConversations = conversations.toMutableList()
        if (conversations.size > 1) {
            // Sorts newest first by unread date, falling back to last-message date. The arguments
            // are swapped, so b is compared with a: with a at 10 and b at 20, compareValues(20,
            // 10) is positive and b comes first. compareValues ranks null below any value, so
            // undated conversations end up last.
            mutableConversations.sortWith { a, b ->
                compareValues(
                    b.lastUnreadMessageDate
                        ?: b.lastMessageDate,
                    a.lastUnreadMessageDate
                        ?: a.lastMessageDate
                )
            }
        }
        mutableConversations.forEach { conversation ->
            val lastMessageText =
                conversation.unreadMessageText.ifEmpty {
                    conversation.lastMessageText
                }
            val lastMessageData =
                conversation.lastUnreadMessageDate ?: conversation.lastMessageDate
            // A conversation with neither date gets an empty date label.
            val lastMessageDate =
                if (lastMessageData == null) {
                    ""
                } else {
                    MessagingExtensions
                        .inboxLastMessageDayStamp(lastMessageData)
                        .toString()
                }
            // A blank name is logged but still shown. Its avatar is built from that blank name and
            // the spId.
            if (conversation.otherMemberName.isBlank()) {
                // log that Pro's business name is blank
                inboxEventLogger.logBlankProName()
            }
            // Every item gets a tap action built from this view model.
            val conversationUiModel =
                InboxItemUiState(
                    sId = conversation.sid,
                    spId = conversation.spId,
                    isProInboxLoaded = conversation.isAlSp,
                    name = conversation.otherMemberName,
                    lastMessagePreviewText = lastMessageText,
                    dateLabel = lastMessageDate,
                    unreadCount = conversation.unreadMessagesCount.toInt(),
                    avatar =
                    ComposeMessageDetailsToAvatar
                        .getDefaultAvatar(conversation.otherMemberName, conversation.spId),
                    tapAction = InboxViewModelMapConversationsToInboxUiStateClosure3x2(this)
                )

            inboxItemUiStates.add(conversationUiModel)
        }

        // The count logged is the number of mapped items, which always equals the number of
        // conversations passed in.
        val isAuthed = isAuthorized()
        logInboxLoaded(isAuthed, inboxItemUiStates.size)

        // A signed-out user, or a signed-in user with no conversations, gets the matching empty
        // state instead of a list.
        return if (isAuthorized() && inboxItemUiStates.isNotEmpty()) {
            InboxUiState.ConversationsList(inboxItemUiStates)
        } else {
            getEmptyState()
        }
    }

    /**
     * Sends the "Inbox" page-load event, timed from startTime, with the auth flag and conversation
     * count as properties.
     */
    private fun logInboxLoaded(
        isAuthed: Boolean,
        conversationsCount: Int
    ) {
        inboxEventLogger.onPageLoaded(
            startTime = startTime,
            pageUrl = "Inbox",
            properties =
            mapOf(
                "isAuthed" to isAuthed,
                "conversationsCount" to conversationsCount
            )
        )
    }

    /**
     * The logger's reset and the new start time belong together, so that the next onPageLoaded
     * measures from this point.
     */
    private fun resetLoadTimerLogger() {
        inboxEventLogger.resetLogger()
        startTime = Date().time
    }

    fun onStartAConversationButtonTapped() {
        viewModelScope.launch {
            _events.emit(InboxEvent.StartNewConversationTapped)
        }
    }

    /**
     * Returns the launched Job so the caller can wait for or cancel it. The contact choice is
     * logged before the navigation event is emitted.
     */
    internal fun startNewConversation(
        currentUser: MessagingUser,
        otherUserId: String,
        leadType: LeadType
    ): Job =
        viewModelScope.launch {
            inboxEventLogger.logProContactsList(currentUser, otherUserId)
            _events.emit(
                InboxEvent.NavigateToNewConversation(
                    currentUserId = currentUser.id, otherUserId = otherUserId, leadType = leadType
                )
            )
        }

    /**
     * The view is logged with the isNew flag before navigation. The emitted event carries sId,
     * spId and isAlSp but not isNew.
     */
    internal fun openExistingConversation(
        sId: String,
        spId: String,
        isNew: Boolean,
        isAlSp: Boolean
    ) {
        viewModelScope.launch {
            inboxEventLogger.logInboxViewMessage(isNew, sId)
            _events.emit(InboxEvent.NavigateToExistingConversation(sId, spId, isAlSp))
        }
    }
}
