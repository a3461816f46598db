/*
 * Turns a booking and the user's name into the texts the partner welcome modal shows; from() is
 * the only way to get one and returns null when the booking lacks partner data or a start date.
 * The partner's readable name is derived once from its machine name, while getters that take a
 * Context look up resources at call time, keeping the object to plain strings.
 */
package com.drasatro.drasatro.booking.partnerwelcome;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.io.Serializable;
import java.util.Locale;

/**
 * What the partner welcome modal shows for a booking made through a partner: a greeting for the user, the
 * booking's date, a text that names the partner and the service, and the partner's logo.
 */
public class PartnerWelcomeViewModel implements Serializable {

    /**
     * Weekday name, month name, day, the literal word "at", then a 12-hour clock time with its
     * AM/PM marker.
     */
    static final String DATE_PATTERN = "EEEE, MMMM d 'at' h:mm a";

    @NonNull
    private final String mPartnerMachineName;
    @NonNull
    private final String mPartnerName;
    @Nullable
    private final String mUserName;
    @NonNull
    private final String mServiceName;
    @NonNull
    private final String mBookingDateText;

    private PartnerWelcomeViewModel(@NonNull final String partnerMachineName, @Nullable final String userName,
            @NonNull final String serviceName, @NonNull final String bookingDateText) {
        mPartnerMachineName = partnerMachineName;
        mPartnerName = getPartnerName(partnerMachineName);
        mUserName = userName;
        mServiceName = serviceName;
        mBookingDateText = bookingDateText;
    }

    /**
     * The modal's model for the booking, greeting the user by the given name; null when the booking is not a
     * partner's or has no start.
     */
    @Nullable
    public static PartnerWelcomeViewModel from(@NonNull final Booking booking, @Nullable final String userName) {
        if (booking.getPartnerInfo() == null || TextUtils.isEmpty(booking.getPartnerInfo().getMachineName())
                || booking.getStartDate() == null) {
            return null;
        }
        // The start is formatted in the zone DateTimeUtils.getTimeZone gives for the booking's own
        // timezone value.
        final String dateText = DateTimeUtils.formatDate(booking.getStartDate(), DATE_PATTERN,
                DateTimeUtils.getTimeZone(booking.getTimezone()));
        // Only the first word of the user's name is kept, e.g. "alpha beta" gives "alpha"; a
        // missing service name becomes "" to keep that field non-null.
        return new PartnerWelcomeViewModel(booking.getPartnerInfo().getMachineName(),
                TextUtils.isEmpty(userName) ? null : firstWord(userName),
                booking.getServiceName() == null ? "" : booking.getServiceName(), dateText);
    }

    /**
     * The partner's name as the user reads it, from its machine name ("home_goods" is "Home Goods").
     */
    @NonNull
    static String getPartnerName(@NonNull final String machineName) {
        final StringBuilder name = new StringBuilder();
        // Splits on runs of underscores and whitespace, so "home__goods x" gives "Home Goods X"; a
        // leading separator makes an empty piece that is skipped.
        for (final String word : machineName.split("[_\\s]+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (name.length() > 0) {
                name.append(' ');
            }
            // Only the first letter is upper-cased, with Locale.US so the device language cannot
            // change it.
            name.append(word.substring(0, 1).toUpperCase(Locale.US)).append(word.substring(1));
        }
        return name.toString();
    }

    @NonNull
    private static String firstWord(@NonNull final String text) {
        final String trimmed = text.trim();
        // Only a plain space ends the first word; a name without one is returned whole after
        // trimming.
        final int space = trimmed.indexOf(' ');
        return space < 0 ? trimmed : trimmed.substring(0, space);
    }

    @NonNull
    public String getHeaderText(@NonNull final Context context) {
        // Without a name the header uses the generic string; with one, the name fills the format
        // argument of the other string.
        return mUserName == null
               ? context.getString(R.string.partner_welcome_header)
               : context.getString(R.string.partner_welcome_header_with_name, mUserName);
    }

    @NonNull
    public String getBookingDateText() {
        return mBookingDateText;
    }

    @NonNull
    public String getContentText(@NonNull final Context context) {
        return context.getString(R.string.partner_welcome_content, mPartnerName, mServiceName);
    }

    @Nullable
    public Drawable getPartnerLogo(@NonNull final Context context) {
        return ContextCompat.getDrawable(context, R.drawable.img_partner_logo);
    }

    @NonNull
    public String getPartnerMachineName() {
        return mPartnerMachineName;
    }

    @NonNull
    public String getPartnerName() {
        return mPartnerName;
    }
}
