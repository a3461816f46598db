/*
 * Shows a chat thread in a RecyclerView, turning each ConversationMessage into one of five row
 * kinds based on its sender and whether it carries media. The adapter keeps the caller's mutable
 * message list and changes it in place through add, addAll, clear, updateStatus and the
 * typing-indicator exit animation, notifying RecyclerView after each change. The typing indicator
 * is tracked through shared fields: a "typing" message sets the flag, the indicator's holder
 * records its row on bind, and a later message from the other party removes that row. Text rows
 * swap their links for custom clickable spans and show a status line driven by "pending",
 * "not_sent" or "sent", and long presses open a context menu.
 */
package com.obridex.androidmessaging.view

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obridex.androidmessaging.R
import com.obridex.androidmessaging.dayStampInString
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.replaceColonsToDashes
import com.obridex.androidmessaging.view.model.ShareableMessageContent
import com.obridex.androidmessaging.view.utils.DateUtility
import com.obridex.androidmessaging.view.viewmodel.MessagingViewModel
import com.norrino.library.utils.DefaultDispatcherProvider
import com.norrino.library.utils.DispatcherProvider
import kotlinx.coroutines.launch
import java.util.UUID
import timber.log.Timber

/**
 * The list passed in is the adapter's only data source and is changed directly, so the caller sees
 * every insertion and removal; getItemCount and every bind index into it. messagingFragment
 * supplies the context for animations and links, the RecyclerView that updateStatus uses, and the
 * lifecycle scope for image loading.
 */
class MessagingRecyclerViewAdapter(
    private val messages: MutableList<ConversationMessage>,
    private val messagingFragment: MessagingFragment,
    internal val viewModel: MessagingViewModel,
    private val context: Context,
    internal val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * True from the moment a "typing" message is accepted until the indicator row is cleared;
     * while it is set, add lets through only the user's own ("entity") messages.
     */
    private var typing = false
    /**
     * Adapter position of the indicator row, written by IndicatorHolder.bind and moved by addAll
     * when older messages are prepended.
     */
    private var typingPosition = 0
    /**
     * Holder currently showing the indicator; non-null means that row has been bound and can be
     * animated out or removed.
     */
    private var typingHolder: ViewHolder? = null

    private fun getTryAgainText(context: Context): SpannableStringBuilder {
        val typedValue = TypedValue()
        val tryAgainTextTypedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.undeliveredTextColor, typedValue, true)
        context.theme.resolveAttribute(R.attr.tryAgainTextColor, tryAgainTextTypedValue, true)
        val builder = SpannableStringBuilder(context.resources.getString(R.string.undelivered_try_again))
        val undeliveredValue =
            if (typedValue.resourceId == 0x0)
                Color.RED
            else
                context.resources.getColor(typedValue.resourceId, null)
        val undelivered = ForegroundColorSpan(undeliveredValue)
        val tryAgainTextValue =
            if (tryAgainTextTypedValue.resourceId == 0x0)
                Color.BLUE
            else
                context.resources.getColor(tryAgainTextTypedValue.resourceId, null)
        val tryAgainText = ForegroundColorSpan(tryAgainTextValue)

        builder.setSpan(undelivered, 0, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(tryAgainText, 12, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return builder
    }

    /**
     * Slides a row out and removes it from the list only when the animation ends, so the view
     * stays on screen while it moves. The index removed is the one given when the animation began;
     * the listener then redraws the whole list and, if the indicator was showing, turns off typing
     * and forgets its holder.
     */
    private fun animateExit(view: View, position: Int) {
        val anim = AnimationUtils.loadAnimation(messagingFragment.context, R.anim.slide_out_left)
        view.startAnimation(anim)
        // Attaching the listener right after start still catches the end event, because the
        // animation runs on later frames.
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                messages.removeAt(position)
                notifyDataSetChanged()
                if (typing) {
                    typing = false
                    typingHolder = null
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Appends a message unless one already in the list has an equal timeStamp, so repeated
     * deliveries of the same message are dropped; two null stamps also count as equal. For
     * example, with stamps A and B present, a new message stamped B is ignored and one stamped C
     * is added at the end.
     */
    private fun checkDuplicates(message: ConversationMessage) {
        var flag = false
        val iterator = messages.iterator()
        while (iterator.hasNext()) {
            val message1 = iterator.next()
            // Every element is checked; the loop does not stop at the first match.
            flag = flag || message.timeStamp == message1.timeStamp
        }
        if (!flag) {
            // This only turns the flag on; add and animateExit are what turn it off.
            if ("typing" == message.sender) {
                typing = true
            }
            // While the indicator is up, new rows go after it in arrival order.
            if (typing) {
                messages.add(message)
                notifyItemInserted(messages.size - 1)
            } else {
                // Outside the typing state, a leftover indicator row is taken out before
                // appending; notifyDataSetChanged is used because the removal shifts the positions
                // of later rows.
                if (typingHolder != null) {
                    messages.removeAt(typingPosition)
                    notifyDataSetChanged()
                }
                messages.add(message)
                notifyItemInserted(messages.size - 1)
            }
        }
    }

    /**
     * Opens a tapped message link in another app. The scheme prefix picks both the intent action
     * and the analytics call: "tel:" opens the dialer, "mailto:" opens a compose screen, and
     * "geo:" and every other URL are viewed. The URL string becomes the intent data unchanged.
     */
    internal fun handleClick(urlSpan: URLSpan) {
        val intent: Intent

        intent = when {
            urlSpan.url.startsWith("tel:") -> {
                viewModel.logPhoneTap()
                Intent(Intent.ACTION_DIAL)
            }
            urlSpan.url.startsWith("mailto:") -> {
                viewModel.logEmailTap()
                Intent(Intent.ACTION_SENDTO)
            }
            urlSpan.url.startsWith("geo:") -> {
                viewModel.logAddressTap()
                Intent(Intent.ACTION_VIEW)
            }
            else -> {
                viewModel.logUrlTap()
                Intent(Intent.ACTION_VIEW)
            }
        }

        val uri = Uri.parse(urlSpan.url)
        intent.data = uri
        // If the fragment has no context, packageManager and componentName stay null and the else
        // branch only logs a warning.
        val packageManager: PackageManager? = messagingFragment.context?.packageManager
        // resolveActivity looks for a handler first, so a link that nothing can open is logged
        // instead of started.
        val componentName: ComponentName? = packageManager?.let { intent.resolveActivity(it) }
        if (componentName != null) {
            // The catch still covers a handler that disappears between resolving and starting.
            try {
                messagingFragment.startNewActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                Timber.e(exception, "No activity found to handle message link: $urlSpan")
            }
        } else {
            Timber.w("No activity found to handle message link: $urlSpan")
        }
    }

    private fun runEnterAnimation(view: View, message: ConversationMessage, distance: Int) {
        if ("entity" == message.sender) {
            val animUser = ObjectAnimator.ofFloat(view, "translationX", distance.toFloat())
            animUser.duration = 800
            animUser.interpolator = OvershootInterpolator()
            view.visibility = View.VISIBLE
            animUser.start()
        } else {
            val anim1 = ObjectAnimator.ofFloat(view, "translationX", distance.toFloat())
            anim1.duration = 800
            anim1.interpolator = OvershootInterpolator()
            view.visibility = View.VISIBLE
            anim1.start()
        }
        message.setAnimated(true)
    }

    /**
     * Entry point for a single new message. If the other party's message arrives while the
     * indicator shows, the exit animation starts and the flag is cleared first, so checkDuplicates
     * takes its non-typing branch and drops the indicator row before appending. While typing stays
     * true, only "entity" messages reach checkDuplicates, so a second "typing" message or a
     * message from any other sender is dropped.
     */
    fun add(message: ConversationMessage) {
        if (typing && message.sender == "otherUser") {
            clearIndicator()
            typing = false
        }
        if (!typing || message.sender == "entity") {
            checkDuplicates(message)
        }
    }

    /**
     * Prepends a batch, as when older history is loaded, and reports it as one range insert at
     * position 0. It is synchronized on the adapter so two batches do not interleave.
     */
    @Synchronized
    fun addAll(list: List<ConversationMessage>) {
        val positionStart = 0
        val itemCount = list.size
        this.messages.addAll(0, list)
        // Every row after the inserted batch moved down by itemCount, so the stored indicator
        // position moves too: an indicator at 4 with 10 messages prepended ends up at 14.
        if (typingHolder != null) {
            typingPosition += itemCount
        }
        notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * Empties the shared list and redraws; clearMessages makes the same call.
     */
    fun clear() {
        messages.clear()
        notifyDataSetChanged()
    }

    fun clearMessages() = clear()

    /**
     * Does nothing unless typing is on and an indicator holder with a view has been bound;
     * otherwise it starts the slide-out that removes the row at typingPosition.
     */
    fun clearIndicator() {
        if (!typing || typingHolder == null || typingHolder?.itemView == null) {
            return
        }
        animateExit(typingHolder?.itemView!!, typingPosition)
    }

    @Suppress("ComplexMethod")
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        var type = ChatViewType.USER_CHAT
        if ("entity" == message.sender && !messageHasMedia(message)) {
            type = ChatViewType.USER_CHAT
        }
        if ("otherUser" == message.sender && !messageHasMedia(message)) {
            type = ChatViewType.RECIPIENT_CHAT
        }
        if ("typing" == message.sender) {
            type = ChatViewType.TYPING_INDICATOR
        }
        if ("entity" == message.sender && messageHasMedia(message)) {
            type = ChatViewType.USER_IMAGE
        }
        if ("otherUser" == message.sender && messageHasMedia(message)) {
            type = ChatViewType.RECIPIENT_IMAGE
        }
        // The ordinal is the int that RecyclerView passes back to onCreateViewHolder.
        return type.ordinal
    }

    /**
     * Dispatches by holder class. IndicatorHolder also gets the position so it can record where
     * the indicator sits, and ImageHolder gets the fragment, context and view model for loading
     * and retrying.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val msg = messages[position]
        if (holder is RecipientChatHolder) {
            holder.bind(msg)
        } else if (holder is UserChatHolder) {
            holder.bind(msg)
        } else if (holder is IndicatorHolder) {
            holder.bind(msg, position)
        } else if (holder is ImageHolder) {
            holder.bind(msg, messagingFragment, context, viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Turns the int from getItemViewType back into a ChatViewType; an out-of-range int falls
        // back to USER_CHAT instead of throwing.
        val viewTypeByOrdinal = ChatViewType.values().getOrElse(viewType) { ChatViewType.USER_CHAT }
        return when (viewTypeByOrdinal) {
            ChatViewType.USER_CHAT -> {
                val userChatView =
                    LayoutInflater.from(parent.context).inflate(R.layout.chat_message_user, parent, false)
                UserChatHolder(userChatView)
            }
            ChatViewType.RECIPIENT_CHAT -> {
                val recipientChatView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_recipient, parent, false)
                RecipientChatHolder(recipientChatView)
            }
            ChatViewType.TYPING_INDICATOR -> {
                val indicatorView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_indicator, parent, false)
                IndicatorHolder(indicatorView)
            }
            // Both image kinds share ImageHolder and differ only in layout, which is why that
            // holder looks up its not-delivered views as nullable.
            ChatViewType.USER_IMAGE -> {
                val imageChatView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_img_user, parent, false)
                ImageHolder(imageChatView)
            }
            ChatViewType.RECIPIENT_IMAGE -> {
                val imageChatView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_img_recipient, parent, false)
                ImageHolder(imageChatView)
            }
        }
    }

    /**
     * Shows the date header when the message is flagged as the first of its date, or when the view
     * model, given the whole list, judges it the first of its day. Otherwise the header is set to
     * GONE, so a recycled row does not keep an old date.
     */
    fun showDayStamps(conversationMessage: ConversationMessage, dateStampText: TextView) {
        if (conversationMessage.firstMessageInDate || viewModel.checkIfFirstMessageOfTheDay(
                conversationMessage,
                messages
            )
        ) {
            dateStampText.text = conversationMessage.timeStamp?.dayStampInString()
            dateStampText.visibility = View.VISIBLE
        } else {
            dateStampText.visibility = View.GONE
        }
    }

    /**
     * Sets the status of every listed message whose timeStamp equals the given one and rebinds its
     * row if that row is on screen, so the status line changes without a full refresh. Along the
     * way, a null message text on any visited element is replaced with "".
     */
    fun updateStatus(message: ConversationMessage, status: String) {
        for (existingMessage in messages) {
            if (existingMessage.message == null) {
                existingMessage.message = ""
            }
            if (existingMessage.timeStamp == message.timeStamp) {
                existingMessage.status = status
                // indexOf returns the first element equal to this one, which is the adapter
                // position of the row to refresh.
                val index = messages.indexOf(existingMessage)
                // Both returns leave the whole method, not just this pass of the loop: without the
                // RecyclerView or a visible holder for the row, later elements are not visited.
                val cv = messagingFragment.messageThread ?: return
                val holder = cv.findViewHolderForAdapterPosition(index) ?: return
                if (holder is UserChatHolder) {
                    holder.bind(existingMessage)
                } else if (holder is RecipientChatHolder) {
                    holder.bind(existingMessage)
                } else if (holder is ImageHolder) {
                    holder.bind(existingMessage, messagingFragment, context, viewModel)
                }
            }
        }
    }

    /**
     * A message counts as media if it has either a local mediaUri or downloaded media.
     */
    private fun messageHasMedia(conversationMessage: ConversationMessage): Boolean =
        conversationMessage.mediaUri != null || conversationMessage.media != null

    override fun getItemCount(): Int = messages.size

    @Suppress("MagicNumber")
    inner class UserChatHolder(itemView: View) : ViewHolder(itemView) {
        private val message: TextView = itemView.findViewById(R.id.message)
        private val statusText: TextView = itemView.findViewById(R.id.status_text)
        private val messageCard: ConstraintLayout = itemView.findViewById(R.id.messageCard)
        private val notDeliveredImage: ImageView = itemView.findViewById(R.id.not_delivered_icon)
        private val notDeliveredText: TextView = itemView.findViewById(R.id.not_delivered_text)
        private val dateStampText: TextView = itemView.findViewById(R.id.date_stamp)

        /**
         * Resend a message.
         */
        private fun resendMessage(conversationMessage: ConversationMessage) {
            // Puts the row back into the pending look right away, before the view model reports
            // any result: a "Sent at" time, the status line shown, and the not-delivered icon and
            // text hidden.
            val scopedStatusText = statusText
            val scopedSentText =
                DateUtility.getInstance().getDateUtility()
                    .formatDate(conversationMessage.timeStamp, "'Sent at' h:mm aa")
            scopedStatusText.setText(scopedSentText)
            notDeliveredImage.visibility = View.GONE
            notDeliveredText.visibility = View.GONE
            statusText.visibility = View.VISIBLE
            viewModel.tryMessageAgain(conversationMessage)
        }

        fun bind(conversationMessage: ConversationMessage) {
            val messageText = SpannableString(conversationMessage.message)
            // Starts from the default look, with the status line on and the not-delivered views
            // off, so a row last used for a "not_sent" message shows no stale error. A status
            // outside the three branches below gets only this reset and the menu binding.
            statusText.visibility = View.VISIBLE
            notDeliveredImage.visibility = View.GONE
            notDeliveredText.visibility = View.GONE

            showDayStamps(conversationMessage, dateStampText)

            when (conversationMessage.status) {
                "pending" -> {
                    // Pending rows use the user bubble colours, the recipient status text colour
                    // and a "Sent at" time.
                    val typedValue = TypedValue()
                    val textTypedValue = TypedValue()
                    val statusTextTypedValue = TypedValue()
                    context.theme.resolveAttribute(R.attr.userChatBubbleBackground, typedValue, true)
                    context.theme.resolveAttribute(R.attr.userChatBubbleTextColor, textTypedValue, true)
                    context.theme.resolveAttribute(R.attr.recipientChatStatusTextColor, statusTextTypedValue, true)

                    messageCard.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(typedValue.resourceId, null))
                    message.setTextColor(context.resources.getColor(textTypedValue.resourceId, null))
                    statusText.setTextColor(context.resources.getColor(statusTextTypedValue.resourceId, null))

                    val sentText =
                        DateUtility.getInstance().getDateUtility()
                            .formatDate(conversationMessage.timeStamp, "'Sent at' h:mm aa")
                    statusText.text = sentText
                    message.text = messageText

                    // message.urls returns the URLSpans that the displayed text now carries. Each
                    // one is replaced over the same range by a span that holds this adapter, so
                    // taps no longer go through the plain URLSpan handling.
                    val urlSpans = message.urls
                    if (urlSpans.isNotEmpty()) {
                        val spannable = SpannableStringBuilder(message.text)
                        for (urlSpan in urlSpans) {
                            //Make custom span
                            val start = spannable.getSpanStart(urlSpan)
                            val end = spannable.getSpanEnd(urlSpan)
                            val clickableSpan = PendingUrlClickable(this@MessagingRecyclerViewAdapter, urlSpan)

                            //Remove old span and replace
                            spannable.removeSpan(urlSpan)
                            spannable.setSpan(clickableSpan, start, end, 0)
                        }
                        // LinkMovementMethod makes the TextView pass taps to clickable spans;
                        // without it the links would not respond.
                        message.movementMethod = LinkMovementMethod.getInstance()
                        message.text = spannable
                        // Clears any compound drawables around the message text.
                        message.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
                "not_sent" -> {
                    // Failed rows keep the user bubble tint, hide the time, show the not-delivered
                    // icon and text, and turn links into NotDeliveredUrlClickable spans.
                    val typedValue = TypedValue()
                    context.theme.resolveAttribute(R.attr.userChatBubbleBackground, typedValue, true)
                    messageCard.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(typedValue.resourceId))

                    val textTypedValue = TypedValue()
                    context.theme.resolveAttribute(R.attr.errorChatBubbleTextColor, textTypedValue, true)
                    statusText.visibility = View.GONE
                    message.text = messageText

                    val urlSpans = message.urls
                    if (urlSpans.isNotEmpty()) {
                        val spannable = SpannableStringBuilder(message.text)
                        for (urlSpan in urlSpans) {
                            //Make custom span
                            val start = spannable.getSpanStart(urlSpan)
                            val end = spannable.getSpanEnd(urlSpan)
                            val clickableSpan =
                                NotDeliveredUrlClickable(this@MessagingRecyclerViewAdapter, urlSpan)

                            //Remove old span and replace
                            spannable.removeSpan(urlSpan)
                            spannable.setSpan(clickableSpan, start, end, 0)
                        }
                        message.movementMethod = LinkMovementMethod.getInstance()
                        message.text = spannable
                    }

                    statusText.visibility = View.GONE
                    notDeliveredImage.visibility = View.VISIBLE
                    notDeliveredText.visibility = View.VISIBLE

                    // Converts 6 dp to pixels using the screen density: at density 2.0 this is 12
                    // px.
                    statusText.compoundDrawablePadding =
                        (6 * context.resources.displayMetrics.density).toInt()

                    // Tapping the icon opens a bottom sheet whose resend button retries the
                    // message through resendMessage and then closes the sheet; a new sheet is
                    // built on each tap.
                    notDeliveredImage.setOnClickListener {

                        val messageFailBottomSheet = BottomSheetDialog(context)
                        val view =
                            LayoutInflater
                                .from(context)
                                .inflate(R.layout.message_fail_bottom_sheet, null)
                        val resendButton = view.findViewById<View>(R.id.message_resend)
                        resendButton.setOnClickListener {
                            resendMessage(conversationMessage)
                            messageFailBottomSheet.dismiss()
                        }

                        messageFailBottomSheet.setContentView(view)
                        messageFailBottomSheet.show()
                    }
                }
                "sent" -> {
                    // Delivered rows use the user bubble and status colours and a "Delivered at"
                    // time.
                    val typedValue = TypedValue()
                    val textTypedValue = TypedValue()
                    val statusTextTypedValue = TypedValue()

                    context.theme.resolveAttribute(R.attr.userChatBubbleBackground, typedValue, true)
                    context.theme.resolveAttribute(R.attr.userChatBubbleTextColor, textTypedValue, true)
                    context.theme.resolveAttribute(R.attr.userChatStatusTextColor, statusTextTypedValue, true)

                    messageCard.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(typedValue.resourceId))
                    message.setTextColor(context.resources.getColor(textTypedValue.resourceId))
                    statusText.setTextColor(context.resources.getColor(statusTextTypedValue.resourceId))
                    val sentText =
                        DateUtility.getInstance().getDateUtility()
                            .formatDate(conversationMessage.timeStamp, "'Delivered at' h:mm aa")
                    statusText.text = sentText

                    message.visibility = View.VISIBLE
                    // Linkify with MAP_ADDRESSES adds geo: URLSpans for street addresses before
                    // the text is shown, so those addresses are among the spans replaced below.
                    Linkify.addLinks(messageText, Linkify.MAP_ADDRESSES)
                    message.text = messageText

                    val urlSpans = message.urls
                    if (urlSpans.isNotEmpty()) {
                        val spannable = SpannableStringBuilder(message.text)
                        for (urlSpan in urlSpans) {
                            //Make custom span
                            val start = spannable.getSpanStart(urlSpan)
                            val end = spannable.getSpanEnd(urlSpan)
                            val clickableSpan = SentUrlClickable(this@MessagingRecyclerViewAdapter, urlSpan)

                            //Remove old span and replace
                            spannable.removeSpan(urlSpan)
                            spannable.setSpan(clickableSpan, start, end, 0)
                        }
                        message.movementMethod = LinkMovementMethod.getInstance()
                        message.text = spannable
                        message.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }

            // The menu gets the raw message text, not the linkified copy.
            bindContextMenu(conversationMessage.message)
        }

        @Suppress("UseIfInsteadOfWhen")
        private fun bindContextMenu(textToCopy: String?) {
            // A long press on the bubble opens a one-item Copy menu for the message text, using an
            // empty string when the text is null. Returning true consumes the press so no click
            // follows. The menu is moved left by a quarter of the bubble width and up or down by
            // an eighth of the row's visible height.
            messageCard.setOnLongClickListener {
                val shareableContent = ShareableMessageContent.Text(textToCopy.orEmpty())
                val contextMenuItems = arrayOf("Copy")

                val contextMenu = MessagingContextMenu.Builder(context)
                    .setItems(*contextMenuItems)
                    .setOnClickListener(UserChatMenuListener(this@MessagingRecyclerViewAdapter, shareableContent))
                    .create()

                contextMenu.show(
                    anchor = messageCard,
                    xOffset = getDefaultContextMenuXOffset(anchor = messageCard),
                    yOffset = getDefaultContextMenuYOffset(
                        anchor = itemView,
                        contextMenu = contextMenu
                    )
                )
                true
            }
        }
    }

    @Suppress("MagicNumber")
    inner class RecipientChatHolder(itemView: View) : ViewHolder(itemView) {
        private val message: TextView = itemView.findViewById(R.id.message)
        private val statusText: TextView = itemView.findViewById(R.id.status_text)
        private val messageCard: ConstraintLayout = itemView.findViewById(R.id.messageCard)
        private val dateStampText: TextView = itemView.findViewById(R.id.date_stamp)

        fun bind(conversationMessage: ConversationMessage) {

            showDayStamps(conversationMessage, dateStampText)

            val textTypedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.recipientChatBubbleTextColor, textTypedValue, true)
            // Only the text colour is themed here; the recipient bubble keeps its layout
            // background.
            message.setTextColor(context.resources.getColor(textTypedValue.resourceId, null))
            val conversationMessageText = SpannableString(conversationMessage.message)
            message.text = conversationMessageText

            val urlSpans = message.urls
            if (urlSpans.isNotEmpty()) {
                val spannable = SpannableStringBuilder(message.text)
                for (urlSpan in urlSpans) {
                    //Make custom clickable span
                    val start = spannable.getSpanStart(urlSpan)
                    val end = spannable.getSpanEnd(urlSpan)
                    val clickableSpan = RecipientUrlClickable(this@MessagingRecyclerViewAdapter, urlSpan)

                    //Remove old and replace
                    spannable.removeSpan(urlSpan)
                    spannable.setSpan(clickableSpan, start, end, 0)
                }
                message.movementMethod = LinkMovementMethod.getInstance()
                message.text = spannable
            }

            val text = DateUtility.getInstance()
                .getDateUtility()
                .formatDate(conversationMessage.timeStamp, "h:mm aa")
            statusText.text = text

            statusText.visibility = View.VISIBLE

            // The animated flag is stored on the message, so a row slides in only the first time
            // it is bound, not each time it scrolls back into view on a recycled holder.
            if (!conversationMessage.wasAnimated()) {
                val anim = AnimationUtils.loadAnimation(messageCard.context, R.anim.slide_in_left)
                anim.interpolator = OvershootInterpolator()
                anim.duration = 800
                messageCard.startAnimation(anim)
                conversationMessage.setAnimated(true)
            } else {
                // The card is made visible explicitly so a reused holder still shows when the
                // animation is skipped.
                messageCard.visibility = View.VISIBLE
            }

            bindContextMenu(conversationMessage.message)
        }

        @Suppress("UseIfInsteadOfWhen")
        private fun bindContextMenu(textToCopy: String?) {
            // Same menu and placement as the user row, but with RecipientChatMenuListener handling
            // the choice.
            messageCard.setOnLongClickListener {
                val shareableContent = ShareableMessageContent.Text(textToCopy.orEmpty())
                val contextMenuItems = arrayOf("Copy")

                val contextMenu = MessagingContextMenu.Builder(context)
                    .setItems(*contextMenuItems)
                    .setOnClickListener(RecipientChatMenuListener(this@MessagingRecyclerViewAdapter, shareableContent))
                    .create()

                contextMenu.show(
                    anchor = messageCard,
                    xOffset = getDefaultContextMenuXOffset(anchor = messageCard),
                    yOffset = getDefaultContextMenuYOffset(
                        anchor = itemView,
                        contextMenu = contextMenu
                    )
                )
                true
            }
        }
    }

    /**
     * Row that shows the animated typing indicator for a "typing" message.
     */
    inner class IndicatorHolder(itemView: View) : ViewHolder(itemView) {
        private val typingIndicator: FrameLayout = itemView.findViewById(R.id.typing_indicator)

        fun bind(conversationMessage: ConversationMessage, position: Int) {
            // The TypingIndicator view is added only on the first bind of this message, so
            // rebinding does not put a second one into the frame.
            if (!conversationMessage.wasAnimated()) {
                val indicator = TypingIndicator(messagingFragment.context)
                typingIndicator.addView(indicator)
                indicator.init()
                val anim = AnimationUtils.loadAnimation(messagingFragment.context, R.anim.slide_in_left)
                anim.interpolator = OvershootInterpolator()
                anim.duration = 800
                typingIndicator.startAnimation(anim)
                conversationMessage.setAnimated(true)
            }
            // Recorded on every bind so clearIndicator and checkDuplicates know which holder and
            // row to remove.
            typingHolder = this
            typingPosition = position
        }
    }

    /**
     * Helpers that position the long-press menu relative to the row.
     */
    companion object {
        /**
         * Height in pixels of the part of the view that is visible on screen, taken from its
         * global visible rectangle.
         */
        private fun getVisibleHeight(view: View): Int {
            Rect().run {
                view.getGlobalVisibleRect(this)
                return height()
            }
        }

        /**
         * Places the menu above the anchor when it fits and below it otherwise, by an eighth of
         * the anchor's visible height: 400 px visible gives -50 when it fits and +50 when it does
         * not. Because of integer division, a visible height under 8 px gives 0.
         */
        private fun getDefaultContextMenuYOffset(anchor: View, contextMenu: MessagingContextMenu): Int {
            // when (true) compares each branch condition against true, so the first condition that
            // holds wins.
            val contextMenuHeightOffset = when (true) {
                contextMenu.willFitOnScreen(anchor) -> -1
                else -> 1
            }
            return contextMenuHeightOffset * (getVisibleHeight(anchor) / 8)
        }

        /**
         * Moves the menu left by a quarter of the anchor width, for example -80 for a 320 px wide
         * bubble.
         */
        private fun getDefaultContextMenuXOffset(anchor: View): Int = -(anchor.width / 4)
    }

    /**
     * Row for image messages from either sender; the same holder serves both image layouts.
     */
    inner class ImageHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Internal, so code elsewhere in the module that is handed this holder can set the image
         * and the spinner.
         */
        internal val image: ImageView = itemView.findViewById(R.id.messaging_image)
        internal val spinner: ProgressBar = itemView.findViewById(R.id.img_spinner)
        private val status: TextView = itemView.findViewById(R.id.status_text)
        private val error: ImageView = itemView.findViewById(R.id.error_image)
        /**
         * Looked up as nullable, so a layout without these views binds without error and the ?.
         * calls skip them.
         */
        private val notDeliveredImage: ImageView? = itemView.findViewById(R.id.not_delivered_icon)

        private val notDeliveredText: TextView? = itemView.findViewById(R.id.not_delivered_text)
        private val dateStampText: TextView = itemView.findViewById(R.id.date_stamp)

        /**
         * Shows the error icon and message, then makes the whole row a retry: a click runs bind
         * again with the same arguments, which tries the load again.
         */
        internal fun displayImageDownloadError(
            conversationMessage: ConversationMessage,
            messagingFragment: MessagingFragment,
            context: Context,
            viewModel: MessagingViewModel
        ) {
            error.visibility = View.VISIBLE
            status.text = context.getString(R.string.image_load_error_message)
            itemView.setOnClickListener { bind(conversationMessage, messagingFragment, context, viewModel) }
        }

        /**
         * Restores the pending look before the retry result is known: the "Sent at" time is shown
         * and any not-delivered views are hidden.
         */
        private fun resendMessage(
            status: TextView,
            notDeliveredImage: ImageView?,
            notDeliveredText: TextView?,
            conversationMessage: ConversationMessage,
            viewModel: MessagingViewModel
        ) {
            status.text = DateUtility.getInstance().getDateUtility()
                .formatDate(conversationMessage.timeStamp, "'Sent at' h:mm aa")
            notDeliveredImage?.let { it.visibility = View.GONE }
            notDeliveredText?.let { it.visibility = View.GONE }
            viewModel.tryMessageAgain(conversationMessage)
        }

        /**
         * Resets visibility, sets the status colour by sender and the status text by delivery
         * state, then loads the image. It tries a local mediaUri first, then downloaded media
         * through a coroutine, and otherwise shows the error with retry.
         */
        fun bind(
            conversationMessage: ConversationMessage,
            messagingFragment: MessagingFragment,
            context: Context,
            viewModel: MessagingViewModel
        ) {
            status.visibility = View.VISIBLE
            notDeliveredImage?.visibility = View.GONE
            notDeliveredText?.visibility = View.GONE

            showDayStamps(conversationMessage, dateStampText)

            if ("entity" == conversationMessage.sender) {
                val statusTextTypedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.userChatStatusTextColor, statusTextTypedValue, true)
                status.setTextColor(context.resources.getColor(statusTextTypedValue.resourceId, null))
            } else {
                val statusTextTypedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.recipientChatStatusTextColor, statusTextTypedValue, true)
                status.setTextColor(context.resources.getColor(statusTextTypedValue.resourceId, null))
            }

            when (conversationMessage.status) {
                "pending" -> {
                    val sentText =
                        DateUtility.getInstance().getDateUtility()
                            .formatDate(conversationMessage.timeStamp, "'Sent at' h:mm aa")
                    status.text = sentText
                }
                "not_sent" -> {
                    status.visibility = View.GONE
                    notDeliveredImage?.let { it.visibility = View.VISIBLE }
                    notDeliveredText?.let { it.visibility = View.VISIBLE }
                    notDeliveredImage?.setOnClickListener {
                        val messageFailBottomSheet = BottomSheetDialog(context)
                        val view =
                            LayoutInflater
                                .from(context)
                                .inflate(R.layout.message_fail_bottom_sheet, null)
                        val resendButton = view.findViewById<View>(R.id.message_resend)
                        resendButton.setOnClickListener {
                            resendMessage(
                                status,
                                notDeliveredImage,
                                notDeliveredText,
                                conversationMessage,
                                viewModel
                            )
                            messageFailBottomSheet.dismiss()
                        }
                        messageFailBottomSheet.setContentView(view)
                        messageFailBottomSheet.show()
                    }
                }
                "sent" -> {
                    // The user's own images say "Delivered at"; received images show only the
                    // time.
                    val sentText = if ("entity" == conversationMessage.sender) {
                        DateUtility.getInstance().getDateUtility()
                            .formatDate(conversationMessage.timeStamp, "'Delivered at' h:mm aa")
                    } else {
                        DateUtility.getInstance().getDateUtility()
                            .formatDate(conversationMessage.timeStamp, "h:mm aa")
                    }
                    status.text = sentText
                }
            }
            // A local URI is loaded directly with Glide, and the image stays at half opacity until
            // the message is "sent".
            if (conversationMessage.mediaUri != null) {
                Glide.with(context)
                    .load(conversationMessage.mediaUri)
                    .into(image)

                if (conversationMessage.status == "sent") {
                    image.alpha = 1F
                } else {
                    image.alpha = 0.5F
                }
            } else {
                if (conversationMessage.media != null) {
                    spinner.visibility = View.VISIBLE
                    // The load runs in the fragment's lifecycleScope, so it is cancelled when the
                    // fragment's lifecycle is destroyed.
                    messagingFragment.lifecycleScope.launch {
                        bindImageMessage(
                            conversationMessage,
                            context,
                            this@ImageHolder,
                            messagingFragment,
                            viewModel
                        )
                    }
                } else {
                    displayImageDownloadError(conversationMessage, messagingFragment, context, viewModel)
                }
            }
            // Tapping the image hands this message to ImageClickListener.
            image.setSafeOnClickListener(ImageClickListener(viewModel, conversationMessage))

            bindContextMenu(conversationMessage)
        }

        private fun bindContextMenu(conversationMessage: ConversationMessage) {
            // A long press offers Copy, Share and Save. Downloaded media takes priority when both
            // media and a URI are present. A URI alone uses ImageUriMenuListener with null media.
            // With neither, only a warning is logged, and the press is still consumed.
            image.setOnLongClickListener {
                when {
                    conversationMessage.media != null -> {
                        val media = conversationMessage.media
                        val imageUri = conversationMessage.mediaUri
                        // The file name comes from the image_name_format string filled with
                        // friendlyName and timeStamp, with colons turned into dashes; the random
                        // UUID name is used only if replaceColonsToDashes returns null.
                        val fileName: String = context.getString(R.string.image_name_format).format(
                            conversationMessage.friendlyName,
                            conversationMessage.timeStamp
                        ).replaceColonsToDashes() ?: "image_${UUID.randomUUID()}.jpg"
                        val shareableContent =
                            ShareableMessageContent.Media(
                                media,
                                imageUri,
                                fileName
                            )
                        val contextMenuItems = arrayOf("Copy", "Share", "Save")
                        val contextMenu = MessagingContextMenu.Builder(context)
                            .setItems(*contextMenuItems)
                            .setOnClickListener(
                                ImageMenuListener(
                                    contextMenuItems,
                                    this@MessagingRecyclerViewAdapter,
                                    shareableContent
                                )
                            )
                            .create()

                        contextMenu.show(
                            anchor = image,
                            xOffset = getDefaultContextMenuXOffset(anchor = image),
                            yOffset = getDefaultContextMenuYOffset(
                                anchor = itemView,
                                contextMenu = contextMenu
                            )
                        )
                    }
                    conversationMessage.mediaUri != null -> {
                        val imageUri = conversationMessage.mediaUri
                        val fileName: String = context.getString(R.string.image_name_format).format(
                            conversationMessage.friendlyName,
                            conversationMessage.timeStamp
                        ).replaceColonsToDashes() ?: "image_${UUID.randomUUID()}.jpg"
                        val shareableContent =
                            ShareableMessageContent.Media(
                                null,
                                imageUri,
                                fileName
                            )
                        val contextMenuItems = arrayOf("Copy", "Share", "Save")
                        val contextMenu = MessagingContextMenu.Builder(context)
                            .setItems(*contextMenuItems)
                            .setOnClickListener(
                                ImageUriMenuListener(
                                    contextMenuItems,
                                    this@MessagingRecyclerViewAdapter,
                                    shareableContent
                                )
                            )
                            .create()

                        contextMenu.show(
                            anchor = image,
                            xOffset = getDefaultContextMenuXOffset(anchor = image),
                            yOffset = getDefaultContextMenuYOffset(
                                anchor = itemView,
                                contextMenu = contextMenu
                            )
                        )
                    }
                    else -> Timber.w("Message media is null on long press action")
                }
                true
            }
        }
    }

    /**
     * The ordinals serve as RecyclerView's view-type ints: getItemViewType returns them and
     * onCreateViewHolder maps them back through values(), so the order of the constants fixes each
     * type's number.
     */
    private enum class ChatViewType {
        USER_CHAT, RECIPIENT_CHAT, TYPING_INDICATOR, USER_IMAGE, RECIPIENT_IMAGE
    }
}
