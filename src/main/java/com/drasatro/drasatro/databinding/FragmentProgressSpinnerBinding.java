/*
 * Holds typed references to the progress-spinner layout's root, its overlay view and its spinner,
 * so callers reach them without repeated lookups. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind finds each child by ID and either returns a
 * fully populated instance or throws, naming the first ID it could not find.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentProgressSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View progressOverlay;

  @NonNull
  public final ProgressBar progressSpinner;

  private FragmentProgressSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull View progressOverlay, @NonNull ProgressBar progressSpinner) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
    this.progressSpinner = progressSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects, while the parent still supplies the root's layout params; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_progress_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it holding the ID that failed; for
    // example, with the overlay present and the spinner absent the message ends in
    // id/progress_spinner.
    missingId: {
      id = R.id.progress_overlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a RelativeLayout.
      return new FragmentProgressSpinnerBinding((RelativeLayout) rootView, progressOverlay,
          progressSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
