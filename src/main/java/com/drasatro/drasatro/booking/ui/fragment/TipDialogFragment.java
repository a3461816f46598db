/*
 * Shows a tipping dialog for one booking. It checks that the user is logged in, asks the data
 * manager for the booking's tip options and, if tipping is on, embeds a TipFragment where the user
 * picks an amount. The submit button reads the amount from that child and sends it with tipPro;
 * mSending stays set for the whole request, so neither a second submit nor a tap outside can
 * interrupt it. Both kinds of network callback check isAdded before touching views, since they may
 * return after the dialog is gone, and a failed load or disabled tipping shows a message and
 * dismisses.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.rating.PrerateProInfo;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * Tips a booking's pro: the amounts the backend offers for the booking, or the user's own, sent on submit.
 */
public class TipDialogFragment extends BaseDialogFragment {

    public static final String TAG = TipDialogFragment.class.getName();

    /**
     * Keys read back in onCreateView; when no pro name is given the generic title is used.
     */
    static final String ARG_BOOKING_ID = "booking_id";
    static final String ARG_PRO_NAME = "pro_name";

    @Inject
    UserManager mUserManager;

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.tip_notice)
    View mTipNotice;

    private String mBookingId;
    /**
     * Null until the tip options arrive, and submit ignores taps until then.
     */
    private TipFragment mTipFragment;
    private Unbinder mUnbinder;
    /**
     * True from the moment a tip is sent until its callback returns. It blocks a second submit and
     * closing by tapping the backdrop.
     */
    private boolean mSending;

    @NonNull
    public static TipDialogFragment newInstance(@NonNull final String bookingId, @Nullable final String proName) {
        final TipDialogFragment fragment = new TipDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_BOOKING_ID, bookingId);
        args.putString(ARG_PRO_NAME, proName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectTipDialogFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.dialog_tip, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mBookingId = requireArguments().getString(ARG_BOOKING_ID);
        final String proName = requireArguments().getString(ARG_PRO_NAME);
        mTitleText.setText(proName == null ? getString(R.string.tip_your_pro)
                : getString(R.string.tip_pro_name, proName));
        enableDismiss();
        // A logged-out user gets the dialog dismissed at once and no request is made; the view is
        // still returned because onCreateView must return one.
        if (!mUserManager.isUserLoggedIn()) {
            dismissAllowingStateLoss();
            return view;
        }
        loadTipAmounts();
        return view;
    }

    /** Asks the backend what tips the booking takes, then shows them. */
    private void loadTipAmounts() {
        dataManager.getPrerateProInfo(mBookingId, new DataManager.Callback<PrerateProInfo>() {
            @Override
            public void onSuccess(final PrerateProInfo info) {
                if (!isAdded()) {
                    return;
                }
                // When the booking takes no tip, the user is told and the dialog closes, so no
                // amounts are ever shown.
                if (!info.isTipEnabled()) {
                    showMessageRes(R.string.tip_not_available);
                    dismissAllowingStateLoss();
                    return;
                }
                // The amounts are copied into an ArrayList because TipFragment stores them with
                // putIntegerArrayList. A null default is left out of its arguments.
                mTipFragment = TipFragment.newInstance(new ArrayList<>(info.getTipAmounts()),
                        info.getDefaultTipAmount(), info.getCurrencySymbol());
                // commitNow runs the transaction at once instead of queueing it, and replace swaps
                // out any earlier child in the container.
                getChildFragmentManager().beginTransaction()
                                         .replace(R.id.tip_layout_container, mTipFragment)
                                         .commitNowAllowingStateLoss();
                mTipNotice.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                if (!isAdded()) {
                    return;
                }
                // Falls back to the generic error text when the error carries no message.
                showMessage(error.getMessage() != null ? error.getMessage()
                        : getString(R.string.default_error_string));
                dismissAllowingStateLoss();
            }
        });
    }

    @OnClick(R.id.tip_dialog_container)
    void onTipDialogContainerClicked() {
        // Tapping the backdrop closes the dialog only when dismissal is allowed and no tip is
        // being sent.
        if (canDismiss && !mSending) {
            dismiss();
        }
    }

    @OnClick(R.id.submit_button)
    void onSubmitButtonClicked(final View submitButton) {
        if (mTipFragment == null || mSending) {
            return;
        }
        final int amount = mTipFragment.getTipAmount();
        // The two non-positive results are told apart: INVALID_AMOUNT means the typed amount can't
        // be read, 0 means no tip is picked, and neither is sent.
        if (amount == TipFragment.INVALID_AMOUNT) {
            showMessageRes(R.string.tip_enter_amount);
            return;
        }
        if (amount == 0) {
            showMessageRes(R.string.tip_choose_amount);
            return;
        }
        // The flag and the disabled button are set before the request, so a quick second tap does
        // nothing.
        mSending = true;
        submitButton.setEnabled(false);
        dataManager.tipPro(mBookingId, amount, new DataManager.Callback<Void>() {
            @Override
            public void onSuccess(final Void response) {
                // Cleared before the isAdded check, so the flag is reset even when the dialog has
                // already gone.
                mSending = false;
                if (!isAdded()) {
                    return;
                }
                showMessageRes(R.string.tip_sent);
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                mSending = false;
                if (!isAdded()) {
                    return;
                }
                // The button is enabled again only on failure, letting the user retry; success
                // closes the dialog instead.
                submitButton.setEnabled(true);
                showMessage(error.getMessage() != null ? error.getMessage()
                        : getString(R.string.default_error_string));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the bound views; the null check and reset make a second call do
        // nothing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
