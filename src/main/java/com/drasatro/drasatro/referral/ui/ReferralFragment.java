/*
 * Shows the user's referral offer and the buttons that share it. BaseReferralFragment.onCreate
 * reads the descriptor and the source from the arguments. The view then fills the title and the
 * subtitle from the descriptor's formatted amounts and its coupon code. Each button calls the base
 * class's share method for email, text message or the app chooser.
 */
package com.drasatro.drasatro.referral.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.databinding.FragmentReferralBinding;
import com.drasatro.drasatro.referral.model.ReferralDescriptor;

/**
 * The user's referral: the coupon friends get and the credit the user gets, shared by email, text message or any
 * other app.
 */
public class ReferralFragment extends BaseReferralFragment {

    private FragmentReferralBinding mBinding;

    /**
     * Both values may be null; a null descriptor makes the screen show a fallback text instead of
     * amounts.
     */
    public static ReferralFragment newInstance(@Nullable final ReferralDescriptor referralDescriptor,
            @Nullable final String source) {
        final ReferralFragment fragment = new ReferralFragment();
        final Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_REFERRAL_DESCRIPTOR, referralDescriptor);
        arguments.putString(KEY_SOURCE, source);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectReferralFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentReferralBinding.inflate(inflater, container, false);
        mBinding.fragmentReferralToolbar.setTitle(R.string.free_cleanings);
        mBinding.fragmentReferralButtonEmail.setText(R.string.referral_share_email);
        mBinding.fragmentReferralButtonSms.setText(R.string.referral_share_text);
        mBinding.fragmentReferralCtaMore.setText(R.string.referral_share_more);
        mBinding.fragmentReferralButtonEmail.setOnClickListener(view -> shareViaEmail());
        mBinding.fragmentReferralButtonSms.setOnClickListener(view -> shareViaSms());
        // Each share looks up its channel's text in the descriptor and shows the unavailable
        // message when the channel has no text, even with a null descriptor.
        mBinding.fragmentReferralCtaMore.setOnClickListener(view -> shareViaOtherApps());
        // mReferralDescriptor is already filled here, because onCreateView runs after the base
        // class's onCreate.
        showReferral();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    private void showReferral() {
        final ReferralDescriptor descriptor = mReferralDescriptor;
        // Without an offer the share buttons stay, but the subtitle says sharing is unavailable,
        // and pressing a button shows the same message.
        if (descriptor == null) {
            mBinding.fragmentReferralTitle.setText(R.string.free_cleanings);
            mBinding.fragmentReferralSubtitle.setText(R.string.referral_share_unavailable);
            return;
        }
        // For example, a friend's coupon of 2000 cents and a credit of 1000 cents fill the format
        // as "$20" and "$10".
        mBinding.fragmentReferralTitle.setText(getString(R.string.referral_title_formatted,
                descriptor.getFormattedReceiverCouponAmount(), descriptor.getFormattedSenderCreditAmount()));
        // When a coupon code is present it goes into the format as a third value after the two
        // amounts.
        mBinding.fragmentReferralSubtitle.setText(descriptor.getCouponCode() == null
                ? getString(R.string.referral_subtitle_formatted, descriptor.getFormattedReceiverCouponAmount(),
                        descriptor.getFormattedSenderCreditAmount())
                : getString(R.string.referral_subtitle_with_code_formatted,
                        descriptor.getFormattedReceiverCouponAmount(),
                        descriptor.getFormattedSenderCreditAmount(), descriptor.getCouponCode()));
    }
}
