/*
 * Lets the user pick new hours per cleaning for a recurring plan and saves them. onCreateView
 * binds the views and calls initUi while mEditInfo is still null, which shows only the progress
 * bar. onViewCreated then loads the plan's edit info and calls initUi again, which builds a
 * spinner of the hour options and fills the price rows. Each selection reprices the screen through
 * showPriceDetails. Save sends the chosen hours and, on success, finishes the activity with the
 * updated plan; a failed load ends the activity instead.
 */
package com.drasatro.drasatro.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.account.model.PlanEditInfo;
import com.drasatro.drasatro.account.model.RecurringPlanWrapper;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.ui.view.PriceView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.LabelValueView;

/**
 * Changes the hours of each cleaning of a plan: the chosen hours against the plan's base time and extras, with
 * what a cleaning then costs.
 */
public final class EditPlanHoursFragment extends InjectedFragment {

    @BindView(R.id.toolbar)
    Toolbar        mToolbar;
    @BindView(R.id.plan_edit_hours_container)
    ViewGroup      mContainer;
    @BindView(R.id.plan_edit_hours_progressbar)
    ProgressBar    mProgressBar;
    @BindView(R.id.plan_edit_hours_base_time_row)
    LabelValueView mRowBaseTime;
    @BindView(R.id.plan_edit_hours_added_time_row)
    LabelValueView mRowAddedTime;
    @BindView(R.id.plan_edit_hours_extras_time_row)
    LabelValueView mRowExtras;
    @BindView(R.id.plan_edit_hours_total_due_text)
    TextView       mTotalDueText;
    @BindView(R.id.plan_edit_hours_booking_duration_text)
    TextView       mBookingDurationText;
    @BindView(R.id.plan_edit_hours_options_view_container)
    ViewGroup      mOptionsViewContainer;
    @BindView(R.id.plan_edit_hours_subtext)
    TextView       mTotalSubtext;
    @BindView(R.id.plan_edit_hours_save_button)
    Button         mSaveButton;
    @BindView(R.id.booking_edit_plan_hours_applicable_taxes)
    TextView       mApplicableTaxesView;

    /**
     * Set in onCreate from the arguments; only its id is used here, to load the edit info and to
     * save.
     */
    private RecurringBooking mPlan;
    /**
     * Null until getPlanEditInfo succeeds; initUi and onSaveButtonPressed treat it as the loaded
     * flag, and the pricing methods run only from code reached after it is set.
     */
    @Nullable
    private PlanEditInfo     mEditInfo;
    /**
     * Built by initOptionsView; null until then, which onSaveButtonPressed checks before reading
     * the selection.
     */
    @Nullable
    private Spinner          mHoursSpinner;
    private Unbinder         mUnbinder;

    @NonNull
    public static EditPlanHoursFragment newInstance(@NonNull final RecurringBooking plan) {
        final EditPlanHoursFragment fragment = new EditPlanHoursFragment();
        final Bundle args = new Bundle();
        args.putSerializable(BundleKeys.RECURRING_PLAN, plan);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectEditPlanHoursFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlan = (RecurringBooking) requireArguments().getSerializable(BundleKeys.RECURRING_PLAN);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_plan_edit_hours, container, false);
        // Binding must come before setupToolbar and initUi, which both use the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        AccountUi.setupToolbar(this, mToolbar, getString(R.string.plan_hours_title), true);
        // On first creation this shows the loading state; if the view is recreated after the info
        // has loaded, the spinner is built at once and rebuilt when the new request returns.
        initUi();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested on each view creation, so a recreated view shows the server's current options.
        dataManager.getPlanEditInfo(mPlan.getId(), new FragmentSafeCallback<PlanEditInfo>(this) {
            @Override
            public void onCallbackSuccess(final PlanEditInfo editInfo) {
                mEditInfo = editInfo;
                initUi();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                showErrorToast(error);
                // The screen cannot work without the edit info, so an error ends the activity
                // after the toast.
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Setting the field to null after unbinding lets a repeated call do nothing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    private void initUi() {
        // Loading state: save stays disabled until the options exist.
        if (mEditInfo == null) {
            mProgressBar.setVisibility(View.VISIBLE);
            mContainer.setVisibility(View.GONE);
            mSaveButton.setEnabled(false);
            return;
        }
        mProgressBar.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);
        mSaveButton.setEnabled(true);
        initOptionsView();
    }

    private void initOptionsView() {
        final double[] hoursOptions = mEditInfo.getHoursOptions();
        final String[] labels = new String[hoursOptions.length];
        // Stays 0 when the current hours are not among the options. The comparison is exact, so
        // options 2.0, 2.5, 3.0 with current hours 2.5 select index 1; if several match, the last
        // one wins.
        int selected = 0;
        for (int i = 0; i < hoursOptions.length; i++) {
            labels[i] = getString(R.string.plan_hours_formatted, AccountUi.formatHours(hoursOptions[i]));
            if (hoursOptions[i] == mEditInfo.getHours()) {
                selected = i;
            }
        }
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A new spinner on each call; removeAllViews below drops the previous one, along with its
        // listener.
        mHoursSpinner = new Spinner(requireContext());
        mHoursSpinner.setAdapter(adapter);
        mHoursSpinner.setSelection(selected);
        mHoursSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
                    final long id) {
                showPriceDetails(hoursOptions[position]);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
        // showPriceDetails is also called directly at the end, so the prices are right whether or
        // not the listener fires for the initial selection.
        mOptionsViewContainer.removeAllViews();
        mOptionsViewContainer.addView(mHoursSpinner);

        // Each row is priced as hours times the hourly rate: 2.5 h at 3000 cents is 7500 cents.
        final double baseHours = mEditInfo.getHours();
        final double extrasHours = mEditInfo.getExtrasHours();
        mRowBaseTime.setLabelAndValueText(
                getString(R.string.plan_hours_base_formatted, AccountUi.formatHours(baseHours)),
                formatPrice(baseHours));
        mRowExtras.setLabelAndValueText(
                getString(R.string.plan_hours_extras_formatted, AccountUi.formatHours(extrasHours)),
                formatPrice(extrasHours));
        // With no options the spinner is empty and selected is meaningless, so the base hours are
        // shown, which gives 0 added time.
        showPriceDetails(hoursOptions.length == 0 ? baseHours : hoursOptions[selected]);
    }

    /**
     * Shows the time added to (or taken from) the base time, what a cleaning then costs and how long it lasts.
     */
    private void showPriceDetails(final double selectedHours) {
        // Negative when fewer hours are chosen: base 3 with 2.5 chosen gives -0.5, shown as
        // "-0.5"; 3.5 gives "+0.5", and 0 shows "0" without a sign.
        final double addedHours = selectedHours - mEditInfo.getHours();
        mRowAddedTime.setLabelAndValueText(
                getString(R.string.plan_hours_added_formatted,
                        (addedHours > 0 ? "+" : "") + AccountUi.formatHours(addedHours)),
                formatPrice(addedHours));
        // The total comes from getPriceCents for the chosen hours, not from the rows above.
        mTotalDueText.setText(PriceView.formatPrice(mEditInfo.getPriceCents(selectedHours),
                mEditInfo.getCurrencyChar()));
        // Duration adds the extras: 3 h chosen with 0.5 h of extras shows "3.5".
        mBookingDurationText.setText(getString(R.string.plan_hours_duration_formatted,
                AccountUi.formatHours(selectedHours + mEditInfo.getExtrasHours())));
    }

    @NonNull
    private String formatPrice(final double hours) {
        // Rounded to the nearest cent before the int cast: 0.5 h at 2999 cents is 1499.5, which
        // becomes 1500.
        return PriceView.formatPrice((int) Math.round(hours * mEditInfo.getHourlyRateCents()),
                mEditInfo.getCurrencyChar());
    }

    @OnClick(R.id.plan_edit_hours_save_button)
    public void onSaveButtonPressed() {
        if (mEditInfo == null || mHoursSpinner == null) {
            return;
        }
        // INVALID_POSITION when nothing is selected, for example with no options; the current
        // hours are used then, which closes the screen without a request.
        final int position = mHoursSpinner.getSelectedItemPosition();
        final double selectedHours = position == AdapterView.INVALID_POSITION
                ? mEditInfo.getHours() : mEditInfo.getHoursOptions()[position];
        // Exact comparison; unchanged hours close the screen without setting a result.
        if (selectedHours == mEditInfo.getHours()) {
            // Nothing changes
            requireActivity().finish();
            return;
        }
        // Disables save, so another tap cannot send a second request while this one runs.
        showUiBlockers();
        dataManager.updatePlanHours(mPlan.getId(), selectedHours, new FragmentSafeCallback<RecurringPlanWrapper>(this) {
            @Override
            public void onCallbackSuccess(final RecurringPlanWrapper response) {
                removeUiBlockers();
                showToast(R.string.plan_hours_updated);
                // Returns the server's updated plan to the screen that started this one, then
                // finishes.
                AccountUi.finishWithPlan(EditPlanHoursFragment.this, response.getRecurringBooking());
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                // The screen stays with the selection kept, so the user can try again.
                showErrorToast(error);
            }
        });
    }

    @Override
    protected void showUiBlockers() {
        super.showUiBlockers();
        mSaveButton.setEnabled(false);
    }

    @Override
    protected void removeUiBlockers() {
        super.removeUiBlockers();
        // The response can arrive after onDestroyView, by which time unbinding has set the view
        // fields to null.
        if (mSaveButton != null) {
            mSaveButton.setEnabled(true);
        }
    }
}
