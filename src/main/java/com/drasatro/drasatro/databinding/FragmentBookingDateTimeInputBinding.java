/*
 * Holds the two edit buttons, date and time, of the booking date-time input layout under its
 * LinearLayout root. inflate builds the tree and bind fetches both buttons by id, throwing with
 * the missing id's resource name if either is absent.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * Instances exist only via bind, with both button fields final and non-null.
 */
public final class FragmentBookingDateTimeInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button bookingEditDateButton;

    @NonNull
    public final Button bookingEditTimeButton;

    private FragmentBookingDateTimeInputBinding(@NonNull LinearLayout rootView,
            @NonNull Button bookingEditDateButton, @NonNull Button bookingEditTimeButton) {
        this.rootView = rootView;
        this.bookingEditDateButton = bookingEditDateButton;
        this.bookingEditTimeButton = bookingEditTimeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root receives no container layout params.
     */
    @NonNull
    public static FragmentBookingDateTimeInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingDateTimeInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching happens below through addView, and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_booking_date_time_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingDateTimeInputBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The date button is checked before the time button, so when both are absent the exception
        // names the date button's id.
        missingId: {
            id = R.id.booking_edit_date_button;
            Button bookingEditDateButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingEditDateButton == null) {
                break missingId;
            }

            id = R.id.booking_edit_time_button;
            Button bookingEditTimeButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingEditTimeButton == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentBookingDateTimeInputBinding((LinearLayout) rootView,
                    bookingEditDateButton, bookingEditTimeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
