/*
 * Shows a start-up promotion passed in as a Serializable argument. It fills the title, subtitle,
 * image and button text from the promo, hiding or skipping the parts that are empty. When the view
 * is first created it posts a request on the bus to mark the promo displayed. The button posts an
 * accepted request, opens the promo's link when there is one, then dismisses the dialog.
 */
package com.drasatro.drasatro.promos.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;
import com.drasatro.drasatro.library.util.Utils;

/**
 * The start-up promotion: its picture, title and text, and a button to act on it (its link, handed to whichever
 * app or screen opens it). Showing it marks it displayed, so that it shows once; the button marks it accepted.
 */
public class SplashPromoDialogFragment extends BaseDialogFragment {

    public static final String TAG               = SplashPromoDialogFragment.class.getSimpleName();
    static final        String EXTRA_SPLASH_PROMO = "splash_promo";

    ImageView mUrlImageView;
    TextView  mSubtitle;
    TextView  mTitle;
    Button    mActionButton;

    private SplashPromo mSplashPromo;

    @NonNull
    public static SplashPromoDialogFragment newInstance(@NonNull final SplashPromo splashPromo) {
        final SplashPromoDialogFragment fragment = new SplashPromoDialogFragment();
        // This only sets the instance built here. A fragment the system recreates skips
        // newInstance, so onCreate sets the flag again.
        fragment.canDismiss = true;
        final Bundle args = new Bundle();
        args.putSerializable(EXTRA_SPLASH_PROMO, splashPromo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectSplashPromoDialogFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the dismiss flag on fragments recreated by the system, which don't pass through
        // newInstance.
        canDismiss = true;
        // The promo comes from the arguments, which survive recreation; it is non-null only when
        // the fragment was built by newInstance.
        mSplashPromo = (SplashPromo) requireArguments().getSerializable(EXTRA_SPLASH_PROMO);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.dialog_splash_promo, container, false);
        ButterKnife.bind(this, view);
        mTitle.setText(mSplashPromo.getTitle());
        mSubtitle.setText(mSplashPromo.getSubtitle());
        // A null or empty subtitle hides the view instead of leaving an empty gap.
        mSubtitle.setVisibility(TextUtils.isEmpty(mSplashPromo.getSubtitle()) ? View.GONE : View.VISIBLE);
        // When there is no action text, the button keeps the text from its layout.
        if (!TextUtils.isEmpty(mSplashPromo.getActionText())) {
            mActionButton.setText(mSplashPromo.getActionText());
        }
        // The image loads only for a non-empty URL; otherwise the image view keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(mSplashPromo.getImageUrl())) {
            Glide.with(this).load(mSplashPromo.getImageUrl()).into(mUrlImageView);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null only on the first creation, so a restore after rotation does
        // not post the displayed request a second time.
        if (savedInstanceState == null) {
            mBus.post(new SplashPromoEvent.RequestMarkSplashPromoAsDisplayed(mSplashPromo));
        }
    }

    void onActionButtonClicked(@NonNull final View view) {
        // Acceptance is posted before the link opens and whether or not there is a link.
        mBus.post(new SplashPromoEvent.RequestMarkSplashPromoAsAccepted(mSplashPromo));
        if (!TextUtils.isEmpty(mSplashPromo.getDeepLink())) {
            // the link goes to whichever screen or app handles it (the app's deep links among them)
            Utils.safeLaunchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(mSplashPromo.getDeepLink())),
                    requireContext());
        }
        // The dialog closes on every click, with or without a link.
        dismiss();
    }
}
