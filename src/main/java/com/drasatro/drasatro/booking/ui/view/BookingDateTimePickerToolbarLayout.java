/*
 * Puts a toolbar, a dimmed overlay and a date and time picker above whatever the XML places inside
 * this layout. init adds the binding's views as direct children and wires the taps;
 * onFinishInflate then moves every other child into the main content layout. The picker holds the
 * selected date and time, and each selection it reports is written to the toolbar.
 * setPickerVisible keeps the picker, the overlay and the toolbar's expanded flag in step.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView;
import com.drasatro.drasatro.databinding.LayoutBookingDateTimePickerToolbarScreenBinding;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * A screen under a {@link BookingDateTimePickerToolbar}: the views declared inside this layout are its content,
 * and tapping the toolbar drops a date and time picker down over them (tapping the dimmed content closes it).
 * The toolbar always shows the picked date and time.
 */
public class BookingDateTimePickerToolbarLayout extends FrameLayout {

    private LayoutBookingDateTimePickerToolbarScreenBinding mBinding;

    public BookingDateTimePickerToolbarLayout(final Context context) {
        super(context);
        init();
    }

    public BookingDateTimePickerToolbarLayout(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookingDateTimePickerToolbarLayout(
            final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the parent adds the layout's views straight to this FrameLayout,
        // which lets onFinishInflate tell them apart from the XML children by identity.
        mBinding = LayoutBookingDateTimePickerToolbarScreenBinding.inflate(LayoutInflater.from(getContext()), this);
        mBinding.bookingDateTimePickerToolbarScreenToolbar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Toggles on the picker's current visibility, so the same tap opens and closes it.
                setPickerVisible(!isPickerVisible());
            }
        });
        mBinding.bookingDateTimePickerToolbarScreenBlackOverlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                setPickerVisible(false);
            }
        });
        // Each selection the picker reports becomes the toolbar's title and subtitle.
        mBinding.bookingDateTimePickerToolbarScreenDateTimePicker.setOnSelectedTimeUpdatedListener(
                new BookingDateTimePickerView.OnSelectedTimeUpdatedListener() {
                    @Override
                    public void onSelectedTimeUpdated(
                            final LocalDateTime localDateTime,
                            final boolean hasAvailabilityAnnotation) {
                        mBinding.bookingDateTimePickerToolbarScreenToolbar.setDateTime(localDateTime);
                    }
                });
        // Starts closed, which also gives the toolbar its "open" content description through
        // setExpanded.
        setPickerVisible(false);
    }

    /**
     * Moves the views declared inside this layout into its content, under the toolbar.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are collected first and moved afterwards, because removing them inside the
        // index loop would shift later children and skip some.
        final List<View> content = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // The four views from init stay where they are; any other child came from the XML that
            // uses this layout.
            if (child != mBinding.bookingDateTimePickerScreenMainContentLayout
                    && child != mBinding.bookingDateTimePickerToolbarScreenBlackOverlay
                    && child != mBinding.bookingDateTimePickerToolbarScreenDateTimePicker
                    && child != mBinding.bookingDateTimePickerToolbarScreenToolbar) {
                content.add(child);
            }
        }
        for (final View child : content) {
            removeView(child);
            mBinding.bookingDateTimePickerScreenMainContentLayout.addView(child);
        }
    }

    @NonNull
    public BookingDateTimePickerToolbar getBookingDateTimePickerToolbar() {
        return mBinding.bookingDateTimePickerToolbarScreenToolbar;
    }

    @NonNull
    public BookingDateTimePickerView getBookingDateTimePickerView() {
        return mBinding.bookingDateTimePickerToolbarScreenDateTimePicker;
    }

    /**
     * Picks the given date and time (or the nearest one the picker offers).
     */
    public void setDateTime(@NonNull final LocalDateTime dateTime) {
        // Only the picker is set here; refresh copies the picker's selection into the toolbar.
        mBinding.bookingDateTimePickerToolbarScreenDateTimePicker.setSelectedDateTime(dateTime);
    }

    /**
     * Shows the picked date and time in the toolbar again.
     */
    public void refresh() {
        mBinding.bookingDateTimePickerToolbarScreenToolbar.setDateTime(getSelectedLocalDateTime());
    }

    @NonNull
    public LocalDateTime getSelectedLocalDateTime() {
        return mBinding.bookingDateTimePickerToolbarScreenDateTimePicker.getSelectedDateTime();
    }

    public boolean isPickerVisible() {
        // The picker's own visibility is the open state; setPickerVisible makes the overlay and
        // the toolbar match it.
        return mBinding.bookingDateTimePickerToolbarScreenDateTimePicker.getVisibility() == VISIBLE;
    }

    public void setPickerVisible(final boolean visible) {
        // GONE, not INVISIBLE, so when closed neither view takes space nor catches taps.
        mBinding.bookingDateTimePickerToolbarScreenDateTimePicker.setVisibility(visible ? VISIBLE : GONE);
        mBinding.bookingDateTimePickerToolbarScreenBlackOverlay.setVisibility(visible ? VISIBLE : GONE);
        mBinding.bookingDateTimePickerToolbarScreenToolbar.setExpanded(visible);
    }
}
