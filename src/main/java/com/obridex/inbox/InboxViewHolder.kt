/*
 * Binds one InboxItemUiState to a recycled row view. updateData sets every view on each call,
 * because a holder reused from another conversation keeps its old text, typeface, visibility and
 * image.
 */
package com.obridex.inbox

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obridex.androidmessaging.databinding.ListItemInboxChannelBinding

/**
 * A conversation row of the inbox: the other member's avatar and name, the last message, its date and an unread
 * marker.
 */
class InboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is looked up once per holder, not on every bind.
     */
    private val binding: ListItemInboxChannelBinding = ListItemInboxChannelBinding.bind(itemView)

    fun updateData(itemUiState: InboxItemUiState) {
        binding.conversationTitle.text = itemUiState.name
        binding.conversationBody.text = itemUiState.lastMessagePreviewText
        binding.conversationTime.text = itemUiState.dateLabel

        // Unread rows get a bold title and preview. The NORMAL branch is needed so a reused bold
        // row is reset.
        val style = if (itemUiState.hasUnread) Typeface.BOLD else Typeface.NORMAL
        binding.conversationTitle.setTypeface(null, style)
        binding.conversationBody.setTypeface(null, style)
        binding.unreadConversationDot.isVisible = itemUiState.hasUnread
        // The dot shows the count, for example 3 as "3". Its text is cleared when the dot is
        // hidden.
        binding.unreadConversationDot.text = if (itemUiState.hasUnread) itemUiState.unreadCount.toString() else ""

        bindAvatar(itemUiState.avatar)
    }

    private fun bindAvatar(avatar: Avatar) {
        val context = itemView.context
        // Exactly one of the two avatar views is visible, chosen by the avatar's type.
        binding.avatarIconImage.isVisible = avatar is Avatar.ImageIcon
        binding.avatarIconText.isVisible = avatar is Avatar.LetterIcon
        when (avatar) {
            is Avatar.LetterIcon -> {
                binding.avatarIconText.text = avatar.text.toString()
                binding.avatarIconText.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(avatar.backgroundColor, null))
                binding.avatarIconText.setTextColor(context.resources.getColor(avatar.textColor, null))
            }
            is Avatar.ImageIcon.Profile -> {
                // Glide loads the profile URL cropped to a circle. A new into() on the same view
                // supersedes the row's previous request.
                Glide.with(context)
                    .load(avatar.url)
                    .circleCrop()
                    .into(binding.avatarIconImage)
            }
            is Avatar.ImageIcon.Default -> {
                // Clearing first stops a still-pending profile load from a previous binding from
                // overwriting the default icon.
                Glide.with(context).clear(binding.avatarIconImage)
                binding.avatarIconImage.setImageResource(android.R.drawable.ic_menu_myplaces)
            }
        }
    }
}
