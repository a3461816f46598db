/*
 * Takes a provider through its arguments, so a recreated dialog shows the same pro. It builds a
 * view with the pro's avatar and a first-name title above a child SimpleProReferralFragment for
 * that pro. The dialog closes on a tap outside it or on the exit button, which is bound through
 * ButterKnife. getProvider gives callers the pro the dialog was made for.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment;
import com.drasatro.drasatro.referral.ui.SimpleProReferralFragment;

/**
 * Refer a favorite pro: the favorite pro's picture over the ways to share the pro with friends (the referral
 * screen of one pro), closed with its exit button.
 */
public class FavProReferralDialogFragment extends InjectedDialogFragment {

    /**
     * Tag under which the dialog can be shown in a fragment manager and found there again.
     */
    public static final String TAG = FavProReferralDialogFragment.class.getName();
    private static final String BUNDLE_KEY_PROVIDER = "provider";

    @BindView(R.id.fav_pro_referral_avatar)
    HandyProfileCircle mAvatar;

    private Provider mProvider;

    @NonNull
    public static FavProReferralDialogFragment newInstance(@NonNull final Provider provider) {
        final FavProReferralDialogFragment fragment = new FavProReferralDialogFragment();
        final Bundle args = new Bundle();
        // The provider travels as a Serializable argument, which stays with the fragment across
        // recreation.
        args.putSerializable(BUNDLE_KEY_PROVIDER, provider);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectFavProReferralDialogFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so mProvider is set before onCreateView uses it.
        mProvider = (Provider) requireArguments().getSerializable(BUNDLE_KEY_PROVIDER);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.dialog_fav_pro_referral, container, false);
        // Binding has to come before mAvatar is used below.
        ButterKnife.bind(this, view);
        mAvatar.setProfile(mProvider.getImageUrl(), mProvider.getFirstName(), null);
        ((TextView) view.findViewById(R.id.fav_pro_referral_title)).setText(
                getString(R.string.fav_pro_referral_title_formatted, mProvider.getFirstName()));
        // After recreation the child fragment manager already holds the restored referral
        // fragment. A new one is added only when the container is empty, which keeps the restored
        // one and its state.
        if (getChildFragmentManager().findFragmentById(R.id.fav_pro_referral_container) == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fav_pro_referral_container, SimpleProReferralFragment.newInstance(mProvider))
                    .commit();
        }
        return view;
    }

    @OnClick(R.id.exit_button)
    public void exitClicked() {
        dismiss();
    }

    @NonNull
    public Provider getProvider() {
        // Set in onCreate from the arguments, so it is null before onCreate runs.
        return mProvider;
    }
}
