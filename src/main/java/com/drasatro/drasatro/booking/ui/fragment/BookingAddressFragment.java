/*
 * Collects the customer's full name, phone and address and writes them into the booking manager's
 * current transaction. On first creation each field is prefilled from the transaction when it has
 * a value, and from the quote otherwise. The address lives in a child autocomplete fragment found
 * by its tag. On next, all three inputs are validated, the transaction is updated and stored back,
 * and updateTransactionAndContinue is called with showPayment.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.autocomplete.AutoCompleteAddressFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.booking.Address;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.widget.FullNameInputTextView;
import com.drasatro.drasatro.core.ui.widget.PhoneInputTextView;

/**
 * The booking flow's address step: the name and phone to reach the customer at, and the address of the booking,
 * filled from what is on file; the address suggests places as it is typed.
 */
public class BookingAddressFragment extends BookingFlowFragment {

    /**
     * Shown as a fixed label before the phone field.
     */
    private static final String PHONE_PREFIX = "+1";
    /**
     * Ties the child address fragment added in onViewCreated to the lookup in getAddressFragment.
     */
    private static final String TAG_ADDRESS  = "booking_address:address";

    View                  mMainContainer;
    Button                mButtonNext;
    FullNameInputTextView mTextFullName;
    TextView              mTextPhonePrefix;
    PhoneInputTextView    mTextPhone;
    TextView              mSmsConsentTextView;

    @NonNull
    public static BookingAddressFragment newInstance(@Nullable final Bundle args) {
        final BookingAddressFragment fragment = new BookingAddressFragment();
        // Copying the caller's bundle keeps later changes to it from reaching this fragment; a
        // null bundle becomes an empty one.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBookingAddressFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // The address layout is added inside the view from the base class, and binding runs after
        // that so its views are already in the tree.
        view.addView(inflater.inflate(R.layout.fragment_booking_address, view, false));
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.booking_address_title));

        final BookingQuote quote = bookingManager.getCurrentQuote();
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // Prefill runs only on first creation; on recreation the views keep what the user typed.
        // Transaction values win, so a name held by both the transaction and the quote comes from
        // the transaction.
        if (savedInstanceState == null) {
            final String fullName = transaction.getFullName() != null ? transaction.getFullName() : quote.getFullName();
            final String phone = transaction.getPhone() != null ? transaction.getPhone() : quote.getPhone();
            if (fullName != null) {
                mTextFullName.setText(fullName);
            }
            if (phone != null) {
                mTextPhone.setText(phone);
            }
        }
        mTextPhonePrefix.setText(PHONE_PREFIX);
        mSmsConsentTextView.setText(R.string.booking_address_sms_consent);
        mButtonNext.setOnClickListener(v -> onNextButtonClicked());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BookingHeaderFragment.addTo(this, R.id.booking_address_info_header_layout);
        // After recreation the child fragment manager restores the address fragment, so a new one
        // is made only when the tag finds nothing.
        if (getAddressFragment() == null) {
            final BookingTransaction transaction = bookingManager.getCurrentTransaction();
            final Address address = transaction.getAddress() != null
                    ? transaction.getAddress() : bookingManager.getCurrentQuote().getAddress();
            // commitNow adds the fragment at once, so getAddressFragment can find it as soon as
            // this block ends.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.booking_address_fragment_container,
                            AutoCompleteAddressFragment.newInstance(address, null), TAG_ADDRESS)
                    .commitNow();
        }
    }

    @Nullable
    AutoCompleteAddressFragment getAddressFragment() {
        return (AutoCompleteAddressFragment) getChildFragmentManager().findFragmentByTag(TAG_ADDRESS);
    }

    /**
     * The zip code of the booking: the one the quote is for.
     */
    @Nullable
    private String getZipCode() {
        final BookingQuote quote = bookingManager.getCurrentQuote();
        // Falls back to the booking manager's REQUEST_ZIP_CODE value when there is no quote or the
        // quote has no zip code.
        return quote != null && quote.getZipCode() != null
                ? quote.getZipCode() : bookingManager.getRequestValue(BookingManager.REQUEST_ZIP_CODE);
    }

    void onNextButtonClicked() {
        // Using &= rather than && runs every validate call, so each invalid field shows its own
        // error even after an earlier field has failed.
        boolean valid = mTextFullName.validate();
        valid &= mTextPhone.validate();
        valid &= getAddressFragment().validate();
        if (!valid) {
            showToast(getString(R.string.booking_address_fix_fields));
            return;
        }
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        transaction.setFullName(mTextFullName.getFullName());
        transaction.setPhone(mTextPhone.getPhoneNumber());
        // The address is built with the zip code from getZipCode.
        transaction.setAddress(getAddressFragment().getAddress(getZipCode()));
        bookingManager.setCurrentTransaction(transaction);
        updateTransactionAndContinue(transaction, this::showPayment);
    }
}
