/*
 * Wraps the views of the fragment_ratings_radio layout in typed fields: a header wrapped in a
 * RateHeaderBinding, a RadioGroup and a submit button, under a FrameLayout root. inflate builds
 * the tree and passes it to bind; bind resolves the header first, then the radio group, then the
 * button, and constructs the binding only when all three were found.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentRatingsRadioBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the result of RateHeaderBinding.bind on the header view, not the view itself.
     */
    @NonNull
    public final RateHeaderBinding header;

    @NonNull
    public final RadioGroup ratingRadioGroup;

    @NonNull
    public final Button ratingsLateSubmitButton;

    private FragmentRatingsRadioBinding(@NonNull FrameLayout rootView,
            @NonNull RateHeaderBinding header, @NonNull RadioGroup ratingRadioGroup,
            @NonNull Button ratingsLateSubmitButton) {
        this.rootView = rootView;
        this.header = header;
        this.ratingRadioGroup = ratingRadioGroup;
        this.ratingsLateSubmitButton = ratingsLateSubmitButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRatingsRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no container layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRatingsRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ratings_radio, parent, false);
        if (attachToParent) {
            // Attached after inflating so that bind always receives the layout's own root; parent
            // must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRatingsRadioBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out with id still set to that lookup's id, skipping the
        // constructor.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Made right after the header is found, so it happens before the radio group is
            // checked.
            RateHeaderBinding binding_header = RateHeaderBinding.bind(header);

            id = R.id.rating_radio_group;
            RadioGroup ratingRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (ratingRadioGroup == null) {
                break missingId;
            }

            id = R.id.ratings_late_submit_button;
            Button ratingsLateSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (ratingsLateSubmitButton == null) {
                break missingId;
            }

            return new FragmentRatingsRadioBinding((FrameLayout) rootView, binding_header,
                    ratingRadioGroup, ratingsLateSubmitButton);
        }
        // Example: if the layout lacked the radio group, id would be R.id.rating_radio_group and
        // the message would end with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
