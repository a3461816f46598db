/*
 * Holds the views of a banner layout: a LinearLayout root with a title TextView and two Buttons.
 * inflate produces the tree and passes it to bind, which requires all three children, checked in
 * the order negative button, positive button, title, before building the holder. Text and click
 * handling are left to callers through the public final fields.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentReviewAppBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Button, so the layout must declare this id on Button or a subclass; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button reviewAppBannerButtonNegative;

    @NonNull
    public final Button reviewAppBannerButtonPositive;

    @NonNull
    public final TextView reviewAppBannerTitle;

    /**
     * Private, so a holder exists only after bind has found all three children.
     */
    private FragmentReviewAppBannerBinding(@NonNull LinearLayout rootView,
                                           @NonNull Button reviewAppBannerButtonNegative,
                                           @NonNull Button reviewAppBannerButtonPositive,
                                           @NonNull TextView reviewAppBannerTitle) {
        this.rootView = rootView;
        this.reviewAppBannerButtonNegative = reviewAppBannerButtonNegative;
        this.reviewAppBannerButtonPositive = reviewAppBannerButtonPositive;
        this.reviewAppBannerTitle = reviewAppBannerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewAppBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewAppBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attachment happens through the check below.
        View root = inflater.inflate(R.layout.fragment_review_app_banner, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewAppBannerBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // If both buttons are missing, the break happens at the first lookup, so the error names
        // review_app_banner_button_negative and not the positive button.
        missingId: {
            id = R.id.review_app_banner_button_negative;
            Button reviewAppBannerButtonNegative = ViewBindings.findChildViewById(rootView, id);
            if (reviewAppBannerButtonNegative == null) {
                break missingId;
            }

            id = R.id.review_app_banner_button_positive;
            Button reviewAppBannerButtonPositive = ViewBindings.findChildViewById(rootView, id);
            if (reviewAppBannerButtonPositive == null) {
                break missingId;
            }

            id = R.id.review_app_banner_title;
            TextView reviewAppBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (reviewAppBannerTitle == null) {
                break missingId;
            }

            // Needs a LinearLayout root, otherwise this cast throws after the lookups succeed.
            return new FragmentReviewAppBannerBinding((LinearLayout) rootView,
                    reviewAppBannerButtonNegative, reviewAppBannerButtonPositive, reviewAppBannerTitle);
        }
        // Turns the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
