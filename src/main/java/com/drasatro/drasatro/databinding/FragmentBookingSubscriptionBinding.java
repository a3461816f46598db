/*
 * Binds the booking-subscription screen, whose root is a LinearLayout. The binding exposes eleven
 * views as typed fields: a frequency spinner container, a scroll view, a commitment tooltip icon,
 * a coupon disclaimer, the subscription option layout with its title, the screen title, a trial
 * container with its call-to-action text and checkbox, and a next button. Both inflate overloads
 * pass the inflated root to bind. bind resolves the eleven ids in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException whose message
 * carries the first missing id's resource name.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsCheckboxView;

public final class FragmentBookingSubscriptionBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is a LinearLayout because bind casts the inflated root to that
     * class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bookingFrequencyOptionsSpinnerView;

    @NonNull
    public final ScrollView bookingScrollview;

    @NonNull
    public final ImageView bookingSubscriptionCommitmentTooltip;

    @NonNull
    public final TextView bookingSubscriptionCouponDisclaimer;

    @NonNull
    public final LinearLayout bookingSubscriptionOptionLayout;

    @NonNull
    public final TextView bookingSubscriptionOptionTitle;

    @NonNull
    public final TextView bookingSubscriptionTitle;

    @NonNull
    public final LinearLayout bookingSubscriptionTrialContainer;

    @NonNull
    public final TextView bookingSubscriptionTrialCta;

    @NonNull
    public final BookingOptionsCheckboxView bookingSubscriptionTrialOptionCheckbox;

    @NonNull
    public final Button nextButton;

    /**
     * Private and unchecked. bind is the only caller and passes eleven views it has already
     * confirmed non-null, so every public field is non-null for the life of the binding.
     */
    private FragmentBookingSubscriptionBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bookingFrequencyOptionsSpinnerView,
            @NonNull ScrollView bookingScrollview,
            @NonNull ImageView bookingSubscriptionCommitmentTooltip,
            @NonNull TextView bookingSubscriptionCouponDisclaimer,
            @NonNull LinearLayout bookingSubscriptionOptionLayout,
            @NonNull TextView bookingSubscriptionOptionTitle,
            @NonNull TextView bookingSubscriptionTitle,
            @NonNull LinearLayout bookingSubscriptionTrialContainer,
            @NonNull TextView bookingSubscriptionTrialCta,
            @NonNull BookingOptionsCheckboxView bookingSubscriptionTrialOptionCheckbox,
            @NonNull Button nextButton) {
        this.rootView = rootView;
        this.bookingFrequencyOptionsSpinnerView = bookingFrequencyOptionsSpinnerView;
        this.bookingScrollview = bookingScrollview;
        this.bookingSubscriptionCommitmentTooltip = bookingSubscriptionCommitmentTooltip;
        this.bookingSubscriptionCouponDisclaimer = bookingSubscriptionCouponDisclaimer;
        this.bookingSubscriptionOptionLayout = bookingSubscriptionOptionLayout;
        this.bookingSubscriptionOptionTitle = bookingSubscriptionOptionTitle;
        this.bookingSubscriptionTitle = bookingSubscriptionTitle;
        this.bookingSubscriptionTrialContainer = bookingSubscriptionTrialContainer;
        this.bookingSubscriptionTrialCta = bookingSubscriptionTrialCta;
        this.bookingSubscriptionTrialOptionCheckbox = bookingSubscriptionTrialOptionCheckbox;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's root even when a parent is supplied.
        // The parent is used only to build layout params here.
        View root = inflater.inflate(R.layout.fragment_booking_subscription, parent, false);
        // A true flag makes the code call parent.addView, so callers choosing to attach must pass
        // a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingSubscriptionBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so the exception after the block names the view
        // that was not found.
        int id;
        // Each lookup breaks out of this block on null and skips the return. For example, if
        // booking_subscription_title is absent, the six lookups before it succeed, the seventh
        // breaks, and the four after it are never attempted.
        missingId: {
            id = R.id.booking_frequency_options_spinner_view;
            FrameLayout bookingFrequencyOptionsSpinnerView = ViewBindings.findChildViewById(rootView, id);
            if (bookingFrequencyOptionsSpinnerView == null) {
                break missingId;
            }

            id = R.id.booking_scrollview;
            ScrollView bookingScrollview = ViewBindings.findChildViewById(rootView, id);
            if (bookingScrollview == null) {
                break missingId;
            }

            id = R.id.booking_subscription_commitment_tooltip;
            ImageView bookingSubscriptionCommitmentTooltip = ViewBindings.findChildViewById(rootView, id);
            if (bookingSubscriptionCommitmentTooltip == null) {
                break missingId;
            }

            id = R.id.booking_subscription_coupon_disclaimer;
            TextView bookingSubscriptionCouponDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (bookingSubscriptionCouponDisclaimer == null) {
                break missingId;
            }

            id = R.id.booking_subscription_option_layout;
            LinearLayout bookingSubscriptionOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingSubscriptionOptionLayout == null) {
                break missingId;
            }

            id = R.id.booking_subscription_option_title;
            TextView bookingSubscriptionOptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (bookingSubscriptionOptionTitle == null) {
                break missingId;
            }

            id = R.id.booking_subscription_title;
            TextView bookingSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (bookingSubscriptionTitle == null) {
                break missingId;
            }

            id = R.id.booking_subscription_trial_container;
            LinearLayout bookingSubscriptionTrialContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingSubscriptionTrialContainer == null) {
                break missingId;
            }

            id = R.id.booking_subscription_trial_cta;
            TextView bookingSubscriptionTrialCta = ViewBindings.findChildViewById(rootView, id);
            if (bookingSubscriptionTrialCta == null) {
                break missingId;
            }

            id = R.id.booking_subscription_trial_option_checkbox;
            // The found view is cast to the custom checkbox type. A view with this id but another
            // class would throw ClassCastException instead of triggering the missing-id path.
            BookingOptionsCheckboxView bookingSubscriptionTrialOptionCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (bookingSubscriptionTrialOptionCheckbox == null) {
                break missingId;
            }

            // The shared next_button id is matched under this root only, so the same id in another
            // layout does not interfere.
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // Reached only when all eleven children were found. The root must be a LinearLayout
            // for the cast to succeed.
            return new FragmentBookingSubscriptionBinding((LinearLayout) rootView,
                    bookingFrequencyOptionsSpinnerView, bookingScrollview, bookingSubscriptionCommitmentTooltip, bookingSubscriptionCouponDisclaimer, bookingSubscriptionOptionLayout, bookingSubscriptionOptionTitle, bookingSubscriptionTitle, bookingSubscriptionTrialContainer, bookingSubscriptionTrialCta, bookingSubscriptionTrialOptionCheckbox, nextButton);
        }
        // Converts the failing numeric id into its package:type/entry name so the exception
        // identifies the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
