// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;

/** The default notification: title, alert text, small icon, accent colour and the push's action buttons. */
public class AirshipNotificationProvider implements NotificationProvider {
    public static final String DEFAULT_NOTIFICATION_CHANNEL = "com.urbanairship.default";

    private int mSmallIcon;
    private int mDefaultAccentColor;

    /**
     * This stub ignores configOptions and starts from the app's launcher icon with accent colour
     * 0, unlike Airship, which takes the icon, accent colour and default channel from the config
     * options.
     */
    public AirshipNotificationProvider(Context context, AirshipConfigOptions configOptions) {
        mSmallIcon = context.getApplicationInfo().icon;
    }

    /** Sets the small icon. */
    public void q(int smallIcon) {
        mSmallIcon = smallIcon;
    }

    /** Sets the accent colour. */
    public void m(int accentColor) {
        mDefaultAccentColor = accentColor;
    }

    @Override
    public Notification onCreateNotification(Context context, PushMessage message,
                                             NotificationActionButtonGroup actionGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(DEFAULT_NOTIFICATION_CHANNEL) == null) {
                manager.createNotificationChannel(new NotificationChannel(DEFAULT_NOTIFICATION_CHANNEL,
                        "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        final String title = message.getTitle() != null
                ? message.getTitle() : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL)
                .setContentTitle(title)
                .setContentText(message.k())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message.k()))
                .setSmallIcon(mSmallIcon)
                .setColor(mDefaultAccentColor)
                .setAutoCancel(true);
        if (actionGroup != null) {
            for (NotificationActionButton button : actionGroup.getNotificationActionButtons()) {
                // Buttons get a null intent here, so tapping one does nothing, unlike Airship's
                // buttons.
                builder.addAction(new NotificationCompat.Action(button.getIcon(),
                        button.getLabel() != 0 ? context.getString(button.getLabel()) : button.getId(), null));
            }
        }
        return builder.build();
    }
}
