/*
 * Gives typed access to the entry-info booking layout: a header text, an EntryMethodsInfoView, and
 * a next button inside its own container. The inflate overloads build the layout from its
 * resource, optionally add it to a parent, then pass the root to bind. bind checks the four
 * children in declaration order and stops with a NullPointerException at the first missing id. On
 * success it casts the root to RelativeLayout and stores everything in final fields.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.EntryMethodsInfoView;

/**
 * Built only through bind; the fields are fixed once found, so to bind a newly inflated tree, call
 * bind or inflate again rather than reusing this object.
 */
public final class FragmentBookingEntryInfoBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final EntryMethodsInfoView entryMethodInputView;

    @androidx.annotation.NonNull
    public final TextView headerText;

    @androidx.annotation.NonNull
    public final Button nextButton;

    @androidx.annotation.NonNull
    public final FrameLayout nextButtonContainer;

    /**
     * Called by bind only after all four lookups returned non-null views, so no field here is ever
     * null.
     */
    private FragmentBookingEntryInfoBinding(@androidx.annotation.NonNull final RelativeLayout rootView,
            @androidx.annotation.NonNull final EntryMethodsInfoView entryMethodInputView,
            @androidx.annotation.NonNull final TextView headerText,
            @androidx.annotation.NonNull final Button nextButton,
            @androidx.annotation.NonNull final FrameLayout nextButtonContainer) {
        this.rootView = rootView;
        this.entryMethodInputView = entryMethodInputView;
        this.headerText = headerText;
        this.nextButton = nextButton;
        this.nextButtonContainer = nextButtonContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentBookingEntryInfoBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingEntryInfoBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // With attachToRoot false the parent, when given, is used only for layout parameters, and
        // the view returned is this layout's root.
        final View root = inflater.inflate(R.layout.fragment_booking_entry_info, parent, false);
        // attachToParent true needs a non-null parent; with null, addView throws a
        // NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingEntryInfoBinding bind(@androidx.annotation.NonNull final View root) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        // next_button is an id name that other layouts in this package also use; the lookup here
        // searches only under this root, so a view from another screen cannot be picked up.
        missingId: {
            id = R.id.entry_method_input_view;
            final EntryMethodsInfoView entryMethodInputView = ViewBindings.findChildViewById(root, id);
            if (entryMethodInputView == null) {
                break missingId;
            }

            id = R.id.header_text;
            final TextView headerText = ViewBindings.findChildViewById(root, id);
            if (headerText == null) {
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

            // Reached only after every lookup succeeded; a root that is not a RelativeLayout
            // throws a ClassCastException here, after all the children were found.
            return new FragmentBookingEntryInfoBinding((RelativeLayout) root, entryMethodInputView, headerText,
                    nextButton, nextButtonContainer);
        }
        // id is left at whichever lookup failed first; e.g. a missing header text stops the search
        // before the next button is even looked up.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
