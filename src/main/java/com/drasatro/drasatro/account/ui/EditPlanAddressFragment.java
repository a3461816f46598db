/*
 * Shows a plan's current address in a form, checks the street, city, state and zip inputs, and
 * sends the new address for the plan's id through dataManager. The plan comes in through the
 * arguments, fills the form when the view is built, and supplies the id for the update. On success
 * the returned plan goes to AccountUi.finishWithPlan; on failure the error is shown against the
 * inputs it names. UI blockers cover the screen while the request runs.
 */
package com.drasatro.drasatro.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.account.model.RecurringPlanWrapper;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.booking.model.booking.Address;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.ui.widget.CityInputTextView;
import com.drasatro.drasatro.core.ui.widget.StateInputTextView;
import com.drasatro.drasatro.core.ui.widget.StreetAddressInputTextView;
import com.drasatro.drasatro.core.ui.widget.ZipCodeInputTextView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.InputTextField;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the address where a plan's cleanings take place.
 */
public final class EditPlanAddressFragment extends InjectedFragment {

    /**
     * Bound by ButterKnife in onCreateView and set back to null by unbind in onDestroyView, so
     * these views are usable only between those two calls.
     */
    @BindView(R.id.plan_address_street_addr_text)
    StreetAddressInputTextView mStreetAddressText;
    @BindView(R.id.plan_address_apt_addr_text)
    EditText                   mAptAddressText;
    @BindView(R.id.plan_address_city_text)
    CityInputTextView          mCityText;
    @BindView(R.id.plan_address_state_text)
    StateInputTextView         mStateText;
    @BindView(R.id.plan_address_zip_text)
    ZipCodeInputTextView       mZipCodeText;
    @BindView(R.id.toolbar)
    Toolbar                    mToolbar;

    /**
     * Read from the arguments in onCreate; its id picks the plan that updatePlanAddress changes,
     * and its address fills the form.
     */
    private RecurringBooking mPlan;
    private Unbinder         mUnbinder;

    /**
     * Puts the plan in the arguments under RECURRING_PLAN, where onCreate reads it back; the
     * framework keeps arguments when it re-creates the fragment.
     */
    @NonNull
    public static EditPlanAddressFragment newInstance(@NonNull final RecurringBooking plan) {
        final EditPlanAddressFragment fragment = new EditPlanAddressFragment();
        final Bundle args = new Bundle();
        args.putSerializable(BundleKeys.RECURRING_PLAN, plan);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectEditPlanAddressFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlan = (RecurringBooking) requireArguments().getSerializable(BundleKeys.RECURRING_PLAN);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_plan_edit_address, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        AccountUi.setupToolbar(this, mToolbar, getString(R.string.plan_address_title), true);
        // With no address on the plan, the fields keep the text they were inflated with.
        final Address address = mPlan.getAddress();
        if (address != null) {
            mStreetAddressText.setText(address.getAddress1());
            mAptAddressText.setText(address.getAddress2());
            mCityText.setText(address.getCity());
            mStateText.setText(address.getState());
            mZipCodeText.setText(address.getZipCode());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulled after the first call, so a second onDestroyView does nothing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.plan_address_update_button)
    public void updateAddress() {
        // Each field highlights itself when wrong; all are checked
        final boolean streetValid = mStreetAddressText.validate();
        final boolean cityValid = mCityText.validate();
        final boolean stateValid = mStateText.validate();
        final boolean zipValid = mZipCodeText.validate();
        // The results are combined only after all four calls, so short-circuiting cannot skip a
        // field; the apartment text is optional and never checked.
        if (!streetValid || !cityValid || !stateValid || !zipValid) {
            showToast(R.string.plan_address_invalid);
            return;
        }
        // Blockers stay up until one of the callbacks below removes them.
        showUiBlockers();
        // The apartment text is trimmed, so spaces alone send an empty string.
        dataManager.updatePlanAddress(mPlan.getId(), mStreetAddressText.getStreetAddress(),
                mAptAddressText.getText().toString().trim(), mCityText.getCity(), mStateText.getState(),
                mZipCodeText.getZipCode(), new FragmentSafeCallback<RecurringPlanWrapper>(this) {
                    @Override
                    public void onCallbackSuccess(final RecurringPlanWrapper response) {
                        removeUiBlockers();
                        showToast(R.string.plan_address_updated);
                        // The plan returned by the server, not the form values, is what goes to
                        // finishWithPlan.
                        AccountUi.finishWithPlan(EditPlanAddressFragment.this, response.getRecurringBooking());
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeUiBlockers();
                        // Keys name the address parts an error may refer to, so the handler can
                        // point to the matching input; the apartment text has no key.
                        final Map<String, InputTextField> fields = new HashMap<>();
                        fields.put("address1", mStreetAddressText);
                        fields.put("city", mCityText);
                        fields.put("state", mStateText);
                        fields.put("zipcode", mZipCodeText);
                        dataManagerErrorHandler.showErrorWithFields(requireContext(), error, fields);
                    }
                });
    }
}
