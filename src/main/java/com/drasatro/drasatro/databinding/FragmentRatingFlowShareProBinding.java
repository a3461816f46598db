/*
 * Holds typed references to the two required child views of the fragment_rating_flow_share_pro
 * layout, the profile-and-stars view and the section container, plus its LinearLayout root.
 * inflate builds the tree without attaching inside the inflater, optionally adds it to parent, and
 * passes it to bind, which finds both children before the private constructor runs, so neither
 * field is left null.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.ratingflow.ui.view.ProProfileImageAndRatingStarsLayout;

public final class FragmentRatingFlowShareProBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top view must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProProfileImageAndRatingStarsLayout ratingFlowProfileImageAndRatingStars;

    @NonNull
    public final FrameLayout ratingFlowSectionContainer;

    private FragmentRatingFlowShareProBinding(@NonNull LinearLayout rootView,
            @NonNull ProProfileImageAndRatingStarsLayout ratingFlowProfileImageAndRatingStars,
            @NonNull FrameLayout ratingFlowSectionContainer) {
        this.rootView = rootView;
        this.ratingFlowProfileImageAndRatingStars = ratingFlowProfileImageAndRatingStars;
        this.ratingFlowSectionContainer = ratingFlowSectionContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRatingFlowShareProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRatingFlowShareProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's top view rather than parent; parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_rating_flow_share_pro, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRatingFlowShareProBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // The profile-and-stars view is looked up first, so if both views are absent the error
        // names it.
        missingId: {
            id = R.id.rating_flow_profile_image_and_rating_stars;
            ProProfileImageAndRatingStarsLayout ratingFlowProfileImageAndRatingStars = ViewBindings.findChildViewById(rootView, id);
            if (ratingFlowProfileImageAndRatingStars == null) {
                break missingId;
            }

            id = R.id.rating_flow_section_container;
            FrameLayout ratingFlowSectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingFlowSectionContainer == null) {
                break missingId;
            }

            return new FragmentRatingFlowShareProBinding((LinearLayout) rootView,
                    ratingFlowProfileImageAndRatingStars, ratingFlowSectionContainer);
        }
        // Only a break reaches here, with id still holding the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
