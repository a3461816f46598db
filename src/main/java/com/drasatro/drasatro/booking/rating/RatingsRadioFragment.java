/*
 * Like the grid page but for a one-answer reason: onCreateView reads the reason and last-page flag
 * from the arguments and adds one radio button per option to the radio group. A click reads the
 * checked button's tag as the option key and, when one is checked, passes it as a one-element list
 * to the parent RateImprovementDialogFragment.
 */
package com.drasatro.drasatro.booking.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.databinding.FragmentRatingsRadioBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import java.util.Collections;

/**
 * A page of {@link RateImprovementDialogFragment}: the options of a reason as a list, one of them picked (e.g.
 * how late the pro was).
 */
public class RatingsRadioFragment extends InjectedFragment {

    static final String ARG_REASON = "reason";
    static final String ARG_LAST = "last";

    private FragmentRatingsRadioBinding mBinding;
    private RateImprovementReason mReason;

    @NonNull
    public static RatingsRadioFragment newInstance(@NonNull final RateImprovementReason reason, final boolean last) {
        final RatingsRadioFragment fragment = new RatingsRadioFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_REASON, reason);
        args.putBoolean(ARG_LAST, last);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectRatingsRadioFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentRatingsRadioBinding.inflate(inflater, container, false);
        mReason = (RateImprovementReason) requireArguments().getSerializable(ARG_REASON);
        mBinding.header.tvRatingTitle.setText(mReason.getTitle());
        // One answer only, so this header line is hidden; the grid page shows it.
        mBinding.header.tvRatingAllApply.setVisibility(View.GONE);
        mBinding.header.tvRatingAnonymous.setText(R.string.rating_feedback_anonymous);
        for (int i = 0; i < mReason.getOptions().size(); i++) {
            final RadioButton button = new RadioButton(requireContext());
            // A RadioGroup tracks its checked button by id, so each created button needs its own
            // id.
            button.setId(View.generateViewId());
            // The option key rides in the tag; getCheckedKey reads it back from there.
            button.setTag(mReason.getOptions().get(i).getKey());
            button.setText(mReason.getOptions().get(i).getDisplay());
            mBinding.ratingRadioGroup.addView(button);
        }
        // Submit on the last page, next on the others.
        mBinding.ratingsLateSubmitButton.setText(requireArguments().getBoolean(ARG_LAST)
                ? R.string.rating_submit : R.string.next);
        mBinding.ratingsLateSubmitButton.setOnClickListener(button -> onSubmitClicked());
        return mBinding.getRoot();
    }

    /** The key of the option picked, none yet. */
    @Nullable
    public String getCheckedKey() {
        // Needs the view; mBinding is null after onDestroyView.
        final int checkedId = mBinding.ratingRadioGroup.getCheckedRadioButtonId();
        // findViewById is skipped when the group reports NO_ID.
        final View checked = checkedId == View.NO_ID ? null : mBinding.ratingRadioGroup.findViewById(checkedId);
        return checked == null ? null : (String) checked.getTag();
    }

    private void onSubmitClicked() {
        final String key = getCheckedKey();
        // No pick: a toast asks for one and the dialog is not told.
        if (key == null) {
            showToast(R.string.rating_pick_one);
            return;
        }
        final Fragment parent = getParentFragment();
        // Only a page hosted by the dialog has that parent; elsewhere the click stops here.
        if (parent instanceof RateImprovementDialogFragment) {
            ((RateImprovementDialogFragment) parent).onReasonAnswered(mReason, Collections.singletonList(key));
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the views; the buttons are added again on the next onCreateView.
        mBinding = null;
        super.onDestroyView();
    }
}
