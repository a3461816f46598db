/*
 * Shows a form filled from the booking's current address, checks it and sends it as the booking's
 * new address through BookingEditManager. The booking comes in through the arguments from
 * newInstance and is read in onCreate, before onCreateView fills the fields from it. On Next,
 * validateFields must pass before an Address is built from the trimmed text. On success the
 * activity finishes with BOOKING_UPDATED; on error it stays open with an error toast.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.model.booking.Address;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.ui.widget.ZipCodeInputTextView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

/**
 * Moves a booking to another address: the street, the apartment, the city, the state and the zip code, filled in
 * with the booking's. The street and a five-digit zip code are required.
 */
public final class BookingEditAddressFragment extends InjectedFragment {

    @BindView(R.id.zip_text)
    ZipCodeInputTextView mZipCodeInputTextView;
    @BindView(R.id.toolbar)
    Toolbar              mToolbar;

    /**
     * Looked up with findViewById in onCreateView rather than bound, so they are null until the
     * view exists.
     */
    private EditText mStreetText;
    private EditText mAptText;
    private EditText mCityText;
    private EditText mStateText;

    private BookingEditManager mBookingEditManager;
    private Booking mBooking;

    @NonNull
    public static BookingEditAddressFragment newInstance(@NonNull final Booking booking) {
        final BookingEditAddressFragment fragment = new BookingEditAddressFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingEditAddressFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
        // A new manager is made here from the fragment's bus and dataManager rather than injected.
        mBookingEditManager = new BookingEditManager(bus, dataManager);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_edit_address, container, false);
        ButterKnife.bind(this, view);
        mToolbar.setTitle(R.string.booking_edit_address_title);
        mToolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        mStreetText = view.findViewById(R.id.booking_edit_address_street_text);
        mAptText = view.findViewById(R.id.booking_edit_address_apt_text);
        mCityText = view.findViewById(R.id.booking_edit_address_city_text);
        mStateText = view.findViewById(R.id.booking_edit_address_state_text);
        final Address address = mBooking.getAddress();
        // The fields are filled only on first creation. When the fragment is recreated with saved
        // state the filling is skipped, so it doesn't overwrite what the user typed.
        if (address != null && savedInstanceState == null) {
            mStreetText.setText(address.getAddress1());
            mAptText.setText(address.getAddress2());
            mCityText.setText(address.getCity());
            mStateText.setText(address.getState());
            mZipCodeInputTextView.setText(address.getZipCode());
        }
        return view;
    }

    /**
     * Whether the street is given and the zip code is valid; marks the fields that aren't.
     */
    boolean validateFields() {
        boolean valid = true;
        // Both checks always run, with no early return, so the street and the zip code are each
        // marked at once when both are wrong. A street of only spaces counts as missing.
        if (TextUtils.isEmpty(mStreetText.getText().toString().trim())) {
            mStreetText.setError(getString(R.string.booking_edit_address_street_required));
            valid = false;
        }
        // The zip view does its own check and marks itself.
        if (!mZipCodeInputTextView.validate()) {
            valid = false;
        }
        return valid;
    }

    @NonNull
    private String getZipCode() {
        // Trimmed here, so spaces around the zip view's value never reach the server.
        return mZipCodeInputTextView.getZipCode().trim();
    }

    @OnClick(R.id.next_button)
    void onNextButtonClick() {
        if (!validateFields()) {
            return;
        }
        // Every field is trimmed; the apartment, city and state may be empty.
        final Address address = new Address(mStreetText.getText().toString().trim(),
                mAptText.getText().toString().trim(), mCityText.getText().toString().trim(),
                mStateText.getText().toString().trim(), getZipCode(), 0, 0);
        // The new address keeps the old address's location coordinate, or null when the booking
        // had no address.
        address.setLocationCoordinate(mBooking.getAddress() == null ? null
                                                                    : mBooking.getAddress().getLocationCoordinate());
        showProgressSpinner(true);
        mBookingEditManager.editBookingAddress(mBooking.getId(), address, new FragmentSafeCallback<Booking>(this) {
            @Override
            public void onCallbackSuccess(final Booking booking) {
                removeProgressSpinner();
                showToast(R.string.booking_edit_address_updated);
                // BOOKING_UPDATED tells the activity's caller that the booking changed.
                requireActivity().setResult(ActivityResult.BOOKING_UPDATED);
                requireActivity().finish();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeProgressSpinner();
                // The form stays as filled, so the user can correct it and press Next again.
                showErrorToast(error);
            }
        });
    }
}
