/*
 * Wraps one private SharedPreferences file for the local cache with static helpers. Until init
 * succeeds every read returns its default and every write or remove is silently dropped, so
 * callers never handle a null store. Writes use apply, which commits in memory at once and writes
 * the file in the background.
 */
package com.sendbird.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class LocalCachePrefs {
    private static final String PREFS_NAME = "com.sendbird.sdk.messaging.local_cache_preference";
    private static SharedPreferences prefs;

    /**
     * Removes every key in the cache file, including sync flags and tokens.
     */
    public static void clearAll() {
        if (prefs == null) return;
        prefs.edit().clear().apply();
    }

    public static boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(@NonNull String key, boolean defValue) {
        if (prefs == null) return defValue;
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(@NonNull String key) {
        return getInt(key, 0);
    }

    public static int getInt(@NonNull String key, int defaultValue) {
        if (prefs == null) return defaultValue;
        return prefs.getInt(key, defaultValue);
    }

    public static long getLong(@NonNull String key) {
        return getLong(key, 0L);
    }

    public static long getLong(@NonNull String key, long defaultValue) {
        if (prefs == null) return defaultValue;
        return prefs.getLong(key, defaultValue);
    }

    public static String getString(@NonNull String key) {
        // An absent key reads as an empty string, not null.
        return getString(key, "");
    }

    public static String getString(@NonNull String key, @Nullable String defaultValue) {
        if (prefs == null) return defaultValue;
        return prefs.getString(key, defaultValue);
    }

    /**
     * Synchronized and returns early once prefs is set, so repeated calls open the store only
     * once.
     */
    static synchronized boolean init(@NonNull final Context context) {
        if (prefs != null) return true;

        // Opens the store on a one-off thread and blocks on get until it is done; the executor is
        // always shut down in finally.
        ExecutorService service = Executors.newSingleThreadExecutor();
        try {
            service.submit(new Callable<Boolean>() {
                public Boolean call() {
                    prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    return prefs != null;
                }
            }).get();
        } catch (Exception e) {
            // On failure prefs may still be null, so later reads give defaults.
            return false;
        } finally {
            service.shutdown();
        }
        return true;
    }

    public static void putBoolean2(@NonNull String key, boolean value) {
        if (prefs == null) return;
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt2(@NonNull String key, int value) {
        if (prefs == null) return;
        prefs.edit().putInt(key, value).apply();
    }

    public static void putLong2(@NonNull String key, long value) {
        if (prefs == null) return;
        prefs.edit().putLong(key, value).apply();
    }

    public static void putString2(@NonNull String key, @NonNull String value) {
        if (prefs == null) return;
        prefs.edit().putString(key, value).apply();
    }

    public static void remove2(@NonNull String key) {
        if (prefs == null) return;
        // The remove is only written when the key exists.
        if (prefs.contains(key)) prefs.edit().remove(key).apply();
    }

    private LocalCachePrefs() {
    }
}
