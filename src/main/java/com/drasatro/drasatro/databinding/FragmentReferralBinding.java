/*
 * Holds typed references to the views of the referral layout: a CoordinatorLayout root with a
 * toolbar, a ScrollView content area, an image, title and subtitle text, a further text view and
 * two LargeBookingActionButton controls. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each of the eight children by id and calls the private constructor only once all are found. The
 * object holds nothing else, so each call yields a new holder over the tree it was given.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.LargeBookingActionButton;

public final class FragmentReferralBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LargeBookingActionButton fragmentReferralButtonEmail;

    @NonNull
    public final LargeBookingActionButton fragmentReferralButtonSms;

    @NonNull
    public final ScrollView fragmentReferralContent;

    @NonNull
    public final TextView fragmentReferralCtaMore;

    @NonNull
    public final ImageView fragmentReferralImage;

    @NonNull
    public final TextView fragmentReferralSubtitle;

    @NonNull
    public final TextView fragmentReferralTitle;

    @NonNull
    public final Toolbar fragmentReferralToolbar;

    /**
     * Private, so bind is the only way to create an instance, and it passes only non-null views.
     */
    private FragmentReferralBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull LargeBookingActionButton fragmentReferralButtonEmail,
                                    @NonNull LargeBookingActionButton fragmentReferralButtonSms,
                                    @NonNull ScrollView fragmentReferralContent,
                                    @NonNull TextView fragmentReferralCtaMore,
                                    @NonNull ImageView fragmentReferralImage,
                                    @NonNull TextView fragmentReferralSubtitle,
                                    @NonNull TextView fragmentReferralTitle,
                                    @NonNull Toolbar fragmentReferralToolbar) {
        this.rootView = rootView;
        this.fragmentReferralButtonEmail = fragmentReferralButtonEmail;
        this.fragmentReferralButtonSms = fragmentReferralButtonSms;
        this.fragmentReferralContent = fragmentReferralContent;
        this.fragmentReferralCtaMore = fragmentReferralCtaMore;
        this.fragmentReferralImage = fragmentReferralImage;
        this.fragmentReferralSubtitle = fragmentReferralSubtitle;
        this.fragmentReferralTitle = fragmentReferralTitle;
        this.fragmentReferralToolbar = fragmentReferralToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_* attributes and the view stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving the root detached; the explicit addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.fragment_referral, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so a layout missing a required id fails the same way as
        // a direct bind call.
        return bind(root);
    }

    @NonNull
    public static FragmentReferralBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The labeled block acts as a forward jump: a failed lookup breaks out with id still
        // holding the id just searched. For example, if only the SMS button is absent, id equals
        // R.id.fragment_referral_button_sms when the block exits.
        missingId: {
            id = R.id.fragment_referral_button_email;
            // The result is cast to the declared type on assignment, so a view with this id but
            // another class throws ClassCastException instead of taking the missing-id path.
            LargeBookingActionButton fragmentReferralButtonEmail = ViewBindings.findChildViewById(rootView, id);
            if (fragmentReferralButtonEmail == null) {
                break missingId;
            }

            id = R.id.fragment_referral_button_sms;
            LargeBookingActionButton fragmentReferralButtonSms = ViewBindings.findChildViewById(rootView, id);
            if (fragmentReferralButtonSms == null) {
                break missingId;
            }

            id = R.id.fragment_referral_content;
            ScrollView fragmentReferralContent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentReferralContent == null) {
                break missingId;
            }

            id = R.id.fragment_referral_cta_more;
            TextView fragmentReferralCtaMore = ViewBindings.findChildViewById(rootView, id);
            if (fragmentReferralCtaMore == null) {
                break missingId;
            }

            id = R.id.fragment_referral_image;
            ImageView fragmentReferralImage = ViewBindings.findChildViewById(rootView, id);
            if (fragmentReferralImage == null) {
                break missingId;
            }

            id = R.id.fragment_referral_subtitle;
            TextView fragmentReferralSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentReferralSubtitle == null) {
                break missingId;
            }

            id = R.id.fragment_referral_title;
            TextView fragmentReferralTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentReferralTitle == null) {
                break missingId;
            }

            id = R.id.fragment_referral_toolbar;
            Toolbar fragmentReferralToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentReferralToolbar == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; any other root type throws ClassCastException
            // here, after all lookups have passed.
            return new FragmentReferralBinding((CoordinatorLayout) rootView, fragmentReferralButtonEmail,
                    fragmentReferralButtonSms, fragmentReferralContent, fragmentReferralCtaMore,
                    fragmentReferralImage, fragmentReferralSubtitle, fragmentReferralTitle,
                    fragmentReferralToolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows the id's name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
