/*
 * Ties a rating-flow fragment's view fields to views in an inflated layout, routes taps on the
 * next button to the fragment, and later undoes both. The constructor looks up each required view
 * by id and checks its type, then reads one string resource. After construction, unbind may be
 * called once: it clears the fragment's view fields and removes the click listener kept in
 * nextButtonView.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;

public class RatingFlowRateAndTipFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private RatingFlowRateAndTipFragment target;

    /**
     * Kept so unbind can still reach the button to remove its listener, even though the fragment's
     * mNextButton field is cleared before that step.
     */
    private View nextButtonView;

    @UiThread
    public RatingFlowRateAndTipFragment_ViewBinding(final RatingFlowRateAndTipFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if source has no view with that id or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mProImage = Utils.findRequiredViewAsType(source, R.id.rating_flow_pro_image, "field 'mProImage'", HandyProfileCircle.class);
        target.mRatePrompt = Utils.findRequiredViewAsType(source, R.id.rating_flow_rate_prompt, "field 'mRatePrompt'", TextView.class);
        target.mTipProPrompt = Utils.findRequiredViewAsType(source, R.id.rating_flow_add_tip_to_pro_prompt, "field 'mTipProPrompt'", TextView.class);
        target.mMatchPrefPrompt = Utils.findRequiredViewAsType(source, R.id.rating_flow_match_preference_prompt, "field 'mMatchPrefPrompt'", TextView.class);
        target.mMatchPrefHelperCopy = Utils.findRequiredViewAsType(source, R.id.rating_flow_match_preference_helper_copy_text_view, "field 'mMatchPrefHelperCopy'", TextView.class);
        target.mStars = Utils.findRequiredViewAsType(source, R.id.rating_flow_stars, "field 'mStars'", RatingFlowFiveStarsView.class);
        target.mMatchPreferenceSection = Utils.findRequiredViewAsType(source, R.id.rating_flow_match_preference_section, "field 'mMatchPreferenceSection'", ViewGroup.class);
        target.mMatchPreferenceSectionSetFavPro = Utils.findRequiredViewAsType(source, R.id.rating_flow_match_preference_set_fav_pro_section, "field 'mMatchPreferenceSectionSetFavPro'", ViewGroup.class);
        target.mTipSection = Utils.findRequiredViewAsType(source, R.id.rating_flow_tip_section, "field 'mTipSection'", ViewGroup.class);
        target.mTipOptions = Utils.findRequiredViewAsType(source, R.id.rating_flow_tip_options, "field 'mTipOptions'", ViewGroup.class);
        target.mMatchPrefRadioGroup = Utils.findRequiredViewAsType(source, R.id.rating_flow_match_preference_radio_group, "field 'mMatchPrefRadioGroup'", RadioGroup.class);
        // Fetched without a cast first because the same view fills the field and gets the click
        // listener, so the error text names both.
        view = Utils.findRequiredView(source, R.id.rating_flow_next_button, "field 'mNextButton' and method 'onNextButtonClicked'");
        target.mNextButton = Utils.castView(view, R.id.rating_flow_next_button, "field 'mNextButton'", Button.class);
        nextButtonView = view;
        // The debouncing listener drops a click that follows the previous one too closely, so
        // quick repeated taps call onNextButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextButtonClicked();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Read once at bind time; unbind leaves it set because it is a string, not a view.
        target.mOther = res.getString(R.string.other);
    }

    @Override
    @CallSuper
    public void unbind() {
        RatingFlowRateAndTipFragment target = this.target;
        // A second unbind call throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mProImage = null;
        target.mRatePrompt = null;
        target.mTipProPrompt = null;
        target.mMatchPrefPrompt = null;
        target.mMatchPrefHelperCopy = null;
        target.mStars = null;
        target.mMatchPreferenceSection = null;
        target.mMatchPreferenceSectionSetFavPro = null;
        target.mTipSection = null;
        target.mTipOptions = null;
        target.mMatchPrefRadioGroup = null;
        target.mNextButton = null;

        // Removing the listener also drops its hold on the fragment, which the anonymous class
        // captured through the final target parameter.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
