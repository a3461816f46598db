/*
 * A sharing step in the feedback flow: it shows the pro's image with the stars and a prompt naming
 * the pro, and Next opens the system share chooser with a text about the pro. The prompt is a
 * TextView built in code that replaces whatever the section container held. Next is enabled from
 * the start here, and onSubmit calls proceed right after starting the chooser without waiting for
 * the share.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.databinding.FragmentRatingFlowShareProBinding;

/**
 * A feedback step after five stars: share the pro with friends; Next opens the share sheet.
 */
public class RatingFlowShareProFragment extends RatingFlowFeedbackChildFragment
{
    private FragmentRatingFlowShareProBinding mBinding;
    /**
     * Set in onViewCreated; getProName reads it, both for the prompt and for the shared text.
     */
    private Booking mBooking;

    @NonNull
    public static RatingFlowShareProFragment newInstance(@NonNull final Booking booking, final int rating)
    {
        final RatingFlowShareProFragment fragment = new RatingFlowShareProFragment();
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
                                                              .injectRatingFlowShareProFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        mBinding = FragmentRatingFlowShareProBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
        mBinding.ratingFlowProfileImageAndRatingStars.bindBooking(mBooking,
                requireArguments().getInt(BundleKeys.PRO_RATING));
        final TextView prompt = new TextView(requireContext());
        prompt.setText(getString(R.string.rating_flow_share_pro_prompt, getProName()));
        // The container is cleared first so it holds only this prompt.
        mBinding.ratingFlowSectionContainer.removeAllViews();
        mBinding.ratingFlowSectionContainer.addView(prompt);
        // There is nothing to fill in, so Next is on from the start.
        setNextEnabled(true);
    }

    @NonNull
    private String getProName()
    {
        final Provider pro = mBooking.getPro();
        // Falls back to a generic name when there is no pro or the pro has no first name.
        return pro == null || pro.getFirstName() == null ? getString(R.string.your_pro) : pro.getFirstName();
    }

    @Override
    void onBack()
    {
    }

    @Override
    void onSubmit()
    {
        // ACTION_SEND with text/plain lets any app that takes plain text receive it; createChooser
        // shows the picker each time.
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.rating_flow_share_pro_text, getProName()));
        startActivity(Intent.createChooser(share, getString(R.string.rating_flow_share_pro_chooser)));
        // Moves on as soon as the chooser starts, whether or not anything is shared.
        proceed();
    }

    @Override
    public void onDestroyView()
    {
        // Drops the binding so its views are not held after the view is destroyed.
        mBinding = null;
        super.onDestroyView();
    }
}
