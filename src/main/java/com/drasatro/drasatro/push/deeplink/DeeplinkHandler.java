/*
 * Opens the screen named by a push payload's "deep_link" value. handleDeeplink switches on that
 * value and hands the payload to one opener per case. The booking and rating openers copy only
 * chosen keys into a fresh intent that replaces the current task, while the conversation opener
 * builds a back stack through TaskStackBuilder. The event bus is read once when the class loads
 * and is used to log opened messaging pushes.
 */
package com.drasatro.drasatro.push.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.TaskStackBuilder;

import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SplashActivity;
import com.drasatro.drasatro.logger.handylogger.model.chat.MessagingLog;
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity;

import org.greenrobot.eventbus.EventBus;

public class DeeplinkHandler {

    /**
     * Payload key for the conversation ID that is passed to AngiConversationActivity.createIntent.
     */
    private static final String CONVERSATION_SID = "conversation_sid";
    /**
     * Resolved at class load from the application singleton, so BaseApplication must already exist
     * by then. The null check in handleDeeplink covers a missing bus.
     */
    private static final EventBus bus = BaseApplication.getInstance().getBus();

    /**
     * Copies only the listed keys, as strings. A key absent from source is still written, with a
     * null value, so the target sees the key but reads null. A non-string value is also read as
     * null by getString.
     */
    private static Bundle extractKeys(
            final Bundle source,
            final String... keys) {
        final Bundle bundle = new Bundle();
        for (final String key : keys) {
            bundle.putString(key, source.getString(key));
        }
        return bundle;
    }

    private static Intent createActivityIntent(
            final Context context,
            final Class<? extends Activity> activityClass,
            final Bundle extras) {
        final Intent intent = new Intent(
                context,
                activityClass);
        // CLEAR_TASK together with NEW_TASK empties any existing task for the activity before
        // starting it, so the deep-linked screen becomes the root of its task. CLEAR_TASK has no
        // effect without NEW_TASK.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(extras);
        return intent;
    }

    private static void openMessagingConversation(
            final Context context,
            final Bundle payload) {
        // When conversations are disabled nothing opens, yet handleDeeplink still returns true and
        // posts the opened log.
        if (BaseApplication.getInstance().getConfigurationManager().getConfiguration().isConversationsEnabled()) {
            Intent conversationsIntent = AngiConversationActivity.createIntent(context,
                    payload.getString(CONVERSATION_SID), null, null);
            // All payload extras are added on top of the intent from createIntent, so a payload
            // key with the same name overwrites the value createIntent set.
            conversationsIntent.putExtras(payload);
            final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
            // Puts the activity's declared parents beneath it, so Back leads into the app rather
            // than out of it. startActivities then launches the whole stack.
            taskStackBuilder.addNextIntentWithParentStack(conversationsIntent);
            taskStackBuilder.startActivities();
        }
    }

    /**
     * Example: deep_link "detail_booking_modal" with booking_id "42" starts BookingDetailActivity
     * carrying only booking_id "42". Returns false when the key is missing or its value matches no
     * case.
     */
    public static boolean handleDeeplink(
            @NonNull final Context context,
            @NonNull final Bundle payload) {
        final String deepLink = payload.getString("deep_link");
        if (deepLink == null) {
            return false;
        }

        switch (deepLink) {
            case DeeplinkConstants.DEEPLINK_DETAIL_BOOKING_MODAL:
                openBookingDetail(context, payload);
                return true;
            case DeeplinkConstants.DEEPLINK_PRO_RATE_MODAL:
                openSplashWithProfile(context, payload);
                return true;
            case DeeplinkConstants.ANGI_MESSAGING_CONVERSATION:
                openMessagingConversation(context, payload);
                // Posted after the open attempt, whether or not a screen was actually shown.
                if (bus != null) {
                    bus.post(new MessagingLog.LogPushNotificationOpened());
                }
                return true;
            default:
                return false;
        }
    }

    private static void openBookingDetail(
            final Context context,
            final Bundle payload) {
        context.startActivity(
                createActivityIntent(
                        context,
                        BookingDetailActivity.class,
                        extractKeys(
                                payload,
                                "booking_id")));
    }

    private static void openSplashWithProfile(
            final Context context,
            final Bundle payload) {
        Intent intent =
                createActivityIntent(
                        context,
                        SplashActivity.class,
                        extractKeys(
                                payload,
                                "booking_id",
                                "prof"));
        // Gives the explicit intent the launcher's action and category, so SplashActivity sees the
        // same intent shape as a start from the home screen, with booking_id and prof added as
        // extras.
        intent.setAction(
                Intent.ACTION_MAIN);
        intent.addCategory(
                Intent.CATEGORY_LAUNCHER);
        context.startActivity(
                intent);
    }
}
