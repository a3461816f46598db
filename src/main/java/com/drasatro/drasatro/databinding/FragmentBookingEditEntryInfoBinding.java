/*
 * Binds the booking edit entry info layout, exposing its RelativeLayout root, an entry methods
 * info view and a next button. Inflation feeds into bind, which looks up each child by ID in a
 * fixed order. It either returns a complete holder or throws, naming the first ID it could not
 * find.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.EntryMethodsInfoView;

public final class FragmentBookingEditEntryInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EntryMethodsInfoView entryMethodInputView;

    @NonNull
    public final Button nextButton;

    private FragmentBookingEditEntryInfoBinding(@NonNull final RelativeLayout rootView,
                                                @NonNull final EntryMethodsInfoView entryMethodInputView,
                                                @NonNull final Button nextButton) {
        this.rootView = rootView;
        this.entryMethodInputView = entryMethodInputView;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingEditEntryInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingEditEntryInfoBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attachment is kept out of the inflater call because with attachToRoot true the inflater
        // would return the parent, not this layout's root, and bind would search and cast the
        // wrong view.
        final View root = inflater.inflate(R.layout.fragment_booking_edit_entry_info, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and no parent throws NullPointerException at
            // addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingEditEntryInfoBinding bind(@NonNull final View rootView) {
        // On a failed lookup, id holds the ID of the first missing view.
        int id;
        // Each failed check sets id and breaks out of this labelled block, skipping the return so
        // control falls through to the shared throw below.
        missingId:
        {
            final EntryMethodsInfoView entryMethodInputView =
                    ViewBindings.findChildViewById(rootView, R.id.entry_method_input_view);
            if (entryMethodInputView != null) {
                final Button nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
                if (nextButton != null) {
                    return new FragmentBookingEditEntryInfoBinding((RelativeLayout) rootView,
                            entryMethodInputView, nextButton);
                }
                // Example: the input view is found but next_button is not, so the message names
                // next_button. If both are absent, the input view's ID is reported because it is
                // checked first.
                id = R.id.next_button;
                break missingId;
            }
            id = R.id.entry_method_input_view;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
