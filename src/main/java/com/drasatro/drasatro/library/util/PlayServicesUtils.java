package com.drasatro.drasatro.library.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesUtils {

    private PlayServicesUtils() {
    }

    /**
     * Whether Google Play services, which the maps need, are on the device and up to date.
     */
    public static boolean isPlayServicesAvailable(@Nullable final Context context) {
        return context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                == ConnectionResult.SUCCESS;
    }
}
