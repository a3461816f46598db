/*
 * Hands the receiver to setupMessagesCreateMessageThreadAdapter; a null or non-MessagingFragment
 * receiver makes the cast throw.
 */
package com.obridex.androidmessaging.view

internal class MessagingFragmentSetupMessagesClosure2(private val receiver: Any?) :
    () -> Unit {
    override fun invoke() {
        MessagingFragment.setupMessagesCreateMessageThreadAdapter(receiver as MessagingFragment)
    }
}
