/*
 * Internal IllegalStateException subtype that wraps another IllegalStateException as its cause.
 */
package com.obridex.androidmessaging

internal class ConversationsClientNotSynchronizedException internal constructor(cause: IllegalStateException) :
    IllegalStateException(cause)
