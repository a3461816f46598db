/*
 * A feedback step after a poor rating. It lists each improvement reason from its arguments, each
 * with its own set of text options, and writes the picked option keys into the parent's shared
 * feedback when Next is pressed. Each reason gets a title and a TextOptionsLayout, kept in an
 * insertion-ordered map so the reasons are read back in the order shown. Any change to a pick
 * re-checks whether at least one option across all reasons is picked, and Next is enabled only
 * then. onSubmit repeats that check, stores one entry for every reason, and moves the flow on.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.rating.RateImprovementReason;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.ratingflow.ui.view.ProProfileImageAndRatingStarsLayout;
import com.drasatro.drasatro.ratingflow.ui.view.TextOptionsLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A feedback step after a poor rating: what could have been better, the options of each reason the backend
 * offers; Next takes them once at least one is picked.
 */
public class RatingFlowImprovementFragment extends RatingFlowFeedbackChildFragment
{
    @BindView(R.id.rating_flow_profile_image_and_rating_stars)
    ProProfileImageAndRatingStarsLayout mProProfileImageAndRatingStarsLayout;
    @BindView(R.id.rating_flow_section_subtitle)
    TextView mSectionSubtitle;
    @BindView(R.id.rating_flow_section_container)
    ViewGroup mSectionContainer;
    @BindView(R.id.rating_flow_section_title)
    TextView mSectionTitle;

    /**
     * Maps each reason to the layout holding its options. LinkedHashMap keeps display order for
     * hasAnswer and onSubmit.
     */
    private final Map<RateImprovementReason, TextOptionsLayout> mOptionLayouts = new LinkedHashMap<>();
    private Unbinder mUnbinder;

    @NonNull
    public static RatingFlowImprovementFragment newInstance(@NonNull final Booking booking, final int rating,
            @NonNull final ArrayList<RateImprovementReason> reasons)
    {
        final RatingFlowImprovementFragment fragment = new RatingFlowImprovementFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        args.putInt(BundleKeys.PRO_RATING, rating);
        // The reasons travel as a Serializable ArrayList; onViewCreated casts them back from the
        // same key.
        args.putSerializable(BundleKeys.PRO_RATING_REASONS_QUEUE, reasons);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject()
    {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRatingFlowImprovementFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_rating_flow_improvement, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final Booking booking = requireArguments().getParcelable(BundleKeys.BOOKING);
        // Shows the pro together with the rating that led to this step.
        mProProfileImageAndRatingStarsLayout.bindBooking(booking, requireArguments().getInt(BundleKeys.PRO_RATING));
        mSectionTitle.setText(R.string.rating_flow_improvement_title);
        mSectionSubtitle.setText(R.string.rating_feedback_anonymous);
        // Bundle returns Serializable, so the cast to the list type cannot be checked, hence the
        // suppressed warning.
        final ArrayList<RateImprovementReason> reasons = (ArrayList<RateImprovementReason>) requireArguments()
                .getSerializable(BundleKeys.PRO_RATING_REASONS_QUEUE);
        // The container and the map are both cleared, so a rebuilt view does not stack a second
        // list or keep layouts from the old one.
        mSectionContainer.removeAllViews();
        final LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        mSectionContainer.addView(list);
        mOptionLayouts.clear();
        for (final RateImprovementReason reason : reasons)
        {
            final TextView title = new TextView(requireContext());
            title.setText(reason.getTitle());
            list.addView(title);
            final TextOptionsLayout options = new TextOptionsLayout(requireContext());
            // Keys and display texts are parallel lists: index i in each belongs to the same
            // option.
            final List<String> keys = new ArrayList<>();
            final List<String> texts = new ArrayList<>();
            for (final RateImprovementReason.Option option : reason.getOptions())
            {
                keys.add(option.getKey());
                texts.add(option.getDisplay());
            }
            // Whether a reason allows one pick or several comes from the reason itself.
            options.setOptions(keys, texts, reason.isSingleChoice());
            // The keys passed in are not used; the check runs again over every reason.
            options.setOnOptionsChangedListener(checkedKeys -> updateNext());
            list.addView(options);
            mOptionLayouts.put(reason, options);
        }
        // Sets Next for the starting state, before any pick is made.
        updateNext();
    }

    private void updateNext()
    {
        setNextEnabled(hasAnswer());
    }

    private boolean hasAnswer()
    {
        // Example: with three reasons and a pick only in the second, this returns true while
        // checking the second; with no picks anywhere it returns false.
        for (final TextOptionsLayout options : mOptionLayouts.values())
        {
            if (!options.getCheckedKeys().isEmpty())
            {
                return true;
            }
        }
        return false;
    }

    @Override
    void onBack()
    {
        // the options picked stay, for when the user comes back
    }

    @Override
    void onSubmit()
    {
        // onSubmit runs on every Next press the parent forwards, so the check is repeated here;
        // without a pick the user stays on this step.
        if (!hasAnswer())
        {
            showToast(R.string.rating_pick_at_least_one);
            return;
        }
        final Fragment parent = getParentFragment();
        // Answers are stored only when the parent is the feedback fragment; the flow moves on
        // either way.
        if (parent instanceof RatingFlowFeedbackFragment)
        {
            // Each reason writes its picked keys, which may be an empty list, under the reason's
            // own key string.
            for (final Map.Entry<RateImprovementReason, TextOptionsLayout> entry : mOptionLayouts.entrySet())
            {
                ((RatingFlowFeedbackFragment) parent).getFeedback()
                                                     .setReasonOptions(entry.getKey().getKey(),
                                                             entry.getValue().getCheckedKeys());
            }
        }
        // Hands control back to the parent's step queue.
        proceed();
    }

    @Override
    public void onDestroyView()
    {
        // Drops the ButterKnife bindings. The null check and reset make a second call harmless.
        if (mUnbinder != null)
        {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
