/*
 * Stand-in for Firebase Crashlytics (its reporting server can't be had): keeps the reports that the app records
 * on this device and writes them to the log; nothing leaves the machine.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> mExceptions = Collections.synchronizedList(new ArrayList<>());
    private final List<String> mLogs = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> mCustomKeys = Collections.synchronizedMap(new HashMap<>());

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(@NonNull final Throwable throwable) {
        mExceptions.add(throwable);
        Log.w(TAG, "non-fatal: " + throwable, throwable);
    }

    public void log(@NonNull final String message) {
        mLogs.add(message);
        Log.i(TAG, message);
    }

    public void setCustomKey(@NonNull final String key, @NonNull final String value) {
        mCustomKeys.put(key, value);
    }

    public List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(mExceptions);
    }
}
