/*
 * Implements the messaging library's event-logger callbacks. Load errors, send errors and
 * successful sends are posted as MessagingLog events on the application's EventBus. Permission
 * results, gallery preview taps, retries and sending states are written to Logcat only, under TAG.
 * The remaining callbacks do nothing.
 */
package com.drasatro.drasatro.messages.conversation

import android.util.Log
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.logger.handylogger.model.chat.MessagingLog
import com.obridex.androidmessaging.view.utils.MessagingEventLogger
import org.greenrobot.eventbus.EventBus

class AngiConversationEventLogger : MessagingEventLogger {

    /**
     * Read once when the logger is constructed, so the BaseApplication instance must already exist
     * at that point; every post from this logger goes to this one bus.
     */
    private val bus: EventBus = BaseApplication.getInstance().bus

    override fun logAddressTap() {
    }

    override fun logCannedMessageSent(eventName: String) {
    }

    override fun logEmailEntry() {
    }

    override fun logEmailTap() {
    }

    /**
     * A null error is passed into the event unchanged.
     */
    override fun logErrorLoading(error: String?) {
        bus.post(MessagingLog.LogMessageLoadingError(error))
    }

    override fun logErrorSending() {
        bus.post(MessagingLog.LogMessageSentError())
    }

    override fun logGalleryPreviewTap(numberOfGalleryItems: Int) {
        Log.i(TAG, "Gallery preview tapped: $numberOfGalleryItems")
    }

    override fun logMessageSend() {
        bus.post(MessagingLog.LogMessageSent())
    }

    override fun logPhoneTap() {
    }

    override fun logPhotoIconTap() {
    }

    override fun logPhotoSent() {
    }

    override fun logPushNotificationEntry() {
    }

    override fun logSendPhotoTap() {
    }

    override fun logUrlTap() {
    }

    override fun logCameraPermissionAllowed() {
        Log.i(TAG, "Camera permission allowed")
    }

    override fun logCameraPermissionNotAllowed() {
        Log.i(TAG, "Camera permission not allowed")
    }

    override fun logGalleryPermissionAllowed() {
        Log.i(TAG, "Gallery permission allowed")
    }

    override fun logGalleryPermissionNotAllowed() {
        Log.i(TAG, "Gallery permission not allowed")
    }

    override fun logMessageRetry() {
        Log.i(TAG, "Message retry")
    }

    override fun logMessageSending() {
        Log.i(TAG, "Message sending")
    }

    override fun logMessageSentWithTimestamp() {
        Log.i(TAG, "Message sent with timestamp")
    }

    companion object {

        /**
         * Shared tag for every Logcat line this logger writes.
         */
        const val TAG = "TWILIO_CONVERSATION"
    }
}
