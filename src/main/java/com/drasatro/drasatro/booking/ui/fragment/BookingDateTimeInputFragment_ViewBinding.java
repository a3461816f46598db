/*
 * Binds the date and time buttons of a BookingDateTimeInputFragment from its inflated view and
 * sends their clicks to the fragment's handlers. unbind later clears those references and
 * listeners. The constructor must run first, on the UI thread. unbind may run only once, since a
 * second call finds target null and throws.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BookingDateTimeInputFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private BookingDateTimeInputFragment target;

    /**
     * Kept so unbind can detach the click listener even after the fragment's button field is
     * nulled.
     */
    private View dateButtonView;
    private View timeButtonView;

    @UiThread
    public BookingDateTimeInputFragment_ViewBinding(final BookingDateTimeInputFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source, and the message names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.booking_edit_date_button, "field 'mBookingEditDateButton' and method 'onEditDateButtonClicked'");
        target.mBookingEditDateButton = Utils.castView(view, R.id.booking_edit_date_button, "field 'mBookingEditDateButton'", Button.class);
        dateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditDateButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.booking_edit_time_button, "field 'mBookingEditTimeButton' and method 'onEditTimeButtonClicked'");
        target.mBookingEditTimeButton = Utils.castView(view, R.id.booking_edit_time_button, "field 'mBookingEditTimeButton'", Button.class);
        timeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditTimeButtonClicked();
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        BookingDateTimeInputFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes any later unbind call throw instead of repeating the cleanup.
        this.target = null;

        target.mBookingEditDateButton = null;
        target.mBookingEditTimeButton = null;

        // Removing the listeners keeps the buttons from holding a reference to the fragment after
        // unbinding.
        dateButtonView.setOnClickListener(null);
        dateButtonView = null;
        timeButtonView.setOnClickListener(null);
        timeButtonView = null;
    }
}
