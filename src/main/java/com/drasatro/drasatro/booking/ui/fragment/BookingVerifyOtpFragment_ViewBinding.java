/*
 * Binds BookingVerifyOtpFragment's four view fields by id after the superclass binding and nulls
 * them in unbind. No click listeners are attached, so none are removed.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class BookingVerifyOtpFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
    /**
     * Set to null in unbind. A null value marks the binding as already released.
     */
    private BookingVerifyOtpFragment target;

    @UiThread
    public BookingVerifyOtpFragment_ViewBinding(BookingVerifyOtpFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is missing from the tree or the view has a different type.
        target.mMaskedPhoneNumber = Utils.findRequiredViewAsType(source, R.id.verification_phone_number, "field 'mMaskedPhoneNumber'", TextView.class);
        target.mCompleteBookingButton = Utils.findRequiredViewAsType(source, R.id.complete_booking_button, "field 'mCompleteBookingButton'", Button.class);
        target.mResendButton = Utils.findRequiredViewAsType(source, R.id.resend_button, "field 'mResendButton'", TextView.class);
        target.mVerificationCodeEditText = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationCodeEditText'", EditText.class);
    }

    /**
     * A second call throws IllegalStateException. The fields are cleared before the superclass
     * releases its own bindings.
     */
    @Override
    public void unbind() {
        BookingVerifyOtpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMaskedPhoneNumber = null;
        target.mCompleteBookingButton = null;
        target.mResendButton = null;
        target.mVerificationCodeEditText = null;

        super.unbind();
    }
}
