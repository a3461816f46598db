/*
 * A messaging user is either a Consumer or a Pro, and each has an id.
 */
package com.obridex.androidmessaging.data.auth

sealed class MessagingUser {
    abstract val id: String

    data class Consumer(override val id: String) : MessagingUser()
    data class Pro(override val id: String) : MessagingUser()
}
