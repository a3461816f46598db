/*
 * Configures the UAirship instance handed to a. a builds a notification provider with a fixed icon
 * and color and applies it and several settings to the airship. It then registers the contact
 * action group and attaches one shared listener through four registrations. The provider's options
 * come from this class's own f, so they are built the same way as the options f returns.
 */
package com.drasatro.drasatro.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.push.action.PushActionWidgets;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationProvider;

public class AirshipAutoPilot extends Autopilot {

    @Override
    public void a(@NonNull final UAirship airship) {
        // Create the default notification provider
        final NotificationProvider notificationProvider = createNotificationProvider(UAirship.l());
        // Set the notification provider
        airship.C().e0(notificationProvider);

        airship.B().k(4);
        airship.C().k0(true);
        airship.C().f0(true);

        // Register the contact action widgets
        registerContactWidgets(airship);

        // One AirshipListener instance is passed to all four registrations below, so any state it
        // keeps is shared across those callbacks.
        final AirshipListener airshipListener = new AirshipListener();

        airship.n().w(airshipListener);
        airship.C().v(airshipListener);
        airship.C().w(airshipListener);
        airship.C().d0(airshipListener);
    }

    private NotificationProvider createNotificationProvider(final Context context) {
        // Calling f here runs its builder chain again, so the provider gets options built the same
        // way as those f returns elsewhere.
        final AirshipNotificationProvider notificationProvider = new AirshipNotificationProvider(
                context, f(context));

        // Sets the notification icon
        notificationProvider.q(R.drawable.ic_notification);
        // Sets the notification icon color
        notificationProvider.m(context.getColor(R.color.handy_blue));

        return notificationProvider;
    }

    private void registerContactWidgets(final UAirship airship) {
        // The group is stored under the fixed key "contact", after the notification provider is
        // set and before the listeners are attached.
        airship.C().t("contact", PushActionWidgets.createContactActionGroup());
    }

    @NonNull
    @Override
    public AirshipConfigOptions f(@NonNull final Context context) {
        // The chain is seeded with the context and holds no state between calls.
        return AirshipConfigOptions.e().O(context).q0(true).R();
    }
}
