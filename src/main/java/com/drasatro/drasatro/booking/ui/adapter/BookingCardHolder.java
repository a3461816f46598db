/*
 * Binds one booking to a list row: a fixed service icon, the service name as the title, and a
 * subtitle that getSubtitle builds from the start time and the pro's name. The holder keeps the
 * last bound booking so code holding the row can fetch it through getBooking.
 */
package com.drasatro.drasatro.booking.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.library.util.DateTimeUtils;

/**
 * A past booking in the history list: the service, and the date, time and pro of the booking.
 */
public class BookingCardHolder extends RecyclerView.ViewHolder {

    /**
     * An abbreviated weekday and month, the day, a four-digit year, the literal word "at", then a
     * 12-hour time with AM or PM.
     */
    static final String DATE_TIME_PATTERN = "EEE, MMM d, yyyy 'at' h:mm a";

    @BindView(R.id.booking_item_image_icon)
    ImageView mImageIcon;
    @BindView(R.id.booking_item_title)
    TextView  mTextBookingTitle;
    @BindView(R.id.booking_item_subtitle)
    TextView  mTextBookingSubtitle;

    @Nullable
    private Booking mBooking;

    public BookingCardHolder(@NonNull final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindBookingCardItem(@NonNull final Booking booking, @Nullable final View.OnClickListener listener) {
        mBooking = booking;
        mImageIcon.setImageResource(R.drawable.ic_booking_list_item_service);
        mTextBookingTitle.setText(booking.getServiceName());
        mTextBookingSubtitle.setText(getSubtitle(booking));
        // A null listener clears any click handler a recycled row still carries from an earlier
        // booking.
        itemView.setOnClickListener(listener);
    }

    /**
     * The booking's start in its time zone, with its pro's name when it has one.
     */
    @NonNull
    static String getSubtitle(@NonNull final Booking booking) {
        final StringBuilder subtitle = new StringBuilder();
        if (booking.getStartDate() != null) {
            subtitle.append(DateTimeUtils.formatDate(booking.getStartDate(), DATE_TIME_PATTERN,
                    DateTimeUtils.getTimeZone(booking.getTimezone())));
        }
        final Provider provider = booking.getProvider();
        if (provider != null && provider.getDisplayName() != null) {
            // The separator goes in only when both parts exist. A booking with no start gives just
            // the pro's name, one without a pro gives just the date, and one with neither gives an
            // empty string.
            if (subtitle.length() > 0) {
                subtitle.append(" \u00b7 ");
            }
            subtitle.append(provider.getDisplayName());
        }
        return subtitle.toString();
    }

    @Nullable
    public Booking getBooking() {
        return mBooking;
    }
}
