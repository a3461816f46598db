/*
 * Holds references to the nine required views of the booking recurrence layout: a coupon banner
 * with title and subtitle, a disclaimer, a show-more control, an info header, an options container
 * and a next button with its container. inflate builds R.layout.fragment_booking_recurrence and
 * passes its root to bind. bind checks each id in the order listed and throws a
 * NullPointerException naming the first missing one. Only when all are present does it construct
 * the instance, so every final field is non-null and getRoot yields the RelativeLayout root.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * The constructor is private and is reached only from bind, so no instance holds a null view.
 */
public final class FragmentBookingRecurrenceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout fragmentBookingRecurrenceCouponBannerContainer;

    @NonNull
    public final TextView fragmentBookingRecurrenceCouponBannerSubtitle;

    @NonNull
    public final TextView fragmentBookingRecurrenceCouponBannerTitle;

    @NonNull
    public final TextView fragmentBookingRecurrenceDisclaimerText;

    /**
     * Despite its name, this field is typed TextView, so any view under that id that extends
     * TextView satisfies the lookup.
     */
    @NonNull
    public final TextView fragmentBookingRecurrenceShowMoreOptionsButton;

    @NonNull
    public final FrameLayout infoHeaderLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final FrameLayout nextButtonContainer;

    @NonNull
    public final LinearLayout optionsLayout;

    /**
     * The constructor only assigns fields; bind has already rejected null values and checked the
     * child types through its typed lookups.
     */
    private FragmentBookingRecurrenceBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout fragmentBookingRecurrenceCouponBannerContainer,
            @NonNull TextView fragmentBookingRecurrenceCouponBannerSubtitle,
            @NonNull TextView fragmentBookingRecurrenceCouponBannerTitle,
            @NonNull TextView fragmentBookingRecurrenceDisclaimerText,
            @NonNull TextView fragmentBookingRecurrenceShowMoreOptionsButton,
            @NonNull FrameLayout infoHeaderLayout, @NonNull Button nextButton,
            @NonNull FrameLayout nextButtonContainer, @NonNull LinearLayout optionsLayout) {
        this.rootView = rootView;
        this.fragmentBookingRecurrenceCouponBannerContainer = fragmentBookingRecurrenceCouponBannerContainer;
        this.fragmentBookingRecurrenceCouponBannerSubtitle = fragmentBookingRecurrenceCouponBannerSubtitle;
        this.fragmentBookingRecurrenceCouponBannerTitle = fragmentBookingRecurrenceCouponBannerTitle;
        this.fragmentBookingRecurrenceDisclaimerText = fragmentBookingRecurrenceDisclaimerText;
        this.fragmentBookingRecurrenceShowMoreOptionsButton = fragmentBookingRecurrenceShowMoreOptionsButton;
        this.infoHeaderLayout = infoHeaderLayout;
        this.nextButton = nextButton;
        this.nextButtonContainer = nextButtonContainer;
        this.optionsLayout = optionsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingRecurrenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingRecurrenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; attaching, when
        // requested, happens separately below.
        View root = inflater.inflate(R.layout.fragment_booking_recurrence, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException; the root is added before bind, so a later binding failure leaves
        // it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts any view whose subtree holds these nine ids; ViewBindings.findChildViewById
     * searches below rootView, so rootView's own id is never matched.
     */
    @NonNull
    public static FragmentBookingRecurrenceBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported.
        int id;
        // Each failed lookup breaks here with id left at that lookup's id. For example, if
        // coupon_banner_container, subtitle and title are found but disclaimer_text is not, id
        // equals R.id.fragment_booking_recurrence_disclaimer_text and the later five lookups never
        // run.
        missingId: {
            id = R.id.fragment_booking_recurrence_coupon_banner_container;
            LinearLayout fragmentBookingRecurrenceCouponBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingRecurrenceCouponBannerContainer == null) {
                break missingId;
            }

            id = R.id.fragment_booking_recurrence_coupon_banner_subtitle;
            TextView fragmentBookingRecurrenceCouponBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingRecurrenceCouponBannerSubtitle == null) {
                break missingId;
            }

            id = R.id.fragment_booking_recurrence_coupon_banner_title;
            TextView fragmentBookingRecurrenceCouponBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingRecurrenceCouponBannerTitle == null) {
                break missingId;
            }

            id = R.id.fragment_booking_recurrence_disclaimer_text;
            TextView fragmentBookingRecurrenceDisclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingRecurrenceDisclaimerText == null) {
                break missingId;
            }

            id = R.id.fragment_booking_recurrence_show_more_options_button;
            TextView fragmentBookingRecurrenceShowMoreOptionsButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingRecurrenceShowMoreOptionsButton == null) {
                break missingId;
            }

            id = R.id.info_header_layout;
            FrameLayout infoHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoHeaderLayout == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.next_button_container;
            FrameLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonContainer == null) {
                break missingId;
            }

            id = R.id.options_layout;
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            // This is reached only after all nine lookups returned views; the RelativeLayout cast
            // is the last check and throws ClassCastException for another root type.
            return new FragmentBookingRecurrenceBinding((RelativeLayout) rootView,
                    fragmentBookingRecurrenceCouponBannerContainer, fragmentBookingRecurrenceCouponBannerSubtitle,
                    fragmentBookingRecurrenceCouponBannerTitle, fragmentBookingRecurrenceDisclaimerText,
                    fragmentBookingRecurrenceShowMoreOptionsButton, infoHeaderLayout, nextButton,
                    nextButtonContainer, optionsLayout);
        }
        // The failed id is resolved to its resource name so the message points to the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never get a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
