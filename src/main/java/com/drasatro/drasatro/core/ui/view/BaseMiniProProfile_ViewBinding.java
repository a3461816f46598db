/*
 * Finds eleven child views of a mini pro profile and stores them in the profile's fields, then
 * sets them back to null on unbind. Six lookups check the view's class: the texts, the two
 * containers and the profile image, which must be a HandyProfileCircle. The five indicator and
 * badge lookups return plain View references.
 */
package com.drasatro.drasatro.core.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BaseMiniProProfile_ViewBinding implements Unbinder {
    private BaseMiniProProfile target;

    /**
     * Passing the target as its own source means the views are looked up inside the profile's own
     * hierarchy. That requires the profile to be a View and its layout to be inflated before this
     * runs.
     */
    @UiThread
    public BaseMiniProProfile_ViewBinding(BaseMiniProProfile target) {
        this(target, target);
    }

    /**
     * Use this form when the views live under a different root than the profile itself, for
     * example a parent layout that holds the profile's children.
     */
    @UiThread
    public BaseMiniProProfile_ViewBinding(BaseMiniProProfile target,
                                          View source) {
        this.target = target;

        // Each lookup throws right away, naming the field, if the id is absent under source. Every
        // field is therefore non-null once the constructor returns.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.mini_pro_profile_title,
                "field \'mTitleText\'", TextView.class);
        target.mRatingAndJobsCountContainer = Utils.findRequiredViewAsType(source,
                R.id.mini_pro_profile_rating_and_jobs_count_container,
                "field \'mRatingAndJobsCountContainer\'", ViewGroup.class);
        target.mRatingText = Utils.findRequiredViewAsType(source, R.id.mini_pro_profile_rating,
                "field \'mRatingText\'", TextView.class);
        target.mJobsCountText = Utils.findRequiredViewAsType(source, R.id.mini_pro_profile_jobs_count,
                "field \'mJobsCountText\'", TextView.class);
        target.mProfileImageContainer =
                Utils.findRequiredViewAsType(source, R.id.mini_pro_profile_image_container,
                        "field \'mProfileImageContainer\'", ViewGroup.class);
        target.mProfileImage =
                Utils.findRequiredViewAsType(source, R.id.mini_pro_profile_image, "field \'mProfileImage\'",
                        HandyProfileCircle.class);
        // findRequiredView does no class check, so any view type at these ids is accepted. The
        // fields only get View references, and callers must cast them to use anything specific.
        target.mProTeamFavoriteIndicatorImage =
                Utils.findRequiredView(source, R.id.mini_pro_profile_pro_team_favorite_indicator_image,
                        "field \'mProTeamFavoriteIndicatorImage\'");
        target.mProTeamIndicatorName =
                Utils.findRequiredView(source, R.id.mini_pro_profile_pro_team_indicator_name,
                        "field \'mProTeamIndicatorName\'");
        target.mHandymanIndicator =
                Utils.findRequiredView(source, R.id.mini_pro_profile_handyman_indicator,
                        "field \'mHandymanIndicator\'");
        target.mNoRatingsIndicator =
                Utils.findRequiredView(source, R.id.mini_pro_profile_no_ratings_indicator,
                        "field \'mNoRatingsIndicator\'");
        target.mPremiumBadge =
                Utils.findRequiredView(source, R.id.mini_pro_profile_premium_badge, "field \'mPremiumBadge\'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseMiniProProfile target = this.target;
        // Reached when unbind is called twice, or after a previous unbind already detached this
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The local copy keeps the profile reachable while its fields are cleared below, even
        // though this binding already lets go of it here.
        this.target = null;

        // Setting every bound field to null stops the profile holding references to views it no
        // longer owns once it is unbound.
        target.mTitleText = null;
        target.mRatingAndJobsCountContainer = null;
        target.mRatingText = null;
        target.mJobsCountText = null;
        target.mProfileImageContainer = null;
        target.mProfileImage = null;
        target.mProTeamFavoriteIndicatorImage = null;
        target.mProTeamIndicatorName = null;
        target.mHandymanIndicator = null;
        target.mNoRatingsIndicator = null;
        target.mPremiumBadge = null;
    }
}
