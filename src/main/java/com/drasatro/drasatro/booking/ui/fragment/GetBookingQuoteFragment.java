/*
 * Builds a one-screen quote form: the zip code, an email field when no user is signed in, a child
 * options fragment built from the arguments and a child date-time fragment. The two children are
 * added under fixed tags in onViewCreated and found by those tags afterward. The next button
 * validates every field, then checks that a start is picked and lies in the future in the
 * request's time zone. It then writes the zip code, the email and the answers into bookingManager
 * and calls requestQuote with the start as a Date in that zone.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.databinding.FragmentGetBookingQuoteBinding;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.TimeZone;

/**
 * Getting a quote on one screen: the zip code, the email of someone without an account, the service's questions
 * and the start; its next button asks for the quote, then the flow goes on as after the date step.
 */
public class GetBookingQuoteFragment extends BookingFlowFragment {

    /**
     * The same tags add the children and later find them; both getters cast what findFragmentByTag
     * returns.
     */
    private static final String TAG_OPTIONS   = "get_quote:options";
    private static final String TAG_DATE_TIME = "get_quote:date_time";

    private FragmentGetBookingQuoteBinding mBinding;

    @NonNull
    public static GetBookingQuoteFragment newInstance(@Nullable final Bundle args) {
        final GetBookingQuoteFragment fragment = new GetBookingQuoteFragment();
        // The caller's bundle is copied, so later changes to it don't reach this fragment; null
        // becomes an empty bundle.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectGetBookingQuoteFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated straight into the root that the base class returns.
        mBinding = FragmentGetBookingQuoteBinding.inflate(inflater, view, true);
        setupToolbar(mToolbar, bookingManager.getRequestValue(BookingManager.REQUEST_SERVICE_NAME));

        final String zipCode = bookingManager.getRequestValue(BookingManager.REQUEST_ZIP_CODE);
        // Prefills the zip code from an earlier step's request value, when there is one.
        if (zipCode != null) {
            mBinding.bookingZipcodeInputText.setText(zipCode);
        }
        final User user = userManager.getCurrentUser();
        // onNextButtonClicked applies the same no-user test to decide whether the email is
        // validated and saved.
        mBinding.bookingEmailInputContainer.setVisibility(user == null ? View.VISIBLE : View.GONE);
        mBinding.fragmentBookingGetQuoteNextButton.setOnClickListener(v -> onNextButtonClicked());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child manager restores both children, so they are added only when
        // the options child is missing. commitNow makes both children findable as soon as
        // onViewCreated returns.
        if (getChildFragmentManager().findFragmentByTag(TAG_OPTIONS) == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.booking_options_input_fragment_container,
                            BookingOptionsInputFragment.newInstance(optionsFrom(getArguments())), TAG_OPTIONS)
                    .replace(R.id.booking_date_time_input_fragment_container,
                            BookingDateTimeInputFragment.newInstance(), TAG_DATE_TIME)
                    .commitNow();
        }
    }

    @NonNull
    BookingOptionsInputFragment getOptionsInputFragment() {
        return (BookingOptionsInputFragment) getChildFragmentManager().findFragmentByTag(TAG_OPTIONS);
    }

    @NonNull
    BookingDateTimeInputFragment getDateTimeInputFragment() {
        return (BookingDateTimeInputFragment) getChildFragmentManager().findFragmentByTag(TAG_DATE_TIME);
    }

    @NonNull
    FragmentGetBookingQuoteBinding getBinding() {
        return mBinding;
    }

    void onNextButtonClicked() {
        final boolean needsEmail = userManager.getCurrentUser() == null;
        // &= is used instead of &&, so every validate call runs even after an earlier one has
        // failed.
        boolean valid = mBinding.bookingZipcodeInputText.validate();
        if (needsEmail) {
            valid &= mBinding.bookingEmailInput.validate();
        }
        valid &= getOptionsInputFragment().validate();
        // The time zone comes from the request value; the future check and the Date conversion
        // both use it.
        final TimeZone timeZone =
                DateTimeUtils.getTimeZone(bookingManager.getRequestValue(BookingManager.REQUEST_TIME_ZONE));
        final LocalDateTime start = getDateTimeInputFragment().getSelectedDateTime();
        // The checks run in this order: field errors, then a missing start, then a past start;
        // only the first failure shows its toast.
        if (!valid) {
            showToast(getString(R.string.booking_get_quote_fix_fields));
            return;
        }
        if (start == null) {
            showToast(getString(R.string.booking_get_quote_pick_start));
            return;
        }
        if (!getDateTimeInputFragment().isInFuture(ZoneId.of(timeZone.getID()))) {
            showToast(getString(R.string.booking_date_in_past));
            return;
        }
        // Values are written only after every check has passed, so a failed tap leaves
        // bookingManager unchanged.
        bookingManager.setRequestValue(BookingManager.REQUEST_ZIP_CODE, mBinding.bookingZipcodeInputText.getZipCode());
        if (needsEmail) {
            bookingManager.setRequestValue(BookingManager.REQUEST_EMAIL, mBinding.bookingEmailInput.getEmail());
        }
        bookingManager.setCurrentOptions(getOptionsInputFragment().getAnswers());
        // The picked local date-time is turned into a Date in the request's time zone before the
        // quote is asked for.
        requestQuote(DateTimeUtils.toDate(start, timeZone));
    }
}
