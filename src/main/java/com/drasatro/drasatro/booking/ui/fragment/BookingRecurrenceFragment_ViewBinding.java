/*
 * Finds the recurrence screen's options layout, next button, show-more button, disclaimer and
 * coupon banner views in the root view and stores them in the fragment's fields. The show-more
 * button's clicks go to the fragment's handler through a debouncing listener. The binding keeps
 * its own reference to that button so unbind can remove the listener after the fragment's fields
 * are set to null. The constructor must run before unbind, and a second unbind throws.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class BookingRecurrenceFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
    private BookingRecurrenceFragment target;
    /**
     * Holds the view that carries the click listener, so the listener can still be removed after
     * the fragment's field is set to null.
     */
    private View showMoreOptionsButtonView;

    @UiThread
    public BookingRecurrenceFragment_ViewBinding(
            final BookingRecurrenceFragment target,
            View source) {
        super(target, source);

        this.target = target;

        target.optionsLayout = Utils.findRequiredViewAsType(source, R.id.options_layout, "field 'optionsLayout'",
                LinearLayout.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button
                .class);
        View view;
        // This lookup checks only that the view exists, not its type, because it is stored as a
        // plain View.
        view = Utils.findRequiredView(source, R.id.fragment_booking_recurrence_show_more_options_button,
                "field 'mShowMoreOptionsButton' and method 'onShowMoreOptionsButtonClicked'");
        target.mShowMoreOptionsButton = view;
        showMoreOptionsButtonView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView) {
                target.onShowMoreOptionsButtonClicked();
            }
        });
        target.mDisclaimerText = Utils.findRequiredViewAsType(source, R.id.fragment_booking_recurrence_disclaimer_text,
                "field 'mDisclaimerText'", TextView.class);
        target.mBannerContainer = Utils.findRequiredViewAsType(source,
                R.id.fragment_booking_recurrence_coupon_banner_container,
                "field 'mBannerContainer'", ViewGroup.class);
        target.mBannerTitle = Utils.findRequiredViewAsType(source,
                R.id.fragment_booking_recurrence_coupon_banner_title, "field 'mBannerTitle'",
                TextView.class);
        target.mBannerSubtitle = Utils.findRequiredViewAsType(source,
                R.id.fragment_booking_recurrence_coupon_banner_subtitle, "field 'mBannerSubtitle'",
                TextView.class);
    }

    @Override
    public void unbind() {
        BookingRecurrenceFragment target = this.target;
        // This null check catches a second unbind, because the target is set to null on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.optionsLayout = null;
        target.nextButton = null;
        target.mShowMoreOptionsButton = null;
        target.mDisclaimerText = null;
        target.mBannerContainer = null;
        target.mBannerTitle = null;
        target.mBannerSubtitle = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the
        // button no longer keeps the fragment reachable.
        showMoreOptionsButtonView.setOnClickListener(null);
        showMoreOptionsButtonView = null;

        // The parent's views are released only after this class's fields and listener.
        super.unbind();
    }
}
