/*
 * Binds the booking detail layout, whose RelativeLayout root holds one included view that is
 * wrapped in its own ElementBookingDetailBinding. bind locates that view by id, delegates to the
 * nested binding's bind, and throws with the id's resource name if the view is absent.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentBookingDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A binding object, not a view; the included view is reached through it.
     */
    @NonNull
    public final ElementBookingDetailBinding bookingDetailView;

    private FragmentBookingDetailBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ElementBookingDetailBinding bookingDetailView) {
        this.rootView = rootView;
        this.bookingDetailView = bookingDetailView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so parent only shapes layout params; when attachToParent is true
     * the root is added below, and a null parent then throws NullPointerException.
     */
    @NonNull
    public static FragmentBookingDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_booking_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.booking_detail_view;
            // Looked up as a plain View because the typed wrapping happens in the nested bind call
            // below.
            View bookingDetailView = ViewBindings.findChildViewById(rootView, id);
            if (bookingDetailView == null) {
                break missingId;
            }
            // Only the include's own id is checked by the missingId block; whatever checks the
            // nested bind makes are its own.
            ElementBookingDetailBinding binding__bookingDetailView = ElementBookingDetailBinding.bind(bookingDetailView);

            return new FragmentBookingDetailBinding((RelativeLayout) rootView,
                    binding__bookingDetailView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
