/*
 * Binds the booking-actions section layout: a RelativeLayout root holding one
 * BookingDetailSectionBookingActionsView, stored under the field name the other section bindings
 * use. inflate builds the tree and passes it to bind, which finds the view by id or throws with
 * that id's resource name.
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
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionBookingActionsView;

/**
 * Only bind creates instances; the two final fields are set once there.
 */
public final class FragmentBookingDetailSectionBookingActionsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BookingDetailSectionBookingActionsView bookingDetailSectionView;

    private FragmentBookingDetailSectionBookingActionsBinding(@NonNull RelativeLayout rootView,
            @NonNull BookingDetailSectionBookingActionsView bookingDetailSectionView) {
        this.rootView = rootView;
        this.bookingDetailSectionView = bookingDetailSectionView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root is returned detached.
     */
    @NonNull
    public static FragmentBookingDetailSectionBookingActionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingDetailSectionBookingActionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching so layout params still fit parent; the addView
        // below attaches only on request and needs parent non-null.
        View root = inflater.inflate(R.layout.fragment_booking_detail_section_booking_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingDetailSectionBookingActionsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.booking_detail_section_view;
            // This id is shared with the other section layouts, so binding a different section's
            // view here compiles but throws ClassCastException at this assignment when the view
            // type differs.
            BookingDetailSectionBookingActionsView bookingDetailSectionView = ViewBindings.findChildViewById(rootView, id);
            if (bookingDetailSectionView == null) {
                break missingId;
            }

            return new FragmentBookingDetailSectionBookingActionsBinding((RelativeLayout) rootView,
                    bookingDetailSectionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
