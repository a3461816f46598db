package com.drasatro.shared.chat.conversations

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.drasatro.shared.R
import com.drasatro.shared.chat.detail.components.OnConversationClickedListener
import com.drasatro.shared.chat.utils.ChatMessagePreviewHandler
import com.drasatro.shared.core.Callback
import com.drasatro.shared.core.ChatService
import com.drasatro.shared.core.HandyLibrary
import com.drasatro.shared.core.logs.ConversationsLog
import com.drasatro.shared.core.logs.EventLogger
import com.drasatro.shared.sendbird.model.ChatMessagePreview
import com.drasatro.shared.sendbird.ui.HandyChatAdapter
import com.drasatro.shared.ui.components.HandyItemDecorator
import com.drasatro.shared.ui.components.HandyStateBanner

/**
 * Builds its content on every attach and releases it on detach, so the child views and service
 * only exist while the view is attached.
 */
class ConversationListView : FrameLayout {
    private var conversationsCallback: Callback<List<ChatMessagePreview>>? = null
    private var chatListRV: RecyclerView? = null
    private var adapter: HandyChatAdapter? = null
    private var chatService: ChatService? = null

    private lateinit var eventLogger: EventLogger

    private var linearLayoutManager: LinearLayoutManager? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var emptyConversationsLayout: EmptyConversationsLayout

    private var conversationClickedListener: OnConversationClickedListener? = null
    private var conversationStateListener: ConversationStateListener? = null

    private lateinit var mHandyStateBanner: HandyStateBanner

    interface ConversationStateListener {
        fun onEmptyStateChanged(isEmpty: Boolean?)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
            context, attrs, attributeSetId
    )

    companion object {
        private val TAG: String = ConversationListView::class.java.simpleName
        fun getLogTag(): String {
            return TAG
        }
    }

    /**
     * Results are appended to the adapter, so a forced load must clear it first (see
     * loadConversations). The empty state is reported to the listener before the adapter is
     * touched.
     */
    private fun assignConversationsCallback() {
        Log.d(TAG, "assignConversationsCallback: created")
        conversationsCallback = object : Callback<List<ChatMessagePreview>> {
            override fun onSuccess(list: List<ChatMessagePreview>) {
                swipeRefreshLayout?.isRefreshing = false
                mHandyStateBanner.visibility = View.GONE
                conversationStateListener?.onEmptyStateChanged(list.isEmpty())
                if (list.isNotEmpty()) {
                    Log.d(
                            "${getLogTag()}: Chat listener",
                            "onSuccess: added list items # ${list.size}"
                    )
                    // With no adapter the items are dropped and the empty layout is left as it
                    // was.
                    adapter?.let {
                        emptyConversationsLayout.setLayoutVisible(false)
                        it.addAll(list)
                        eventLogger.addLog(
                                ConversationsLog.ConversationsLoaded(
                                        it.getUnreadCount(),
                                        it.itemCount
                                )
                        )
                        chatService?.requestUnreadConversationCount(null)
                    }
                } else {
                    emptyConversationsLayout.setLayoutVisible(true)
                    Log.d(
                            "${getLogTag()} Chat listener",
                            "onSuccess: list is empty or adapter is null"
                    )
                }
            }

            override fun onError(error: com.drasatro.shared.core.Error) {
                swipeRefreshLayout?.isRefreshing = false
                // EXPECTED errors only stop the spinner: no banner, empty layout or error log.
                if (error.type != com.drasatro.shared.core.Error.ErrorType.EXPECTED) {
                    adapter?.let {
                        emptyConversationsLayout.setLayoutVisible(true)
                    }
                    showServiceUnavailableBanner()
                    eventLogger.addLog(ConversationsLog.ConversationsLoadingError(error.message))
                    Log.e(getLogTag(), "onFailure: ${error.message}")
                }
            }
        }
    }

    private fun inflateLayout(context: Context) {
        // Attach can run again after a detach, and without clearing, a second inflate would stack
        // a duplicate layout.
        removeAllViews()
        View.inflate(context, R.layout.chat_list_layout, this)
        chatService = HandyLibrary.getInstance().chatService
        eventLogger = HandyLibrary.getInstance().eventLogger
    }

    private fun showServiceUnavailableBanner() {
        val text = context.getString(R.string.our_chat_service_is_currently_unavailable)
        val e = HandyStateBanner.State.Error(message = text)
        // Slides the banner in from one banner height above its resting position down to 0.
        mHandyStateBanner.enterTempState(
                e,
                startingPosition = -mHandyStateBanner.height.toFloat(),
                animToPosition = 0f,
                onAnimationEndListener = null
        )
    }

    override fun onAttachedToWindow() {
        Log.d(TAG, "onAttachedToWindow: ")
        super.onAttachedToWindow()

        inflateLayout(context)
        initViews()

        // Without a chat service, no preview handler is set and nothing is loaded.
        chatService?.let {
            it.setMessagePreviewHandler(object : ChatMessagePreviewHandler {
                override fun onMessagePreviewReceived(message: ChatMessagePreview) {
                    emptyConversationsLayout.setLayoutVisible(false)
                    // A preview can arrive before any adapter exists, so one is created around
                    // that single message.
                    if (adapter != null) {
                        adapter!!.addToTop(message)
                    } else {
                        adapter = HandyChatAdapter(
                            mutableListOf(message),
                            conversationClickedListener
                        )
                        chatListRV?.adapter = adapter
                    }
                    // New previews go to position 0, so scrolling there keeps the newest one
                    // visible.
                    chatListRV?.scrollToPosition(0)
                }
            })

            loadConversations(false)
            eventLogger.addLog(ConversationsLog.ListViewShown())
        }
    }

    /**
     * The adapter is cleared and the handler removed before the fields are nulled. The click and
     * state listeners are also dropped, so they must be set again before a reattach.
     */
    override fun onDetachedFromWindow() {
        Log.d(TAG, "onDetachedFromWindow: ")
        adapter?.clear()
        chatService?.removeMessagePreviewHandler()
        linearLayoutManager?.removeAllViews()
        swipeRefreshLayout?.removeAllViews()
        chatListRV?.removeAllViews()
        chatListRV = null
        swipeRefreshLayout = null
        conversationsCallback = null
        chatService = null
        linearLayoutManager = null
        adapter = null
        conversationClickedListener = null
        conversationStateListener = null
        super.onDetachedFromWindow()
    }

    fun initViews() {
        Log.d(TAG, "init: ")
        mHandyStateBanner = findViewById(R.id.chat_list_state_banner)
        mHandyStateBanner.setStartingYPosition(-mHandyStateBanner.height.toFloat())
        emptyConversationsLayout = findViewById(R.id.chat_list_empty_layout)

        chatListRV = findViewById(R.id.conversations_list_rv)
        swipeRefreshLayout = findViewById(R.id.chat_list_refresh_layout)

        linearLayoutManager = LinearLayoutManager(context)
        chatListRV?.layoutManager = linearLayoutManager

        // The load callback is created together with a new adapter; loadConversations recreates it
        // if a detach nulled it.
        if (adapter == null) {
            Log.d(TAG, "init:  created new adapter")
            adapter = HandyChatAdapter(
                mutableListOf(),
                conversationClickedListener
            )
            chatListRV?.adapter = adapter
            assignConversationsCallback()
        } else {
            Log.d(TAG, "init: used existing adapter:" + adapter?.itemCount.toString())
        }

        chatListRV?.addItemDecoration(
            HandyItemDecorator(
                chatListRV?.context,
                R.drawable.chat_list_divider
            )
        )
        chatListRV?.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        chatService?.let {
                            // Only logs once the last item is shown and more pages exist
                            if (dy > 0) {
                                // With 20 items this holds once position 19 is visible. With no
                                // adapter it compares against -1.
                                val isLastItemDisplayed = linearLayoutManager?.findLastVisibleItemPosition() == (adapter?.itemCount ?: 0) - 1
                                if (isLastItemDisplayed == true) {
                                    // The log runs only when paginateConversations returns true.
                                    if (it.paginateConversations()) {
                                        Log.d(
                                                getLogTag(),
                                                "onScrollStateChanged: paginating"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
        )

        swipeRefreshLayout?.setOnRefreshListener { loadConversations(true) }

        emptyConversationsLayout.setRefreshClickListener(
                OnClickListener {
                    // The swipe layout does not show its spinner for a programmatic load, so it is
                    // turned on here.
                    swipeRefreshLayout?.isRefreshing = true
                    emptyConversationsLayout.setLayoutVisible(false)
                    loadConversations(true)
                }
        )
    }

    /**
     * Read only when an adapter is created, so set it before the view is attached.
     */
    fun setConversationClickedListener(conversationClickedListener: OnConversationClickedListener?) {
        this.conversationClickedListener = conversationClickedListener
    }

    fun setConversationStateListener(listener: ConversationStateListener?) {
        conversationStateListener = listener
    }

    /**
     * Does nothing while detached, because the chat service is null then.
     */
    fun refresh() {
        loadConversations(true)
    }

    private fun loadConversations(forceRefresh: Boolean) {
        Log.d(TAG, "onRefresh: ")
        // onSuccess appends, so without clearing, a refresh would duplicate the rows.
        if (forceRefresh) {
            adapter?.clear()
        }
        if (conversationsCallback == null) {
            assignConversationsCallback()
        }
        conversationsCallback?.let {
            chatService?.getConversations(forceRefresh, it)
        }
    }
}
