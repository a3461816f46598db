/*
 * A thin wrapper over one private SharedPreferences file. The typed getters take a default that is
 * returned for a missing key, and the setters and removeValue write through apply(). getUuid and
 * the Twilio accessors are shortcuts with fixed keys over those same calls.
 */
package com.drasatro.drasatro.core.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.constant.PrefsKey;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's plain preferences (device settings, environment, cached tokens); secrets go to
 * {@link SecurePreferencesManager}.
 */
@Singleton
public class DefaultPreferencesManager {

    /**
     * Changing this name makes every stored value unreachable, because the app would then read a
     * different file.
     */
    private static final String PREFS_NAME = "com.drasatro.drasatro.default_prefs";

    private final SharedPreferences mPreferences;

    @Inject
    public DefaultPreferencesManager(@NonNull final Context context) {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Nullable
    public String getString(@NonNull final String key) {
        // Returns null when the key is unset.
        return mPreferences.getString(key, null);
    }

    public String getString(@NonNull final String key, @Nullable final String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after this call already sees the new value. Passing null as the value removes the key.
     */
    public void setString(@NonNull final String key, @Nullable final String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(@NonNull final String key, final boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(@NonNull final String key, final long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    public void setLong(@NonNull final String key, final long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void removeValue(@NonNull final String key) {
        mPreferences.edit().remove(key).apply();
    }

    /**
     * The id of this installation, made on first use and kept.
     */
    @NonNull
    public String getUuid() {
        // The first call finds no id and stores a random UUID; every later call returns that same
        // string until the key is removed or the app's data is cleared.
        String uuid = getString(PrefsKey.UUID);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            setString(PrefsKey.UUID, uuid);
        }
        return uuid;
    }

    public String getTwilioIdentityToken() {
        // An unset token reads as an empty string, not null; the client id getter below behaves
        // the same way.
        return getString(PrefsKey.TWILIO_IDENTITY_TOKEN, "");
    }

    public void setTwilioIdentityToken(final String token) {
        setString(PrefsKey.TWILIO_IDENTITY_TOKEN, token);
    }

    public String getTwilioClientId() {
        return getString(PrefsKey.TWILIO_CLIENT_ID, "");
    }

    public void setTwilioClientId(final String clientId) {
        setString(PrefsKey.TWILIO_CLIENT_ID, clientId);
    }

    public long getTwilioTokenTimestamp() {
        // Returns 0 when no timestamp has been stored.
        return getLong(PrefsKey.TWILIO_TOKEN_TIMESTAMP, 0);
    }

    public void setTwilioTokenTimestamp(final long timestamp) {
        setLong(PrefsKey.TWILIO_TOKEN_TIMESTAMP, timestamp);
    }
}
