/*
 * newInstance puts the reason and a last-page flag into the arguments; onCreateView reads them,
 * shows the reason's title and its options' display texts in a multi-choice grid, and labels the
 * button by the flag. A click collects the checked option keys and, when at least one is checked,
 * passes them with the reason to the parent RateImprovementDialogFragment.
 */
package com.drasatro.drasatro.booking.rating;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.databinding.FragmentRatingsGridBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of {@link RateImprovementDialogFragment}: the options of a reason in a grid, any number of them picked.
 */
public class RatingsGridFragment extends InjectedFragment {

    static final String ARG_REASON = "reason";
    static final String ARG_LAST = "last";

    private FragmentRatingsGridBinding mBinding;
    private RateImprovementReason mReason;

    @NonNull
    public static RatingsGridFragment newInstance(@NonNull final RateImprovementReason reason, final boolean last) {
        final RatingsGridFragment fragment = new RatingsGridFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_REASON, reason);
        args.putBoolean(ARG_LAST, last);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectRatingsGridFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentRatingsGridBinding.inflate(inflater, container, false);
        mReason = (RateImprovementReason) requireArguments().getSerializable(ARG_REASON);
        mBinding.header.tvRatingTitle.setText(mReason.getTitle());
        // This header line is shown for the grid and hidden on the radio page.
        mBinding.header.tvRatingAllApply.setVisibility(View.VISIBLE);
        mBinding.header.tvRatingAnonymous.setText(R.string.rating_feedback_anonymous);
        // Texts are built in option order, so grid position i is option i; getCheckedKeys relies
        // on this.
        final List<String> texts = new ArrayList<>();
        for (final RateImprovementReason.Option option : mReason.getOptions()) {
            texts.add(option.getDisplay());
        }
        mBinding.gridView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        mBinding.gridView.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_multiple_choice, texts));
        // Submit on the last page, next on the others.
        mBinding.ratingsImprovementSubmitButton.setText(requireArguments().getBoolean(ARG_LAST)
                ? R.string.rating_submit : R.string.next);
        mBinding.ratingsImprovementSubmitButton.setOnClickListener(button -> onSubmitClicked());
        return mBinding.getRoot();
    }

    /** The keys of the options picked. */
    @NonNull
    public List<String> getCheckedKeys() {
        final List<String> keys = new ArrayList<>();
        // Positions never checked give false from get(), so they add no key.
        final SparseBooleanArray checked = mBinding.gridView.getCheckedItemPositions();
        // Needs the view, as mBinding is null after onDestroyView; e.g. with options a, b, c and
        // positions 0 and 2 checked, the keys are a and c.
        for (int i = 0; i < mReason.getOptions().size(); i++) {
            if (checked != null && checked.get(i)) {
                keys.add(mReason.getOptions().get(i).getKey());
            }
        }
        return keys;
    }

    private void onSubmitClicked() {
        final List<String> keys = getCheckedKeys();
        // Nothing checked: a toast asks for at least one and the dialog is not told.
        if (keys.isEmpty()) {
            showToast(R.string.rating_pick_at_least_one);
            return;
        }
        final Fragment parent = getParentFragment();
        // Only a page hosted by the dialog's child fragment manager has that parent; elsewhere the
        // click does nothing more.
        if (parent instanceof RateImprovementDialogFragment) {
            ((RateImprovementDialogFragment) parent).onReasonAnswered(mReason, keys);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the views; mReason stays until the fragment is destroyed.
        mBinding = null;
        super.onDestroyView();
    }
}
