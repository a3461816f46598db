/*
 * Binds a layout whose root is itself a BookingDateTimePickerToolbarLayout and which has no other
 * bound children. bind therefore does no id lookups: it checks rootView for null, casts it, and
 * uses the same object both as the root and as the one public field. Both inflate overloads end
 * there too.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.BookingDateTimePickerToolbarLayout;

public final class FragmentBookingRescheduleWithProSearchBinding implements ViewBinding {
    @NonNull
    private final BookingDateTimePickerToolbarLayout rootView;

    /**
     * Refers to the same object as rootView. bind passes the one cast view for both constructor
     * arguments.
     */
    @NonNull
    public final BookingDateTimePickerToolbarLayout bookingDatePickerToolbarContainer;

    private FragmentBookingRescheduleWithProSearchBinding(
            @NonNull BookingDateTimePickerToolbarLayout rootView,
            @NonNull BookingDateTimePickerToolbarLayout bookingDatePickerToolbarContainer) {
        this.rootView = rootView;
        this.bookingDatePickerToolbarContainer = bookingDatePickerToolbarContainer;
    }

    @Override
    @NonNull
    public BookingDateTimePickerToolbarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingRescheduleWithProSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingRescheduleWithProSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind must cast to the
        // custom layout type.
        View root = inflater.inflate(R.layout.fragment_booking_reschedule_with_pro_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingRescheduleWithProSearchBinding bind(@NonNull View rootView) {
        // Explicit guard, since no lookup would otherwise touch rootView before the cast. A null
        // argument fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here. There is no missing-id path
        // because no child is looked up.
        BookingDateTimePickerToolbarLayout view = (BookingDateTimePickerToolbarLayout) rootView;
        return new FragmentBookingRescheduleWithProSearchBinding((BookingDateTimePickerToolbarLayout) rootView,
                view);
    }
}
