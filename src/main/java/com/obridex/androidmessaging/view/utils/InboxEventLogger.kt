/*
 * Declares logging hooks for inbox and pro contacts screen events; each implementation decides
 * where the events go.
 */
package com.obridex.androidmessaging.view.utils

import com.obridex.androidmessaging.data.auth.MessagingUser

interface InboxEventLogger {
    fun logInboxViewMessage(isNew: Boolean, sId: String)
    fun logProContactsList(currentUser: MessagingUser, otherUserId: String)
    fun logProContactsListSearch()
    fun logBlankProName()
    fun logPageLoad(params: Map<String, Any>)
    fun logPageLoadFail(params: Map<String, Any>)
}
