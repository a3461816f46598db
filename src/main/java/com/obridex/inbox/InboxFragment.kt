/*
 * Base inbox screen: it inflates the inbox layout, wires the toolbar, buttons, swipe-to-refresh
 * and retry to InboxViewModel, and renders the view model's state and one-off events while the
 * view is at least STARTED. The bindings exist only between onCreateView and onDestroyView. The
 * state collector switches between the list, empty and error layouts. The event collector hands
 * navigation and call-to-action taps to hooks that subclasses implement. Subclasses also supply
 * the view model factory, and onStart installs a default DateUtility the first time none is set.
 */
package com.obridex.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.obridex.androidmessaging.R
import com.obridex.androidmessaging.databinding.FragmentInboxBinding
import com.obridex.androidmessaging.databinding.MessagingComponentCollapsingToolbarBinding
import com.obridex.androidmessaging.view.TypedViewModelFactory
import com.obridex.androidmessaging.view.utils.DateUtility
import com.obridex.androidmessaging.view.utils.DefaultDateUtility
import com.obridex.inbox.compose.data.LeadType
import com.obridex.inbox.compose.ui.ComposeMessageBottomSheet

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
@OptionalInject
abstract class InboxFragment : Hilt_InboxFragment() {

    /**
     * Unwraps the nullable backing field, so reading it before onCreateView or after onDestroyView
     * throws instead of touching a dead view tree.
     */
    protected val binding: FragmentInboxBinding get() = _binding!!
    /**
     * Bound to the same root view as binding, so it has the same lifetime and fails the same way
     * outside it.
     */
    protected val toolbarBinding: MessagingComponentCollapsingToolbarBinding get() = _toolbarBinding!!

    private var _binding: FragmentInboxBinding? = null
    private var _toolbarBinding: MessagingComponentCollapsingToolbarBinding? = null

    /**
     * viewModels reads this lazily on the first access of viewModel, so a subclass must have it
     * ready before the first click or state collection touches viewModel.
     */
    protected abstract val inboxViewModelFactory: TypedViewModelFactory<InboxViewModel>

    /**
     * Scoped to this fragment rather than to its view, so the same instance and its state outlive
     * a view being destroyed and recreated.
     */
    protected val viewModel: InboxViewModel by viewModels(factoryProducer = {
        inboxViewModelFactory
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_inbox, container, false)
        _binding = FragmentInboxBinding.bind(view)
        // Bound to the inbox root, so the collapsing toolbar views must be included inside
        // fragment_inbox for this bind to succeed.
        _toolbarBinding = MessagingComponentCollapsingToolbarBinding.bind(binding.root)
        toolbarBinding.collapsingToolbar.title = getString(R.string.inbox_title)
        toolbarBinding.toolbar.inflateMenu(R.menu.menu_inbox)

        toolbarBinding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_start_conversation -> {
                    viewModel.onStartAConversationButtonTapped()
                }
            }
            // Returns true for every menu click, so ids other than start conversation are also
            // reported as handled.
            true
        }

        // Initial state
        setViewVisibility(isEmptyState = false)

        // Listeners
        binding.callToActionButtonPrimary.setOnClickListener {
            viewModel.onEmptyStateCallToActionTapped()
        }

        binding.callToActionButtonSecondary.setOnClickListener {
            viewModel.onEmptyStateCallToActionSecondaryCtaTapped()
        }

        binding.swipeLayout.setOnRefreshListener {
            viewModel.refreshContent()
        }

        // The refresh spinner cycles through these four colours in order.
        binding.swipeLayout.setColorSchemeResources(
            R.color.primary_1,
            R.color.haGrey,
            R.color.haLightBlue,
            R.color.tertiary_darkened
        )

        binding.errorLayout.errorPageRetryButton.setOnClickListener {
            viewModel.onErrorRetryTapped()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later reads through binding fail fast instead of keeping the
        // destroyed views alive.
        _binding = null
        _toolbarBinding = null
    }

    /**
     * Shared switch for the list and empty layouts; it always hides the error layout, and the
     * secondary group follows its own flag rather than isEmptyState. Example: (true, false, false)
     * shows the primary button, title and body, hides the icon, list and secondary group, and
     * disables swipe.
     */
    private fun setViewVisibility(
        isEmptyState: Boolean,
        secondaryButtonVisibility: Boolean = false,
        showNoMessagesIcon: Boolean = true
    ) {
        binding.callToActionButtonPrimary.visibility = if (isEmptyState) View.VISIBLE else View.GONE
        binding.noMessagesIcon.visibility = if (isEmptyState && showNoMessagesIcon) View.VISIBLE else View.GONE
        binding.noMessagesTitle.visibility = if (isEmptyState) View.VISIBLE else View.GONE
        binding.noMessagesBody.visibility = if (isEmptyState) View.VISIBLE else View.GONE
        // Swipe-to-refresh is only enabled while the list is shown, so an empty inbox cannot
        // trigger refreshContent by gesture.
        binding.swipeLayout.isEnabled = !isEmptyState
        binding.inboxRecycler.visibility = if (!isEmptyState) View.VISIBLE else View.GONE
        binding.errorLayout.root.visibility = View.GONE
        binding.emptyStateSecondaryButtonGroup.visibility = if (secondaryButtonVisibility) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Only installs a default when no instance exists, so an instance set elsewhere is kept
        // across restarts.
        if (DateUtility.Util.getInstance() == null) {
            DateUtility.Util.setInstance(DefaultDateUtility(context))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts here because viewLifecycleOwner is only valid once onCreateView has
        // returned a view.
        setupObservers()
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are launched into this block's scope, so they are cancelled together
            // when the view drops below STARTED and relaunched when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launch a coroutine to collect the state flow
                viewModel.uiState.onEach { state ->
                    toolbarBinding.toolbar.menu.findItem(R.id.action_start_conversation)?.isVisible =
                        state.isComposeNewMessageVisible

                    // Reapplied on every emission, including list and error states, so the primary
                    // button style always matches the latest state.
                    if (state.shortButtonStyle) {
                        binding.callToActionButtonPrimary.setTextAppearance(
                            R.style.inboxEmptyStateCallActionStyleShort
                        )
                    } else {
                        binding.callToActionButtonPrimary.setTextAppearance(
                            R.style.inboxEmptyStateCallActionStylePrimary
                        )
                    }

                    // The menu item and button style above are applied first for every state; this
                    // then picks exactly one of the three layouts.
                    when (state) {
                        is InboxUiState.ConversationsList -> updateInboxMessages(state.conversations)
                        is InboxUiState.Empty -> onEmptyState(state)
                        is InboxUiState.Error -> onErrorState()
                    }
                }.launchIn(this)

                // Launch a coroutine to collect events
                viewModel.events.onEach { event ->
                    when (event) {
                        is InboxEvent.AuthEmptyStateCallToActionTapped -> {
                            onAuthCallToActionTapped()
                        }
                        is InboxEvent.NonAuthCallToActionTapped -> {
                            onNonAuthCallToActionTapped()
                        }
                        is InboxEvent.NonAuthCallToActionSecondaryTapped -> {
                            onNonAuthCallToActionSecondaryTapped()
                        }
                        is InboxEvent.AuthEmptyStateCallToActionSecondaryTapped -> {
                            onAuthCallToActionSecondaryTapped()
                        }
                        is InboxEvent.StartNewConversationTapped -> {
                            navigateToStartNewConversation()
                        }
                        is InboxEvent.NavigateToExistingConversation -> {
                            openExistingConversation(event.conversationId, event.proId, event.isAlSp)
                        }

                        is InboxEvent.NavigateToNewConversation -> {
                            navigateToNewConversation(
                                currentUserId = event.currentUserId,
                                otherUserId = event.otherUserId,
                                leadType = event.leadType
                            )
                        }
                    }
                }.launchIn(this)
            }
        }
    }

    protected fun navigateToStartNewConversation() {
        // Shown on the child fragment manager under a fixed tag, so the sheet belongs to this
        // fragment rather than to the activity.
        ComposeMessageBottomSheet.createInstance()
            .show(childFragmentManager, "ComposeMessageBottomSheet")
    }

    /**
     * Texts are set before visibility changes. A null secondary text leaves the old button text in
     * place, but the group is hidden because the flag passed below is false.
     */
    protected open fun onEmptyState(state: InboxUiState.Empty) {
        binding.noMessagesTitle.setText(state.title)
        binding.noMessagesBody.setText(state.message)
        binding.callToActionButtonPrimary.setText(state.actionButtonText)
        state.secondaryActionButtonText?.let { binding.callToActionButtonSecondary.setText(it) }
        setViewVisibility(true, state.secondaryActionButtonText != null, state.showNoMessageIcon)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun updateInboxMessages(data: List<InboxItemUiState>) {
        // Stops a spinner started by the swipe gesture whenever a new list arrives.
        binding.swipeLayout.isRefreshing = false
        setViewVisibility(false)
        // Reuses an existing adapter by replacing its data and redrawing every row; a new adapter
        // is only created when the recycler has none yet.
        var adapter = binding.inboxRecycler.adapter as InboxAdapter?
        adapter?.run {
            this.data = data
            notifyDataSetChanged()
        }
        if (adapter == null) {
            adapter = InboxAdapter(data)
            binding.inboxRecycler.adapter = adapter
        }
    }

    /**
     * Sets visibilities directly instead of calling setViewVisibility, so it leaves the secondary
     * button group as it was and shows only the error layout among the main views.
     */
    fun onErrorState() {
        binding.apply {
            callToActionButtonPrimary.visibility = View.GONE
            noMessagesIcon.visibility = View.GONE
            noMessagesTitle.visibility = View.GONE
            noMessagesBody.visibility = View.GONE
            swipeLayout.isEnabled = false
            inboxRecycler.visibility = View.GONE
            errorLayout.root.visibility = View.VISIBLE
        }
    }

    // Abstract methods
    protected abstract fun navigateToNewConversation(
        currentUserId: String,
        otherUserId: String,
        leadType: LeadType
    )
    protected abstract fun onAuthCallToActionTapped()
    protected abstract fun openExistingConversation(conversationId: String, proId: String, isAlSp: Boolean)
    protected abstract fun onNonAuthCallToActionTapped()

    /**
     * Default does nothing; subclasses may override it to react to the non-auth secondary button.
     */
    protected open fun onNonAuthCallToActionSecondaryTapped() {}
    protected fun onAuthCallToActionSecondaryTapped() {}
}
