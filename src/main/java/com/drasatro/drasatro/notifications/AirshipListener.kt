/*
 * Acts on Airship push interactions only when the push is meant for the signed-in user. Each
 * override first runs the base listener's handler, then checks the push bundle's user id through
 * isForCurrentUser, and only then passes the bundle to either the contact-action handler or the
 * deeplink handler. If the user check throws, the error is logged to Crashlytics and the push is
 * treated as a match.
 */
package com.drasatro.drasatro.notifications

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.User
import com.drasatro.drasatro.core.UserManager
import com.drasatro.drasatro.push.action.PushActionHandler
import com.drasatro.drasatro.push.deeplink.DeeplinkHandler
import com.drasatro.shared.core.notifications.AirshipListenerBase
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.PushMessage

class AirshipListener : AirshipListenerBase() {

    // A push without a user id, or one that fails to be checked, counts as meant for the current user
    private fun isForCurrentUser(pushBundle: Bundle): Boolean {
        return try {
            val userManager: UserManager? = BaseApplication.getInstance().getUserManager()
            val pushUserId = pushBundle.getString("user_id")
            val currentUser: User? = userManager?.getCurrentUser()
            // A push with user_id "42" matches only when a current user exists whose id is "42".
            // If the user manager or the current user is null, any push that carries an id is
            // rejected.
            pushUserId == null || (currentUser != null && pushUserId == currentUser.getId())
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().log(exception.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
            true
        }
    }

    override fun d(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo): Boolean {
        // The base handler runs before the user check, so it runs even for pushes meant for
        // another user.
        super.d(notificationInfo, actionButtonInfo)

        val pushBundle: Bundle = notificationInfo.getMessage().getPushBundle()
        val isForCurrentUser: Boolean = isForCurrentUser(pushBundle)

        // Because && short-circuits, the contact action is never attempted for another user's
        // push, and false is returned.
        return isForCurrentUser &&
               PushActionHandler.handleContactAction(UAirship.l(), actionButtonInfo.b(), pushBundle)
    }

    override fun h(notificationInfo: NotificationInfo): Boolean {
        super.h(notificationInfo)

        val pushMessage: PushMessage = notificationInfo.getMessage()
        val pushBundle: Bundle = pushMessage.getPushBundle()
        val isForCurrentUser: Boolean = isForCurrentUser(pushBundle)
        // Returns true only when the push is for this user and the deeplink handler reports that
        // it handled the bundle.
        if (isForCurrentUser && DeeplinkHandler.handleDeeplink(UAirship.l(), pushBundle)) {
            return true
        }

        return false
    }

    companion object {
        const val TAG = "AirshipListener"

        const val TYPE_LOCATION_PING = "P_LOCATION_PING"
    }
}
