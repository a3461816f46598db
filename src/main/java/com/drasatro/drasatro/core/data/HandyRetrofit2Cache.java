/*
 * Owns one OkHttp disk cache in the app's cache directory, handed out through getCache. It
 * registers itself on the bus when built, so a signed-out UserLoggedInEvent empties it.
 */
package com.drasatro.drasatro.core.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.event.HandyEvent;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Cache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The HTTP cache of the Retrofit 2 client; emptied when the user signs out, so that no answer of theirs outlives
 * the session.
 */
@Singleton
public class HandyRetrofit2Cache {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most the cache keeps on disk.
     */
    private static final long CACHE_SIZE_BYTES = 10 * 1024 * 1024;

    private final Cache mCache;

    @Inject
    public HandyRetrofit2Cache(@NonNull final Context context, @NonNull final EventBus bus) {
        mCache = new Cache(new File(context.getCacheDir(), "retrofit2"), CACHE_SIZE_BYTES);
        // Registering needs a @Subscribe method on this class; onUserLoggedIn is that method.
        bus.register(this);
    }

    @NonNull
    public Cache getCache() {
        return mCache;
    }

    @Subscribe
    public void onUserLoggedIn(final HandyEvent.UserLoggedInEvent event) {
        // Only a signed-out event empties the cache; signing in keeps it.
        if (!event.isLoggedIn()) {
            try {
                // An I/O failure while evicting is dropped, and the cache keeps whatever evictAll
                // did not remove.
                mCache.evictAll();
            } catch (final IOException ignored) {
            }
        }
    }
}
