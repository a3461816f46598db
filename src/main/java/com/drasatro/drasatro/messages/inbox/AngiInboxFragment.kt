/*
 * Adapts the library's inbox screen to this app. It injects its view-model factory and event bus
 * from the application component, hides the collapsing app bar and logs a selection event once the
 * view exists, and reloads the inbox on every resume. Tapping a conversation opens the app's
 * conversation activity, while the compose and call-to-action callbacks do nothing.
 */
package com.drasatro.drasatro.messages.inbox

import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.logger.handylogger.model.chat.MessagingLog
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity
import com.obridex.androidmessaging.view.TypedViewModelFactory
import com.obridex.inbox.InboxFragment
import com.obridex.inbox.InboxUiState
import com.obridex.inbox.InboxViewModel
import com.obridex.inbox.compose.data.LeadType
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AngiInboxFragment : InboxFragment() {

    /**
     * Injection runs in the initializer, so both lateinit fields are set before onViewCreated,
     * onResume or the factory getter read them.
     */
    init {
        BaseApplication.getApplication().appComponent.injectAngiInboxFragment(this)
    }

    @Inject
    lateinit var angiInboxViewModelFactory: AngiInboxViewModelFactory

    @Inject
    lateinit var bus: EventBus

    private fun hideAppBar(view: View) {
        // The app bar is reached as the toolbar's parent. The safe calls skip a missing toolbar or
        // a parent that is not an AppBarLayout, and any exception is ignored so the screen stays
        // as it is.
        try {
            val collapsingToolbar =
                    view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
            (collapsingToolbar?.parent as? AppBarLayout)?.setVisibility(View.GONE)
        } catch (e: Exception) {
            // PASS
        }
    }

    override fun onEmptyState(state: InboxUiState.Empty) {
        super.onEmptyState(state)
        // The refresh button gets its text and click handler, but it still ends up hidden.
        binding.apply {
            noMessagesIcon.setImageResource(R.drawable.ic_messages_empty)
            callToActionButtonPrimary.text = getString(R.string.refresh)
            callToActionButtonPrimary.setOnClickListener { onRefreshClick(it) }
            callToActionButtonPrimary.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        refreshInbox()
    }

    private fun onRefreshClick(view: View) {
        refreshInbox()
    }

    private fun refreshInbox() {
        // The swipe spinner is shown before the view model is asked to refresh, so the reload is
        // visible.
        binding.swipeLayout.isRefreshing = true
        viewModel.refreshContent()
    }

    override fun onAuthCallToActionTapped() {
        // No action
    }

    override fun onNonAuthCallToActionTapped() {
        // No action
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bus.post(MessagingLog.LogConversationsSelected())
        hideAppBar(view)
    }

    override fun openExistingConversation(
            conversationId: String,
            otherUserId: String,
            isAlSp: Boolean,
    ) {
        // Forwards the conversation ID and the other user's ID, passing null as the third
        // argument.
        startActivity(AngiConversationActivity.createIntent(requireContext(), conversationId, null, otherUserId))
    }

    override fun navigateToNewConversation(
            currentUserId: String,
            otherUserId: String,
            leadType: LeadType,
    ) {
        // No action
    }

    override val inboxViewModelFactory: TypedViewModelFactory<InboxViewModel>
        get() = angiInboxViewModelFactory as TypedViewModelFactory<InboxViewModel>
}
