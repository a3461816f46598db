/*
 * Binds the date-time picker toolbar screen, whose views are inflated directly into a
 * caller-supplied parent rather than under a root of their own. inflate attaches the layout's
 * contents to parent and then binds parent itself, so getRoot returns that container. bind finds
 * the main content frame, the overlay, the picker and the toolbar by id in that order, and throws
 * on the first one that is missing.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.BookingDateTimePickerToolbar;
import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView;

public final class LayoutBookingDateTimePickerToolbarScreenBinding implements ViewBinding {
    /**
     * A plain View because the root is whatever container the views were bound from, not a view
     * this layout creates.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout bookingDateTimePickerScreenMainContentLayout;

    @NonNull
    public final RelativeLayout bookingDateTimePickerToolbarScreenBlackOverlay;

    @NonNull
    public final BookingDateTimePickerView bookingDateTimePickerToolbarScreenDateTimePicker;

    @NonNull
    public final BookingDateTimePickerToolbar bookingDateTimePickerToolbarScreenToolbar;

    private LayoutBookingDateTimePickerToolbarScreenBinding(@NonNull View rootView,
            @NonNull FrameLayout bookingDateTimePickerScreenMainContentLayout,
            @NonNull RelativeLayout bookingDateTimePickerToolbarScreenBlackOverlay,
            @NonNull BookingDateTimePickerView bookingDateTimePickerToolbarScreenDateTimePicker,
            @NonNull BookingDateTimePickerToolbar bookingDateTimePickerToolbarScreenToolbar) {
        this.rootView = rootView;
        this.bookingDateTimePickerScreenMainContentLayout = bookingDateTimePickerScreenMainContentLayout;
        this.bookingDateTimePickerToolbarScreenBlackOverlay = bookingDateTimePickerToolbarScreenBlackOverlay;
        this.bookingDateTimePickerToolbarScreenDateTimePicker = bookingDateTimePickerToolbarScreenDateTimePicker;
        this.bookingDateTimePickerToolbarScreenToolbar = bookingDateTimePickerToolbarScreenToolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBookingDateTimePickerToolbarScreenBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required: this class has no parent-less inflate, and the views have nowhere to
        // go without one.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent and returns parent, so
        // the return value is not needed.
        inflater.inflate(R.layout.layout_booking_date_time_picker_toolbar_screen, parent);
        // Binding to parent means the lookups search everything under parent, not only the views
        // just inflated.
        return bind(parent);
    }

    @NonNull
    public static LayoutBookingDateTimePickerToolbarScreenBinding bind(@NonNull View rootView) {
        // After a break, id still holds the resource id that failed, which is turned into a name
        // for the message.
        int id;
        missingId: {
            id = R.id.booking_date_time_picker_screen_main_content_layout;
            // Lookups run in field order, and the first id not found under rootView ends the
            // block.
            FrameLayout bookingDateTimePickerScreenMainContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateTimePickerScreenMainContentLayout == null) {
                break missingId;
            }

            id = R.id.booking_date_time_picker_toolbar_screen_black_overlay;
            RelativeLayout bookingDateTimePickerToolbarScreenBlackOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateTimePickerToolbarScreenBlackOverlay == null) {
                break missingId;
            }

            id = R.id.booking_date_time_picker_toolbar_screen_date_time_picker;
            BookingDateTimePickerView bookingDateTimePickerToolbarScreenDateTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateTimePickerToolbarScreenDateTimePicker == null) {
                break missingId;
            }

            id = R.id.booking_date_time_picker_toolbar_screen_toolbar;
            BookingDateTimePickerToolbar bookingDateTimePickerToolbarScreenToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateTimePickerToolbarScreenToolbar == null) {
                break missingId;
            }

            // rootView is passed without a cast, so bind accepts any View type as the root.
            return new LayoutBookingDateTimePickerToolbarScreenBinding(rootView, bookingDateTimePickerScreenMainContentLayout, bookingDateTimePickerToolbarScreenBlackOverlay, bookingDateTimePickerToolbarScreenDateTimePicker, bookingDateTimePickerToolbarScreenToolbar);
        }
        // getResourceName converts the failed id into its package:type/entry form for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
