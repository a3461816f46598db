package com.drasatro.drasatro.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.core.UserManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns the app's deep links into the intents of its screens.
 */
@Singleton
public class DeepLinkIntentProvider {

    private final UserManager    mUserManager;
    private final BookingManager mBookingManager;
    private final EventBus       mBus;

    @Inject
    public DeepLinkIntentProvider(@NonNull final UserManager userManager,
            @NonNull final BookingManager bookingManager, @NonNull final EventBus bus) {
        mUserManager = userManager;
        mBookingManager = bookingManager;
        mBus = bus;
    }

    /**
     * Whether a link is meant for another app (a phone number, a mail address, a store page, ...) rather than for
     * a web page.
     */
    public static boolean shouldOpenExternally(@Nullable final String url) {
        if (url == null) {
            return false;
        }
        final String scheme = Uri.parse(url).getScheme();
        return scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }
}
