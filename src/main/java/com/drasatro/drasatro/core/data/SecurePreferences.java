/*
 * Wraps one private SharedPreferences file. Each key is stored under the URL-safe Base64 of its
 * SHA-256 hash. Each value is AES-GCM encrypted with the SHA-256 of the given secret string and
 * stored as Base64 of a random 12-byte IV, then the ciphertext and its 16-byte tag. Reads that
 * cannot be decoded or fail authentication return the caller's default, and writing null removes
 * the entry.
 */
package com.drasatro.drasatro.core.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose keys are hashed and values encrypted (AES-GCM) with a key made from the app's
 * {@code secure_prefs_key} setting.
 */
public class SecurePreferences {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * 12 bytes is the IV size GCM is built for; the IV is stored in front of each value so
     * getString can read it back.
     */
    private static final int    IV_LENGTH      = 12;
    /**
     * A 128-bit tag adds 16 bytes, so "abc" stores 12 + 3 + 16 = 31 bytes, or 44 Base64
     * characters.
     */
    private static final int    TAG_BITS       = 128;

    private final SharedPreferences mPreferences;
    private final SecretKeySpec     mKey;

    public SecurePreferences(@NonNull final Context context, @NonNull final String name,
            @NonNull final String secretKey) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // SHA-256 yields 32 bytes, an AES-256 key; the same secret string always gives the same
        // key, so values stay readable across starts only while the secret is unchanged.
        mKey = new SecretKeySpec(sha256(secretKey.getBytes(StandardCharsets.UTF_8)), "AES");
    }

    @Nullable
    public String getString(@NonNull final String key, @Nullable final String defaultValue) {
        final String stored = mPreferences.getString(hashKey(key), null);
        if (stored == null) {
            return defaultValue;
        }
        try {
            final byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 12 stored bytes are the IV; data shorter than that makes this throw
            // IllegalArgumentException, which is caught below.
            cipher.init(Cipher.DECRYPT_MODE, mKey, new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
            // doFinal checks the tag over the rest, so altered data or a different key throws
            // instead of returning wrong text.
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (final GeneralSecurityException | IllegalArgumentException e) {
            // written with another key: unreadable, as if absent
            return defaultValue;
        }
    }

    public void putString(@NonNull final String key, @Nullable final String value) {
        if (value == null) {
            remove(key);
            return;
        }
        try {
            final byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV on every write, since GCM must never reuse an IV with the same
            // key; writing the same value twice stores different text.
            new SecureRandom().nextBytes(iv);
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, mKey, new GCMParameterSpec(TAG_BITS, iv));
            final byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            final byte[] data = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, data, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, data, IV_LENGTH, encrypted.length);
            // apply writes to disk in the background, but the in-memory preferences hold the value
            // at once for the next getString.
            mPreferences.edit().putString(hashKey(key), Base64.encodeToString(data, Base64.NO_WRAP)).apply();
        } catch (final GeneralSecurityException e) {
            // A cipher setup failure is turned into an unchecked exception for the caller.
            throw new IllegalStateException(e);
        }
    }

    public boolean contains(@NonNull final String key) {
        // True for any stored entry, even one that getString cannot decrypt and so answers with
        // the default.
        return mPreferences.contains(hashKey(key));
    }

    public void remove(@NonNull final String key) {
        mPreferences.edit().remove(hashKey(key)).apply();
    }

    public void clear() {
        // Empties the whole file, including entries not written through this class.
        mPreferences.edit().clear().apply();
    }

    private static String hashKey(final String key) {
        // The hash is 32 bytes, so every stored key is 44 URL-safe characters with no line break,
        // whatever the length of the original key.
        return Base64.encodeToString(sha256(key.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private static byte[] sha256(final byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
