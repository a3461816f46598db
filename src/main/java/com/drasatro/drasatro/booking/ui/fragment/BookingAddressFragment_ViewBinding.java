/*
 * Copies the address form's views out of an inflated layout into the fragment's fields, on top of
 * what the parent binding already sets, and clears them again on unbind. The constructor runs the
 * parent binding first, and unbind clears this class's fields before calling the parent's, so the
 * two layers are set up and torn down in reverse order. Each lookup throws if the id is absent or
 * the view has another type.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.FullNameInputTextView;
import com.drasatro.drasatro.core.ui.widget.PhoneInputTextView;

public final class BookingAddressFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
    /**
     * Held only until unbind, which nulls it so a second call can be detected.
     */
    private BookingAddressFragment target;

    @UiThread
    public BookingAddressFragment_ViewBinding(BookingAddressFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mMainContainer = Utils.findRequiredView(source, R.id.booking_address_main_container, "field 'mMainContainer'");
        target.mButtonNext = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'mButtonNext'", Button.class);
        target.mTextFullName = Utils.findRequiredViewAsType(source, R.id.booking_address_fullname, "field 'mTextFullName'",
                FullNameInputTextView.class);
        target.mTextPhonePrefix = Utils.findRequiredViewAsType(source, R.id.booking_address_phone_prefix, "field 'mTextPhonePrefix'",
                TextView.class);
        target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.booking_address_phone, "field 'mTextPhone'",
                PhoneInputTextView.class);
        target.mSmsConsentTextView = Utils.findRequiredViewAsType(source, R.id.sms_consent, "field 'mSmsConsentTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BookingAddressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mMainContainer = null;
        target.mButtonNext = null;
        target.mTextFullName = null;
        target.mTextPhonePrefix = null;
        target.mTextPhone = null;
        target.mSmsConsentTextView = null;

        super.unbind();
    }
}
