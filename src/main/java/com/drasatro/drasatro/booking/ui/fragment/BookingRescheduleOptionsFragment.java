/*
 * Screen that moves an existing booking to a chosen date, with two choices. The first moves only
 * this booking. The second moves the bookings tied to it as well: its partner's booking when it
 * has a partner pro, or the following bookings otherwise. newInstance packs the booking, the date
 * as milliseconds, the provider id and two flags into the arguments, and onCreate unpacks them.
 * The chosen radio index lives in mOptionIndex and is saved across recreation. The button sends
 * the move through bookingManager and, on success, finishes the activity with the new date as its
 * result.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;

import java.util.Date;

/**
 * Asks whether the bookings that go with a booking move with it to the chosen time (the following bookings of
 * its plan, or its partner's booking), then moves it.
 */
public final class BookingRescheduleOptionsFragment extends BookingFlowFragment {

    static final String EXTRA_RESCHEDULE_BOOKING = "com.handy.handy.EXTRA_RESCHEDULE_BOOKING";
    static final String EXTRA_RESCHEDULE_DATE = "com.handy.handy.EXTRA_RESCHEDULE_DATE";
    static final String EXTRA_RESCHEDULE_IS_INSTANT_BOOK_ENABLED =
            "com.handy.handy.EXTRA_RESCHEDULE_IS_INSTANT_BOOK_ENABLED";
    static final String EXTRA_RESCHEDULE_TYPE = "com.handy.handy.EXTRA_RESCHEDULE_TYPE";
    static final String EXTRA_PROVIDER_ID = "com.handy.handy.EXTRA_PROVIDER_ID";
    /**
     * Key under which the chosen radio index is saved across recreation.
     */
    private static final String STATE_OPTION_INDEX = "OPTION_INDEX";
    /**
     * The radio index doubles as the choice: index 0 is always the only-this-booking label, and
     * index 1 is the partner or all-following label.
     */
    private static final int OPTION_ONLY_THIS_BOOKING = 0;
    private static final int OPTION_ALL_BOOKINGS = 1;

    @BindView(R.id.options_layout)
    FrameLayout optionsLayout;
    @BindView(R.id.reschedule_button)
    Button rescheduleButton;

    private Booking mBooking;
    private Date mDate;
    @Nullable
    private String mProviderId;
    @Nullable
    private BookingDetailFragment.RescheduleType mRescheduleType;
    private boolean mIsInstantBookEnabled;
    /**
     * Starts on moving only this booking unless a saved state restores another index.
     */
    private int mOptionIndex = OPTION_ONLY_THIS_BOOKING;

    @NonNull
    public static BookingRescheduleOptionsFragment newInstance(
            @NonNull final Booking booking,
            @NonNull final Date date,
            @Nullable final String providerId,
            @Nullable final BookingDetailFragment.RescheduleType rescheduleType,
            final boolean isInstantBookEnabled) {
        final BookingRescheduleOptionsFragment fragment = new BookingRescheduleOptionsFragment();
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_RESCHEDULE_BOOKING, booking);
        // The date travels as epoch milliseconds; onCreate rebuilds it and falls back to 0 if the
        // key is missing.
        args.putLong(EXTRA_RESCHEDULE_DATE, date.getTime());
        args.putString(EXTRA_PROVIDER_ID, providerId);
        args.putSerializable(EXTRA_RESCHEDULE_TYPE, rescheduleType);
        args.putBoolean(EXTRA_RESCHEDULE_IS_INSTANT_BOOK_ENABLED, isInstantBookEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingRescheduleOptionsFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so the fragment must be made through
        // newInstance.
        final Bundle args = requireArguments();
        mBooking = args.getParcelable(EXTRA_RESCHEDULE_BOOKING);
        mDate = new Date(args.getLong(EXTRA_RESCHEDULE_DATE, 0));
        mProviderId = args.getString(EXTRA_PROVIDER_ID);
        mRescheduleType = (BookingDetailFragment.RescheduleType) args.getSerializable(EXTRA_RESCHEDULE_TYPE);
        mIsInstantBookEnabled = args.getBoolean(EXTRA_RESCHEDULE_IS_INSTANT_BOOK_ENABLED);
        if (savedInstanceState != null) {
            mOptionIndex = savedInstanceState.getInt(STATE_OPTION_INDEX, OPTION_ONLY_THIS_BOOKING);
        }
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_reschedule_options, container, false);
        ButterKnife.bind(this, view);

        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mToolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.reschedule);
        }
        mProgressBar.setVisibility(View.GONE);

        final TextView header = view.findViewById(R.id.header_text);
        // The question depends on hasPartnerPro, matching the labels initOptions builds.
        header.setText(mBooking.hasPartnerPro() ? R.string.reschedule_options_partner_question
                                                : R.string.reschedule_options_recurring_question);
        initOptions();
        rescheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                submitReschedule();
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_OPTION_INDEX, mOptionIndex);
    }

    private void initOptions() {
        final RadioGroup group = new RadioGroup(requireContext());
        group.setOrientation(RadioGroup.VERTICAL);
        // Both label sets have two entries in the same order, so tags 0 and 1 map to the two
        // option constants either way.
        final int[] labels = mBooking.hasPartnerPro()
                ? new int[]{R.string.reschedule_options_only_this_booking, R.string.reschedule_options_with_partner}
                : new int[]{R.string.reschedule_options_only_this_booking, R.string.reschedule_options_all_following};
        for (int i = 0; i < labels.length; i++) {
            final RadioButton button = new RadioButton(requireContext());
            button.setId(View.generateViewId());
            // The tag holds the option index, because generated ids are not stable across
            // recreation; the change listener reads the index back from the tag.
            button.setTag(i);
            button.setText(labels[i]);
            group.addView(button);
            // The restored index is checked while the buttons are built. The change listener is
            // attached only after the loop, so these checks do not run it.
            button.setChecked(i == mOptionIndex);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
                final View checked = radioGroup.findViewById(checkedId);
                // Guards against an id with no matching button, such as -1 when the group is
                // cleared.
                if (checked != null) {
                    mOptionIndex = (Integer) checked.getTag();
                }
            }
        });
        // Old views are removed so rebuilding the view does not stack a second group.
        optionsLayout.removeAllViews();
        optionsLayout.addView(group);
    }

    /**
     * Whether the bookings that go with this one move too.
     */
    @VisibleForTesting
    boolean isRescheduleAll() {
        // True for index 1 in both cases, so for a partner booking "all" means the partner's
        // booking too.
        return mOptionIndex == OPTION_ALL_BOOKINGS;
    }

    private void submitReschedule() {
        // The button stays disabled until the call returns, so a second move cannot be sent while
        // one is pending; only the error path enables it again.
        rescheduleButton.setEnabled(false);
        mProgressBar.setVisibility(View.VISIBLE);
        // The choice goes to bookingManager as a single flag, together with the provider id; null
        // is passed in the argument after the provider id.
        bookingManager.rescheduleBooking(mBooking.getId(), mDate, isRescheduleAll(), mProviderId, null,
                new FragmentSafeCallback<Pair<String, BookingQuote>>(this) {
                    @Override
                    public void onCallbackSuccess(final Pair<String, BookingQuote> result) {
                        mProgressBar.setVisibility(View.GONE);
                        // A non-empty message in the first part of the result is shown as a toast;
                        // the quote in the second part is not used here.
                        if (!TextUtils.isEmpty(result.first)) {
                            showToast(result.first);
                        }
                        final Intent data = new Intent();
                        data.putExtra(BundleKeys.RESCHEDULE_NEW_DATE, mDate.getTime());
                        // The calling activity receives the new date in milliseconds with the
                        // reschedule result code, and this screen closes.
                        requireActivity().setResult(ActivityResult.RESCHEDULE_NEW_DATE, data);
                        requireActivity().finish();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        mProgressBar.setVisibility(View.GONE);
                        rescheduleButton.setEnabled(true);
                        showErrorToast(error);
                    }
                });
    }
}
