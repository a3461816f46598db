/*
 * Lists the user's recurring plans as rows and opens EditPlanFragment for the plan a row stands
 * for. The list starts from the plans passed as arguments and is replaced by a fresh copy from the
 * data manager on every resume. showPlans rebuilds all rows from mPlans, but only while the view
 * is bound. Editing replaces this fragment in its container on the back stack, so returning
 * resumes it and reloads the plans.
 */
package com.drasatro.drasatro.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.booking.model.RecurringBookingsResponse;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.databinding.LayoutCleaningPlanItemBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's plans, each with the next cleaning; picking one edits it.
 */
public class PlansFragment extends InjectedFragment {

    /**
     * Container that showPlans empties and refills with one inflated item per plan.
     */
    @BindView(R.id.plans_layout)
    LinearLayout mPlansLayout;
    @BindView(R.id.toolbar)
    Toolbar      mToolbar;

    /**
     * Plans currently shown; filled from the arguments in onCreate and replaced on each successful
     * reload.
     */
    private final List<RecurringBooking> mPlans = new ArrayList<>();
    private Unbinder mUnbinder;

    @NonNull
    public static PlansFragment newInstance(@NonNull final ArrayList<RecurringBooking> plans) {
        final PlansFragment fragment = new PlansFragment();
        final Bundle args = new Bundle();
        // The list has to be an ArrayList because the Bundle stores it as a Serializable.
        args.putSerializable(BundleKeys.RECURRING_PLANS, plans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectPlansFragment(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<RecurringBooking> plans =
                (List<RecurringBooking>) requireArguments().getSerializable(BundleKeys.RECURRING_PLANS);
        // A missing argument leaves the list empty, and the screen then shows no rows until the
        // reload succeeds.
        if (plans != null) {
            mPlans.addAll(plans);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_plans, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        AccountUi.setupToolbar(this, mToolbar, getString(R.string.plans_title), true);
        // Draws the plans already known, so the list shows before the reload in onResume answers.
        showPlans();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A plan edited meanwhile shows as it is now
        dataManager.getPlans(new FragmentSafeCallback<RecurringBookingsResponse>(this) {
            @Override
            public void onCallbackSuccess(final RecurringBookingsResponse response) {
                // A response without a plan list keeps the current rows instead of clearing them.
                if (response.getRecurringBookings() != null) {
                    mPlans.clear();
                    mPlans.addAll(response.getRecurringBookings());
                    showPlans();
                }
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                // On error the rows from before stay on screen.
                showErrorToast(error);
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    private void showPlans() {
        // Called from the reload callback too, which can answer when no view is bound (before
        // onCreateView or after unbind); then there is nothing to draw.
        if (mPlansLayout == null) {
            return;
        }
        // Removes the old rows first, so each call shows every plan exactly once.
        mPlansLayout.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final RecurringBooking plan : mPlans) {
            final LayoutCleaningPlanItemBinding item =
                    LayoutCleaningPlanItemBinding.inflate(inflater, mPlansLayout, true);
            item.textPlanTitle.setText(plan.getDescription());
            // A plan with no next booking date gets an empty subtitle; otherwise the date goes
            // through the short day-month-time formatter into the plan_next_cleaning_formatted
            // string.
            item.textPlanSubtitle.setText(plan.getNextBookingDate() == null ? null
                    : getString(R.string.plan_next_cleaning_formatted,
                            DateTimeUtils.SHORT_DAY_MONTH_DATE_AT_TIME_FORMATTER.format(plan.getNextBookingDate())));
            // The edit button and the whole row both lead to the same plan.
            item.buttonEdit.setOnClickListener(v -> editPlan(plan));
            item.getRoot().setOnClickListener(v -> editPlan(plan));
        }
    }

    private void editPlan(@NonNull final RecurringBooking plan) {
        // getId() is the container this fragment sits in, so the edit screen takes its place
        // there; addToBackStack lets back return to this list.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), EditPlanFragment.newInstance(plan))
                .addToBackStack(null)
                .commit();
    }
}
