/*
 * Holds typed references to the views of the booking select option layout so callers can skip
 * repeated id lookups. Callers get an instance from an inflate method, which inflates the layout
 * and hands the new root to bind, or they call bind directly on a view already inflated from that
 * layout. bind resolves seven child views by id and throws if any is absent, so every public field
 * is non-null once an instance exists.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate methods
 * finish by calling bind.
 */
public final class ViewBookingSelectOptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView bookingSelectOptionLeftStripIndicator;

    @NonNull
    public final TextView bookingSelectOptionSuperText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView rightSubtitleText;

    @NonNull
    public final TextView rightTitleText;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView titleText;

    /**
     * Only stores views that bind has already found and null-checked; it does no lookups of its
     * own.
     */
    private ViewBookingSelectOptionBinding(@NonNull FrameLayout rootView,
                                           @NonNull ImageView bookingSelectOptionLeftStripIndicator,
                                           @NonNull TextView bookingSelectOptionSuperText,
                                           @NonNull CheckBox checkBox,
                                           @NonNull TextView rightSubtitleText,
                                           @NonNull TextView rightTitleText,
                                           @NonNull TextView subText,
                                           @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bookingSelectOptionLeftStripIndicator = bookingSelectOptionLeftStripIndicator;
        this.bookingSelectOptionSuperText = bookingSelectOptionSuperText;
        this.checkBox = checkBox;
        this.rightSubtitleText = rightSubtitleText;
        this.rightTitleText = rightTitleText;
        this.subText = subText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBookingSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent, so the root takes no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBookingSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, which bind needs, while a
        // non-null parent still supplies the root's layout params; attaching is done separately
        // below. With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_booking_select_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBookingSelectOptionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set for the error message.
        int id;
        // Views are looked up in this fixed order and the first absent one ends the search, so
        // when several are missing only the first is named in the exception.
        missingId: {
            id = R.id.booking_select_option_left_strip_indicator;
            ImageView bookingSelectOptionLeftStripIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bookingSelectOptionLeftStripIndicator == null) {
                break missingId;
            }

            id = R.id.booking_select_option_super_text;
            TextView bookingSelectOptionSuperText = ViewBindings.findChildViewById(rootView, id);
            if (bookingSelectOptionSuperText == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.right_subtitle_text;
            TextView rightSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (rightSubtitleText == null) {
                break missingId;
            }

            id = R.id.right_title_text;
            TextView rightTitleText = ViewBindings.findChildViewById(rootView, id);
            if (rightTitleText == null) {
                break missingId;
            }

            id = R.id.sub_text;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ViewBookingSelectOptionBinding((FrameLayout) rootView,
                    bookingSelectOptionLeftStripIndicator, bookingSelectOptionSuperText, checkBox,
                    rightSubtitleText, rightTitleText, subText, titleText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view id instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
