/*
 * Looks up the rating dialog's child views in a view hierarchy, stores them in the fragment's
 * fields, and later clears those fields. The constructor does every lookup at once against the
 * given source view. unbind drops the fragment reference and sets back to null each field the
 * constructor assigned. The constructor must run before unbind, and unbind may run only once: a
 * second call finds the target already null and throws.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class RateServiceDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private RateServiceDialogFragment target;

    @UiThread
    public RateServiceDialogFragment_ViewBinding(final RateServiceDialogFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is not found or the view is not of the given
        // class; the quoted field name goes into that error message.
        target.mServiceIcon = Utils.findRequiredViewAsType(source, R.id.rate_dialog_service_icon, "field 'mServiceIcon'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.rate_dialog_title_text, "field 'mTitleText'", TextView.class);
        target.mTextProTeamMember = Utils.findRequiredViewAsType(source, R.id.rate_dialog_pro_team_member, "field 'mTextProTeamMember'", TextView.class);
        target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.rate_dialog_submit_button, "field 'mSubmitButton'", Button.class);
        target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.rate_dialog_skip_button, "field 'mSkipButton'", Button.class);
        target.mSubmitProgress = Utils.findRequiredViewAsType(source, R.id.rate_dialog_submit_progress, "field 'mSubmitProgress'", ProgressBar.class);
        target.mRatingsLayout = Utils.findRequiredViewAsType(source, R.id.rate_dialog_ratings_layout, "field 'mRatingsLayout'", LinearLayout.class);
        // Bound without a class argument, so the field receives a plain View and no cast is
        // checked.
        target.mSubmitButtonLayout = Utils.findRequiredView(source, R.id.rate_dialog_submit_button_layout, "field 'mSubmitButtonLayout'");
        // The five stars are bound one by one, each to its own id.
        target.mStar1 = Utils.findRequiredViewAsType(source, R.id.rate_dialog_star_1, "field 'mStar1'", ImageView.class);
        target.mStar2 = Utils.findRequiredViewAsType(source, R.id.rate_dialog_star_2, "field 'mStar2'", ImageView.class);
        target.mStar3 = Utils.findRequiredViewAsType(source, R.id.rate_dialog_star_3, "field 'mStar3'", ImageView.class);
        target.mStar4 = Utils.findRequiredViewAsType(source, R.id.rate_dialog_star_4, "field 'mStar4'", ImageView.class);
        target.mStar5 = Utils.findRequiredViewAsType(source, R.id.rate_dialog_star_5, "field 'mStar5'", ImageView.class);
        target.mTipSection = Utils.findRequiredView(source, R.id.rate_dialog_tip_section, "field 'mTipSection'");
        target.mProTeamSection = Utils.findRequiredViewAsType(source, R.id.rate_dialog_pro_team_section, "field 'mProTeamSection'", ViewGroup.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.rate_dialog_scrollview, "field 'mScroll'", ScrollView.class);
        target.mTipDivider = Utils.findRequiredView(source, R.id.rate_pro_team_tip_divider, "field 'mTipDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the fragment reachable for the nulling below after the field is
        // cleared.
        RateServiceDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails at the check above.
        this.target = null;

        // Nulling each view drops the fragment's references to the old hierarchy.
        target.mServiceIcon = null;
        target.mTitleText = null;
        target.mTextProTeamMember = null;
        target.mSubmitButton = null;
        target.mSkipButton = null;
        target.mSubmitProgress = null;
        target.mRatingsLayout = null;
        target.mSubmitButtonLayout = null;
        target.mStar1 = null;
        target.mStar2 = null;
        target.mStar3 = null;
        target.mStar4 = null;
        target.mStar5 = null;
        target.mTipSection = null;
        target.mProTeamSection = null;
        target.mScroll = null;
        target.mTipDivider = null;
    }
}
