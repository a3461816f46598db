/*
 * Wraps the extras booking layout, exposing an info-header FrameLayout, an options LinearLayout,
 * and a next button with its container. inflate builds the layout, optionally attaches it to a
 * parent, and delegates to bind. bind finds the four children one by one, with the most recently
 * tried id kept in a local. It exits through a NullPointerException naming the first absent view,
 * or else casts the root to RelativeLayout and returns the filled binding.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * Only bind constructs this; callers work with the fields directly and use getRoot to place the
 * whole tree, for instance as a fragment's content view.
 */
public final class FragmentBookingExtrasBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout infoHeaderLayout;

    @androidx.annotation.NonNull
    public final Button nextButton;

    @androidx.annotation.NonNull
    public final FrameLayout nextButtonContainer;

    @androidx.annotation.NonNull
    public final LinearLayout optionsLayout;

    private FragmentBookingExtrasBinding(@androidx.annotation.NonNull final RelativeLayout rootView,
            @androidx.annotation.NonNull final FrameLayout infoHeaderLayout,
            @androidx.annotation.NonNull final Button nextButton,
            @androidx.annotation.NonNull final FrameLayout nextButtonContainer,
            @androidx.annotation.NonNull final LinearLayout optionsLayout) {
        this.rootView = rootView;
        this.infoHeaderLayout = infoHeaderLayout;
        this.nextButton = nextButton;
        this.nextButtonContainer = nextButtonContainer;
        this.optionsLayout = optionsLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentBookingExtrasBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingExtrasBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent argument may be null; then the root is built without parent layout
        // parameters, and with attachToRoot false the result is still the layout's own root.
        final View root = inflater.inflate(R.layout.fragment_booking_extras, parent, false);
        // Attaching requires a parent; a true flag with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingExtrasBinding bind(@androidx.annotation.NonNull final View root) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        // The lookup order here follows the field order, so that order decides which id an error
        // names when several views are absent.
        missingId: {
            id = R.id.info_header_layout;
            final FrameLayout infoHeaderLayout = ViewBindings.findChildViewById(root, id);
            if (infoHeaderLayout == null) {
                break missingId;
            }

            id = R.id.next_button;
            final Button nextButton = ViewBindings.findChildViewById(root, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.next_button_container;
            final FrameLayout nextButtonContainer = ViewBindings.findChildViewById(root, id);
            if (nextButtonContainer == null) {
                break missingId;
            }

            id = R.id.options_layout;
            final LinearLayout optionsLayout = ViewBindings.findChildViewById(root, id);
            if (optionsLayout == null) {
                break missingId;
            }

            // Runs only when all four lookups succeeded; casting a root of another type fails with
            // a ClassCastException at this point.
            return new FragmentBookingExtrasBinding((RelativeLayout) root, infoHeaderLayout, nextButton,
                    nextButtonContainer, optionsLayout);
        }
        // Because break is the only way out of the block other than the return, id here is always
        // the id that produced a null lookup.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
