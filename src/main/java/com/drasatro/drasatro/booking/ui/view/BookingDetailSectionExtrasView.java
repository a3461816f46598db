/*
 * Fills the section with one icon row per booking extra, or with a no-extras text. setBooking
 * rebuilds the rows from scratch on each call and switches between mEntryText and the row
 * container.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.model.booking.BookingExtraInfo;

import java.util.List;

/**
 * The section of a booking's extras: a line with the icon and name of each, or a text when there are none.
 */
public class BookingDetailSectionExtrasView extends BookingDetailSectionView {

    private LinearLayout mExtrasSection;

    public BookingDetailSectionExtrasView(final Context context) {
        super(context);
    }

    public BookingDetailSectionExtrasView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BookingDetailSectionExtrasView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.element_booking_detail_section_extras;
    }

    @Override
    protected void onInflated() {
        mExtrasSection = findViewById(R.id.extras_section);
    }

    public void setBooking(@NonNull final Booking booking) {
        // Clearing first stops repeated calls from stacking rows left from an earlier booking.
        mExtrasSection.removeAllViews();
        final List<BookingExtraInfo> extras = booking.getExtrasInfo();
        // With no extras, the text shows, the empty container hides, and no rows are built.
        if (extras.isEmpty()) {
            mEntryText.setVisibility(VISIBLE);
            mEntryText.setText(R.string.booking_details_no_extras);
            mExtrasSection.setVisibility(GONE);
            return;
        }
        mEntryText.setVisibility(GONE);
        mExtrasSection.setVisibility(VISIBLE);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final BookingExtraInfo extra : extras) {
            // Inflated against the container for its layout params but not attached. The cast
            // needs the item layout's root to be a BookingDetailSectionImageItemView.
            final BookingDetailSectionImageItemView item = (BookingDetailSectionImageItemView) inflater.inflate(
                    R.layout.layout_section_image_item, mExtrasSection, false);
            // Icon with no tint, a plain title and no description.
            item.setDisplay(extra.getImageResId(), 0, extra.getLabel(),
                    BookingDetailSectionImageItemView.TextStyle.NORMAL, null);
            mExtrasSection.addView(item);
        }
    }

    @NonNull
    public LinearLayout getExtrasSection() {
        return mExtrasSection;
    }
}
