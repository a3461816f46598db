/*
 * Turns the fragment_auto_complete_address layout into typed references to its LinearLayout root,
 * a city/state container and the street, city, state and other text inputs. The inflate overloads
 * create the tree and pass its root to bind. bind requires five children in a fixed order and
 * throws, naming the first one absent. A successful bind yields a binding whose final fields all
 * point into that one tree.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.CityInputTextView;
import com.drasatro.drasatro.core.ui.widget.StateInputTextView;
import com.drasatro.drasatro.core.ui.widget.StreetAddressInputTextView;

public final class FragmentAutoCompleteAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both, so addrLayout and getRoot return the
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout addrLayout;

  @NonNull
  public final LinearLayout autocompleteAddressCityStateContainer;

  @NonNull
  public final CityInputTextView autocompleteAddressTextCity;

  @NonNull
  public final EditText autocompleteAddressTextOther;

  @NonNull
  public final StateInputTextView autocompleteAddressTextState;

  @NonNull
  public final StreetAddressInputTextView autocompleteAddressTextStreet;

  private FragmentAutoCompleteAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addrLayout,
      @NonNull LinearLayout autocompleteAddressCityStateContainer,
      @NonNull CityInputTextView autocompleteAddressTextCity,
      @NonNull EditText autocompleteAddressTextOther,
      @NonNull StateInputTextView autocompleteAddressTextState,
      @NonNull StreetAddressInputTextView autocompleteAddressTextStreet) {
    this.rootView = rootView;
    this.addrLayout = addrLayout;
    this.autocompleteAddressCityStateContainer = autocompleteAddressCityStateContainer;
    this.autocompleteAddressTextCity = autocompleteAddressTextCity;
    this.autocompleteAddressTextOther = autocompleteAddressTextOther;
    this.autocompleteAddressTextState = autocompleteAddressTextState;
    this.autocompleteAddressTextStreet = autocompleteAddressTextStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoCompleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoCompleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root only when asked, so bind sees the same root either
    // way. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_complete_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoCompleteAddressBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Falling through to the return means all five lookups found a view. Any break skips the
    // constructor entirely, so no partly filled binding is ever returned.
    missingId: {
      // The cast throws ClassCastException when bind is handed a root that is not a LinearLayout,
      // before any child is looked up.
      LinearLayout addrLayout = (LinearLayout) rootView;

      id = R.id.autocomplete_address_city_state_container;
      LinearLayout autocompleteAddressCityStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteAddressCityStateContainer == null) {
        break missingId;
      }

      id = R.id.autocomplete_address_text_city;
      CityInputTextView autocompleteAddressTextCity = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteAddressTextCity == null) {
        break missingId;
      }

      id = R.id.autocomplete_address_text_other;
      // Assigned as EditText, so a view with this id but an unrelated class throws
      // ClassCastException rather than taking the break.
      EditText autocompleteAddressTextOther = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteAddressTextOther == null) {
        break missingId;
      }

      id = R.id.autocomplete_address_text_state;
      StateInputTextView autocompleteAddressTextState = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteAddressTextState == null) {
        break missingId;
      }

      id = R.id.autocomplete_address_text_street;
      StreetAddressInputTextView autocompleteAddressTextStreet = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteAddressTextStreet == null) {
        break missingId;
      }

      return new FragmentAutoCompleteAddressBinding((LinearLayout) rootView, addrLayout,
          autocompleteAddressCityStateContainer, autocompleteAddressTextCity,
          autocompleteAddressTextOther, autocompleteAddressTextState,
          autocompleteAddressTextStreet);
    }
    // Runs only after a break. For example, with the city view missing, id still holds
    // R.id.autocomplete_address_text_city, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
