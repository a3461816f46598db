package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.drasatro.drasatro.R;

/**
 * The section of a booking's instructions to the pro (its cleaning routine): a line for each requested one.
 */
public class BookingDetailSectionPreferencesView extends BookingDetailSectionView {

    public BookingDetailSectionPreferencesView(final Context context) {
        super(context);
    }

    public BookingDetailSectionPreferencesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BookingDetailSectionPreferencesView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.element_booking_detail_section_preferences;
    }
}
