package com.drasatro.drasatro.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.account.ui.ProfileActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingsActivity;
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity;
import com.drasatro.drasatro.core.constant.BundleKeys;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The pages of the web site that the app shows on its own screens: each maps the path of a page's URL to a screen,
 * and the parts of the path the pattern captures to the screen's extras, in the order of the keys.
 */
public enum ActivityUrlMapper {
    NEW_QUOTE(ServiceCategoriesActivity.class, "/quotes/new(?:/.*)?"),
    ACCOUNT(ProfileActivity.class, "/(?:users|accounts)/(?:me|\\d+)/edit/?"),
    BOOKINGS(BookingsActivity.class, "/(?:users|accounts)/(?:me|\\d+)/?"),
    BOOKING_DETAIL(
            BookingDetailActivity.class,
            "/upcoming/(\\d+)/(?:reschedule_booking|cancel_booking)/?",
            BundleKeys.BOOKING_ID
    );

    private final Class<? extends Activity> mActivityClass;
    private final Pattern mPathPattern;
    private final String[] mExtrasKeys;

    ActivityUrlMapper(
            final Class<? extends Activity> activityClass,
            final String pathPattern,
            final String... extrasKeys
    ) {
        mActivityClass = activityClass;
        mPathPattern = Pattern.compile(pathPattern);
        mExtrasKeys = extrasKeys;
    }

    public Class<? extends Activity> getActivityClass() {
        return mActivityClass;
    }

    public boolean matches(@NonNull final URL url) {
        return mPathPattern.matcher(url.getPath()).matches();
    }

    /**
     * The screen's extras taken from the URL's path; empty for a URL this mapper doesn't match.
     */
    @NonNull
    public Bundle getExtras(@NonNull final URL url) {
        final Bundle extras = new Bundle();
        final Matcher matcher = mPathPattern.matcher(url.getPath());
        if (matcher.matches()) {
            for (int i = 0; i < mExtrasKeys.length; i++) {
                extras.putString(mExtrasKeys[i], matcher.group(i + 1));
            }
        }
        return extras;
    }
}
