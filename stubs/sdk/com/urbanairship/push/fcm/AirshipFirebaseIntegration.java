// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push.fcm;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import java.util.Map;

/** Hands Firebase messages and tokens to Airship. */
public final class AirshipFirebaseIntegration {
    private AirshipFirebaseIntegration() {
    }

    /** Processes a Firebase message as an Airship push (when Airship is flying). */
    public static void c(Context context, RemoteMessage remoteMessage) {
        if (!UAirship.J()) {
            return;
        }
        final Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        UAirship.V().C().deliver(new PushMessage(bundle));
    }

    /** Processes a new Firebase token. */
    public static void e(Context context, String token) {
        if (UAirship.J()) {
            UAirship.V().C().onPushToken(token);
        }
    }
}
