/*
 * Connects the reschedule-preferences fragment to its layout. The constructor finds the toolbar
 * and the pro-team list view in the root view, and gives the choose-time option a debounced click
 * handler that calls back into the fragment. Unbind undoes all of this. It must run once, after
 * the constructor, and a second call throws.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BookingReschedulePreferencesFragment_ViewBinding implements Unbinder {
    private BookingReschedulePreferencesFragment target;

    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    private View chooseTimeOptionView;

    @UiThread
    public BookingReschedulePreferencesFragment_ViewBinding(final BookingReschedulePreferencesFragment target, final View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mProTeamListLayout = Utils.findRequiredView(source, R.id.reschedule_pro_team_list_layout, "field 'mProTeamListLayout'");
        this.chooseTimeOptionView = Utils.findRequiredView(source, R.id.choose_time_option, "method 'onChooseTimeOptionClicked'");
        // The debouncing listener ignores clicks that come in rapid succession, so a burst of taps
        // does not call the fragment handler repeatedly.
        this.chooseTimeOptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onChooseTimeOptionClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        final BookingReschedulePreferencesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mProTeamListLayout = null;

        // Removing the listener stops later clicks from calling a fragment whose bound fields are
        // now null.
        this.chooseTimeOptionView.setOnClickListener(null);
        this.chooseTimeOptionView = null;
    }
}
