/*
 * Binds five views from an inflated layout to the fragment's fields by resource ID and clears them
 * again on unbind. The constructor must run on the UI thread with a view tree that holds every ID,
 * and unbind may be called only once per binding.
 */
package com.drasatro.drasatro.autocomplete;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.CityInputTextView;
import com.drasatro.drasatro.core.ui.widget.StateInputTextView;
import com.drasatro.drasatro.core.ui.widget.StreetAddressInputTextView;

public class AutoCompleteAddressFragment_ViewBinding implements Unbinder {
  private AutoCompleteAddressFragment target;

  @UiThread
  public AutoCompleteAddressFragment_ViewBinding(AutoCompleteAddressFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view with this ID is missing or has a different type,
    // and the quoted field name appears in the error message.
    target.mStreet = Utils.findRequiredViewAsType(source, R.id.autocomplete_address_text_street, "field 'mStreet'", StreetAddressInputTextView.class);
    target.mApt = Utils.findRequiredViewAsType(source, R.id.autocomplete_address_text_other, "field 'mApt'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.autocomplete_address_text_city, "field 'mCity'", CityInputTextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.autocomplete_address_text_state, "field 'mState'", StateInputTextView.class);
    target.mCityStateContainer = Utils.findRequiredViewAsType(source, R.id.autocomplete_address_city_state_container, "field 'mCityStateContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoCompleteAddressFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStreet = null;
    target.mApt = null;
    target.mCity = null;
    target.mState = null;
    target.mCityStateContainer = null;
  }
}
