/*
 * Receives Firebase Cloud Messaging pushes and tokens and decides, message by message, who handles
 * each one. onMessageReceived injects the event bus and configuration manager, drops pushes from
 * the listed senders, shows "sendbird" chat payloads as local notifications while the
 * conversations flag is off, and drops "layer" payloads after recording them. It also drops
 * messaging-conversation pushes while the flag is off and forwards everything else to the Airship
 * Firebase integration. Chat notifications share one high-importance channel and one static
 * counter that supplies both notification IDs and pending intent request codes.
 */
package com.drasatro.drasatro.push.service;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.logger.handylogger.model.chat.MessagingLog;
import com.drasatro.drasatro.messages.ChatDetailActivity;
import com.drasatro.drasatro.sendbird.ChatServiceUtils;
import com.drasatro.shared.core.logs.ConversationsLog;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HandyFcmService extends FirebaseMessagingService {

    private static final String TAG = HandyFcmService.class.getSimpleName();
    // pushes from these legacy GCM senders are ignored
    private static final String[] LEGACY_GCM_SENDER_ID_LIST = {
            "144555183644",
            "542660046305"
    };

    @Inject
    EventBus mBus;

    @Inject
    ConfigurationManager configurationManager;

    /**
     * Any failure reading the configuration is recorded to Crashlytics and read as disabled. That
     * includes a null configurationManager when injection did not run.
     */
    private boolean isChatFlagEnabled() {
        try {
            return configurationManager.getConfiguration().isConversationsEnabled();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Compares the "deep_link" data value with the same string as
     * DeeplinkConstants.ANGI_MESSAGING_CONVERSATION. Errors are recorded and read as false.
     */
    private boolean isMessagingConversationPush(RemoteMessage remoteMessage) {
        try {
            final String deepLink = remoteMessage.getData().get("deep_link");
            return deepLink != null && deepLink.equals("messaging_conversation");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Injection runs on every message, but only when the application is a BaseApplication;
        // otherwise the injected fields are not set here.
        if (getApplicationContext() instanceof BaseApplication) {
            ((BaseApplication) getApplicationContext()).getAppComponent().injectHandyFcmService(this);
        }

        // A sender matching either listed ID ends handling, and nothing is shown or forwarded.
        if (Arrays.asList(LEGACY_GCM_SENDER_ID_LIST).contains(remoteMessage.getFrom())) {
            return;
        }
        try {
            // The chat branch wins only while the conversations flag is off. With the flag on,
            // such a push falls through to the other checks and on to Airship.
            if (hasSendbirdPayload(remoteMessage) && !isChatFlagEnabled()) {
                handleSendbirdMessage(remoteMessage);
                return;
            } else if (hasLayerPayload(remoteMessage)) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Received Layer Push notification"));
                return;
            } else {
                // Example: deep_link "messaging_conversation" with the flag off returns here. With
                // the flag on, it posts LogPushNotificationReceived and continues to Airship.
                if (!isChatFlagEnabled() && isMessagingConversationPush(remoteMessage)) {
                    return;
                } else if (isMessagingConversationPush(remoteMessage)) {
                    mBus.post(new MessagingLog.LogPushNotificationReceived());
                }
            }
        } catch (Exception e) {
            // An exception anywhere in the routing is printed, and the message still reaches
            // Airship below because the early returns are skipped.
            e.printStackTrace();
        }

        // Every message that was not returned above is handed to the Airship Firebase integration.
        AirshipFirebaseIntegration.c(getApplicationContext(), remoteMessage);
    }

    /**
     * One channel ID is used for every chat notification built by showChatNotification.
     */
    private static final String CHANNEL_ID = "HANDY_PRO_SENDBIRD_CHANNEL_ID";
    private static final String LAYER_MESSAGE_KEY = "layer";
    private static final String SB_CHAT_NOTIFICATION_TYPE = "sendbird_chat";

    /**
     * Builds and posts one chat notification whose tap opens ChatDetailActivity for channelId.
     * Returns without posting when notifications for the app are blocked.
     */
    public static void showChatNotification(Context context, String message, String channelId, String title) {
        final NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(context);

        // `areNotificationsEnabled` Returns whether notifications from the calling package are not blocked.
        boolean isEnabled = notificationManager.areNotificationsEnabled();

        if (!isEnabled) {
            return;
        }

        // Create the NotificationChannel, only on API 26+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel is recreated on each call; for an ID that already exists, the platform
            // keeps the importance it was first given.
            int importance = NotificationManagerCompat.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_category_title),
                    importance);
            channel.setLightColor(ContextCompat.getColor(context, R.color.handy_blue));
            channel.enableLights(true);
            channel.enableVibration(true);

            notificationManager.createNotificationChannel(channel);
        }

        final PendingIntent pendingIntent = createChatPendingIntent(context, channelId, title);

        // Example: title "Support" gives "<app name> : Support". An empty title leaves a trailing
        // " : ".
        String notificationTitle = context.getResources().getString(R.string.app_name) + " : " + title;

        // setGroup(channelId) bundles notifications from the same chat channel. setDefaults(-1) is
        // NotificationCompat.DEFAULT_ALL, which turns on default sound, vibration and lights, and
        // setAutoCancel removes the notification when tapped.
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.handy_blue))
                .setContentTitle(notificationTitle)
                .setAutoCancel(true)
                .setGroup(channelId)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(-1)
                .setContentIntent(pendingIntent);

        mBuilder.setContentText(message);

        // notificationId is a unique int for each notification
        notificationManager.notify(sPendingIntentCounter.getAndIncrement(), mBuilder.build());
    }

    /**
     * Shared by notification IDs and pending intent request codes, so each notification takes two
     * values: the first call uses request code 0 and notification ID 1, and the next uses 2 and 3.
     * Distinct IDs keep a new notification from replacing an earlier one.
     */
    private static final AtomicInteger sPendingIntentCounter = new AtomicInteger(0);

    /**
     * Builds the tap intent with the recipient name and channel URL as extras, with the activity's
     * declared parents stacked beneath it.
     */
    private static PendingIntent createChatPendingIntent(Context context, String channelId, String title) {
        final Intent chatIntent = new Intent(context, ChatDetailActivity.class);
        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntentWithParentStack(chatIntent);
        chatIntent.setPackage(context.getApplicationContext().getPackageName());
        chatIntent.putExtra("Chat.Detail.RecipientName", title);
        chatIntent.putExtra("Chat.Detail.ConversationUrl", channelId);
        chatIntent.putExtra("Chat.Detail.AllowBackPress", true);
        chatIntent.putExtra("Chat.Detail.Notification.Intent", true);
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From Android 12 every PendingIntent must declare mutability, so FLAG_MUTABLE is added
        // there. FLAG_ONE_SHOT lets it fire once, and the unique request code keeps
        // FLAG_UPDATE_CURRENT from rewriting another chat's pending intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return taskStackBuilder.getPendingIntent(sPendingIntentCounter.getAndIncrement(),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return taskStackBuilder.getPendingIntent(sPendingIntentCounter.getAndIncrement(),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Parses the JSON string under "sendbird", shows the notification, then posts a
     * PushNotificationReceived event tagged "sendbird_chat". optString and optLong give "" and 0
     * for missing fields. A JSONException is printed and nothing is shown.
     */
    private void handleSendbirdMessage(RemoteMessage remoteMessage) {
        try {
            final JSONObject sendbirdMessage =
                    new JSONObject(remoteMessage.getData().get("sendbird"));
            // get("channel") and get("sender") throw JSONException when their key is missing,
            // which ends handling before any notification is shown.
            final String channelId = ((JSONObject) sendbirdMessage.get("channel")).optString("channel_url");
            final JSONObject sender = (JSONObject) sendbirdMessage.get("sender");
            String title = "";
            String senderId = "";
            if (sender != null) {
                title = sender.optString("name");
                senderId = sender.optString("id");
            }
            final long messageId = sendbirdMessage.optLong("message_id");
            final String message = sendbirdMessage.optString("message");

            showChatNotification(getApplicationContext(), message, channelId, title);

            mBus.post(new ConversationsLog.PushNotificationReceived(senderId,
                    messageId, message, SB_CHAT_NOTIFICATION_TYPE,
                    channelId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        // The new token goes to Airship first, and then the chat service re-registers for push.
        AirshipFirebaseIntegration.e(getApplicationContext(), token);
        ChatServiceUtils.registerPushNotifications();
    }

    /**
     * A null message, null data, or a missing or empty "layer" value all count as no payload.
     */
    private boolean hasLayerPayload(RemoteMessage remoteMessage) {
        final String layerMessage = remoteMessage == null
                || remoteMessage.getData() == null ? null
                : remoteMessage.getData().get(LAYER_MESSAGE_KEY);

        return layerMessage != null && layerMessage.length() > 0;
    }

    /**
     * Same rule as hasLayerPayload, applied to the "sendbird" key.
     */
    private boolean hasSendbirdPayload(RemoteMessage remoteMessage) {
        final String sendBird = remoteMessage == null
                || remoteMessage.getData() == null ? null
                : remoteMessage.getData().get("sendbird");

        return sendBird != null && sendBird.length() > 0;
    }
}
