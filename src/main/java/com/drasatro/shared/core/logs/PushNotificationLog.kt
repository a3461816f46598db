/*
 * Event logs for push notifications. Every class uses the context "push_notification" and one of
 * the companion type strings, passed to the base EventLog constructor. The message variants also
 * serialize the push message's bundle as push_data, and the channel variants serialize a channel
 * id.
 */
package com.drasatro.shared.core.logs

import com.google.gson.annotations.SerializedName
import com.urbanairship.push.PushMessage

/**
 * Logs of the push notifications: received, posted, opened and dismissed messages, and the notification
 * channel and push token changes.
 */
open class PushNotificationLog(eventType: String) : EventLog(eventType, EVENT_CONTEXT) {

    /** A log about one push message; it carries the message's data. */
    open class MessageLog(eventType: String, message: PushMessage) : PushNotificationLog(eventType) {
        /**
         * Taken once, at construction: each bundle key maps to its value's toString, and a null
         * value stays null in the map.
         */
        @SerializedName("push_data")
        val pushData: Map<String, String?> = message.getPushBundle().let { bundle ->
            bundle.keySet().associateWith { key -> bundle.get(key)?.toString() }
        }
    }

    class Received(message: PushMessage) : MessageLog(EVENT_TYPE_RECEIVED, message)
    class NotificationPosted(message: PushMessage) : MessageLog(EVENT_TYPE_NOTIFICATION_POSTED, message)
    class Opened(message: PushMessage) : MessageLog(EVENT_TYPE_OPENED, message)
    class Dismissed(message: PushMessage) : MessageLog(EVENT_TYPE_DISMISSED, message)

    /**
     * Serialized as channel_id next to the base fields.
     */
    class ChannelCreated(
        @SerializedName("channel_id")
        val channelId: String
    ) : PushNotificationLog(EVENT_TYPE_CHANNEL_CREATED)

    class ChannelUpdated(
        @SerializedName("channel_id")
        val channelId: String
    ) : PushNotificationLog(EVENT_TYPE_CHANNEL_UPDATED)

    /**
     * These two carry nothing beyond the base event type, context and timestamp.
     */
    class ChannelRegistrationFailed : PushNotificationLog(EVENT_TYPE_CHANNEL_REGISTRATION_FAILED)
    class ChannelPushTokenUpdated : PushNotificationLog(EVENT_TYPE_CHANNEL_PUSH_TOKEN_UPDATED)

    companion object {
        /**
         * Passed by the PushNotificationLog constructor, so every subclass shares this context.
         */
        const val EVENT_CONTEXT = "push_notification"

        const val EVENT_TYPE_RECEIVED = "received"
        const val EVENT_TYPE_NOTIFICATION_POSTED = "notification_posted"
        const val EVENT_TYPE_OPENED = "opened"
        const val EVENT_TYPE_DISMISSED = "dismissed"
        const val EVENT_TYPE_CHANNEL_CREATED = "channel_created"
        const val EVENT_TYPE_CHANNEL_UPDATED = "channel_updated"
        const val EVENT_TYPE_CHANNEL_REGISTRATION_FAILED = "channel_registration_failed"
        const val EVENT_TYPE_CHANNEL_PUSH_TOKEN_UPDATED = "channel_push_token_updated"
    }
}
