/*
 * Binds the reschedule-options layout so a fragment can reach its header text, options container
 * and reschedule button as typed fields. As in the other bindings, both inflate overloads funnel
 * into bind. bind resolves the three children in order and either constructs the binding or throws
 * naming the first missing id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentBookingRescheduleOptionsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final FrameLayout optionsLayout;

    @NonNull
    public final Button rescheduleButton;

    /**
     * Private, so callers obtain instances only through bind or inflate, which guarantee all three
     * views are non-null.
     */
    private FragmentBookingRescheduleOptionsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView headerText, @NonNull FrameLayout optionsLayout,
            @NonNull Button rescheduleButton) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.optionsLayout = optionsLayout;
        this.rescheduleButton = rescheduleButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingRescheduleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingRescheduleOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root rather than the parent.
        // Attachment is then done explicitly when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_booking_reschedule_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingRescheduleOptionsBinding bind(@NonNull View rootView) {
        int id;
        // The break exits this block at the first null lookup, leaving id set to that view's
        // resource id for the error message.
        missingId: {
            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.options_layout;
            FrameLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = R.id.reschedule_button;
            Button rescheduleButton = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleButton == null) {
                break missingId;
            }

            // Runs only after header, options and button resolved. The root must be a
            // RelativeLayout for this cast to succeed.
            return new FragmentBookingRescheduleOptionsBinding((RelativeLayout) rootView, headerText,
                    optionsLayout, rescheduleButton);
        }
        // The message carries the resolved resource name rather than the raw integer, so the
        // absent view can be identified directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
