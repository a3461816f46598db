/*
 * Stand-in for Firebase Analytics (its collection server can't be had): keeps the events the app logs on this
 * device and writes them to the log.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics sInstance;

    private final List<String> mEvents = Collections.synchronizedList(new ArrayList<>());

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull final Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(@NonNull final String name, @Nullable final Bundle params) {
        mEvents.add(name);
        Log.d("FirebaseAnalytics", name + " " + params);
    }

    public List<String> getLoggedEvents() {
        return new ArrayList<>(mEvents);
    }
}
