/*
 * Event-name strings for message thread analytics, kept as compile-time constants so callers can
 * inline them and compare them by value.
 */
package com.obridex.androidmessaging.view.utils

object MessagingLoggerEvents {

    /**
     * These cover the send lifecycle: send, retry, sent with timestamp, sending and send error.
     */
    const val MESSAGE_THREAD_SEND = "Message Thread: Send"
    const val MESSAGE_THREAD_RETRY_SEND = "Message Thread: Retry"
    const val MESSAGE_THREAD_SENT_W_TIMESTAMP = "Message Thread: Sent with Timestamp"
    const val MESSAGE_THREAD_SENDING = "Message Thread: Sending"
    const val MESSAGE_THREAD_ERROR_SENDING = "Message Thread: Error Sending"
    const val MESSAGE_THREAD_ERROR_LOADING = "Message Thread: Error Loading Messages"
    /**
     * These are events for opening a URL, phone dialer, map address or email client from the
     * thread.
     */
    const val MESSAGE_THREAD_URL = "Message Thread: URL"
    const val MESSAGE_THREAD_PHONE_DIALER = "Message Thread: Phone Number"
    const val MESSAGE_THREAD_MAP = "Message Thread: Address"
    const val MESSAGE_THREAD_EMAIL_CLIENT = "Message Thread: Email"
    /**
     * Camera and photo library names use an underscore after the thread prefix instead of a colon,
     * so any consumer must match each string exactly as written.
     */
    const val MESSAGE_THREAD_CAMERA_TAPPED = "Message Thread_Camera Icon Tap"
    const val MESSAGE_THREAD_CAMERA_PERMISSION_NOT_ALLOWED =
        "Message Thread_Camera Permissions Don't Allow"
    const val MESSAGE_THREAD_CAMERA_PERMISSION_ALLOWED =
        "Message Thread_Camera Permissions Allow"
    const val MESSAGE_THREAD_GALLERY_PERMISSION_ALLOWED =
        "Message Thread_Photo Library Permissions Allow"
    const val MESSAGE_THREAD_GALLERY_PERMISSION_NOT_ALLOWED =
        "Message Thread_Photo Library Permissions Dont' Allow"
    const val MESSAGE_THREAD_SEND_PHOTO_TAP = "Message Thread_Sent Photo Tap"
    const val MESSAGE_THREAD_CAMERA_SENT_PHOTO = "Message Thread_Photo Sent"
    /**
     * These record whether the thread was opened from a push notification or from an email.
     */
    const val MESSAGE_THREAD_PUSH_ENTRY = "Message Thread: Push Notification Entry"
    const val MESSAGE_THREAD_EMAIL_ENTRY = "Message Thread: Email Entry"
}
