package com.drasatro.drasatro.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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
        // A null url is not opened externally.
        if (url == null) {
            return false;
        }
        final String scheme = Uri.parse(url).getScheme();
        return scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }

    // -- Booking links: booking a past booking again, a promo code ---------------------------------------- //

    /** The scheme of the app's own links. */
    public static final String SCHEME          = "drasatro";
    /** drasatro://book_again?booking_id=...&date_start=...&time_zone=...: the quick-book card's link. */
    public static final String HOST_BOOK_AGAIN = "book_again";
    /** drasatro://promos?code=...: a promo code to enter. */
    public static final String HOST_PROMOS     = "promos";

    /**
     * The screen of a booking link, as the app's manifest maps the link to it: booking a past booking again (for
     * the signed-in user) or entering a promo code; null for a link of another kind, a link no screen of the app
     * takes, or a book-again link without its booking.
     */
    @Nullable
    public Intent getBookingLinkIntent(@NonNull final Context context, @Nullable final String link) {
        if (link == null) {
            return null;
        }
        final Uri uri = Uri.parse(link);
        // The scheme is compared case-insensitively, but the host must match the HOST_ constants
        // exactly.
        if (!SCHEME.equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
            return null;
        }
        if (HOST_BOOK_AGAIN.equals(uri.getHost())) {
            final String bookingId = uri.getQueryParameter("booking_id");
            // A book-again link needs a non-empty booking_id and a signed-in user. Its other query
            // parameters are not checked here.
            if (bookingId == null || bookingId.isEmpty() || !mUserManager.isUserLoggedIn()) {
                return null;
            }
        } else if (!HOST_PROMOS.equals(uri.getHost())) {
            return null;
        }
        // Limiting the intent to this package means another app that handles the same scheme
        // cannot receive it.
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        // This returns null when no activity in the app's manifest takes the link.
        final ResolveInfo screen = context.getPackageManager().resolveActivity(intent, 0);
        if (screen == null || screen.activityInfo == null) {
            return null;
        }
        // Naming the resolved activity explicitly makes the launch go straight to that screen.
        return intent.setClassName(screen.activityInfo.packageName, screen.activityInfo.name);
    }
}
