/*
 * Binds the label/value layout whose root is a LabelValueView, exposing its label and value
 * TextViews. inflate produces the tree from element_label_value_view, and bind finds both texts.
 * bind either throws with the missing id's resource name or returns a binding whose getRoot is
 * typed as LabelValueView.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.LabelValueView;

public final class ElementLabelValueViewBinding implements ViewBinding {
  /**
   * Typed as LabelValueView, so bind fails with ClassCastException if the layout's root is any
   * other view class.
   */
  @NonNull
  private final LabelValueView rootView;

  @NonNull
  public final TextView labelValueViewLabelText;

  @NonNull
  public final TextView labelValueViewValueText;

  private ElementLabelValueViewBinding(@NonNull LabelValueView rootView,
      @NonNull TextView labelValueViewLabelText, @NonNull TextView labelValueViewValueText) {
    this.rootView = rootView;
    this.labelValueViewLabelText = labelValueViewLabelText;
    this.labelValueViewValueText = labelValueViewValueText;
  }

  @Override
  @NonNull
  public LabelValueView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementLabelValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementLabelValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the LabelValueView itself; parent only provides layout
    // params here.
    View root = inflater.inflate(R.layout.element_label_value_view, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementLabelValueViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then named in the exception.
    int id;
    // Label is checked before value, so if both are absent the message names
    // label_value_view_label_text.
    missingId: {
      id = R.id.label_value_view_label_text;
      TextView labelValueViewLabelText = ViewBindings.findChildViewById(rootView, id);
      if (labelValueViewLabelText == null) {
        break missingId;
      }

      id = R.id.label_value_view_value_text;
      TextView labelValueViewValueText = ViewBindings.findChildViewById(rootView, id);
      if (labelValueViewValueText == null) {
        break missingId;
      }

      return new ElementLabelValueViewBinding((LabelValueView) rootView, labelValueViewLabelText,
          labelValueViewValueText);
    }
    // Turns the numeric id into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
