/*
 * Exposes typed references to the views of the fragment_ratings_grid layout: a GridView, a submit
 * button and a header that is itself wrapped in a RateHeaderBinding. inflate builds the tree under
 * a FrameLayout root and hands it to bind, which looks up each id in turn and throws naming the
 * first one missing, so the constructor only receives views that were found.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentRatingsGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GridView gridView;

    /**
     * Nested binding made by RateHeaderBinding.bind from the view with id header, rather than the
     * raw view.
     */
    @NonNull
    public final RateHeaderBinding header;

    @NonNull
    public final Button ratingsImprovementSubmitButton;

    private FragmentRatingsGridBinding(@NonNull FrameLayout rootView, @NonNull GridView gridView,
            @NonNull RateHeaderBinding header,
            @NonNull Button ratingsImprovementSubmitButton) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.header = header;
        this.ratingsImprovementSubmitButton = ratingsImprovementSubmitButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRatingsGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRatingsGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns the layout's top view, which bind casts to
        // FrameLayout.
        View root = inflater.inflate(R.layout.fragment_ratings_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRatingsGridBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.grid_view;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.header;
            // Found as a plain View because it is passed on to RateHeaderBinding.bind rather than
            // stored directly.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs before the button lookup, so if this call throws, the button is never looked
            // up.
            RateHeaderBinding binding_header = RateHeaderBinding.bind(header);

            id = R.id.ratings_improvement_submit_button;
            Button ratingsImprovementSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (ratingsImprovementSubmitButton == null) {
                break missingId;
            }

            return new FragmentRatingsGridBinding((FrameLayout) rootView, gridView, binding_header,
                    ratingsImprovementSubmitButton);
        }
        // id here is that of the first missing view, in the order grid view, header, submit
        // button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
