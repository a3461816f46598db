/*
 * Keeps a key-to-object cache that empties itself once thirty minutes pass since the last touch.
 * get and put check expiry first, clear the map on timeout, and then read or write.
 */
package com.drasatro.drasatro.core.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionManager {

    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    private static int SESSION_TIMEOUT_MS = 30 * 60 * 1000; // 30 mins

    private final Map<String, Object> mCacheMap = new HashMap<>();

    private long mLastModifiedTimeMs;

    @Inject
    public SessionManager() {
        // Starts the expiry window at construction, so a new cache does not begin already expired.
        touch();
    }

    @Nullable
    public Object get(@NonNull final String key) {
        if (isExpired()) {
            clear();
        }
        return mCacheMap.get(key);
    }

    public void put(@NonNull final String key, @NonNull final Object value) {
        if (isExpired()) {
            clear();
        }
        mCacheMap.put(key, value);
    }

    /**
     * Expiry counts from the last touch, not the last get or put. If touched at 0 ms, a call at
     * 1,800,001 ms clears the map, but a call at exactly 1,800,000 ms does not, because the test
     * is strict. Until touch runs again, every get and put clears first.
     */
    private boolean isExpired() {
        return System.currentTimeMillis() - mLastModifiedTimeMs > SESSION_TIMEOUT_MS;
    }

    public void clear() {
        mCacheMap.clear();
    }

    public void touch() {
        mLastModifiedTimeMs = System.currentTimeMillis();
    }

    @Nullable
    public Object remove(final String key) {
        return mCacheMap.remove(key);
    }
}
