/*
 * Gives typed access to the booking options input layout: a LinearLayout for the input and a
 * TextView with its instructions, under a RelativeLayout root. The inflate overloads create the
 * tree and pass the root to bind. bind looks up both children by id and throws a
 * NullPointerException naming whichever is missing first. If both are found it builds the binding.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * The smallest binding in this package, with two children and the root; it follows the same rule
 * that only bind creates instances, once every child has been found.
 */
public final class FragmentBookingOptionsInputBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout bookingOptionsInput;

    @androidx.annotation.NonNull
    public final TextView bookingOptionsInputInstructions;

    private FragmentBookingOptionsInputBinding(@androidx.annotation.NonNull final RelativeLayout rootView,
            @androidx.annotation.NonNull final LinearLayout bookingOptionsInput,
            @androidx.annotation.NonNull final TextView bookingOptionsInputInstructions) {
        this.rootView = rootView;
        this.bookingOptionsInput = bookingOptionsInput;
        this.bookingOptionsInputInstructions = bookingOptionsInputInstructions;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentBookingOptionsInputBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingOptionsInputBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is fixed at false, so the returned view is the layout's root and the
        // parent, when present, only supplies its layout parameters.
        final View root = inflater.inflate(R.layout.fragment_booking_options_input, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException, so
        // attachment needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingOptionsInputBinding bind(@androidx.annotation.NonNull final View root) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // The input container is checked first, so if both views are missing the error names
            // it, not the instructions text.
            id = R.id.booking_options_input;
            final LinearLayout bookingOptionsInput = ViewBindings.findChildViewById(root, id);
            if (bookingOptionsInput == null) {
                break missingId;
            }

            id = R.id.booking_options_input_instructions;
            final TextView bookingOptionsInputInstructions = ViewBindings.findChildViewById(root, id);
            if (bookingOptionsInputInstructions == null) {
                break missingId;
            }

            // Reached only when both children were found; the root must be a RelativeLayout or
            // this cast throws a ClassCastException.
            return new FragmentBookingOptionsInputBinding((RelativeLayout) root, bookingOptionsInput,
                    bookingOptionsInputInstructions);
        }
        // Only a break leads here, so id is the one lookup that came back null.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
