/*
 * Static helpers that set an Activity's requested orientation: freeze it where it is, force
 * portrait, or hand the choice back to the system and sensor.
 */
package com.norrino.library.utility;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class OrientationUtility {

    public static void lockOrientation(Activity activity) {
        // SCREEN_ORIENTATION_LOCKED keeps whatever orientation the screen has now, rather than
        // picking a fixed one.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    public static void lockPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void unlockOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

}
