/*
 * Connects a CancelRecurringBookingSelectionFragment to its inflated views using ButterKnife. The
 * constructor looks up the toolbar and options layout by id and stores them in the fragment's
 * fields. It also makes the next button call the fragment's onNextButtonClicked. The unbind method
 * undoes all of this and is meant to be called once per binding.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class CancelRecurringBookingSelectionFragment_ViewBinding implements Unbinder {

    private CancelRecurringBookingSelectionFragment target;

    /**
     * Kept only so that unbind can remove the click listener later.
     */
    private View nextButtonView;

    @UiThread
    public CancelRecurringBookingSelectionFragment_ViewBinding(
            final CancelRecurringBookingSelectionFragment target,
            View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookup fails with an exception if the id is absent from source,
        // and the quoted text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.optionsLayout = Utils.findRequiredViewAsType(source, R.id.options_layout, "field 'optionsLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onNextButtonClicked'");
        nextButtonView = view;
        // The debouncing listener drops extra taps that arrive before the previous click has been
        // handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelRecurringBookingSelectionFragment target = this.target;
        // A second unbind call fails here instead of clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.optionsLayout = null;

        // Removing the listener stops the button from keeping the fragment reachable through the
        // anonymous listener.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
