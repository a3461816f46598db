/*
 * Lets the user change a booking's hours. It fetches the hours info through BookingEditManager,
 * builds a radio button for each offered hour value with the base hours preselected, and
 * recomputes the duration and price line each time the choice changes. mInfo stays null until that
 * fetch succeeds, and updateTotal and onSaveButtonPressed do nothing before then. On save, hours
 * equal to the base hours finish the activity with RESULT_CANCELED and send no request. Other
 * hours are sent with the apply-to-recurring flag, and success finishes with BOOKING_UPDATED. A
 * failed fetch closes the activity.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursInfoResponse;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.databinding.FragmentBookingEditHoursBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import java.util.Locale;

/**
 * Changes a booking's hours: the hours the server offers, each with the booking's new total; for a booking of a
 * recurring plan, the change may go to the plan's later bookings too.
 */
public final class BookingEditHoursFragment extends InjectedFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private FragmentBookingEditHoursBinding mBinding;
    private BookingEditManager mBookingEditManager;
    private Booking mBooking;
    /**
     * The server's hours info, null until loadInfo succeeds; updateTotal, getSelectedHours and
     * saving all depend on it.
     */
    @Nullable
    private BookingEditHoursInfoResponse mInfo;
    /**
     * Inflated only for recurring bookings; when it is null, the save request's apply-to-recurring
     * flag is false.
     */
    @Nullable
    private CheckBox mApplyToRecurringCheckBox;
    /**
     * One listener instance, attached to each group that showInfo builds, so every selection
     * change refreshes the totals.
     */
    private final RadioGroup.OnCheckedChangeListener mOnHoursChanged = (group, checkedId) -> updateTotal();

    /**
     * The booking travels in the arguments under BundleKeys.BOOKING, which onCreate reads back;
     * fragment arguments are kept when the fragment is recreated.
     */
    @NonNull
    public static BookingEditHoursFragment newInstance(@NonNull final Booking booking) {
        final BookingEditHoursFragment fragment = new BookingEditHoursFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBookingEditHoursFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
        // bus and dataManager are inherited fields that this class never sets, so they must
        // already be filled when this line runs.
        mBookingEditManager = new BookingEditManager(bus, dataManager);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentBookingEditHoursBinding.inflate(inflater, container, false);
        requireActivity().setTitle(R.string.booking_edit_hours_title);
        // INVISIBLE rather than GONE keeps the layout's space while the content stays hidden until
        // showInfo has data.
        mBinding.bookingEditHoursContainer.setVisibility(View.INVISIBLE);
        mBinding.nextButton.setText(R.string.booking_edit_save);
        mBinding.nextButton.setOnClickListener(view -> onSaveButtonPressed());
        mBinding.bookingEditHoursBaseTimeRow.labelValueViewLabelText.setText(R.string.booking_edit_hours_base);
        mBinding.bookingEditHoursExtrasTimeRow.labelValueViewLabelText.setText(R.string.booking_edit_hours_extras);
        mBinding.bookingEditHoursAddedTimeRow.labelValueViewLabelText.setText(R.string.booking_edit_hours_total);
        // The apply-to-recurring checkbox exists only for recurring bookings, which is why
        // mApplyToRecurringCheckBox is nullable.
        if (mBooking.isRecurring()) {
            final View option = mBinding.bookingEditHoursApplyToRecurringOptionPlaceholder.inflate();
            mApplyToRecurringCheckBox = option.findViewById(R.id.booking_edit_apply_to_recurring_checkbox);
        }
        // Runs on every view creation, so a recreated view fetches the info again.
        loadInfo();
        return mBinding.getRoot();
    }

    private void loadInfo() {
        showProgressSpinner();
        mBookingEditManager.requestEditHoursInfo(mBooking.getId(),
                new FragmentSafeCallback<BookingEditHoursInfoResponse>(this) {
                    @Override
                    public void onCallbackSuccess(final BookingEditHoursInfoResponse info) {
                        removeProgressSpinner();
                        // Stored before showInfo runs, because updateTotal at the end of showInfo
                        // returns early while mInfo is null.
                        mInfo = info;
                        showInfo(info);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeProgressSpinner();
                        showErrorToast(error);
                        // The screen cannot work without the info, so a failed fetch closes the
                        // activity after the error toast.
                        requireActivity().finish();
                    }
                });
    }

    private void showInfo(@NonNull final BookingEditHoursInfoResponse info) {
        // The group is built in code and given a fixed id, so getSelectedHours can find it again
        // through the root view.
        final RadioGroup options = new RadioGroup(requireContext());
        options.setId(R.id.booking_edit_hours_options);
        for (final float hours : info.getHoursOptions()) {
            final RadioButton option = new RadioButton(requireContext());
            // RadioGroup tracks its checked button by id, so each button gets a distinct generated
            // id.
            option.setId(View.generateViewId());
            // The tag holds the hours as a boxed Float, which getSelectedHours casts back.
            option.setTag(hours);
            option.setText(getString(R.string.booking_edit_hours_option, formatHours(hours)));
            options.addView(option);
            // Preselects the option equal to the current base hours. If no option matches, nothing
            // is checked and getSelectedHours falls back to the base hours.
            if (hours == info.getBaseHours()) {
                option.setChecked(true);
            }
        }
        // Attached after the preselection, so the setChecked call above does not fire updateTotal;
        // showInfo calls it once at its end instead.
        options.setOnCheckedChangeListener(mOnHoursChanged);
        // Clears any group from an earlier call, so a second showInfo does not stack two groups.
        mBinding.bookingEditHoursOptionsViewContainer.removeAllViews();
        mBinding.bookingEditHoursOptionsViewContainer.addView(options);
        mBinding.bookingEditHoursBaseTimeRow.labelValueViewValueText.setText(formatHours(info.getBaseHours()));
        mBinding.bookingEditHoursExtrasTimeRow.labelValueViewValueText.setText(formatHours(info.getExtrasHours()));
        // The billed-on line appears only when a paid status exists and reports a future bill
        // date; otherwise it is removed from the layout.
        if (info.getPaidStatus() != null && info.getPaidStatus().hasFutureBillDate()) {
            mBinding.bookingEditHoursBilledOnText.setText(getString(R.string.booking_edit_billed_on,
                    info.getPaidStatus().getFutureBillDateFormatted()));
            mBinding.bookingEditHoursBilledOnText.setVisibility(View.VISIBLE);
        } else {
            mBinding.bookingEditHoursBilledOnText.setVisibility(View.GONE);
        }
        mBinding.bookingEditHoursApplicableTaxes.setText(R.string.booking_edit_applicable_taxes);
        mBinding.bookingEditHoursContainer.setVisibility(View.VISIBLE);
        updateTotal();
    }

    /**
     * The booking's hours and total with the hours chosen.
     */
    private void updateTotal() {
        if (mInfo == null) {
            return;
        }
        final float hours = getSelectedHours();
        // The total adds the extras to the chosen hours, e.g. 3 chosen plus 0.5 extras gives
        // "3.5".
        final float total = hours + mInfo.getExtrasHours();
        mBinding.bookingEditHoursAddedTimeRow.labelValueViewValueText.setText(formatHours(total));
        mBinding.bookingEditHoursBookingDurationText.setText(
                getString(R.string.booking_edit_duration, formatHours(total)));
        // When getTotalPrice returns null, the total-due text is cleared. Locale.US keeps a dot as
        // the decimal mark, so a price of 42.5 reads as the currency symbol followed by "42.50".
        final Float price = mInfo.getTotalPrice(hours);
        mBinding.bookingEditHoursTotalDueText.setText(price == null ? null : getString(R.string.booking_edit_total_due,
                mInfo.getCurrencySymbol() + String.format(Locale.US, "%.2f", price)));
    }

    /**
     * Reads the hours from the checked button's tag. If the group is missing or nothing is
     * checked, it returns the base hours, or the booking's own hours before the info arrives.
     */
    float getSelectedHours() {
        final RadioGroup options = mBinding.getRoot().findViewById(R.id.booking_edit_hours_options);
        final View checked = options == null ? null : options.findViewById(options.getCheckedRadioButtonId());
        return checked == null ? (mInfo == null ? mBooking.getHours() : mInfo.getBaseHours()) : (Float) checked.getTag();
    }

    void onSaveButtonPressed() {
        if (mInfo == null) {
            return;
        }
        // An unchanged choice needs no request, so the screen closes as canceled.
        if (getSelectedHours() == mInfo.getBaseHours()) {
            finishWith(Activity.RESULT_CANCELED);
            return;
        }
        showProgressSpinner(true);
        // The apply-to-recurring flag is true only when the checkbox exists and is checked.
        mBookingEditManager.editBookingHours(mBooking.getId(), mInfo, getSelectedHours(),
                mApplyToRecurringCheckBox != null && mApplyToRecurringCheckBox.isChecked(),
                new FragmentSafeCallback<Booking>(this) {
                    @Override
                    public void onCallbackSuccess(final Booking booking) {
                        removeProgressSpinner();
                        showToast(R.string.booking_edit_hours_updated);
                        finishWith(ActivityResult.BOOKING_UPDATED);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeProgressSpinner();
                        // After an error the screen stays open, so the user can save again.
                        showErrorToast(error);
                    }
                });
    }

    /**
     * Sets the result before finishing, so the caller receives resultCode.
     */
    private void finishWith(final int resultCode) {
        requireActivity().setResult(resultCode);
        requireActivity().finish();
    }

    @NonNull
    static String formatHours(final float hours) {
        // Whole values drop the fraction: 3.0 gives "3", while 2.5 stays "2.5".
        return hours == Math.floor(hours) ? String.valueOf((int) hours) : String.valueOf(hours);
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so no view is referenced after it is destroyed; callers check mBinding
        // before use.
        mBinding = null;
        super.onDestroyView();
    }
}
