/*
 * Typed access over SecurePreferences, which stores only strings. Ints and booleans are written as
 * text and parsed back on read, and a missing key returns the caller's default.
 */
package com.drasatro.drasatro.core.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.data.SecurePreferences;

import javax.inject.Inject;

/**
 * The app's encrypted preferences: the signed-in user, the booking in progress and other personal data.
 */
public class SecurePreferencesManager {

    private final SecurePreferences mPrefs;

    @Inject
    public SecurePreferencesManager(@NonNull final SecurePreferences prefs) {
        mPrefs = prefs;
    }

    @Nullable
    public String getString(@NonNull final String key) {
        return mPrefs.getString(key, null);
    }

    public String getString(@NonNull final String key, @Nullable final String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public void setString(@NonNull final String key, @Nullable final String value) {
        // All types share one key space, so a value stored with putInt as "5" and then read with
        // getBoolean comes back false.
        mPrefs.putString(key, value);
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        final String value = mPrefs.getString(key, null);
        // A stored value that is not a decimal int, such as "abc", makes parseInt throw a
        // NumberFormatException instead of returning the default.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public void putInt(@NonNull final String key, final int value) {
        mPrefs.putString(key, Integer.toString(value));
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        final String value = mPrefs.getString(key, null);
        // Only "true", in any letter case, reads as true; any other stored text reads as false
        // rather than as the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public void setBoolean(@NonNull final String key, final boolean value) {
        mPrefs.putString(key, Boolean.toString(value));
    }

    public void removeValue(@NonNull final String key) {
        mPrefs.remove(key);
    }

    public void clear() {
        mPrefs.clear();
    }
}
