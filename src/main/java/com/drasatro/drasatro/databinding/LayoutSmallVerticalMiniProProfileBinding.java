/*
 * Binds the small vertical mini pro profile layout: a LinearLayout root holding a profile image in
 * its container, indicator images, text badges, a title and a nested rating-and-jobs section. bind
 * checks nine child ids in a fixed order under a root, throws a NullPointerException naming the
 * first one missing, and wraps the rating-and-jobs container in its own binding. The inflate
 * overloads create a new root from the layout, optionally add it to a parent and pass it to bind.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;

public final class LayoutSmallVerticalMiniProProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView miniProProfileHandymanIndicator;

    @NonNull
    public final HandyProfileCircle miniProProfileImage;

    @NonNull
    public final RelativeLayout miniProProfileImageContainer;

    @NonNull
    public final TextView miniProProfileNoRatingsIndicator;

    @NonNull
    public final TextView miniProProfilePremiumBadge;

    @NonNull
    public final FrameLayout miniProProfileProTeamFavoriteIndicatorImage;

    @NonNull
    public final ImageView miniProProfileProTeamIndicatorName;

    /**
     * Stored as a LayoutJobCountRatingsSmallBinding, not a raw View, so callers reach the nested
     * section's views through it; bind builds it from the container view.
     */
    @NonNull
    public final LayoutJobCountRatingsSmallBinding miniProProfileRatingAndJobsCountContainer;

    @NonNull
    public final TextView miniProProfileTitle;

    /**
     * Private, so instances come only from bind, which has already null-checked every view passed
     * in.
     */
    private LayoutSmallVerticalMiniProProfileBinding(@NonNull LinearLayout rootView,
                                                     @NonNull ImageView miniProProfileHandymanIndicator,
                                                     @NonNull HandyProfileCircle miniProProfileImage,
                                                     @NonNull RelativeLayout miniProProfileImageContainer,
                                                     @NonNull TextView miniProProfileNoRatingsIndicator,
                                                     @NonNull TextView miniProProfilePremiumBadge,
                                                     @NonNull FrameLayout miniProProfileProTeamFavoriteIndicatorImage,
                                                     @NonNull ImageView miniProProfileProTeamIndicatorName,
                                                     @NonNull LayoutJobCountRatingsSmallBinding miniProProfileRatingAndJobsCountContainer,
                                                     @NonNull TextView miniProProfileTitle) {
        this.rootView = rootView;
        this.miniProProfileHandymanIndicator = miniProProfileHandymanIndicator;
        this.miniProProfileImage = miniProProfileImage;
        this.miniProProfileImageContainer = miniProProfileImageContainer;
        this.miniProProfileNoRatingsIndicator = miniProProfileNoRatingsIndicator;
        this.miniProProfilePremiumBadge = miniProProfilePremiumBadge;
        this.miniProProfileProTeamFavoriteIndicatorImage = miniProProfileProTeamFavoriteIndicatorImage;
        this.miniProProfileProTeamIndicatorName = miniProProfileProTeamIndicatorName;
        this.miniProProfileRatingAndJobsCountContainer = miniProProfileRatingAndJobsCountContainer;
        this.miniProProfileTitle = miniProProfileTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmallVerticalMiniProProfileBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all nine checks one exit: a failed check breaks out with id left
        // at the id just searched, and the code after the block names it.
        missingId:
        {
            // id is reassigned before each lookup, so if only mini_pro_profile_title is missing
            // the first eight checks pass and the message names mini_pro_profile_title.
            id = R.id.mini_pro_profile_handyman_indicator;
            ImageView miniProProfileHandymanIndicator = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileHandymanIndicator == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_image;
            // The result is typed by assignment, so a view with this id that is not a
            // HandyProfileCircle fails with ClassCastException instead of the missing-view
            // message.
            HandyProfileCircle miniProProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileImage == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_image_container;
            RelativeLayout miniProProfileImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileImageContainer == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_no_ratings_indicator;
            TextView miniProProfileNoRatingsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileNoRatingsIndicator == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_premium_badge;
            TextView miniProProfilePremiumBadge = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfilePremiumBadge == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_pro_team_favorite_indicator_image;
            FrameLayout miniProProfileProTeamFavoriteIndicatorImage = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileProTeamFavoriteIndicatorImage == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_pro_team_indicator_name;
            ImageView miniProProfileProTeamIndicatorName = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileProTeamIndicatorName == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_rating_and_jobs_count_container;
            // Fetched as a plain View because it is handed to
            // LayoutJobCountRatingsSmallBinding.bind rather than stored directly.
            View miniProProfileRatingAndJobsCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileRatingAndJobsCountContainer == null) {
                break missingId;
            }
            // This runs before mini_pro_profile_title is checked, and the null check above covers
            // only the container view itself.
            LayoutJobCountRatingsSmallBinding binding_miniProProfileRatingAndJobsCountContainer = LayoutJobCountRatingsSmallBinding.bind(miniProProfileRatingAndJobsCountContainer);

            id = R.id.mini_pro_profile_title;
            TextView miniProProfileTitle = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, matching getRoot's return type; any other
            // root throws ClassCastException here.
            return new LayoutSmallVerticalMiniProProfileBinding((LinearLayout) rootView,
                    miniProProfileHandymanIndicator, miniProProfileImage, miniProProfileImageContainer,
                    miniProProfileNoRatingsIndicator, miniProProfilePremiumBadge,
                    miniProProfileProTeamFavoriteIndicatorImage, miniProProfileProTeamIndicatorName,
                    binding_miniProProfileRatingAndJobsCountContainer, miniProProfileTitle);
        }
        // getResourceName turns the id of the failed lookup into its package:id/name form, which
        // is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSmallVerticalMiniProProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so layout parameters on the layout's root are ignored and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmallVerticalMiniProProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while a given parent still supplies layout
        // parameters for the root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_small_vertical_mini_pro_profile, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return LayoutSmallVerticalMiniProProfileBinding.bind(root);
    }
}
