/*
 * Gives a fragment typed access to the views of the reschedule-into-availability layout: an info
 * banner with its icon and text, a date-time picker, a next button, a notice text, a partner logo
 * and a toolbar. Both inflate overloads end in bind. bind looks up each of the eight children by
 * id and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that failed. All fields are final and set once, so a
 * binding always refers to the single view tree it was built from.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView;

public final class FragmentBookingRescheduleIntoAvailabilityBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is typed as RelativeLayout because bind casts the inflated
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout rescheduleIntoAvailabilityAvailabilityInfoBanner;

    @NonNull
    public final ImageView rescheduleIntoAvailabilityAvailabilityInfoBannerIcon;

    @NonNull
    public final TextView rescheduleIntoAvailabilityAvailabilityInfoBannerText;

    @NonNull
    public final BookingDateTimePickerView rescheduleIntoAvailabilityDateTimePicker;

    @NonNull
    public final Button rescheduleIntoAvailabilityNextButton;

    @NonNull
    public final TextView rescheduleIntoAvailabilityNoticeText;

    @NonNull
    public final ImageView rescheduleIntoAvailabilityPartnerLogoImage;

    @NonNull
    public final Toolbar rescheduleIntoAvailabilityToolbar;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The constructor itself checks nothing.
     */
    private FragmentBookingRescheduleIntoAvailabilityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout rescheduleIntoAvailabilityAvailabilityInfoBanner,
            @NonNull ImageView rescheduleIntoAvailabilityAvailabilityInfoBannerIcon,
            @NonNull TextView rescheduleIntoAvailabilityAvailabilityInfoBannerText,
            @NonNull BookingDateTimePickerView rescheduleIntoAvailabilityDateTimePicker,
            @NonNull Button rescheduleIntoAvailabilityNextButton,
            @NonNull TextView rescheduleIntoAvailabilityNoticeText,
            @NonNull ImageView rescheduleIntoAvailabilityPartnerLogoImage,
            @NonNull Toolbar rescheduleIntoAvailabilityToolbar) {
        this.rootView = rootView;
        this.rescheduleIntoAvailabilityAvailabilityInfoBanner = rescheduleIntoAvailabilityAvailabilityInfoBanner;
        this.rescheduleIntoAvailabilityAvailabilityInfoBannerIcon = rescheduleIntoAvailabilityAvailabilityInfoBannerIcon;
        this.rescheduleIntoAvailabilityAvailabilityInfoBannerText = rescheduleIntoAvailabilityAvailabilityInfoBannerText;
        this.rescheduleIntoAvailabilityDateTimePicker = rescheduleIntoAvailabilityDateTimePicker;
        this.rescheduleIntoAvailabilityNextButton = rescheduleIntoAvailabilityNextButton;
        this.rescheduleIntoAvailabilityNoticeText = rescheduleIntoAvailabilityNoticeText;
        this.rescheduleIntoAvailabilityPartnerLogoImage = rescheduleIntoAvailabilityPartnerLogoImage;
        this.rescheduleIntoAvailabilityToolbar = rescheduleIntoAvailabilityToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflated root gets no layout params
     * from a container.
     */
    @NonNull
    public static FragmentBookingRescheduleIntoAvailabilityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingRescheduleIntoAvailabilityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the inflated root instead of the parent,
        // and bind needs that root. The parent, when given, still supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_booking_reschedule_into_availability, parent, false);
        // parent is dereferenced only on this branch, so a null parent works only together with
        // attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingRescheduleIntoAvailabilityBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it identifies the view that was
        // absent. For example, if only the toolbar is missing, the seven earlier lookups succeed
        // and id ends as reschedule_into_availability_toolbar.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the exception below. Lookups run in this fixed order and stop at the first null.
        missingId: {
            id = R.id.reschedule_into_availability_availability_info_banner;
            // findChildViewById searches beneath rootView and casts the match to the local's
            // declared type. A view with the right id but a different class would fail with a
            // ClassCastException, not a break.
            LinearLayout rescheduleIntoAvailabilityAvailabilityInfoBanner = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleIntoAvailabilityAvailabilityInfoBanner == null) {
                break missingId;
            }

            id = R.id.reschedule_into_availability_availability_info_banner_icon;
            ImageView rescheduleIntoAvailabilityAvailabilityInfoBannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleIntoAvailabilityAvailabilityInfoBannerIcon == null) {
                break missingId;
            }

            id = R.id.reschedule_into_availability_availability_info_banner_text;
            TextView rescheduleIntoAvailabilityAvailabilityInfoBannerText = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleIntoAvailabilityAvailabilityInfoBannerText == null) {
                break missingId;
            }

            id = R.id.reschedule_into_availability_date_time_picker;
            BookingDateTimePickerView rescheduleIntoAvailabilityDateTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleIntoAvailabilityDateTimePicker == null) {
                break missingId;
            }

            id = R.id.reschedule_into_availability_next_button;
            Button rescheduleIntoAvailabilityNextButton = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleIntoAvailabilityNextButton == null) {
                break missingId;
            }

            id = R.id.reschedule_into_availability_notice_text;
            TextView rescheduleIntoAvailabilityNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleIntoAvailabilityNoticeText == null) {
                break missingId;
            }

            id = R.id.reschedule_into_availability_partner_logo_image;
            ImageView rescheduleIntoAvailabilityPartnerLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleIntoAvailabilityPartnerLogoImage == null) {
                break missingId;
            }

            id = R.id.reschedule_into_availability_toolbar;
            Toolbar rescheduleIntoAvailabilityToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleIntoAvailabilityToolbar == null) {
                break missingId;
            }

            // Reached only after all eight children resolved. The cast assumes the layout's root
            // element is a RelativeLayout.
            return new FragmentBookingRescheduleIntoAvailabilityBinding((RelativeLayout) rootView,
                    rescheduleIntoAvailabilityAvailabilityInfoBanner, rescheduleIntoAvailabilityAvailabilityInfoBannerIcon, rescheduleIntoAvailabilityAvailabilityInfoBannerText, rescheduleIntoAvailabilityDateTimePicker, rescheduleIntoAvailabilityNextButton, rescheduleIntoAvailabilityNoticeText, rescheduleIntoAvailabilityPartnerLogoImage, rescheduleIntoAvailabilityToolbar);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, for the
        // message. The lookup itself throws if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
