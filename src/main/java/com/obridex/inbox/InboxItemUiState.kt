package com.obridex.inbox

/**
 * A conversation as the inbox lists it. [tapAction] opens it, with the conversation id, the pro's id, whether it
 * has unread messages and whether the pro's conversation is enabled.
 */
data class InboxItemUiState(
    val sId: String,
    val spId: String,
    val isProInboxLoaded: Boolean,
    val name: String,
    val lastMessagePreviewText: String,
    val dateLabel: String,
    val unreadCount: Int,
    val avatar: Avatar,
    val tapAction: (String, String, Boolean, Boolean) -> Unit
) {
    val hasUnread: Boolean
        get() = unreadCount > 0

    /** Same as [isProInboxLoaded]. */
    val isAlSp: Boolean
        get() = isProInboxLoaded

    /** Same as [tapAction]. */
    val clickListener: (String, String, Boolean, Boolean) -> Unit
        get() = tapAction
}
