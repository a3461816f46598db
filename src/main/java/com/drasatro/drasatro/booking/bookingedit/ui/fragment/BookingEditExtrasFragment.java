/*
 * Fetches the extras offered for a booking, shows each as a check box with its hours and price,
 * and keeps the booking's duration and total due up to date as boxes change. Each check box
 * carries its extra's machine name as a tag. getSelectedExtras reads the checked tags, and both
 * updateTotal and the save use that list, with the totals computed by BookingEditManager's static
 * helpers. The content stays hidden until the load succeeds, a failed load closes the screen, and
 * a successful save finishes the activity with BOOKING_UPDATED.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.bookingedit.model.BookingEditExtrasInfoResponse;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.LabelValueView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Changes a booking's extras: a check box for each extra offered, with its hours and price, and the booking's
 * new hours and total.
 */
public final class BookingEditExtrasFragment extends InjectedFragment {

    @BindView(R.id.toolbar)
    Toolbar        mToolbar;
    @BindView(R.id.booking_edit_extras_content_container)
    ScrollView     mContentContainer;
    @BindView(R.id.options_layout)
    LinearLayout   mOptionsLayout;
    @BindView(R.id.booking_edit_extras_booking_label_row)
    LabelValueView mBookingTableRow;
    @BindView(R.id.booking_edit_extras_booking_duration_text)
    TextView       mBookingDurationText;
    @BindView(R.id.booking_edit_extras_total_due_text)
    TextView       mTotalDueText;
    @BindView(R.id.booking_edit_extras_billed_on_text)
    TextView       mBilledOnText;
    @BindView(R.id.booking_extras_price_table)
    LinearLayout   mBookingExtrasPriceTableLayout;
    @BindView(R.id.booking_edit_extras_applicable_taxes)
    TextView       mApplicableTaxesTextView;
    @BindView(R.id.next_button)
    Button         mSaveButton;

    private BookingEditManager mBookingEditManager;
    private String mBookingId;
    @Nullable
    private BookingEditExtrasInfoResponse mInfo;
    /**
     * Holds one box per extra of mInfo, in the server's order; showInfo refills it.
     */
    private final List<CheckBox> mExtraCheckBoxes = new ArrayList<>();

    @NonNull
    public static BookingEditExtrasFragment newInstance(@NonNull final Booking booking) {
        final BookingEditExtrasFragment fragment = new BookingEditExtrasFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The extras of the booking of the given id (from a link, where the booking itself isn't at hand).
     */
    @NonNull
    public static BookingEditExtrasFragment newInstanceWithBookingId(@NonNull final String bookingId) {
        final BookingEditExtrasFragment fragment = new BookingEditExtrasFragment();
        final Bundle args = new Bundle();
        args.putString(BundleKeys.BOOKING_ID, bookingId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBookingEditExtrasFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Booking booking = requireArguments().getParcelable(BundleKeys.BOOKING);
        // A Booking argument wins; otherwise the id comes from BOOKING_ID, so either factory
        // works.
        mBookingId = booking != null ? booking.getId() : requireArguments().getString(BundleKeys.BOOKING_ID);
        mBookingEditManager = new BookingEditManager(bus, dataManager);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_edit_extras, container, false);
        ButterKnife.bind(this, view);
        mToolbar.setTitle(R.string.booking_edit_extras_title);
        mToolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        mSaveButton.setText(R.string.booking_edit_save);
        // Hidden until showInfo has filled it.
        mContentContainer.setVisibility(View.INVISIBLE);
        loadInfo();
        return view;
    }

    private void loadInfo() {
        showProgressSpinner();
        mBookingEditManager.requestEditExtrasInfo(mBookingId,
                new FragmentSafeCallback<BookingEditExtrasInfoResponse>(this) {
                    @Override
                    public void onCallbackSuccess(final BookingEditExtrasInfoResponse info) {
                        removeProgressSpinner();
                        // mInfo is set before showInfo, because updateTotal reads it and does
                        // nothing while it is null.
                        mInfo = info;
                        showInfo(info);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeProgressSpinner();
                        showErrorToast(error);
                        // Without the offered extras there is nothing to edit, so the screen
                        // closes.
                        requireActivity().finish();
                    }
                });
    }

    private void showInfo(@NonNull final BookingEditExtrasInfoResponse info) {
        // Cleared first, so a second call doesn't add a second set of boxes.
        mOptionsLayout.removeAllViews();
        mExtraCheckBoxes.clear();
        for (final BookingEditExtrasInfoResponse.Extra extra : info.getExtras()) {
            final CheckBox checkBox = new CheckBox(requireContext());
            // The tag is what getSelectedExtras returns, so the machine name, not the label, is
            // what gets sent.
            checkBox.setTag(extra.getMachineName());
            checkBox.setText(getString(R.string.booking_edit_extras_option, extra.getName(),
                    BookingEditHoursFragment.formatHours(extra.getHours()), formatPrice(extra.getPrice())));
            // Checked before the listener is attached, so building the list doesn't trigger
            // updateTotal for each box; showInfo calls it once at the end.
            checkBox.setChecked(extra.isSelected());
            // Each change of a box recomputes the duration and the total from all checked boxes.
            checkBox.setOnCheckedChangeListener((button, isChecked) -> updateTotal());
            mOptionsLayout.addView(checkBox);
            mExtraCheckBoxes.add(checkBox);
        }
        mBookingTableRow.setLabelAndValueText(getString(R.string.booking_edit_extras_booking),
                formatPrice(info.getBasePrice()));
        // The bill date line shows only when there is a paid status with a future bill date;
        // otherwise it is removed from the layout.
        if (info.getPaidStatus() != null && info.getPaidStatus().hasFutureBillDate()) {
            mBilledOnText.setText(getString(R.string.booking_edit_billed_on,
                    info.getPaidStatus().getFutureBillDateFormatted()));
            mBilledOnText.setVisibility(View.VISIBLE);
        } else {
            mBilledOnText.setVisibility(View.GONE);
        }
        mApplicableTaxesTextView.setText(R.string.booking_edit_applicable_taxes);
        mContentContainer.setVisibility(View.VISIBLE);
        updateTotal();
    }

    @NonNull
    List<String> getSelectedExtras() {
        final List<String> extras = new ArrayList<>();
        for (final CheckBox checkBox : mExtraCheckBoxes) {
            if (checkBox.isChecked()) {
                extras.add((String) checkBox.getTag());
            }
        }
        return extras;
    }

    private void updateTotal() {
        if (mInfo == null) {
            return;
        }
        final List<String> extras = getSelectedExtras();
        // For a base of 3.0 hours with a checked 0.5-hour extra, the duration is built from 3.5.
        mBookingDurationText.setText(getString(R.string.booking_edit_duration,
                BookingEditHoursFragment.formatHours(BookingEditManager.getTotalHours(mInfo, extras))));
        mTotalDueText.setText(getString(R.string.booking_edit_total_due,
                formatPrice(BookingEditManager.getTotalPrice(mInfo, extras))));
    }

    @NonNull
    private String formatPrice(final float price) {
        // Uses the response's symbol, or "$" before it has loaded, and Locale.US so the decimal
        // separator is always a dot: 135 becomes "$135.00".
        return (mInfo == null ? "$" : mInfo.getCurrencySymbol()) + String.format(Locale.US, "%.2f", price);
    }

    @OnClick(R.id.next_button)
    void onSaveButtonPressed() {
        // Saving before the extras have loaded does nothing.
        if (mInfo == null) {
            return;
        }
        showProgressSpinner(true);
        // The checked extras are sent with applyToRecurring false; the manager passes them on
        // without checking them.
        mBookingEditManager.editBookingExtras(mBookingId, getSelectedExtras(), false,
                new FragmentSafeCallback<Booking>(this) {
                    @Override
                    public void onCallbackSuccess(final Booking booking) {
                        removeProgressSpinner();
                        showToast(R.string.booking_edit_extras_updated);
                        requireActivity().setResult(ActivityResult.BOOKING_UPDATED);
                        requireActivity().finish();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeProgressSpinner();
                        // The boxes keep their state, so the user can save again.
                        showErrorToast(error);
                    }
                });
    }
}
