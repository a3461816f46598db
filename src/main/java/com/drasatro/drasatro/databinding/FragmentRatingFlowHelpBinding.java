/*
 * Binds the rating-flow help form, a LinearLayout root containing a text field and a submit
 * button. bind looks up both by ID, submit first, and either returns an instance holding them or
 * throws a NullPointerException carrying the first missing ID's resource name.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentRatingFlowHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ratingFlowHelpSubmit;

  @NonNull
  public final EditText ratingFlowHelpText;

  private FragmentRatingFlowHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button ratingFlowHelpSubmit, @NonNull EditText ratingFlowHelpText) {
    this.rootView = rootView;
    this.ratingFlowHelpSubmit = ratingFlowHelpSubmit;
    this.ratingFlowHelpText = ratingFlowHelpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingFlowHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingFlowHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; when attachToParent is true the root is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_rating_flow_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingFlowHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because submit is checked first, a layout missing both views reports
      // rating_flow_help_submit.
      id = R.id.rating_flow_help_submit;
      Button ratingFlowHelpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowHelpSubmit == null) {
        break missingId;
      }

      id = R.id.rating_flow_help_text;
      EditText ratingFlowHelpText = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowHelpText == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FragmentRatingFlowHelpBinding((LinearLayout) rootView, ratingFlowHelpSubmit,
          ratingFlowHelpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
