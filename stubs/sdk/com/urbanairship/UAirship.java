// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
// Airship in process: take-off, channel, named user and push manager. A push handed in by a run or a test
// (deliverPush, or AirshipFirebaseIntegration with a RemoteMessage) reaches the app's listeners as a real one would.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

public class UAirship {

    /** Called once Airship is ready. */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static volatile UAirship sShared;
    private static volatile boolean sTakingOff;
    private static Context sApplicationContext;

    private final PrivacyManager mPrivacyManager = new PrivacyManager();
    private final AirshipChannel mChannel = new AirshipChannel();
    private final NamedUser mNamedUser = new NamedUser(mPrivacyManager);
    private final PushManager mPushManager;

    private UAirship(Context context, AirshipConfigOptions configOptions) {
        mPushManager = new PushManager(context, mPrivacyManager, mChannel);
    }

    /** Takes off: makes the shared instance, calls {@code callback}, then creates the channel. */
    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        synchronized (UAirship.class) {
            if (sShared != null || sTakingOff) {
                return;
            }
            sTakingOff = true;
            sApplicationContext = application.getApplicationContext();
        }
        final UAirship airship = new UAirship(sApplicationContext, options);
        synchronized (UAirship.class) {
            sShared = airship;
            sTakingOff = false;
        }
        if (callback != null) {
            callback.onAirshipReady(airship);
        }
        airship.mChannel.create();
    }

    /** Lands: the shared instance is gone, as when the app's process ends; a later take-off makes a new one. */
    public static void land() {
        synchronized (UAirship.class) {
            sShared = null;
            sTakingOff = false;
        }
    }

    /** The application context. */
    public static Context l() {
        return sApplicationContext;
    }

    /** Whether Airship has taken off. */
    public static boolean J() {
        return sShared != null;
    }

    /** Whether take-off is under way. */
    public static boolean L() {
        return sTakingOff;
    }

    /** The shared instance. */
    public static UAirship V() {
        final UAirship airship = sShared;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    /** Delivers a push as if it came from the push provider; returns the posted notification, or null. */
    public static NotificationInfo deliverPush(PushMessage message) {
        return V().C().deliver(message);
    }

    /** The push manager. */
    public PushManager C() {
        return mPushManager;
    }

    /** The privacy manager. */
    public PrivacyManager B() {
        return mPrivacyManager;
    }

    /** The channel. */
    public AirshipChannel n() {
        return mChannel;
    }

    /** The named user. */
    public NamedUser w() {
        return mNamedUser;
    }
}
