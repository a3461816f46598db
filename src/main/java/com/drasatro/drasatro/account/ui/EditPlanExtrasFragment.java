/*
 * Loads a plan's extra options from dataManager, shows one check box per extra with its name,
 * hours and price, and saves the checked set. The save button stays disabled until the options
 * arrive, because saving reads only the check boxes in mOptions. If the checked set equals the
 * plan's current extras the screen closes with no request; otherwise the returned plan goes to
 * AccountUi.finishWithPlan.
 */
package com.drasatro.drasatro.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.account.model.PlanEditInfo;
import com.drasatro.drasatro.account.model.RecurringPlanWrapper;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.ui.view.PriceView;
import com.drasatro.drasatro.databinding.FragmentPlanEditExtrasBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chooses the extras that each cleaning of a plan includes.
 */
public final class EditPlanExtrasFragment extends InjectedFragment {

    /**
     * Read once from the arguments in onCreate; its extras are the baseline saveExtras compares
     * with.
     */
    private RecurringBooking              mPlan;
    private FragmentPlanEditExtrasBinding mBinding;
    /**
     * The container the check boxes go into; mOptions below is a LinkedHashMap, so the saved list
     * follows the order the options were loaded in.
     */
    private LinearLayout                  mOptionsLayout;
    /** The check box of each extra, by the extra's machine name. */
    private final Map<String, CheckBox>   mOptions = new LinkedHashMap<>();

    /**
     * The plan travels in the arguments under RECURRING_PLAN for onCreate to read.
     */
    @NonNull
    public static EditPlanExtrasFragment newInstance(@NonNull final RecurringBooking plan) {
        final EditPlanExtrasFragment fragment = new EditPlanExtrasFragment();
        final Bundle args = new Bundle();
        args.putSerializable(BundleKeys.RECURRING_PLAN, plan);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectEditPlanExtrasFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlan = (RecurringBooking) requireArguments().getSerializable(BundleKeys.RECURRING_PLAN);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentPlanEditExtrasBinding.inflate(inflater, container, false);
        final View view = mBinding.getRoot();
        mOptionsLayout = view.findViewById(R.id.plan_edit_extras_options_layout);
        AccountUi.setupToolbar(this, view.findViewById(R.id.toolbar), getString(R.string.plan_extras_title), true);
        // Disabled until showOptions fills mOptions; saving before then would send an empty list.
        mBinding.planEditExtrasSaveButton.setEnabled(false);
        mBinding.planEditExtrasSaveButton.setOnClickListener(v -> saveExtras());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded for each new view, since onDestroyView drops the check boxes.
        showUiBlockers();
        dataManager.getPlanEditInfo(mPlan.getId(), new FragmentSafeCallback<PlanEditInfo>(this) {
            @Override
            public void onCallbackSuccess(final PlanEditInfo editInfo) {
                removeUiBlockers();
                showOptions(editInfo);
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
        // Views of the old layout are released; onViewCreated loads the options again for the next
        // view.
        mBinding = null;
        mOptionsLayout = null;
        mOptions.clear();
        super.onDestroyView();
    }

    private void showOptions(@NonNull final PlanEditInfo editInfo) {
        // Clearing first keeps a second load from adding a second set of boxes.
        mOptionsLayout.removeAllViews();
        mOptions.clear();
        for (final PlanEditInfo.ExtraOption option : editInfo.getExtrasOptions()) {
            final CheckBox checkBox = new CheckBox(requireContext());
            // The label joins name, formatted hours and price in the plan's currency; each box
            // starts checked when the option is already on the plan.
            checkBox.setText(getString(R.string.plan_extras_option_formatted, option.getName(),
                    AccountUi.formatHours(option.getHours()),
                    PriceView.formatPrice(option.getPriceCents(), editInfo.getCurrencyChar())));
            checkBox.setChecked(option.isSelected());
            mOptionsLayout.addView(checkBox);
            // The machine name, not the label, is what gets saved.
            mOptions.put(option.getMachineName(), checkBox);
        }
        mBinding.planEditExtrasSaveButton.setEnabled(true);
    }

    private void saveExtras() {
        // Collects the machine names of checked boxes in map order.
        final List<String> extras = new ArrayList<>();
        for (final Map.Entry<String, CheckBox> option : mOptions.entrySet()) {
            if (option.getValue().isChecked()) {
                extras.add(option.getKey());
            }
        }
        final List<String> current = new ArrayList<>();
        for (final RecurringBooking.Extra extra : mPlan.getExtras()) {
            current.add(extra.getMachineName());
        }
        // Set comparison ignores order and repeats: checked oven and fridge against a plan with
        // fridge then oven counts as no change, and both empty counts as well.
        if (new HashSet<>(extras).equals(new HashSet<>(current))) {
            // Nothing changes
            requireActivity().finish();
            return;
        }
        showUiBlockers();
        // Sends the full checked list, not a difference from the current extras.
        dataManager.updatePlanExtras(mPlan.getId(), extras, new FragmentSafeCallback<RecurringPlanWrapper>(this) {
            @Override
            public void onCallbackSuccess(final RecurringPlanWrapper response) {
                removeUiBlockers();
                showToast(R.string.plan_extras_updated);
                // The plan from the response, not the local choice, goes to finishWithPlan.
                AccountUi.finishWithPlan(EditPlanExtrasFragment.this, response.getRecurringBooking());
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                showErrorToast(error);
            }
        });
    }
}
