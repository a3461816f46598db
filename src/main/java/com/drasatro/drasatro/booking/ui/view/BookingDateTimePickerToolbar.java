package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.DateTimeToolbar;

import org.threeten.bp.LocalDateTime;

/**
 * The toolbar of a screen with a date and time picker that drops down from it: shows the picked date as its
 * title and the time as its subtitle, and opens or closes the picker when tapped.
 */
public class BookingDateTimePickerToolbar extends DateTimeToolbar {

    private boolean mExpanded;
    @Nullable
    private LocalDateTime mDateTime;

    public BookingDateTimePickerToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookingDateTimePickerToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        updateContentDescription();
    }

    @Override
    public void setDateTime(@NonNull final LocalDateTime dateTime) {
        super.setDateTime(dateTime);
        mDateTime = dateTime;
    }

    /**
     * The date and time shown, or null before one is set.
     */
    @Nullable
    public LocalDateTime getDateTime() {
        return mDateTime;
    }

    /**
     * Whether the picker below the toolbar is open.
     */
    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(final boolean expanded) {
        mExpanded = expanded;
        updateContentDescription();
    }

    private void updateContentDescription() {
        setContentDescription(getContext().getString(mExpanded
                ? R.string.booking_date_time_picker_toolbar_close
                : R.string.booking_date_time_picker_toolbar_open));
    }
}
