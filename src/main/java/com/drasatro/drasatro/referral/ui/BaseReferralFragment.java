package com.drasatro.drasatro.referral.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.util.Utils;
import com.drasatro.drasatro.referral.model.ReferralChannels;
import com.drasatro.drasatro.referral.model.ReferralDescriptor;
import com.drasatro.drasatro.referral.model.ReferralInfo;
import com.drasatro.drasatro.referral.util.ReferralIntentUtil;

/**
 * Base of the screens that share the user's referral: the referral offer they show, and sharing it through a
 * channel (email, text message, any app), each share recorded with the backend.
 */
public abstract class BaseReferralFragment extends InjectedFragment {

    public static final String CHANNEL_EMAIL   = "email";
    public static final String CHANNEL_SMS     = "sms";
    public static final String CHANNEL_DEFAULT = "default";

    protected static final String KEY_REFERRAL_DESCRIPTOR = "referral_descriptor";
    protected static final String KEY_SOURCE              = "referral_source";

    @Nullable
    protected ReferralDescriptor mReferralDescriptor;
    @Nullable
    protected String             mSource;

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBaseReferralFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            mReferralDescriptor = (ReferralDescriptor) arguments.getSerializable(KEY_REFERRAL_DESCRIPTOR);
            mSource = arguments.getString(KEY_SOURCE);
        }
    }

    /**
     * An email with the channel's subject and message, for the user's email app.
     */
    @NonNull
    public static Intent createEmailIntent(@NonNull final ReferralInfo info) {
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(ReferralIntentUtil.SCHEME_MAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, info.getSubject());
        intent.putExtra(Intent.EXTRA_TEXT, info.getMessage());
        return intent;
    }

    /**
     * A text message with the channel's message, for the user's messaging app.
     */
    @NonNull
    public static Intent createSmsIntent(@NonNull final Context context, @NonNull final ReferralInfo info) {
        final Intent intent = ReferralIntentUtil.createShareIntent(context, info);
        intent.putExtra(ReferralIntentUtil.EXTRA_SMS_BODY, info.getMessage());
        return intent;
    }

    /**
     * The text of the referral for a channel; null (and a message to the user) when the offer has none.
     */
    @Nullable
    protected ReferralInfo getReferralInfo(@NonNull final String channel) {
        final ReferralChannels channels = mReferralDescriptor == null ? null
                : mReferralDescriptor.getReferralChannels();
        final ReferralInfo info = channels == null ? null : channels.getReferralInfo(channel);
        if (info == null || info.getMessage() == null || info.getMessage().isEmpty()) {
            showToast(R.string.referral_share_unavailable);
            return null;
        }
        return info;
    }

    protected void shareViaEmail() {
        final ReferralInfo info = getReferralInfo(CHANNEL_EMAIL);
        if (info != null) {
            share(createEmailIntent(info), CHANNEL_EMAIL);
        }
    }

    protected void shareViaSms() {
        final ReferralInfo info = getReferralInfo(CHANNEL_SMS);
        if (info != null) {
            share(createSmsIntent(requireContext(), info), CHANNEL_SMS);
        }
    }

    /**
     * Any app that shares text, chosen by the user.
     */
    protected void shareViaOtherApps() {
        final ReferralInfo info = getReferralInfo(CHANNEL_DEFAULT);
        if (info != null) {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(ReferralIntentUtil.MIME_TYPE_PLAIN_TEXT);
            intent.putExtra(Intent.EXTRA_SUBJECT, info.getSubject());
            intent.putExtra(Intent.EXTRA_TEXT, info.getMessage());
            share(Intent.createChooser(intent, getString(R.string.referral_share_more)), CHANNEL_DEFAULT);
        }
    }

    private void share(@NonNull final Intent intent, @NonNull final String channel) {
        if (!Utils.safeLaunchIntent(intent, requireContext())) {
            showToast(R.string.referral_share_unavailable);
            return;
        }
        recordShare(dataManager, channel);
    }

    /**
     * Records a share with the backend; the share itself already went to the other app.
     */
    public static void recordShare(@NonNull final DataManager dataManager, @NonNull final String channel) {
        dataManager.createReferralShare(channel, new DataManager.Callback<Void>() {
            @Override
            public void onSuccess(final Void response) {
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
            }
        });
    }
}
