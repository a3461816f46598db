// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's take-off hook. The app names its subclass in the manifest meta-data {@code com.urbanairship.autopilot};
 * {@link #automaticTakeOff(Application)} (called by {@link AirshipInitProvider} at start) creates it, takes off
 * with its config options and calls it back once Airship is ready.
 */
public abstract class Autopilot {
    static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";
    private static final String TAG = "Autopilot";

    /** Airship is ready: the app sets up its providers and listeners here. */
    public void a(UAirship airship) {
    }

    /** The config options to take off with. */
    public AirshipConfigOptions f(Context context) {
        return AirshipConfigOptions.e().O(context).R();
    }

    /** Takes off with the autopilot named in the manifest; does nothing without one or when already flying. */
    public static synchronized void automaticTakeOff(Application application) {
        if (UAirship.J() || UAirship.L()) {
            return;
        }
        final String className;
        try {
            final ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            final Bundle metaData = info.metaData;
            className = metaData != null ? metaData.getString(AUTOPILOT_META_DATA) : null;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot read the manifest", e);
            return;
        }
        if (className == null) {
            return;
        }
        final Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.e(TAG, "Cannot create the autopilot " + className, e);
            return;
        }
        try {
            UAirship.takeOff(application, autopilot.f(application), autopilot::a);
        } catch (RuntimeException e) {
            Log.e(TAG, "The autopilot failed", e);
        }
    }
}
