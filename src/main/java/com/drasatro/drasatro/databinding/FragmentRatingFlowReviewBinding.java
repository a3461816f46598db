/*
 * Gives typed, ready-found references to the views of the fragment_rating_flow_review layout: a
 * profile-and-stars view, a review text field, a section container, a helper container with its
 * text, and a section title. Callers either use inflate to build the tree and bind it in one step,
 * or call bind on a tree they already have. bind finds every required child before constructing
 * the object, so each public field is set once and is non-null afterwards.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.ratingflow.ui.view.ProProfileImageAndRatingStarsLayout;

public final class FragmentRatingFlowReviewBinding implements ViewBinding {
    /**
     * Top of the layout; bind casts the supplied root to LinearLayout, so a root of another type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProProfileImageAndRatingStarsLayout ratingFlowProfileImageAndRatingStars;

    @NonNull
    public final EditText ratingFlowReviewEditText;

    @NonNull
    public final FrameLayout ratingFlowSectionContainer;

    @NonNull
    public final LinearLayout ratingFlowSectionHelperContainer;

    @NonNull
    public final TextView ratingFlowSectionHelperText;

    @NonNull
    public final TextView ratingFlowSectionTitle;

    /**
     * Private so that instances come only from bind, after all six child lookups have succeeded.
     */
    private FragmentRatingFlowReviewBinding(@NonNull LinearLayout rootView,
            @NonNull ProProfileImageAndRatingStarsLayout ratingFlowProfileImageAndRatingStars,
            @NonNull EditText ratingFlowReviewEditText,
            @NonNull FrameLayout ratingFlowSectionContainer,
            @NonNull LinearLayout ratingFlowSectionHelperContainer,
            @NonNull TextView ratingFlowSectionHelperText,
            @NonNull TextView ratingFlowSectionTitle) {
        this.rootView = rootView;
        this.ratingFlowProfileImageAndRatingStars = ratingFlowProfileImageAndRatingStars;
        this.ratingFlowReviewEditText = ratingFlowReviewEditText;
        this.ratingFlowSectionContainer = ratingFlowSectionContainer;
        this.ratingFlowSectionHelperContainer = ratingFlowSectionHelperContainer;
        this.ratingFlowSectionHelperText = ratingFlowSectionHelperText;
        this.ratingFlowSectionTitle = ratingFlowSectionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRatingFlowReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params derived
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRatingFlowReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so inflate returns the layout's own top view instead of parent,
        // which bind needs; a non-null parent is still used to build matching layout params, and
        // attaching happens below.
        View root = inflater.inflate(R.layout.fragment_rating_flow_review, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRatingFlowReviewBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // Each step records its id before the lookup and breaks on null, so leaving the block
        // means id names the first missing view in this order.
        missingId: {
            id = R.id.rating_flow_profile_image_and_rating_stars;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // yields null when no match exists.
            ProProfileImageAndRatingStarsLayout ratingFlowProfileImageAndRatingStars = ViewBindings.findChildViewById(rootView, id);
            if (ratingFlowProfileImageAndRatingStars == null) {
                break missingId;
            }

            id = R.id.rating_flow_review_edit_text;
            EditText ratingFlowReviewEditText = ViewBindings.findChildViewById(rootView, id);
            if (ratingFlowReviewEditText == null) {
                break missingId;
            }

            id = R.id.rating_flow_section_container;
            FrameLayout ratingFlowSectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingFlowSectionContainer == null) {
                break missingId;
            }

            id = R.id.rating_flow_section_helper_container;
            LinearLayout ratingFlowSectionHelperContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingFlowSectionHelperContainer == null) {
                break missingId;
            }

            id = R.id.rating_flow_section_helper_text;
            TextView ratingFlowSectionHelperText = ViewBindings.findChildViewById(rootView, id);
            if (ratingFlowSectionHelperText == null) {
                break missingId;
            }

            id = R.id.rating_flow_section_title;
            TextView ratingFlowSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (ratingFlowSectionTitle == null) {
                break missingId;
            }

            return new FragmentRatingFlowReviewBinding((LinearLayout) rootView,
                    ratingFlowProfileImageAndRatingStars, ratingFlowReviewEditText,
                    ratingFlowSectionContainer, ratingFlowSectionHelperContainer,
                    ratingFlowSectionHelperText, ratingFlowSectionTitle);
        }
        // Reached only through a break; getResourceName turns the integer into a package:id/entry
        // name, so a missing title is reported by its rating_flow_section_title entry rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
