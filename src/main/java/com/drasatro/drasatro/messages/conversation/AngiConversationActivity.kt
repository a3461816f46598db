/*
 * Shows a chat with a pro once there is a valid Twilio identity token and a conversation sid.
 * onCreate fetches the token in a coroutine. With a sid from the intent it calls showConversation
 * at once. With only the other user's id it collects the view model's state and asks the view
 * model for the sid. conversationSid and identityToken are the shared state, and showConversation
 * needs both before it adds AngiConversationFragment, once, under its tag. Every failure path ends
 * in showError, which posts a log event on the bus and shows a toast.
 */
package com.drasatro.drasatro.messages.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.manager.BookingManager
import com.drasatro.drasatro.booking.reschedule.RescheduleUpcomingActivity
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.ui.activity.BaseActivity
import com.drasatro.drasatro.databinding.ActivityAngiConversationBinding
import com.drasatro.drasatro.logger.handylogger.model.chat.MessagingLog
import com.drasatro.drasatro.messages.manager.TwilioTokenManager
import com.drasatro.drasatro.messages.model.TwilioIdentityToken
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The chat with a pro (Twilio conversations): the toolbar with the pro's name and, below it, the conversation
 * ([AngiConversationFragment]). Opened with the conversation's sid (from the inbox or a push), or with only the pro
 * (the other user), in which case the backend gives the sid of the pro's conversation with the user first.
 */
class AngiConversationActivity : BaseActivity() {

    @Inject
    lateinit var tokenManager: TwilioTokenManager

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var bookingManager: BookingManager

    private lateinit var binding: ActivityAngiConversationBinding

    /**
     * ViewModelLazy builds the view model on first access, here the first call to
     * fetchConversationSid or viewState.
     */
    private val viewModel: ConversationViewModel by ViewModelLazy(
        ConversationViewModel::class,
        AngiConversationActivitySpecialInlinedViewModelsDefaultClosure2(this),
        { defaultViewModelProviderFactory },
        AngiConversationActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * Null until a non-empty sid arrives, either from the intent or through updateConversationSid.
     */
    private var conversationSid: String? = null
    /**
     * Set only after the token is checked as valid, so a non-null value here passed that check.
     */
    private var identityToken: TwilioIdentityToken? = null

    /**
     * Injection runs before super.onCreate, so tokenManager, bus and bookingManager are set before
     * anything else in this method uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as BaseApplication).appComponent.injectAngiConversationActivity(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAngiConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.message)

        // An empty extra counts as no sid, so an intent with "" and an other user id takes the
        // fetch branch below.
        conversationSid = intent.getStringExtra(EXTRA_CONVERSATION_SID)?.takeIf { it.isNotEmpty() }
        // If the fragment already exists under its tag, it came back with the restored state, so
        // no token is fetched and no loading is shown again.
        if (supportFragmentManager.findFragmentByTag(AngiConversationFragment.TAG) != null) {
            return
        }
        showLoading(true)
        // Runs in the activity's lifecycle scope, so the work is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val token = tokenManager.getTwilioIdentityToken()
            if (!token.isValid) {
                showLoading(false)
                showError(null)
                return@launch
            }
            identityToken = token
            val otherUserId = intent.getStringExtra(EXTRA_OTHER_USER_ID)
            // The sid wins when both extras are given; the other user id is used only when no sid
            // is known.
            when {
                conversationSid != null -> showConversation()
                !otherUserId.isNullOrEmpty() -> {
                    subscribeToObserveConversationSid()
                    viewModel.fetchConversationSid(otherUserId)
                }
                else -> {
                    showLoading(false)
                    showError(null)
                }
            }
        }
    }

    /** Moving an upcoming booking into the pro's times (RescheduleUpcomingActivity), when the pro is known. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added only when the intent has the other user id; getStringExtra returns
        // null when it is absent, and an empty id still adds it.
        intent.getStringExtra(EXTRA_OTHER_USER_ID)?.let { proId ->
            menu.add(R.string.reschedule).setOnMenuItemClickListener {
                startActivity(RescheduleUpcomingActivity.newIntent(this, proId))
                true
            }
        }
        // Returning true shows the menu even when no item was added.
        return true
    }

    /**
     * Collects the view state in the lifecycle scope, so collection stops when the activity is
     * destroyed.
     */
    private fun subscribeToObserveConversationSid() {
        lifecycleScope.launch {
            viewModel.viewState.collect(AngiConversationActivitySubscribeToObserveConversationSidClosure1x1(this@AngiConversationActivity))
        }
    }

    /**
     * Internal rather than private, so it can be called from outside the class within the module;
     * an empty sid is stored as null, which makes showConversation show the error.
     */
    internal fun updateConversationSid(sid: String?) {
        conversationSid = sid?.takeIf { it.isNotEmpty() }
    }

    /**
     * Puts the conversation of [conversationSid] on screen, once; without a sid, says that it cannot be opened.
     */
    internal fun showConversation() {
        showLoading(false)
        val sid = conversationSid
        val token = identityToken
        // A token without a client id fails here too, because the fragment needs that id.
        if (sid == null || token?.clientId == null) {
            showError(null)
            return
        }
        // Checks the tag so the fragment is added only once, and checks isFinishing and
        // isDestroyed so nothing is added to a closing activity.
        if (isFinishing || isDestroyed || supportFragmentManager.findFragmentByTag(AngiConversationFragment.TAG) != null) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.messaging_chat_view_container,
                AngiConversationFragment.newInstance(
                    intent.getStringExtra(EXTRA_PRESET_TEXT),
                    token.clientId,
                    intent.getStringExtra(EXTRA_OTHER_USER_ID),
                    false,
                    false,
                    sid
                ),
                AngiConversationFragment.TAG
            )
            .commitAllowingStateLoss()
    }

    internal fun showLoading(loading: Boolean) {
        binding.progressbarLayout.root.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * A null or empty message falls back to the generic Twilio error text; the log event gets the
     * message as it was passed, even when it is null.
     */
    internal fun showError(message: String?) {
        bus.post(MessagingLog.LogMessageLoadingError(message))
        Toast.makeText(
            this,
            message?.takeIf { it.isNotEmpty() } ?: getString(R.string.generic_twilio_error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Keys of the intent extras; createIntent writes them and onCreate, onCreateOptionsMenu and
     * showConversation read them.
     */
    companion object {
        private const val EXTRA_CONVERSATION_SID = "conversation_sid"
        private const val EXTRA_PRESET_TEXT = "preset_text"
        private const val EXTRA_OTHER_USER_ID = "other_user_id"

        /**
         * Opens the conversation [conversationSid], or without it the conversation with the pro [otherUserId];
         * [presetText] is put in the message box.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            conversationSid: String?,
            presetText: String?,
            otherUserId: String?
        ): Intent = Intent(context, AngiConversationActivity::class.java)
            .putExtra(EXTRA_CONVERSATION_SID, conversationSid)
            .putExtra(EXTRA_PRESET_TEXT, presetText)
            .putExtra(EXTRA_OTHER_USER_ID, otherUserId)
    }
}
