/*
 * Base class for pages shown inside a RatingFlowFeedbackFragment. Subclasses implement onBack and
 * onSubmit, and they route button state, advancing and page switches to that parent. Each helper
 * looks up the parent at call time and does nothing if this fragment is not nested under a
 * RatingFlowFeedbackFragment.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

public abstract class RatingFlowFeedbackChildFragment extends InjectedFragment
{

    /**
     * Returns null when there is no parent or when the parent is some other fragment type. Callers
     * treat null as "not inside a feedback flow" and skip their action without error.
     */
    @Nullable
    private RatingFlowFeedbackFragment getParentFeedbackFragment() {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment == null || !( parentFragment instanceof RatingFlowFeedbackFragment )) {
            return null;
        }
        return (RatingFlowFeedbackFragment) parentFragment;
    }

    abstract void onBack();

    abstract void onSubmit();

    protected void setNextEnabled(final boolean enabled) {
        setNextEnabledAndLoading(enabled, false);
    }

    /**
     * Writes the parent's button and spinner fields directly, so those views must already be
     * bound, or the fields are null. For example, (true, false) enables Next and hides the spinner
     * with GONE, which also removes it from layout.
     */
    protected void setNextEnabledAndLoading(final boolean enabled, final boolean loading) {
        RatingFlowFeedbackFragment parentFragment = getParentFeedbackFragment();
        if (parentFragment != null) {
            parentFragment.mNextButton.setEnabled(enabled);
            parentFragment.mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    protected void proceed() {
        RatingFlowFeedbackFragment parent = getParentFeedbackFragment();
        if (parent != null) {
            parent.proceed();
        }
    }

    protected void switchToFragment(@NonNull final RatingFlowFeedbackChildFragment fragment) {
        RatingFlowFeedbackFragment parent = getParentFeedbackFragment();
        if (parent != null) {
            parent.switchToFragment(fragment);
        }
    }
}
