package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;

/**
 * The section of a booking's actions: a row of small buttons to call or text the pro, and the buttons of the
 * changes (reschedule, edit hours, cancel or skip).
 */
public class BookingDetailSectionBookingActionsView extends BookingDetailSectionView {

    private LinearLayout mContactButtonsLayout;

    public BookingDetailSectionBookingActionsView(final Context context) {
        super(context);
    }

    public BookingDetailSectionBookingActionsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BookingDetailSectionBookingActionsView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.element_booking_detail_section_booking_actions;
    }

    @Override
    protected void onInflated() {
        mContactButtonsLayout = findViewById(R.id.contact_buttons_layout);
        mEntryTitle.setVisibility(GONE);
        mEntryText.setVisibility(GONE);
        mEntryActionText.setVisibility(GONE);
    }

    /**
     * The row of the buttons that contact the pro.
     */
    @NonNull
    public LinearLayout getContactButtonsLayout() {
        return mContactButtonsLayout;
    }
}
