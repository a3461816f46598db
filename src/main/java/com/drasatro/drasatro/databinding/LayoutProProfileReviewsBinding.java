/*
 * Binds the layout_pro_profile_reviews layout: a FrameLayout root holding a loading view, a
 * recycler view that can show an empty state, and a nested no-reviews section. inflate creates the
 * tree and passes it to bind. bind looks up the three children in order; the no-reviews child is
 * not kept as a plain view but handed to LayoutProProfileNoReviewsBinding.bind, so its own body
 * text is checked too. Any missing view makes bind throw, so a built binding holds all of them.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;
import com.drasatro.drasatro.library.ui.view.LoadingLayout;

public final class LayoutProProfileReviewsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LoadingLayout proProfileReviewsLoadingView;

    /**
     * Holds a nested binding rather than a view; its getRoot gives the no-reviews view itself, and
     * its field gives the body text inside.
     */
    @NonNull
    public final LayoutProProfileNoReviewsBinding proProfileReviewsNoReviewsView;

    @NonNull
    public final EmptiableRecyclerView proProfileReviewsRecyclerView;

    /**
     * Takes the nested binding already built by bind, so this constructor never does lookups
     * itself.
     */
    private LayoutProProfileReviewsBinding(@NonNull FrameLayout rootView, @NonNull
            LoadingLayout proProfileReviewsLoadingView,
            @NonNull LayoutProProfileNoReviewsBinding proProfileReviewsNoReviewsView,
            @NonNull EmptiableRecyclerView proProfileReviewsRecyclerView) {
        this.rootView = rootView;
        this.proProfileReviewsLoadingView = proProfileReviewsLoadingView;
        this.proProfileReviewsNoReviewsView = proProfileReviewsNoReviewsView;
        this.proProfileReviewsRecyclerView = proProfileReviewsRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProProfileReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // FrameLayout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProProfileReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call and done with addView so the returned root is
        // always this layout's FrameLayout; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_pro_profile_reviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProProfileReviewsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Any lookup on this level that fails breaks out to the error path below with id naming
        // that view.
        missingId: {
            id = R.id.pro_profile_reviews_loading_view;
            LoadingLayout proProfileReviewsLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (proProfileReviewsLoadingView == null) {
                break missingId;
            }

            id = R.id.pro_profile_reviews_no_reviews_view;
            // Fetched as a plain View because it is only the root handed on to the nested bind,
            // not stored here.
            View proProfileReviewsNoReviewsView = ViewBindings.findChildViewById(rootView, id);
            if (proProfileReviewsNoReviewsView == null) {
                break missingId;
            }
            // If the nested section lacks its body text, the nested bind throws its own error
            // naming pro_profile_no_reviews_body_text, and this method's error path is never
            // reached.
            LayoutProProfileNoReviewsBinding binding_proProfileReviewsNoReviewsView = LayoutProProfileNoReviewsBinding.bind(proProfileReviewsNoReviewsView);

            id = R.id.pro_profile_reviews_recycler_view;
            EmptiableRecyclerView proProfileReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (proProfileReviewsRecyclerView == null) {
                break missingId;
            }

            // Reached only after all three lookups and the nested bind succeeded; the root must be
            // a FrameLayout for this cast.
            return new LayoutProProfileReviewsBinding((FrameLayout) rootView,
                    proProfileReviewsLoadingView, binding_proProfileReviewsNoReviewsView,
                    proProfileReviewsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
