/*
 * Binds the layout_pro_profile_no_reviews layout, a root LinearLayout holding one body TextView.
 * It can be inflated on its own or bound to an existing tree, and
 * LayoutProProfileReviewsBinding.bind does the latter for the view it finds at its own no-reviews
 * id. bind requires the body text to exist and throws a NullPointerException naming it otherwise.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutProProfileNoReviewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView proProfileNoReviewsBodyText;

    private LayoutProProfileNoReviewsBinding(@NonNull LinearLayout rootView, @NonNull
            TextView proProfileNoReviewsBodyText) {
        this.rootView = rootView;
        this.proProfileNoReviewsBodyText = proProfileNoReviewsBodyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProProfileNoReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller receives a detached root
        // with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProProfileNoReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below with addView so the method always returns this layout's root; a
        // caller asking to attach must also pass a parent.
        View root = inflater.inflate(R.layout.layout_pro_profile_no_reviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProProfileNoReviewsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Only one lookup is needed, so any failure here can only report
        // pro_profile_no_reviews_body_text.
        missingId: {
            id = R.id.pro_profile_no_reviews_body_text;
            TextView proProfileNoReviewsBodyText = ViewBindings.findChildViewById(rootView, id);
            if (proProfileNoReviewsBodyText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; when another binding hands in its nested view,
            // that view must also be a LinearLayout or the cast fails.
            return new LayoutProProfileNoReviewsBinding((LinearLayout) rootView,
                    proProfileNoReviewsBodyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
