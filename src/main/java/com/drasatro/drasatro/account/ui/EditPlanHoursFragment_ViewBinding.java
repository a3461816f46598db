/*
 * Connects EditPlanHoursFragment to its layout with ButterKnife: the constructor finds each
 * required view by ID, casts it into the fragment's field and sends save-button clicks to
 * onSaveButtonPressed. unbind undoes this by nulling every field and detaching the click listener,
 * and it may run only once per binding.
 */
package com.drasatro.drasatro.account.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.LabelValueView;

public final class EditPlanHoursFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null to tell that the bindings were already released.
     */
    private EditPlanHoursFragment target;

    /**
     * Held separately so unbind can detach the click listener after the fragment's mSaveButton
     * field has been nulled.
     */
    private View saveButtonView;

    @UiThread
    public EditPlanHoursFragment_ViewBinding(final EditPlanHoursFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, when the ID is missing or the view
        // has another type, so the layout must contain every one of these views.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.plan_edit_hours_container, "field 'mContainer'", ViewGroup.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.plan_edit_hours_progressbar, "field 'mProgressBar'", ProgressBar.class);
        target.mRowBaseTime = Utils
                .findRequiredViewAsType(source, R.id.plan_edit_hours_base_time_row, "field 'mRowBaseTime'", LabelValueView.class);
        target.mRowAddedTime = Utils
                .findRequiredViewAsType(source, R.id.plan_edit_hours_added_time_row, "field 'mRowAddedTime'", LabelValueView.class);
        target.mRowExtras = Utils
                .findRequiredViewAsType(source, R.id.plan_edit_hours_extras_time_row, "field 'mRowExtras'", LabelValueView.class);
        target.mTotalDueText = Utils
                .findRequiredViewAsType(source, R.id.plan_edit_hours_total_due_text, "field 'mTotalDueText'", TextView.class);
        target.mBookingDurationText = Utils
                .findRequiredViewAsType(source, R.id.plan_edit_hours_booking_duration_text, "field 'mBookingDurationText'", TextView.class);
        target.mOptionsViewContainer = Utils
                .findRequiredViewAsType(source, R.id.plan_edit_hours_options_view_container, "field 'mOptionsViewContainer'",
                        ViewGroup.class);
        target.mTotalSubtext = Utils.findRequiredViewAsType(source, R.id.plan_edit_hours_subtext, "field 'mTotalSubtext'", TextView.class);
        // The save button is looked up once as a plain View, so the same instance is both cast
        // into mSaveButton and given the click listener.
        View view = Utils.findRequiredView(source, R.id.plan_edit_hours_save_button, "field 'mSaveButton' and method 'onSaveButtonPressed'");
        target.mSaveButton = Utils.castView(view, R.id.plan_edit_hours_save_button, "field 'mSaveButton'", Button.class);
        saveButtonView = view;
        // Debouncing ignores repeat clicks until the main thread has run again, so a quick double
        // tap calls onSaveButtonPressed only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveButtonPressed();
            }
        });
        target.mApplicableTaxesView = Utils
                .findRequiredViewAsType(source, R.id.booking_edit_plan_hours_applicable_taxes, "field 'mApplicableTaxesView'", TextView.class);
    }

    @Override
    public void unbind() {
        EditPlanHoursFragment target = this.target;
        // A second unbind throws instead of doing nothing, because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mContainer = null;
        target.mProgressBar = null;
        target.mRowBaseTime = null;
        target.mRowAddedTime = null;
        target.mRowExtras = null;
        target.mTotalDueText = null;
        target.mBookingDurationText = null;
        target.mOptionsViewContainer = null;
        target.mTotalSubtext = null;
        target.mSaveButton = null;
        target.mApplicableTaxesView = null;

        // Removing the listener drops the anonymous listener's reference to the fragment, so the
        // button no longer calls into it.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
