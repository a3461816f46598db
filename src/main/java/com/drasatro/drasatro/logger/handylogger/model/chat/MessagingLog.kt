/*
 * Defines chat event logs: each nested subclass passes one private companion event name to
 * MessagingLog, which forwards it to EventLog with the "twilio_conversations" context string and
 * LogLevel.LOW. Most subclasses carry no data; three add a field whose Gson annotation sets its
 * JSON key.
 */
package com.drasatro.drasatro.logger.handylogger.model.chat

import com.google.gson.annotations.SerializedName
import com.drasatro.shared.core.logs.EventLog

open class MessagingLog(eventType: String) : EventLog(eventType, EVENT_CONTEXT, LogLevel.LOW) {

    companion object {
        private const val EVENT_CONTEXT = "twilio_conversations"
        private const val CONVERSATIONS_SELECTED = "conversation_selected"
        private const val CONVERSATIONS_LOADED = "conversations_loaded"
        private const val CONVERSATIONS_LOADING_ERROR = "conversations_loading_error"
        private const val MESSAGE_LOADING_ERROR = "message_loading_error"
        private const val CONVERSATIONS_SHOWN = "conversations_shown"
        private const val MESSAGE_SENT = "message_sent"
        private const val MESSAGE_SEND_ERROR = "message_send_error"
        private const val PUSH_NOTIFICATION_RECEIVED = "push_notification_received"
        private const val PUSH_NOTIFICATION_OPENED = "push_notification_opened"
    }

    /**
     * The params map goes under the "params" key as given; its values are typed Any, so Gson picks
     * each value's JSON form from its runtime type.
     */
    class LogConversationsLoaded(
        @SerializedName("params")
        val params: Map<String, Any>
    ) : MessagingLog(CONVERSATIONS_LOADED)

    class LogConversationsLoadingError(
        @SerializedName("params")
        val params: Map<String, Any>
    ) : MessagingLog(CONVERSATIONS_LOADING_ERROR)

    /**
     * The nullable error text is written under "message_loading_error", the same string as this
     * event's type name.
     */
    class LogMessageLoadingError(
        @SerializedName("message_loading_error")
        val errorMessage: String?
    ) : MessagingLog(MESSAGE_LOADING_ERROR)

    class LogConversationsShown : MessagingLog(CONVERSATIONS_SHOWN)
    class LogMessageSent : MessagingLog(MESSAGE_SENT)
    class LogMessageSentError : MessagingLog(MESSAGE_SEND_ERROR)
    class LogPushNotificationReceived : MessagingLog(PUSH_NOTIFICATION_RECEIVED)
    class LogPushNotificationOpened : MessagingLog(PUSH_NOTIFICATION_OPENED)
    class LogConversationsSelected : MessagingLog(CONVERSATIONS_SELECTED)
}
