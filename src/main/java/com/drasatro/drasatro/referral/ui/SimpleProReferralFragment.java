/*
 * Shares one pro, passed in as a serialized Provider, by email, by text message, through the
 * clipboard or through any text-sharing app. The view starts with all four ways disabled. The
 * pro's referral is then fetched, and once it carries a URL it is stored in mProReferral and every
 * way is enabled. Each share builds its text with getMessage, which prefers the channel's text
 * from the referral, falls back to a formatted message with the pro's first name, and makes sure
 * the URL appears in it. Each share that starts an activity goes through launch, which turns a
 * missing app into a toast.
 */
package com.drasatro.drasatro.referral.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.databinding.FragmentSimpleProReferralBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.proteam.model.ProReferral;
import com.drasatro.drasatro.referral.model.ReferralInfo;
import com.drasatro.drasatro.referral.util.ReferralIntentUtil;

/**
 * Shares one pro with friends: the pro's referral link, sent by email or text message, copied, or handed to
 * any app that shares text.
 */
public class SimpleProReferralFragment extends InjectedFragment {

    private static final String BUNDLE_KEY_PROVIDER = "provider";
    /**
     * Channel names used to look up the referral's per-channel texts. shareElsewhere reuses the
     * sms text.
     */
    static final String CHANNEL_EMAIL = "email";
    static final String CHANNEL_SMS = "sms";

    private FragmentSimpleProReferralBinding mBinding;
    /**
     * Read from the arguments in onCreate. onViewCreated, the request and the shares all read its
     * id or first name without a null check.
     */
    private Provider mProvider;
    /**
     * Non-null only while the fetched referral has a URL. Each share action returns early while it
     * is null.
     */
    @Nullable
    private ProReferral mProReferral;

    @NonNull
    public static SimpleProReferralFragment newInstance(@NonNull final Provider provider) {
        final SimpleProReferralFragment fragment = new SimpleProReferralFragment();
        final Bundle args = new Bundle();
        // The pro is stored as a Serializable, so Provider must stay serializable to survive in
        // the arguments bundle.
        args.putSerializable(BUNDLE_KEY_PROVIDER, provider);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectSimpleProReferralFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProvider = (Provider) requireArguments().getSerializable(BUNDLE_KEY_PROVIDER);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        mBinding = FragmentSimpleProReferralBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.simpleProHeader.setText(R.string.simple_pro_referral_header);
        mBinding.simpleProSubtitle.setText(
                getString(R.string.simple_pro_referral_subtitle_formatted, mProvider.getFirstName()));
        mBinding.simpleProButtonEmail.setText(R.string.simple_pro_referral_email);
        mBinding.simpleProButtonSms.setText(R.string.simple_pro_referral_sms);
        mBinding.simpleProMore.setText(R.string.simple_pro_referral_more);
        mBinding.simpleProButtonEmail.setOnClickListener(v -> shareByEmail());
        mBinding.simpleProButtonSms.setOnClickListener(v -> shareBySms());
        mBinding.simpleProCopyContainer.setOnClickListener(v -> copyLink());
        mBinding.simpleProMore.setOnClickListener(v -> shareElsewhere());
        // Runs before the request, so every way to share starts disabled.
        showReferral(null);
        requestProReferral();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets the callbacks see that the view is gone and skip both the views
        // and the spinner.
        mBinding = null;
    }

    private void requestProReferral() {
        showProgressSpinner();
        dataManager.getProReferral(mProvider.getId(), new DataManager.Callback<ProReferral>() {
            @Override
            public void onSuccess(final ProReferral proReferral) {
                // An answer that arrives after the view is gone is ignored.
                if (mBinding == null) {
                    return;
                }
                removeProgressSpinner();
                showReferral(proReferral);
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                if (mBinding == null) {
                    return;
                }
                removeProgressSpinner();
                showErrorToast(error);
            }
        });
    }

    /**
     * Shows the link and lets the user share it once there is one; before that the ways to share are off.
     */
    private void showReferral(@Nullable final ProReferral proReferral) {
        // A referral lacking a URL is treated as none, so everything stays disabled.
        mProReferral = proReferral != null && proReferral.getReferralUrl() != null ? proReferral : null;
        final boolean hasLink = mProReferral != null;
        mBinding.simpleProUrl.setText(hasLink ? mProReferral.getReferralUrl() : null);
        mBinding.simpleProButtonEmail.setEnabled(hasLink);
        mBinding.simpleProButtonSms.setEnabled(hasLink);
        mBinding.simpleProCopyContainer.setEnabled(hasLink);
        mBinding.simpleProMore.setEnabled(hasLink);
    }

    /**
     * The message of a channel, with the link added when the message lacks it.
     */
    @NonNull
    String getMessage(@NonNull final String channelName) {
        // Callers reach this point only after checking mProReferral, so it is non-null here. By
        // showReferral's rule, the url is non-null as well.
        final String url = mProReferral.getReferralUrl();
        final ReferralInfo info = mProReferral.getReferralInfo(channelName);
        // Channel text that is blank, for example only spaces, counts as missing and gets the
        // formatted fallback.
        final String message = info == null || info.getMessage() == null || info.getMessage().trim().isEmpty()
                ? getString(R.string.simple_pro_referral_message_formatted, mProvider.getFirstName())
                : info.getMessage();
        // The link is appended only when the message lacks it. For example, "Try my pro" with url
        // U becomes "Try my pro U", while a message that already holds U is left unchanged.
        return message.contains(url) ? message : message + " " + url;
    }

    private void shareByEmail() {
        if (mProReferral == null) {
            return;
        }
        final ReferralInfo info = mProReferral.getReferralInfo(CHANNEL_EMAIL);
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(ReferralIntentUtil.SCHEME_MAIL));
        // When the email channel gives no subject, a formatted one with the pro's first name is
        // used. Only null triggers this fallback, so an empty subject is kept.
        intent.putExtra(Intent.EXTRA_SUBJECT, info != null && info.getSubject() != null ? info.getSubject()
                : getString(R.string.simple_pro_referral_subject_formatted, mProvider.getFirstName()));
        intent.putExtra(Intent.EXTRA_TEXT, getMessage(CHANNEL_EMAIL));
        launch(intent);
    }

    private void shareBySms() {
        if (mProReferral == null) {
            return;
        }
        // SENDTO with the sms scheme targets messaging apps, and the body goes in as an extra.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(ReferralIntentUtil.SCHEME_SMS));
        intent.putExtra(ReferralIntentUtil.EXTRA_SMS_BODY, getMessage(CHANNEL_SMS));
        launch(intent);
    }

    private void shareElsewhere() {
        if (mProReferral == null) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(ReferralIntentUtil.MIME_TYPE_PLAIN_TEXT);
        // Uses the sms channel's message, since other apps have no channel of their own.
        intent.putExtra(Intent.EXTRA_TEXT, getMessage(CHANNEL_SMS));
        launch(Intent.createChooser(intent, getString(R.string.simple_pro_referral_more)));
    }

    private void copyLink() {
        if (mProReferral == null) {
            return;
        }
        final ClipboardManager clipboard =
                (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the pro's first name, and its text is the bare URL rather than the
        // message.
        clipboard.setPrimaryClip(ClipData.newPlainText(mProvider.getFirstName(), mProReferral.getReferralUrl()));
        showToast(R.string.simple_pro_referral_copied);
    }

    /**
     * The email, text-message and other-app shares go through here. A device with no app for the
     * intent shows a toast instead of crashing.
     */
    private void launch(@NonNull final Intent intent) {
        try {
            startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            showToast(R.string.simple_pro_referral_no_app);
        }
    }
}
