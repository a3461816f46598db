/*
 * Shows a referral offer in a dialog and shares it by email or text message. The descriptor is
 * read from the arguments in onCreate and fills the subtitle with the friend's coupon amount and
 * the sender's credit amount. Each share button looks up the text for its channel through
 * referralInfo and builds an intent with BaseReferralFragment's helpers; share launches it,
 * records the share and closes. When the channel has no message or the intent can't be launched, a
 * short toast is shown and the dialog stays open.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;
import com.drasatro.drasatro.library.util.Utils;
import com.drasatro.drasatro.referral.model.ReferralChannels;
import com.drasatro.drasatro.referral.model.ReferralDescriptor;
import com.drasatro.drasatro.referral.model.ReferralInfo;
import com.drasatro.drasatro.referral.ui.BaseReferralFragment;

/**
 * Offers the user's referral in a dialog: the friend's coupon and the user's credit, shared by email or by text
 * message.
 */
public class ReferralDialogFragment extends BaseDialogFragment {

    public static final String TAG = ReferralDialogFragment.class.getName();

    /**
     * Argument key; the descriptor travels in the Bundle as a Serializable.
     */
    private static final String KEY_REFERRAL_DESCRIPTOR = "referral_descriptor";

    TextView mSubtitle;

    private Unbinder           mUnbinder;
    private ReferralDescriptor mReferralDescriptor;

    public static ReferralDialogFragment newInstance(@NonNull final ReferralDescriptor referralDescriptor) {
        final ReferralDialogFragment fragment = new ReferralDialogFragment();
        final Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_REFERRAL_DESCRIPTOR, referralDescriptor);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectReferralDialogFragment(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; a missing argument leaves it null, which onCreateView and referralInfo
        // both allow for.
        mReferralDescriptor = (ReferralDescriptor) requireArguments().getSerializable(KEY_REFERRAL_DESCRIPTOR);
        canDismiss = true;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.dialog_referral, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // With no descriptor, the subtitle keeps the text the layout gives it.
        if (mReferralDescriptor != null) {
            mSubtitle.setText(getString(R.string.referral_dialog_subtitle_formatted,
                    mReferralDescriptor.getFormattedReceiverCouponAmount(),
                    mReferralDescriptor.getFormattedSenderCreditAmount()));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    public void onCloseButtonClicked() {
        dismiss();
    }

    /**
     * An email with the referral's subject and message, handed to the user's email app.
     */
    public void onEmailButtonClicked() {
        // The channel's text is checked before any intent is built, so a missing message never
        // reaches share.
        final ReferralInfo info = referralInfo(BaseReferralFragment.CHANNEL_EMAIL);
        if (info != null) {
            share(BaseReferralFragment.createEmailIntent(info), BaseReferralFragment.CHANNEL_EMAIL);
        }
    }

    /**
     * A text message with the referral's message, handed to the user's messaging app.
     */
    public void onTextButtonClicked() {
        final ReferralInfo info = referralInfo(BaseReferralFragment.CHANNEL_SMS);
        if (info != null) {
            // Unlike the email intent, the text intent is built with a context.
            share(BaseReferralFragment.createSmsIntent(requireContext(), info), BaseReferralFragment.CHANNEL_SMS);
        }
    }

    /**
     * The referral's text for a channel; null (and a message to the user) when the offer has none.
     */
    @Nullable
    private ReferralInfo referralInfo(@NonNull final String channel) {
        // A gap anywhere along descriptor, channels and info gives null, so every kind of gap ends
        // in the same unavailable toast.
        final ReferralChannels channels = mReferralDescriptor == null ? null
                : mReferralDescriptor.getReferralChannels();
        final ReferralInfo info = channels == null ? null : channels.getReferralInfo(channel);
        // An empty message counts as missing: a channel whose message is "" is not shared.
        if (info == null || info.getMessage() == null || info.getMessage().isEmpty()) {
            showToast(getString(R.string.referral_share_unavailable), Toast.LENGTH_SHORT);
            return null;
        }
        return info;
    }

    private void share(@NonNull final Intent intent, @NonNull final String channel) {
        // A false result is taken to mean nothing was launched, so the share is not recorded and
        // the dialog stays open for another channel.
        if (!Utils.safeLaunchIntent(intent, requireContext())) {
            showToast(getString(R.string.referral_share_unavailable), Toast.LENGTH_SHORT);
            return;
        }
        // Recorded only after a launch, so each record matches an intent that was actually handed
        // off.
        BaseReferralFragment.recordShare(dataManager, channel);
        dismiss();
    }
}
