/*
 * Static helpers that log the current user into the chat service and register or unregister the
 * device's Firebase push token with SendBird. loginChatUser checks the user's credentials before
 * delegating to HandyLibrary. Push registration results are logged, and a PENDING status schedules
 * one retry after RETRY_DELAY. The retry path only logs its result, so each
 * registerPushNotifications call leads to at most one retry.
 */
package com.drasatro.drasatro.sendbird;

import android.os.Handler;

import com.google.firebase.iid.FirebaseInstanceId;
import com.drasatro.drasatro.core.User;
import com.drasatro.shared.Log;
import com.drasatro.shared.core.ChatService;
import com.drasatro.shared.core.HandyLibrary;
import com.drasatro.shared.core.HandyListener;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

public class ChatServiceUtils {

    private static final String TAG = "ChatServiceUtils";
    /**
     * Delay in milliseconds (3 seconds) before retrying a push-token registration that came back
     * PENDING.
     */
    private static final long RETRY_DELAY = 3000L;

    public static void loginChatUser(
            User user,
            boolean appVersionUpdated,
            HandyListener<com.drasatro.shared.core.Error> callback
    ) {
        String userId = user.getId();
        String sessionKey = user.getSessionKey();
        // Both values must be non-null, but only the session key is passed to login; the id is
        // only checked.
        boolean invalidAuthParameters = userId == null || sessionKey == null;

        if (invalidAuthParameters) {
            // The callback gets an AUTHENTICATION_ERROR and no login is attempted.
            callback.onResult(new com.drasatro.shared.core.Error(
                    com.drasatro.shared.core.Error.ErrorType.AUTHENTICATION_ERROR));
            return;
        }

        HandyLibrary.getInstance().login(sessionKey, ChatService.UserType.CONSUMER, appVersionUpdated, callback);
    }

    private static void logPushRegistrationResult(SendBird.PushTokenRegistrationStatus status, SendBirdException e) {
        if (e != null) {
            Log.debug(TAG, "SendBird push notification registration failed : " + e.getCode() + ":" + e.getMessage());
        } else if (status == SendBird.PushTokenRegistrationStatus.PENDING) {
            Log.debug(TAG, "SendBird push notification registration pending");
            // new Handler() binds to the Looper of the thread running this callback, so that
            // thread must have one.
            new Handler().postDelayed(() -> {
                runDelayedRetry();
            }, RETRY_DELAY);
        } else {
            Log.debug(TAG, "SendBird push notification registration Success");
        }
    }

    private static void logPushRetryRegistrationResult(
            SendBird.PushTokenRegistrationStatus status,
            SendBirdException e
    ) {
        // A second PENDING result is only logged here and schedules no further retry.
        if (e != null) {
            Log.debug(TAG, "SendBird push notification retry registration failed : " + e.getCode() + ":" + e.getMessage());
        } else if (status == SendBird.PushTokenRegistrationStatus.PENDING) {
            Log.debug(TAG, "SendBird push notification retry registration pending : ");
        } else {
            Log.debug(TAG, "SendBird push notification retry registration Success");
        }
    }

    private static void logUnregistrationResult(SendBirdException e) {
        if (e != null) {
            Log.error(TAG, "SendBird push notification un-registration failed : " + e.getCode() + ":" + e.getMessage());
        } else {
            Log.debug(TAG, "SendBird push notification un-registration Success");
        }
    }

    public static void unregisterPushNotifications() {
        // Exceptions and Errors thrown during the token lookup or the unregister call are caught
        // and logged so they do not propagate. Results that arrive later go through
        // logUnregistrationResult.
        try {
            SendBird.unregisterPushTokenForCurrentUser(
                    FirebaseInstanceId.getInstance().getToken(),
                    e -> logUnregistrationResult(e)
            );
        } catch (Exception e) {
            Log.error(TAG, "SendBird push notification un-registration failed Exception : " + e.toString());
        } catch (Error e) {
            Log.error(TAG, "SendBird push notification un-registration failed Error : " + e.toString());
        }
    }

    private static void runDelayedRetry() {
        retryPushRegistration();
    }

    public static void registerPushNotifications() {
        // Unlike unregisterPushNotifications, nothing thrown here is caught.
        SendBird.registerPushTokenForCurrentUser(
                FirebaseInstanceId.getInstance().getToken(),
                (status, e) -> {
                    logPushRegistrationResult(status, e);
                }
        );
    }

    private static void retryPushRegistration() {
        SendBird.registerPushTokenForCurrentUser(
                FirebaseInstanceId.getInstance().getToken(),
                (status, e) -> logPushRetryRegistrationResult(status, e)
        );
    }
}
