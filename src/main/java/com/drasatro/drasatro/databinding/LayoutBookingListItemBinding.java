/*
 * Gives direct access to the views of one booking list row: the container, icon, busy banner,
 * subtitle and title. The inflate overloads create the row's view tree, optionally add it to a
 * parent by hand, and pass it to bind. bind resolves each child by id and wraps them together with
 * the LinearLayout root.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.ProBusyView;

public final class LayoutBookingListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bookingItemContainer;

    @NonNull
    public final ImageView bookingItemImageIcon;

    @NonNull
    public final ProBusyView bookingItemProBusyBanner;

    @NonNull
    public final TextView bookingItemSubtitle;

    @NonNull
    public final TextView bookingItemTitle;

    /**
     * Reached only from bind, after every lookup has succeeded.
     */
    private LayoutBookingListItemBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout bookingItemContainer, @NonNull ImageView bookingItemImageIcon,
            @NonNull ProBusyView bookingItemProBusyBanner, @NonNull TextView bookingItemSubtitle,
            @NonNull TextView bookingItemTitle) {
        this.rootView = rootView;
        this.bookingItemContainer = bookingItemContainer;
        this.bookingItemImageIcon = bookingItemImageIcon;
        this.bookingItemProBusyBanner = bookingItemProBusyBanner;
        this.bookingItemSubtitle = bookingItemSubtitle;
        this.bookingItemTitle = bookingItemTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with no parent to supply layout params; the caller attaches it
        // later if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBookingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the inflater a container to build layout params from, while attaching stays
        // under the caller's control through attachToParent.
        View root = inflater.inflate(R.layout.layout_booking_list_item, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBookingListItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.booking_item_container;
            // Null means no view with this id exists under rootView, and the checks stop at the
            // first such id.
            RelativeLayout bookingItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingItemContainer == null) {
                break missingId;
            }

            id = R.id.booking_item_image_icon;
            ImageView bookingItemImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (bookingItemImageIcon == null) {
                break missingId;
            }

            id = R.id.booking_item_pro_busy_banner;
            ProBusyView bookingItemProBusyBanner = ViewBindings.findChildViewById(rootView, id);
            if (bookingItemProBusyBanner == null) {
                break missingId;
            }

            id = R.id.booking_item_subtitle;
            TextView bookingItemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (bookingItemSubtitle == null) {
                break missingId;
            }

            id = R.id.booking_item_title;
            TextView bookingItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (bookingItemTitle == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all lookups, so a missing child is reported before
            // a wrong root type would be.
            return new LayoutBookingListItemBinding((LinearLayout) rootView, bookingItemContainer, bookingItemImageIcon, bookingItemProBusyBanner, bookingItemSubtitle, bookingItemTitle);
        }
        // Example: a row layout without the busy banner breaks at
        // R.id.booking_item_pro_busy_banner, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
