// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.PrivacyManager;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.notifications.NotificationActionButton;
import com.urbanairship.push.notifications.NotificationActionButtonGroup;
import com.urbanairship.push.notifications.NotificationProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** Receives pushes, posts their notifications through the notification provider and tells the listeners. */
public class PushManager {
    private final Context mContext;
    private final PrivacyManager mPrivacyManager;
    private final AirshipChannel mChannel;
    private final List<PushListener> mPushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> mPushTokenListeners = new CopyOnWriteArrayList<>();
    private final Map<String, NotificationActionButtonGroup> mActionGroups = new ConcurrentHashMap<>();
    private final AtomicInteger mNextNotificationId = new AtomicInteger(1000);
    private volatile NotificationListener mNotificationListener;
    private volatile NotificationProvider mNotificationProvider;
    private volatile boolean mUserNotificationsEnabled;
    private volatile boolean mPushEnabled = true;
    private volatile String mPushToken;

    public PushManager(Context context, PrivacyManager privacyManager, AirshipChannel channel) {
        mContext = context;
        mPrivacyManager = privacyManager;
        mChannel = channel;
    }

    /** Sets the provider that builds the notifications. */
    public void e0(NotificationProvider provider) {
        mNotificationProvider = provider;
    }

    /** Sets whether notifications are shown to the user. */
    public void k0(boolean enabled) {
        mUserNotificationsEnabled = enabled;
    }

    /** Sets whether pushes are received at all. */
    public void f0(boolean enabled) {
        mPushEnabled = enabled;
    }

    /** Sets the notification listener. */
    public void d0(NotificationListener listener) {
        mNotificationListener = listener;
    }

    /** Registers the action buttons shown for pushes of this interactive type. */
    public void t(String interactiveType, NotificationActionButtonGroup group) {
        mActionGroups.put(interactiveType, group);
    }

    /** Adds a push listener. */
    public void v(PushListener listener) {
        mPushListeners.add(listener);
    }

    /** Adds a push token listener. */
    public void w(PushTokenListener listener) {
        mPushTokenListeners.add(listener);
    }

    public String getPushToken() {
        return mPushToken;
    }

    /** A new push token from the push provider. */
    public void onPushToken(String token) {
        if (token == null || token.equals(mPushToken)) {
            return;
        }
        mPushToken = token;
        for (PushTokenListener listener : mPushTokenListeners) {
            listener.e(token);
        }
        mChannel.update();
    }

    /** Handles a received push: posts its notification (when it has an alert) and tells the listeners. */
    public NotificationInfo deliver(PushMessage message) {
        if (!mPushEnabled || !mPrivacyManager.isEnabled(PrivacyManager.FEATURE_PUSH)) {
            return null;
        }
        NotificationInfo info = null;
        final NotificationProvider provider = mNotificationProvider;
        if (mUserNotificationsEnabled && provider != null && message.k() != null) {
            final NotificationActionButtonGroup group = message.getInteractiveNotificationType() == null
                    ? null : mActionGroups.get(message.getInteractiveNotificationType());
            final Notification notification = provider.onCreateNotification(mContext, message, group);
            if (notification != null) {
                final int id = mNextNotificationId.getAndIncrement();
                NotificationManagerCompat.from(mContext).notify(null, id, notification);
                info = new NotificationInfo(message, id, null);
            }
        }
        for (PushListener listener : mPushListeners) {
            listener.c(message, info != null);
        }
        final NotificationListener notificationListener = mNotificationListener;
        if (info != null && notificationListener != null) {
            notificationListener.f(info);
        }
        return info;
    }

    /**
     * The user tapped the notification ({@code actionButtonId} null) or one of its action buttons. The listener
     * handles it; when it does not handle a foreground tap, the app is launched.
     */
    public void openNotification(NotificationInfo info, String actionButtonId) {
        NotificationManagerCompat.from(mContext).cancel(info.getNotificationTag(), info.c());
        final NotificationListener listener = mNotificationListener;
        boolean handled = false;
        if (actionButtonId == null) {
            handled = listener != null && listener.h(info);
        } else {
            final String type = info.getMessage().getInteractiveNotificationType();
            final NotificationActionButtonGroup group = type == null ? null : mActionGroups.get(type);
            final NotificationActionButton button = group == null ? null : group.getButton(actionButtonId);
            if (button == null) {
                return;
            }
            final NotificationActionButtonInfo buttonInfo =
                    new NotificationActionButtonInfo(button.getId(), button.isForegroundAction());
            if (!button.isForegroundAction()) {
                if (listener != null) {
                    listener.b(info, buttonInfo);
                }
                return;
            }
            handled = listener != null && listener.d(info, buttonInfo);
        }
        if (!handled) {
            final Intent launch = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(launch);
            }
        }
    }
}
