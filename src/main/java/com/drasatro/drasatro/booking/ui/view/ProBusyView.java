/*
 * Shows a row for a booking whose request to a chosen pro is still pending. bind picks the first
 * provider detail whose assignment is PENDING and works out the pro, the title and the
 * availability line from it. It hands these to setDisplay, which fills the inflated picture and
 * two text views and makes the row visible. With no pending detail the row is set to GONE.
 * setDisplay can also be called directly with any values.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.model.booking.BookingProviderAssignment;
import com.drasatro.drasatro.booking.model.booking.BookingProviderDetail;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;

import java.util.List;

/**
 * A banner that tells that the pro the user asked for can't take the booking (yet): the pro's picture, what the
 * pro answered and when the pro is free. Hidden while no requested pro is pending.
 */
public class ProBusyView extends LinearLayout {

    /**
     * Set by init, which every constructor calls, so they are ready before bind or setDisplay.
     */
    private HandyProfileCircle mProfileImage;
    private TextView           mText;
    private TextView           mAvailabilityText;

    public ProBusyView(final Context context) {
        super(context);
        init();
    }

    public ProBusyView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProBusyView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates view_pro_busy directly into this layout and then looks up its children; these
     * lookups only succeed after the inflate.
     */
    private void init() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.view_pro_busy, this);
        mProfileImage = findViewById(R.id.pro_busy_profile_image);
        mText = findViewById(R.id.pro_busy_text);
        mAvailabilityText = findViewById(R.id.pro_busy_availability_text);
    }

    /**
     * Shows the banner for the booking's pending request to a pro, if it has one; hides it otherwise.
     *
     * @return whether the banner shows
     */
    public boolean bind(@NonNull final Booking booking) {
        final BookingProviderDetail pending = getPendingProviderDetail(booking.getProviderDetailList());
        if (pending == null) {
            setVisibility(GONE);
            return false;
        }
        // Prefers the detail's own pro and falls back to the pro of its request. If both are
        // missing the result is null, and setDisplay then leaves the picture as it was.
        final Provider provider = pending.getProvider() != null
                                  ? pending.getProvider()
                                  : pending.getProviderRequest() == null ? null
                                                                         : pending.getProviderRequest().getProvider();
        // Not null here, because getPendingProviderDetail only returns details that have an
        // assignment.
        final BookingProviderAssignment assignment = pending.getBookingProviderAssignment();
        final String response = pending.getProviderRequest() == null
                                || pending.getProviderRequest().getResponse() == null
                                ? null : pending.getProviderRequest().getResponse().getText();
        // The pro's own response text wins over the assignment's subtitle. A missing or empty
        // response falls back to the subtitle.
        setDisplay(provider, assignment.getTitle(), TextUtils.isEmpty(response) ? assignment.getSubtitle() : response);
        return true;
    }

    public void setDisplay(@Nullable final Provider provider, @Nullable final String text,
            @Nullable final String availabilityText) {
        if (provider != null) {
            // The last name is the last space-separated word: "Ana Maria Lopez" gives "Lopez", and
            // a one-word name gives null. getFullName must not return null here.
            final String[] names = provider.getFullName().trim().split(" ");
            mProfileImage.setProfile(provider.getImageUrl(), provider.getFirstName(),
                    names.length > 1 ? names[names.length - 1] : null);
        }
        mText.setText(text);
        mAvailabilityText.setText(availabilityText);
        // An empty availability line is hidden so it takes no space.
        mAvailabilityText.setVisibility(TextUtils.isEmpty(availabilityText) ? GONE : VISIBLE);
        // Made visible last, which undoes a GONE left by an earlier bind that found no pending
        // detail.
        setVisibility(VISIBLE);
    }

    @Nullable
    static BookingProviderDetail getPendingProviderDetail(@Nullable final List<BookingProviderDetail> details) {
        if (details == null) {
            return null;
        }
        for (final BookingProviderDetail detail : details) {
            if (detail.getBookingProviderAssignment() != null
                    && detail.getBookingProviderAssignment().getState() == BookingProviderAssignment.State.PENDING) {
                return detail;
            }
        }
        return null;
    }

    @NonNull
    public TextView getText() {
        return mText;
    }
}
