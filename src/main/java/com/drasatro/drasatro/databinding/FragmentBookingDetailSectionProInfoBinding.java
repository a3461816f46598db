/*
 * Wraps the inflated booking detail section layout, holding its RelativeLayout root and one child
 * providers view looked up by ID. Both inflate overloads route into bind, which does the lookup
 * and builds the holder, so callers get a fully resolved object or an exception.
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
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionProvidersView;

public final class FragmentBookingDetailSectionProInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BookingDetailSectionProvidersView bookingDetailSectionView;

    private FragmentBookingDetailSectionProInfoBinding(@NonNull final RelativeLayout rootView,
                                                       @NonNull final BookingDetailSectionProvidersView bookingDetailSectionView) {
        this.rootView = rootView;
        this.bookingDetailSectionView = bookingDetailSectionView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingDetailSectionProInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingDetailSectionProInfoBinding inflate(@NonNull final LayoutInflater inflater,
                                                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches the view itself. Passing parent only lets the parent's
        // layout parameters apply, and attaching is done by hand below.
        final View root = inflater.inflate(R.layout.fragment_booking_detail_section_pro_info, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingDetailSectionProInfoBinding bind(@NonNull final View rootView) {
        final BookingDetailSectionProvidersView bookingDetailSectionView =
                ViewBindings.findChildViewById(rootView, R.id.booking_detail_section_view);
        // The error message carries the full resource name of the missing ID instead of the bare
        // integer, and no partly filled holder is returned.
        if (bookingDetailSectionView == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.booking_detail_section_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a RelativeLayout; any other root type throws
        // ClassCastException here.
        return new FragmentBookingDetailSectionProInfoBinding((RelativeLayout) rootView,
                bookingDetailSectionView);
    }
}
