/*
 * Loads the frequency options for a plan from dataManager and lists them in
 * FrequencySelectionsView, each with its price per cleaning, marking and selecting the plan's
 * current one. Selecting an option updates the total in priceView through showPrice. On update, no
 * choice gives a toast, the current frequency closes the screen, and any other sends
 * updatePlanFrequency and passes the returned plan to AccountUi.finishWithPlan. mEditInfo links
 * the load to the price lookups.
 */
package com.drasatro.drasatro.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Changes how often a plan's cleanings come, showing the price of a cleaning at each frequency.
 */
public final class EditPlanFrequencyFragment extends InjectedFragment {

    @BindView(R.id.plan_frequency_options_layout)
    FrequencySelectionsView mFrequencySelectionsView;
    @BindView(R.id.toolbar)
    Toolbar                 mToolbar;
    @BindView(R.id.edit_plan_frequency_total)
    PriceView               priceView;

    /**
     * Read from the arguments in onCreate; getFrequencyValue gives the frequency treated as
     * current.
     */
    private RecurringBooking mPlan;
    /**
     * Null until getPlanEditInfo succeeds; showPrice checks it before use.
     */
    @Nullable
    private PlanEditInfo     mEditInfo;
    private Unbinder         mUnbinder;

    /**
     * The plan travels in the arguments under RECURRING_PLAN.
     */
    @NonNull
    public static EditPlanFrequencyFragment newInstance(@NonNull final RecurringBooking plan) {
        final EditPlanFrequencyFragment fragment = new EditPlanFrequencyFragment();
        final Bundle args = new Bundle();
        args.putSerializable(BundleKeys.RECURRING_PLAN, plan);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectEditPlanFrequencyFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlan = (RecurringBooking) requireArguments().getSerializable(BundleKeys.RECURRING_PLAN);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_plan_edit_frequency, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        AccountUi.setupToolbar(this, mToolbar, getString(R.string.plan_frequency), true);
        // Each selection calls showPrice with the chosen frequency.
        mFrequencySelectionsView.setSelectionListener(this::showPrice);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Options are fetched after the view exists, since showOptions fills the bound views.
        showUiBlockers();
        dataManager.getPlanEditInfo(mPlan.getId(), new FragmentSafeCallback<PlanEditInfo>(this) {
            @Override
            public void onCallbackSuccess(final PlanEditInfo editInfo) {
                removeUiBlockers();
                // Stored before showOptions, which reads it, as do later showPrice calls.
                mEditInfo = editInfo;
                showOptions();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                showErrorToast(error);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Nulled after unbinding, so a second call does nothing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    private void showOptions() {
        // E.g. with current 2 and options 1, 2 and 4, only 2 gets the current label and starts
        // selected, while all three get a price.
        final int current = mPlan.getFrequencyValue();
        for (final PlanEditInfo.FrequencyOption option : mEditInfo.getFrequencyOptions()) {
            final boolean isCurrent = option.getFrequency() == current;
            mFrequencySelectionsView.addFrequencyOption(option.getFrequency(),
                    isCurrent ? getString(R.string.plan_frequency_current) : null, isCurrent);
            mFrequencySelectionsView.setPriceText(option.getFrequency(),
                    PriceView.formatPrice(option.getPriceCents(), mEditInfo.getCurrencyChar()));
        }
        // Shows the current option's price at once, before any selection.
        showPrice(current);
    }

    private void showPrice(final int frequency) {
        // Nothing changes when the info has not loaded or no option has this frequency, so the
        // total keeps its last value.
        final PlanEditInfo.FrequencyOption option = mEditInfo == null ? null : mEditInfo.getFrequencyOption(frequency);
        if (option != null) {
            priceView.setPriceCents(option.getPriceCents(), mEditInfo.getCurrencyChar());
        }
    }

    @OnClick(R.id.plan_frequency_update_button)
    public void updateFrequency() {
        final int frequency = mFrequencySelectionsView.getCurrentlySelectedFrequency();
        // 0 is taken as no option chosen.
        if (frequency == 0) {
            showToast(R.string.plan_frequency_choose);
            return;
        }
        // Choosing the current frequency closes the screen without a request.
        if (frequency == mPlan.getFrequencyValue()) {
            // Nothing changes
            requireActivity().finish();
            return;
        }
        showUiBlockers();
        // Only the plan id and frequency value are sent; the price shown is not.
        dataManager.updatePlanFrequency(mPlan.getId(), frequency,
                new FragmentSafeCallback<RecurringPlanWrapper>(this) {
                    @Override
                    public void onCallbackSuccess(final RecurringPlanWrapper response) {
                        removeUiBlockers();
                        showToast(R.string.plan_frequency_updated);
                        // The server's plan, not the local choice, goes to finishWithPlan.
                        AccountUi.finishWithPlan(EditPlanFrequencyFragment.this, response.getRecurringBooking());
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeUiBlockers();
                        // On failure the screen stays open so another choice can be made.
                        showErrorToast(error);
                    }
                });
    }
}
