/*
 * Wires a ProTeamProItemView to its layout. The constructor looks up nine child views by id inside
 * a source view and stores them in the target's fields, then reads two colors and one string from
 * the source's resources. unbind detaches the target and nulls the view fields, so it belongs
 * after construction and may run only once per binding.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.ProAvatarView;

public class ProTeamProItemView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind and is null afterwards, which is how a second unbind call
     * is detected.
     */
    private ProTeamProItemView target;

    @UiThread
    public ProTeamProItemView_ViewBinding(ProTeamProItemView target) {
        // Uses the target itself as the search root, for a view whose layout was inflated into
        // itself.
        this(target, target);
    }

    @UiThread
    public ProTeamProItemView_ViewBinding(ProTeamProItemView target, View source) {
        this.target = target;

        // Each lookup throws if the source has no view with that id or the view is not of the
        // requested class, so the layout must contain all nine ids. The quoted field name appears
        // in that error message.
        target.mProAvatarView =
                Utils.findRequiredViewAsType(source, R.id.conversation_avatar,
                        "field 'mProAvatarView'", ProAvatarView.class);
        target.mUnreadIndicator =
                Utils.findRequiredViewAsType(source, R.id.conversation_unread_indicator,
                        "field 'mUnreadIndicator'", ImageView.class);
        target.mTextTitle =
                Utils.findRequiredViewAsType(source, R.id.conversation_title,
                        "field 'mTextTitle'", TextView.class);
        target.mTextCurrent =
                Utils.findRequiredViewAsType(source, R.id.conversation_currently_assigned,
                        "field 'mTextCurrent'", TextView.class);
        target.mServiceTypeIndicator =
                Utils.findRequiredViewAsType(source, R.id.conversation_type_indicator,
                        "field 'mServiceTypeIndicator'", ImageView.class);
        target.mRatingAndJobsCountContainer =
                Utils.findRequiredViewAsType(source, R.id.conversation_job_count_ratings,
                        "field 'mRatingAndJobsCountContainer'", ViewGroup.class);
        target.mRatingText =
                Utils.findRequiredViewAsType(source, R.id.mini_pro_profile_rating,
                        "field 'mRatingText'", TextView.class);
        target.mJobsCountText =
                Utils.findRequiredViewAsType(source, R.id.mini_pro_profile_jobs_count,
                        "field 'mJobsCountText'", TextView.class);
        target.mBookInstantlyIconText =
                Utils.findRequiredViewAsType(source, R.id.book_instantly_icon_text,
                        "field 'mBookInstantlyIconText'", TextView.class);

        // Resource values come from the source's context, so they follow its configuration.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.mHandyTertiaryGray = ContextCompat.getColor(context, R.color.handy_tertiary_gray);
        target.mHandyTextBlack = ContextCompat.getColor(context, R.color.handy_text_black);
        target.mNewConversationMessage = res.getString(R.string.new_conversation_text);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProTeamProItemView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding no longer refers to the view.
        this.target = null;

        // Only view references are nulled; the two color ints and the message string stay set on
        // the target.
        target.mProAvatarView = null;
        target.mUnreadIndicator = null;
        target.mTextTitle = null;
        target.mTextCurrent = null;
        target.mServiceTypeIndicator = null;
        target.mRatingAndJobsCountContainer = null;
        target.mRatingText = null;
        target.mJobsCountText = null;
        target.mBookInstantlyIconText = null;
    }
}
