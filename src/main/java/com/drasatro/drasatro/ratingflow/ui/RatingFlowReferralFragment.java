/*
 * Shows the closing screen after a rating: a thank-you header naming the pro that fades in, a
 * review section only at the top rating, a carousel card for the pro after a good rating, and
 * referral content that appears once it loads. loadReferral fetches the referral for the booking
 * when the view is created and keeps the result in mReferral, which the email and text buttons
 * need before they can share. share hands the intent to the system and shows a toast when no app
 * can take it. Help opens a dialog for the booking, and Done hands control back to the hosting
 * activity.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.core.data.TypedHandyRetrofitCallback;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.proteamcarousel.ProCarouselDM;
import com.drasatro.drasatro.library.ui.view.proteamcarousel.ProTeamCarouselView;
import com.drasatro.drasatro.ratingflow.model.RatingFlowReferral;

import java.util.Collections;

import javax.inject.Inject;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The end of the rating flow: thanks for the rating, the pro kept after a good one, and a referral to share by
 * email or text; help is a tap away.
 */
public class RatingFlowReferralFragment extends InjectedFragment
{
    /**
     * Injected through the app component in inject(); loadReferral uses it.
     */
    @Inject
    HandyRetrofitService mService;

    @BindView(R.id.rating_flow_referral_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.rating_flow_referral_subtitle)
    TextView mSubtitle;
    @BindView(R.id.rating_flow_referral_header)
    View mHeader;
    @BindView(R.id.rating_flow_referral_header_icon)
    View mHeaderIcon;
    @BindView(R.id.rating_flow_referral_header_text)
    View mHeaderText;
    @BindView(R.id.rating_flow_referral_header_divider)
    View mHeaderDivider;
    @BindView(R.id.rating_flow_referral_content)
    View mReferralContent;
    @BindView(R.id.rating_flow_review_section)
    View mReviewSection;
    @BindView(R.id.rating_flow_referral_help_button)
    View mHelpButton;
    @BindView(R.id.referral_flow_pro_team_section)
    ViewGroup mProTeamSection;
    @BindView(R.id.referral_flow_pro_team_carousel)
    ProTeamCarouselView mProTeamCarousel;
    /**
     * Length of the header fade, in milliseconds.
     */
    @BindInt(R.integer.anim_duration_medium)
    int mMediumDuration;

    private Booking mBooking;
    private int mRating;
    @Nullable
    private RatingFlowReferral mReferral;
    private Unbinder mUnbinder;

    /**
     * The rating decides which sections show, so it travels in the arguments along with the
     * booking.
     */
    @NonNull
    public static RatingFlowReferralFragment newInstance(@NonNull final Booking booking, final int rating)
    {
        final RatingFlowReferralFragment fragment = new RatingFlowReferralFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        args.putInt(BundleKeys.PRO_RATING, rating);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject()
    {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRatingFlowReferralFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_rating_flow_referral, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
        mRating = requireArguments().getInt(BundleKeys.PRO_RATING);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final Provider pro = mBooking.getPro();
        // Falls back to a generic name when the booking has no pro.
        final String proName = pro == null ? getString(R.string.your_pro) : pro.getFirstName();
        ((TextView) mHeaderText).setText(getString(R.string.rating_flow_referral_header, proName));
        // Alpha is set to 0 first so the fade starts from invisible.
        mHeader.setAlpha(0f);
        mHeader.animate().alpha(1f).setDuration(mMediumDuration).start();
        // The review section shows only at MAX_RATING.
        mReviewSection.setVisibility(mRating == RatingFlowFiveStarsView.MAX_RATING ? View.VISIBLE : View.GONE);
        // The carousel needs both a pro and a good rating (GOOD_RATING from the rating step); it
        // gets one card for this pro and a click handler that does nothing.
        if (pro != null && mRating >= RatingFlowRateAndTipFragment.GOOD_RATING)
        {
            mProTeamSection.setVisibility(View.VISIBLE);
            mProTeamCarousel.setProCarouselDMs(Collections.singletonList(new ProCarouselDM(pro.getId(),
                    pro.getDisplayName(), pro.getImageUrl(), pro.getRating(), pro.getReviewCount(), true,
                    pro.isFavorite(), false, null, false)), (proCarouselDM, buttonView) -> { });
        }
        else
        {
            mProTeamSection.setVisibility(View.GONE);
        }
        // Hidden until loadReferral succeeds, so referral content shows only once there is a
        // referral.
        mReferralContent.setVisibility(View.GONE);
        loadReferral();
    }

    private void loadReferral()
    {
        mService.getRatingFlowReferral(mBooking.getId(), new TypedHandyRetrofitCallback<RatingFlowReferral>(
                new DataManager.Callback<RatingFlowReferral>()
                {
                    @Override
                    public void onSuccess(final RatingFlowReferral referral)
                    {
                        // mSubtitle is null once the views are unbound, so an answer that arrives
                        // after onDestroyView is dropped.
                        if (mSubtitle == null)
                        {
                            return;
                        }
                        // Stored before the content is shown, so the share buttons work as soon as
                        // they appear.
                        mReferral = referral;
                        mSubtitle.setText(referral.getSubtitle());
                        mReferralContent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error)
                    {
                        // no referral to offer: the thanks and Done stay
                        if (mReferralContent != null)
                        {
                            mReferralContent.setVisibility(View.GONE);
                        }
                    }
                }) {});
    }

    @OnClick(R.id.rating_flow_referral_help_button)
    void onHelpClicked()
    {
        // Uses the child fragment manager, so the dialog belongs to this fragment.
        RatingFlowHelpDialogFragment.newInstance(mBooking.getId())
                                    .show(getChildFragmentManager(), RatingFlowHelpDialogFragment.TAG);
    }

    @OnClick(R.id.rating_flow_referral_email_button)
    void onEmailButtonClicked()
    {
        if (mReferral == null)
        {
            return;
        }
        // SENDTO with a bare mailto: URI offers only mail apps; the subject and body come from the
        // referral.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, mReferral.getShareSubject());
        intent.putExtra(Intent.EXTRA_TEXT, mReferral.getShareMessage());
        share(intent);
    }

    @OnClick(R.id.rating_flow_referral_text_button)
    void onTextButtonClicked()
    {
        if (mReferral == null)
        {
            return;
        }
        // An smsto: URI targets messaging apps, and the body travels in the sms_body extra.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", mReferral.getShareMessage());
        share(intent);
    }

    private void share(@NonNull final Intent intent)
    {
        // When no app handles the intent, ActivityNotFoundException is thrown and turned into a
        // toast instead of a crash.
        try
        {
            startActivity(intent);
        }
        catch (final ActivityNotFoundException e)
        {
            showToast(R.string.rating_flow_referral_no_app);
        }
    }

    @OnClick(R.id.rating_flow_complete_button)
    void onDoneClicked()
    {
        // Done acts only when hosted by RatingFlowActivity.
        if (getActivity() instanceof RatingFlowActivity)
        {
            ((RatingFlowActivity) getActivity()).onRatingFlowFinished();
        }
    }

    @Override
    public void onDestroyView()
    {
        // Unbinding nulls the bound views, which the load callbacks check before touching the
        // screen.
        if (mUnbinder != null)
        {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
