/*
 * Receives push, notification, channel and token callbacks from the Airship SDK and turns each
 * into a PushNotificationLog event on the default EventBus. Each override writes a debug line
 * under TAG first, then posts one event built from the NotificationInfo's message, the PushMessage
 * or the channel id. Subclasses inherit the bus and Crashlytics fields.
 */
package com.drasatro.shared.core.notifications

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.drasatro.shared.core.logs.PushNotificationLog
import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushTokenListener
import org.greenrobot.eventbus.EventBus

/**
 * This is the base class for the Airship{@link com.urbanairship.push.PushListener} And {@link NotificationListener}
 * It forwards the events to the {@link EventBus}.
 */
open class AirshipListenerBase : PushListener, NotificationListener, AirshipChannelListener, PushTokenListener {
    /** Crash reporting  */
    protected val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    /** The event bus.  */
    protected val bus: EventBus? = EventBus.getDefault()

    /**
     * Builds an Opened event from the notification's message and returns true on every path.
     */
    override fun h(notificationInfo: NotificationInfo): Boolean {
        Log.d(TAG, "Notification opened: $notificationInfo")
        // Each post in this class checks bus for null first, so with a null bus the overrides only
        // log.
        if (bus != null) {
            val message = notificationInfo.message
            bus.post(PushNotificationLog.Opened(message))
        }
        return true
    }

    /**
     * Posts the same Opened event as h, so the action button info appears only in the log line,
     * not on the bus.
     */
    override fun d(
        notificationInfo: NotificationInfo,
        notificationActionButtonInfo: NotificationActionButtonInfo
    ): Boolean {
        Log.d(TAG, "Notification action: $notificationInfo $notificationActionButtonInfo")
        if (bus != null) {
            val message = notificationInfo.message
            bus.post(PushNotificationLog.Opened(message))
        }
        return true
    }

    /**
     * Wraps the message in NotificationPosted rather than Opened.
     */
    override fun f(notificationInfo: NotificationInfo) {
        Log.d(TAG, "Notification posted: $notificationInfo")
        if (bus != null) {
            val message = notificationInfo.message
            bus.post(PushNotificationLog.NotificationPosted(message))
        }
    }

    override fun b(
        notificationInfo: NotificationInfo,
        notificationActionButtonInfo: NotificationActionButtonInfo
    ) {
        Log.d(TAG, "Notification action: $notificationInfo $notificationActionButtonInfo")
        if (bus != null) {
            val message = notificationInfo.message
            bus.post(PushNotificationLog.Opened(message))
        }
    }

    /**
     * The notificationPosted flag only reaches the log text, where %b formats it as true or false;
     * Received carries just the PushMessage.
     */
    override fun c(
        pushMessage: PushMessage,
        notificationPosted: Boolean
    ) {
        val logMessage = String.format(
            "pushReceived: %s %s Posted notification: %b",
            pushMessage.m(), pushMessage.k(), notificationPosted
        )
        Log.d(TAG, logMessage)
        if (bus != null) {
            bus.post(PushNotificationLog.Received(pushMessage))
        }
    }

    /**
     * If bus is null, the ?. call skips the post, so this method and g only log the channel id.
     */
    override fun a(channelId: String) {
        Log.d(TAG, "Channel created $channelId")
        bus?.post(com.drasatro.shared.core.logs.PushNotificationLog.ChannelCreated(channelId))
    }

    override fun g(channelId: String) {
        Log.d(TAG, "Channel updated $channelId")
        bus?.post(com.drasatro.shared.core.logs.PushNotificationLog.ChannelUpdated(channelId))
    }

    override fun i(notificationInfo: NotificationInfo) {
        Log.d(
            TAG,
            "Notification dismissed. Alert: " + notificationInfo.message.k() + ". Notification ID: " + notificationInfo.c()
        )
        if (bus != null) {
            val message = notificationInfo.message
            bus.post(com.drasatro.shared.core.logs.PushNotificationLog.Dismissed(message))
        }
    }

    /**
     * The token is logged, but ChannelPushTokenUpdated is built with no arguments, so bus
     * subscribers get no token value.
     */
    override fun e(token: String) {
        Log.d(TAG, "Push token updated $token")
        bus?.post(com.drasatro.shared.core.logs.PushNotificationLog.ChannelPushTokenUpdated())
    }

    companion object {
        const val TYPE_LOCATION_PING: String = "P_LOCATION_PING"
        const val TAG = "AirshipListener"
    }
}
