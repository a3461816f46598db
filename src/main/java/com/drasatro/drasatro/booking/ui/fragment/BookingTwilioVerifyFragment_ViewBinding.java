/*
 * Connects BookingTwilioVerifyFragment's four view fields and two click handlers to views in a
 * layout tree, after the superclass binding has run. Each required view is looked up by id and
 * cast to its field type. The two clickable views keep debouncing listeners that call the
 * fragment's handlers. unbind reverses this: it nulls the fields, removes the listeners, then
 * delegates to the superclass.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BookingTwilioVerifyFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
    /**
     * Cleared in unbind. A null value marks the binding as already released.
     */
    private BookingTwilioVerifyFragment target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View completeBookingButtonView;

    private View resendButtonView;

    @UiThread
    public BookingTwilioVerifyFragment_ViewBinding(BookingTwilioVerifyFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the id is missing from the tree. The description string is used in that error
        // message.
        view = Utils.findRequiredView(source, R.id.complete_booking_button, "field 'completeBookingButton' and method 'onCompleteBookingButtonClicked'");
        target.completeBookingButton = Utils.castView(view, R.id.complete_booking_button, "field 'completeBookingButton'", Button.class);
        completeBookingButtonView = view;
        // The debouncing listener drops taps that arrive while a previous tap is still being
        // handled, so one press calls onCompleteBookingButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompleteBookingButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.resend_button, "field 'resendButton' and method 'onResendButtonClicked'");
        target.resendButton = Utils.castView(view, R.id.resend_button, "field 'resendButton'", TextView.class);
        resendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onResendButtonClicked();
            }
        });
        target.verificationPhoneNumber = Utils.findRequiredViewAsType(source, R.id.verification_phone_number, "field 'verificationPhoneNumber'", TextView.class);
        target.verificationCodeEditText = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCodeEditText'", EditText.class);
    }

    /**
     * A second call throws IllegalStateException. The fragment's fields and listeners are cleared
     * before the superclass releases its own bindings.
     */
    @Override
    public void unbind() {
        BookingTwilioVerifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.completeBookingButton = null;
        target.resendButton = null;
        target.verificationPhoneNumber = null;
        target.verificationCodeEditText = null;

        completeBookingButtonView.setOnClickListener(null);
        completeBookingButtonView = null;
        resendButtonView.setOnClickListener(null);
        resendButtonView = null;

        super.unbind();
    }
}
