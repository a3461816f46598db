package com.drasatro.drasatro.library.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class ExternalApplicationLauncher {

    private ExternalApplicationLauncher() {
    }

    /**
     * Opens the app's page in the Play store app, or on the web where the store app is missing.
     */
    public static void openPlayStore(@NonNull final Context context) {
        final String packageName = context.getPackageName();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!Utils.safeLaunchIntent(intent, context)) {
            Utils.safeLaunchIntent(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), context);
        }
    }
}
