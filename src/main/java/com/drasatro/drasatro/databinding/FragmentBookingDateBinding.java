/*
 * Builds typed references to the booking date layout: a RelativeLayout root holding a mini pro
 * profile, a date-time picker, a next button and four text views. inflate creates the view tree
 * and hands it to bind, which checks the seven ids in a fixed order and throws on the first one
 * absent, naming it, so a returned instance has no null field.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;

/**
 * Constructed only through bind; every field is final and refers into the view tree under
 * rootView.
 */
public final class FragmentBookingDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HorizontalMiniProProfile bookingDateProInfo;

    @NonNull
    public final TextView bookingDateRequestProText;

    @NonNull
    public final TextView bookingDateRescheduleText;

    @NonNull
    public final BookingDateTimePickerView bookingDateTimePicker;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView rescheduleCancelText;

    private FragmentBookingDateBinding(@NonNull RelativeLayout rootView,
            @NonNull HorizontalMiniProProfile bookingDateProInfo,
            @NonNull TextView bookingDateRequestProText,
            @NonNull TextView bookingDateRescheduleText,
            @NonNull BookingDateTimePickerView bookingDateTimePicker,
            @NonNull Button nextButton, @NonNull TextView noticeText,
            @NonNull TextView rescheduleCancelText) {
        this.rootView = rootView;
        this.bookingDateProInfo = bookingDateProInfo;
        this.bookingDateRequestProText = bookingDateRequestProText;
        this.bookingDateRescheduleText = bookingDateRescheduleText;
        this.bookingDateTimePicker = bookingDateTimePicker;
        this.nextButton = nextButton;
        this.noticeText = noticeText;
        this.rescheduleCancelText = rescheduleCancelText;
    }

    /**
     * Returns the same RelativeLayout that bind was given.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so the root's layout
     * attributes get no params from a container.
     */
    @NonNull
    public static FragmentBookingDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the parent only supplies layout params, and the optional
        // addView below does the attaching, so the result is the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_booking_date, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingDateBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Lookups run in the listed order; if two views are absent, only the first one met, the
        // pro profile before the picker for instance, is named in the exception.
        missingId: {
            id = R.id.booking_date_pro_info;
            // The result type comes from the assignment; a view with this id that is not a
            // HorizontalMiniProProfile throws ClassCastException here rather than taking the
            // missing-id path.
            HorizontalMiniProProfile bookingDateProInfo = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateProInfo == null) {
                break missingId;
            }

            id = R.id.booking_date_request_pro_text;
            TextView bookingDateRequestProText = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateRequestProText == null) {
                break missingId;
            }

            id = R.id.booking_date_reschedule_text;
            TextView bookingDateRescheduleText = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateRescheduleText == null) {
                break missingId;
            }

            id = R.id.booking_date_time_picker;
            BookingDateTimePickerView bookingDateTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateTimePicker == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.notice_text;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.reschedule_cancel_text;
            TextView rescheduleCancelText = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleCancelText == null) {
                break missingId;
            }

            // Casting rootView fails with ClassCastException unless bind received a
            // RelativeLayout.
            return new FragmentBookingDateBinding((RelativeLayout) rootView, bookingDateProInfo,
                    bookingDateRequestProText, bookingDateRescheduleText, bookingDateTimePicker,
                    nextButton, noticeText, rescheduleCancelText);
        }
        // Reached only through a break; getResourceName turns id into its full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
