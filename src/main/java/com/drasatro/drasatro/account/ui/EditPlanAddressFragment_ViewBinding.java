/*
 * Connects an EditPlanAddressFragment to its inflated layout in ButterKnife style: the constructor
 * fills the fragment's address and toolbar fields from view ids and routes update-button clicks to
 * updateAddress, and unbind later clears all of it. Construction must come before unbind, and
 * unbind may run only once per binding.
 */
package com.drasatro.drasatro.account.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.CityInputTextView;
import com.drasatro.drasatro.core.ui.widget.StateInputTextView;
import com.drasatro.drasatro.core.ui.widget.StreetAddressInputTextView;
import com.drasatro.drasatro.core.ui.widget.ZipCodeInputTextView;

public final class EditPlanAddressFragment_ViewBinding implements Unbinder {

    /**
     * Held so unbind can reach the fragment; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private EditPlanAddressFragment target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View updateAddressButton;

    @UiThread
    public EditPlanAddressFragment_ViewBinding(final EditPlanAddressFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, with the quoted
        // field name in the message, so a layout without these views fails here rather than later.
        target.mStreetAddressText = Utils.findRequiredViewAsType(source,
                R.id.plan_address_street_addr_text,
                "field 'mStreetAddressText'",
                StreetAddressInputTextView.class);
        target.mAptAddressText = Utils.findRequiredViewAsType(source,
                R.id.plan_address_apt_addr_text,
                "field 'mAptAddressText'",
                EditText.class);
        target.mCityText = Utils.findRequiredViewAsType(source,
                R.id.plan_address_city_text,
                "field 'mCityText'",
                CityInputTextView.class);
        target.mStateText = Utils.findRequiredViewAsType(source,
                R.id.plan_address_state_text,
                "field 'mStateText'",
                StateInputTextView.class);
        target.mZipCodeText = Utils.findRequiredViewAsType(source,
                R.id.plan_address_zip_text,
                "field 'mZipCodeText'",
                ZipCodeInputTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar,
                "field 'mToolbar'",
                Toolbar.class);

        updateAddressButton = Utils.findRequiredView(source,
                R.id.plan_address_update_button,
                "method 'updateAddress'");
        // ButterKnife's debouncing listener drops further clicks until its reset runs, so a rapid
        // second tap does not call updateAddress again.
        updateAddressButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.updateAddress();
            }
        });
    }

    @Override
    public void unbind() {
        final EditPlanAddressFragment target = this.target;
        // A second unbind call lands here because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStreetAddressText = null;
        target.mAptAddressText = null;
        target.mCityText = null;
        target.mStateText = null;
        target.mZipCodeText = null;
        target.mToolbar = null;

        updateAddressButton.setOnClickListener(null);
        updateAddressButton = null;
    }
}
