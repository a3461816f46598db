/*
 * Binds a progress title layout that is inflated straight into a caller's ViewGroup, exposing its
 * spinner, title and tooltip views. There is no detached inflate: the single overload requires a
 * parent, inflates into it, and binds the parent itself, so getRoot returns that parent. bind
 * throws naming the first of the three ids it can't find.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ElementProgressTitleBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever was passed to bind, which for inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressTitleViewProgressSpinner;

  @NonNull
  public final TextView progressTitleViewTitle;

  @NonNull
  public final ImageView progressTitleViewTooltip;

  private ElementProgressTitleBinding(@NonNull View rootView,
      @NonNull ProgressBar progressTitleViewProgressSpinner,
      @NonNull TextView progressTitleViewTitle, @NonNull ImageView progressTitleViewTooltip) {
    this.rootView = rootView;
    this.progressTitleViewProgressSpinner = progressTitleViewProgressSpinner;
    this.progressTitleViewTitle = progressTitleViewTitle;
    this.progressTitleViewTooltip = progressTitleViewTooltip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementProgressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract at runtime, since this layout is only ever inflated into a
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind finds them below
    // parent.
    inflater.inflate(R.layout.element_progress_title, parent);
    // Binding parent rather than the returned view means the lookups search the whole parent,
    // which may hold other children too.
    return bind(parent);
  }

  @NonNull
  public static ElementProgressTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then named in the exception.
    int id;
    // Lookups run spinner, title, tooltip, and id always holds the one being checked.
    missingId: {
      id = R.id.progress_title_view_progress_spinner;
      ProgressBar progressTitleViewProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressTitleViewProgressSpinner == null) {
        break missingId;
      }

      id = R.id.progress_title_view_title;
      TextView progressTitleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitleViewTitle == null) {
        break missingId;
      }

      id = R.id.progress_title_view_tooltip;
      ImageView progressTitleViewTooltip = ViewBindings.findChildViewById(rootView, id);
      if (progressTitleViewTooltip == null) {
        break missingId;
      }

      // No cast here: the root is kept as the View it was given.
      return new ElementProgressTitleBinding(rootView, progressTitleViewProgressSpinner,
          progressTitleViewTitle, progressTitleViewTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
