/*
 * Shows the phone-code screen layout with the current transaction's phone number masked to its
 * last four characters. It binds the same layout and ids as the Twilio verify screen but attaches
 * no click handlers or text watcher. The complete button is disabled on every resume. Its own
 * state is read from bookingManager when the view is created.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.core.BaseApplication;

public final class BookingVerifyOtpFragment extends BookingFlowFragment {

    @BindView(R.id.verification_phone_number)
    TextView mMaskedPhoneNumber;

    @BindView(R.id.complete_booking_button)
    Button mCompleteBookingButton;

    @BindView(R.id.resend_button)
    TextView mResendButton;

    @BindView(R.id.verification_code)
    EditText mVerificationCodeEditText;

    private BookingQuote mCurrentQuote;
    private BookingTransaction mCurrentTransaction;

    /**
     * Keeps the last four characters. For example, "0123456789" becomes "***-***-6789", and
     * anything shorter than four characters throws.
     */
    public String maskPhoneNumber(String phoneNumber) {
        if (phoneNumber.length() < 4) {
            throw new IllegalArgumentException("Phone number must have at least 4 digits");
        }
        int digitsVisible = 4;
        return "***-***-" + phoneNumber.substring(phoneNumber.length() - digitsVisible);
    }

    /**
     * The bundle is set as the arguments directly, without copying.
     */
    public static BookingVerifyOtpFragment newInstance(@Nullable final Bundle args) {
        final BookingVerifyOtpFragment fragment = new BookingVerifyOtpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The superclass injects first, then the app component's inject overload for this type runs.
     */
    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_booking_twilio_verify, container, false));
        ButterKnife.bind(this, view);

        setupToolbar(mToolbar, getString(R.string.verify_otp));

        userManager.getCurrentUser();
        // The transaction's phone must be non-null with at least four characters, otherwise
        // maskPhoneNumber throws while the view is being built.
        mCurrentTransaction = bookingManager.getCurrentTransaction();
        mCurrentQuote = bookingManager.getCurrentQuote();

        mMaskedPhoneNumber.setText(maskPhoneNumber(mCurrentTransaction.getPhone()));

        return view;
    }

    /**
     * Runs on every resume, so the button is disabled again each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCompleteBookingButton.setEnabled(false);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
