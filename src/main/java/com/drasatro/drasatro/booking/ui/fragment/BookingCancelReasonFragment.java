/*
 * Shows a booking's cancellation reasons as radio buttons built at runtime, with an optional
 * warning, and sends the cancel request with the chosen reason's id. onCreate reads the booking
 * and the cancellation data from the arguments, and initUI fills the toolbar, title, warning,
 * button and options from them. Each text falls back to a string resource when the data's text is
 * empty. The choice is held as an index into the reasons array; it survives recreation through the
 * saved state and re-checks its button when the group is rebuilt. On success the activity finishes
 * with the cancelled booking as its result; on failure the button is enabled again.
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingCancellationData;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

/**
 * The last step of cancelling (or skipping) a booking: the reasons to choose one from, a warning such as a late
 * cancellation fee, and the button that cancels the booking.
 */
public final class BookingCancelReasonFragment extends InjectedFragment {

    /**
     * Keys under which newInstance writes the arguments and onCreate reads them back; they are
     * package-private rather than private.
     */
    static final String EXTRA_BOOKING_CANCELLATION_DATA = "com.handy.handy.EXTRA_BOOKING_CANCELLATION_DATA";
    static final String EXTRA_BOOKING = "com.handy.handy.EXTRA_BOOKING";
    /**
     * Saved-state key for mOptionIndex, written in onSaveInstanceState and read in onCreate.
     */
    private static final String STATE_OPTION_INDEX = "OPTION_INDEX";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.booking_cancel_reason_title)
    TextView mTitle;
    @BindView(R.id.booking_cancel_reason_warning)
    TextView mWarning;
    @BindView(R.id.booking_cancel_reason_button)
    Button mButton;
    @BindView(R.id.booking_cancel_reason_options)
    FrameLayout mOptionsContainer;

    private Booking mBooking;
    private BookingCancellationData mCancellationData;
    /**
     * Position in the cancellation info's reasons array of the checked option, with -1 for none;
     * it is not the reason's id, which getChosenReasonId looks up.
     */
    private int mOptionIndex = -1;

    @NonNull
    public static BookingCancelReasonFragment newInstance(
            @NonNull final Booking booking,
            @NonNull final BookingCancellationData cancellationData) {
        final BookingCancelReasonFragment fragment = new BookingCancelReasonFragment();
        final Bundle args = new Bundle();
        // The booking goes in as a Parcelable and the cancellation data as a Serializable, so
        // onCreate must read each back with the matching getter.
        args.putParcelable(EXTRA_BOOKING, booking);
        args.putSerializable(EXTRA_BOOKING_CANCELLATION_DATA, cancellationData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingCancelReasonFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are read in onCreate, which runs before onCreateView, so initUI can rely on them.
        mBooking = requireArguments().getParcelable(EXTRA_BOOKING);
        mCancellationData = (BookingCancellationData) requireArguments()
                .getSerializable(EXTRA_BOOKING_CANCELLATION_DATA);
        if (savedInstanceState != null) {
            // The choice is restored before the view is built, so initOptions can check the button
            // at this index again.
            mOptionIndex = savedInstanceState.getInt(STATE_OPTION_INDEX, -1);
        }
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_cancel_options, container, false);
        // The bound fields are only set after this call, and initUI uses them, so the order
        // matters.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_OPTION_INDEX, mOptionIndex);
    }

    private void initUI() {
        final BookingCancellationData.CancellationInfo info = mCancellationData.getCancellationInfo();
        // A null or empty navigation title falls back to the generic cancel title; the button
        // label below falls back to the same string.
        showToolbar(TextUtils.isEmpty(info.getNavigationTitle())
                ? getString(R.string.booking_cancel_title) : info.getNavigationTitle());
        mTitle.setText(TextUtils.isEmpty(info.getTitle()) ? getString(R.string.booking_cancel_reason_default_title)
                : info.getTitle());
        if (mCancellationData.hasWarning()) {
            mWarning.setText(mCancellationData.getWarningMessage());
            mWarning.setVisibility(View.VISIBLE);
        } else {
            mWarning.setVisibility(View.GONE);
        }
        mButton.setText(TextUtils.isEmpty(info.getButtonLabel()) ? getString(R.string.booking_cancel_title)
                : info.getButtonLabel());
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onCancelButtonClicked();
            }
        });
        initOptions(info.getReasons());
    }

    private void showToolbar(@NonNull final String title) {
        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mToolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }
    }

    private void initOptions(@NonNull final BookingCancellationData.CancellationReason[] reasons) {
        final RadioGroup group = new RadioGroup(requireContext());
        group.setOrientation(RadioGroup.VERTICAL);
        // Each button's tag holds its position in reasons, so the listener can map a view id back
        // to an index: the third reason gets tag 2 and sets mOptionIndex to 2.
        for (int i = 0; i < reasons.length; i++) {
            final RadioButton button = new RadioButton(requireContext());
            // RadioGroup tracks the single checked button by view id, so each generated button
            // needs its own id.
            button.setId(View.generateViewId());
            button.setTag(i);
            button.setText(reasons[i].getLabel());
            group.addView(button);
            // The button is checked before the listener is attached, so this does not write
            // mOptionIndex; with -1 no button matches.
            if (i == mOptionIndex) {
                button.setChecked(true);
            }
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
                final View checked = radioGroup.findViewById(checkedId);
                // A cleared group reports -1, no view is found, and the index goes back to -1.
                mOptionIndex = checked == null ? -1 : (Integer) checked.getTag();
            }
        });
        // Clearing the container first leaves exactly one group in it when initUI runs again for a
        // recreated view.
        mOptionsContainer.removeAllViews();
        mOptionsContainer.addView(group);
    }

    /**
     * The chosen reason's id, or null when no reason is offered.
     */
    @Nullable
    private Integer getChosenReasonId() {
        final BookingCancellationData.CancellationReason[] reasons =
                mCancellationData.getCancellationInfo().getReasons();
        // The bounds check turns -1, or an index past the end, into null; with an empty reasons
        // array the result is always null.
        return mOptionIndex >= 0 && mOptionIndex < reasons.length ? reasons[mOptionIndex].getId() : null;
    }

    void onCancelButtonClicked() {
        // A reason is required only when some are offered; with none offered, the request goes out
        // with a null reason id.
        if (mCancellationData.getCancellationInfo().getReasons().length > 0 && getChosenReasonId() == null) {
            showToast(R.string.booking_cancel_reason_required);
            return;
        }
        // The button stays disabled while the request runs, so a second tap cannot send another
        // one; the error path enables it again.
        mButton.setEnabled(false);
        showProgressSpinner(true);
        dataManager.cancelBooking(mBooking.getId(), getChosenReasonId(), new FragmentSafeCallback<String>(this) {
            @Override
            public void onCallbackSuccess(final String message) {
                removeProgressSpinner();
                // A message from the server is shown only when it is non-empty; the result is set
                // either way.
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
                final Intent result = new Intent();
                result.putExtra(BundleKeys.CANCELLED_BOOKING, mBooking);
                // The caller receives ActivityResult.BOOKING_CANCELED, with the booking under
                // BundleKeys.CANCELLED_BOOKING, before the activity closes.
                requireActivity().setResult(ActivityResult.BOOKING_CANCELED, result);
                requireActivity().finish();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeProgressSpinner();
                mButton.setEnabled(true);
                showErrorToast(error);
            }
        });
    }
}
