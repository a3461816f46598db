/*
 * Handles inbox analytics callbacks from the messaging library. View and page-load callbacks post
 * messaging log events on the application's event bus, while the contact-list and blank-name
 * callbacks only write to logcat under the INBOX tag.
 */
package com.drasatro.drasatro.messages.inbox

import android.util.Log
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.logger.handylogger.model.chat.MessagingLog
import com.obridex.androidmessaging.data.auth.MessagingUser
import com.obridex.androidmessaging.view.utils.InboxEventLogger
import org.greenrobot.eventbus.EventBus

class AngiInboxEventLogger : InboxEventLogger {

    private val TAG = "INBOX"

    /**
     * Taken from the application when the logger is constructed, and declared as a var so it can
     * be replaced afterwards.
     */
    var bus: EventBus = BaseApplication.getApplication().eventBus

    override fun logInboxViewMessage(isNew: Boolean, sId: String) {
        bus.post(MessagingLog.LogConversationsShown())
    }

    override fun logPageLoad(params: Map<String, Any>) {
        // The params map is handed to the log event as received, for both the success and failure
        // page-load callbacks.
        bus.post(MessagingLog.LogConversationsLoaded(params))
    }

    override fun logPageLoadFail(params: Map<String, Any>) {
        bus.post(MessagingLog.LogConversationsLoadingError(params))
    }

    override fun logProContactsList(currentUser: MessagingUser, otherUserId: String) {
        Log.i(TAG, "logProContactsList - currentUser = $currentUser, otherUserId = $otherUserId")
    }

    override fun logBlankProName() {
        Log.i(TAG, "Pro name is blank")
    }

    override fun logProContactsListSearch() {
        Log.i(TAG, "logProContactsListSearch")
    }
}
