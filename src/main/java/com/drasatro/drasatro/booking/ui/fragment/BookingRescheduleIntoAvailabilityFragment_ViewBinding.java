/*
 * ButterKnife view binding for the reschedule fragment. The constructor finds each required view
 * in source by id, casts it to the field's type, stores it on the fragment, and wires the next
 * button to onNextButtonClicked. unbind reverses this by nulling the fields and removing the click
 * listener. It may run only once; a second call throws IllegalStateException.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView;

public final class BookingRescheduleIntoAvailabilityFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind clears it and uses null to mark that the
     * bindings are already cleared.
     */
    private BookingRescheduleIntoAvailabilityFragment target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View nextButtonView;

    @UiThread
    public BookingRescheduleIntoAvailabilityFragment_ViewBinding(BookingRescheduleIntoAvailabilityFragment target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.reschedule_into_availability_next_button,
                "field 'mNextButton' and method 'onNextButtonClicked'");
        target.mNextButton = Utils.castView(view, R.id.reschedule_into_availability_next_button,
                "field 'mNextButton'", Button.class);
        nextButtonView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, in addition to showLoading making
        // the button unclickable during requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNextButtonClicked();
            }
        });
        target.mNoticeTextView = Utils.findRequiredViewAsType(source, R.id.reschedule_into_availability_notice_text,
                "field 'mNoticeTextView'", TextView.class);
        target.mDateTimePicker = Utils.findRequiredViewAsType(source,
                R.id.reschedule_into_availability_date_time_picker,
                "field 'mDateTimePicker'", BookingDateTimePickerView.class);
        // The banner is stored as a plain View, matching its field type, so no cast is needed.
        target.mAvailabilityInfoBanner = Utils.findRequiredView(source,
                R.id.reschedule_into_availability_availability_info_banner,
                "field 'mAvailabilityInfoBanner'");
        target.mAvailabilityInfoBannerIcon = Utils.findRequiredViewAsType(source,
                R.id.reschedule_into_availability_availability_info_banner_icon,
                "field 'mAvailabilityInfoBannerIcon'", ImageView.class);
        target.mAvailabilityInfoBannerText = Utils.findRequiredViewAsType(source,
                R.id.reschedule_into_availability_availability_info_banner_text,
                "field 'mAvailabilityInfoBannerText'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.reschedule_into_availability_toolbar,
                "field 'mToolbar'", Toolbar.class);
        target.mPartnerLogoImage = Utils.findRequiredViewAsType(source,
                R.id.reschedule_into_availability_partner_logo_image,
                "field 'mPartnerLogoImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable while its fields are cleared after
        // this.target is nulled.
        BookingRescheduleIntoAvailabilityFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNextButton = null;
        target.mNoticeTextView = null;
        target.mDateTimePicker = null;
        target.mAvailabilityInfoBanner = null;
        target.mAvailabilityInfoBannerIcon = null;
        target.mAvailabilityInfoBannerText = null;
        target.mToolbar = null;
        target.mPartnerLogoImage = null;

        // Removing the listener drops the anonymous listener's captured reference to the fragment.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
