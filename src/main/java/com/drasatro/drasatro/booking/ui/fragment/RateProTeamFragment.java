/*
 * Shows a yes-or-no question, as two toggle buttons, about seeing the pro again, and turns the
 * choice into a match preference for the rating dialog that hosts it. The pro's name comes in
 * through the arguments and only shapes the title. getMatchPreference reads the buttons directly
 * and keeps no state of its own, so it returns null before the view exists and after it is torn
 * down.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.rating.RateProRequest;
import com.drasatro.drasatro.databinding.FragmentRateProTeamBinding;

/**
 * Asks, with a rating, whether the user wants the pro again: yes puts the pro on the user's pro team, no keeps
 * the pro away from the user's bookings.
 */
public class RateProTeamFragment extends Fragment {

    /**
     * Argument key for the pro's name; a null value is allowed and picks the title that has no
     * name in it.
     */
    static final String ARG_PRO_NAME = "pro_name";

    private FragmentRateProTeamBinding mBinding;

    @NonNull
    public static RateProTeamFragment newInstance(@Nullable final String proName) {
        final RateProTeamFragment fragment = new RateProTeamFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_PRO_NAME, proName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentRateProTeamBinding.inflate(inflater, container, false);
        final String proName = requireArguments().getString(ARG_PRO_NAME);
        // A missing name falls back to a separate string, so the title never shows an empty name.
        mBinding.rateProTeamButtonsTitle.setText(proName == null ? getString(R.string.rate_pro_team_title_no_name)
                : getString(R.string.rate_pro_team_title, proName));
        // Checked and unchecked texts are the same, so the label never changes and only the
        // checked state shows the answer.
        mBinding.rateProTeamButtonYes.setCheckedText(getString(R.string.yes));
        mBinding.rateProTeamButtonYes.setUncheckedText(getString(R.string.yes));
        mBinding.rateProTeamButtonNo.setCheckedText(getString(R.string.no));
        mBinding.rateProTeamButtonNo.setUncheckedText(getString(R.string.no));
        // the two buttons answer one question: checking one clears the other
        mBinding.rateProTeamButtonYes.setOnClickListener(view -> {
            // Only a button that is now checked clears the other one; unchecking a button leaves
            // both clear, which getMatchPreference reads as no answer.
            if (mBinding.rateProTeamButtonYes.isChecked()) {
                mBinding.rateProTeamButtonNo.setChecked(false);
            }
        });
        mBinding.rateProTeamButtonNo.setOnClickListener(view -> {
            if (mBinding.rateProTeamButtonNo.isChecked()) {
                mBinding.rateProTeamButtonYes.setChecked(false);
            }
        });
        return mBinding.getRoot();
    }

    /**
     * The answer: {@link RateProRequest#MATCH_TEAM} for yes, {@link RateProRequest#MATCH_NEVER} for no, none
     * while the user hasn't answered.
     */
    @Nullable
    public String getMatchPreference() {
        // A null binding means the view is not made yet or was already destroyed, so there is no
        // answer to read.
        if (mBinding == null) {
            return null;
        }
        // Yes is read first; the click listeners keep both buttons from being checked at once, so
        // the order only matters if that rule breaks.
        if (mBinding.rateProTeamButtonYes.isChecked()) {
            return RateProRequest.MATCH_TEAM;
        }
        if (mBinding.rateProTeamButtonNo.isChecked()) {
            return RateProRequest.MATCH_NEVER;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding frees the views while the fragment lives on, and makes
        // getMatchPreference return null until the view is made again.
        mBinding = null;
        super.onDestroyView();
    }
}
