/*
 * Binds the scrollable reschedule-with-pro-search layout, giving typed access to its option
 * containers, notice text and submit button. The inflate overloads build the tree and pass it to
 * bind, which resolves each child by id in field order and throws on the first id it cannot find.
 * The root ScrollView is held twice, as rootView and as bookingRescheduleWithProSearchScrollView,
 * so both fields refer to the same object.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutBookingRescheduleWithProSearchBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FrameLayout bookingRescheduleWithProSearchChooseProOptionsLayout;

    @NonNull
    public final TextView bookingRescheduleWithProSearchNoticeText;

    @NonNull
    public final FrameLayout bookingRescheduleWithProSearchOptionsLayout;

    @NonNull
    public final LinearLayout bookingRescheduleWithProSearchRecurringOptionsLayout;

    @NonNull
    public final ScrollView bookingRescheduleWithProSearchScrollView;

    @NonNull
    public final Button bookingRescheduleWithProSearchSubmitButton;

    /**
     * Only bind calls this private constructor, after every lookup has returned a view.
     */
    private LayoutBookingRescheduleWithProSearchBinding(@NonNull ScrollView rootView,
            @NonNull FrameLayout bookingRescheduleWithProSearchChooseProOptionsLayout,
            @NonNull TextView bookingRescheduleWithProSearchNoticeText,
            @NonNull FrameLayout bookingRescheduleWithProSearchOptionsLayout,
            @NonNull LinearLayout bookingRescheduleWithProSearchRecurringOptionsLayout,
            @NonNull ScrollView bookingRescheduleWithProSearchScrollView,
            @NonNull Button bookingRescheduleWithProSearchSubmitButton) {
        this.rootView = rootView;
        this.bookingRescheduleWithProSearchChooseProOptionsLayout = bookingRescheduleWithProSearchChooseProOptionsLayout;
        this.bookingRescheduleWithProSearchNoticeText = bookingRescheduleWithProSearchNoticeText;
        this.bookingRescheduleWithProSearchOptionsLayout = bookingRescheduleWithProSearchOptionsLayout;
        this.bookingRescheduleWithProSearchRecurringOptionsLayout = bookingRescheduleWithProSearchRecurringOptionsLayout;
        this.bookingRescheduleWithProSearchScrollView = bookingRescheduleWithProSearchScrollView;
        this.bookingRescheduleWithProSearchSubmitButton = bookingRescheduleWithProSearchSubmitButton;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBookingRescheduleWithProSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which gives a free-standing tree whose
        // root has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBookingRescheduleWithProSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, and adds the view by
        // hand below, so bind receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.layout_booking_reschedule_with_pro_search, parent, false);
        // A true attachToParent with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBookingRescheduleWithProSearchBinding bind(@NonNull View rootView) {
        // After any break, id names the lookup that returned null, which the code after the block
        // reports.
        int id;
        missingId: {
            id = R.id.booking_reschedule_with_pro_search_choose_pro_options_layout;
            // findChildViewById returns null when nothing under rootView carries this id.
            FrameLayout bookingRescheduleWithProSearchChooseProOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingRescheduleWithProSearchChooseProOptionsLayout == null) {
                break missingId;
            }

            id = R.id.booking_reschedule_with_pro_search_notice_text;
            TextView bookingRescheduleWithProSearchNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (bookingRescheduleWithProSearchNoticeText == null) {
                break missingId;
            }

            id = R.id.booking_reschedule_with_pro_search_options_layout;
            FrameLayout bookingRescheduleWithProSearchOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingRescheduleWithProSearchOptionsLayout == null) {
                break missingId;
            }

            id = R.id.booking_reschedule_with_pro_search_recurring_options_layout;
            LinearLayout bookingRescheduleWithProSearchRecurringOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingRescheduleWithProSearchRecurringOptionsLayout == null) {
                break missingId;
            }

            // This cast sits between lookups: a root that is not a ScrollView throws
            // ClassCastException here, after the first four lookups succeed and before the submit
            // button is checked.
            ScrollView bookingRescheduleWithProSearchScrollView = (ScrollView) rootView;

            id = R.id.booking_reschedule_with_pro_search_submit_button;
            // This is the last lookup, so if only this view is missing, the message names the
            // submit button id.
            Button bookingRescheduleWithProSearchSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingRescheduleWithProSearchSubmitButton == null) {
                break missingId;
            }

            // All six bound views are non-null at this point, matching the @NonNull field
            // annotations.
            return new LayoutBookingRescheduleWithProSearchBinding((ScrollView) rootView, bookingRescheduleWithProSearchChooseProOptionsLayout, bookingRescheduleWithProSearchNoticeText, bookingRescheduleWithProSearchOptionsLayout, bookingRescheduleWithProSearchRecurringOptionsLayout, bookingRescheduleWithProSearchScrollView, bookingRescheduleWithProSearchSubmitButton);
        }
        // Turns the failed numeric id back into its resource name so the exception text is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
