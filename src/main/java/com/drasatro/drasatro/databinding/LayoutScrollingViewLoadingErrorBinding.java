/*
 * Binds the loading-error panel. Its LinearLayout root serves as both rootView and
 * loadingErrorLayout, and bind locates the error text and the try-again button beneath it. The
 * one-argument inflate calls the three-argument form with a null parent and no attachment, so the
 * caller must add the returned root to a container.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutScrollingViewLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingErrorLayout;

  @NonNull
  public final TextView loadingErrorText;

  @NonNull
  public final Button loadingErrorTryAgainButton;

  private LayoutScrollingViewLoadingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingErrorLayout, @NonNull TextView loadingErrorText,
      @NonNull Button loadingErrorTryAgainButton) {
    this.rootView = rootView;
    this.loadingErrorLayout = loadingErrorLayout;
    this.loadingErrorText = loadingErrorText;
    this.loadingErrorTryAgainButton = loadingErrorTryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollingViewLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollingViewLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params and attaches the root by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scrolling_view_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollingViewLoadingErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is the error layout itself, so it is cast rather than looked up; a root that is
      // not a LinearLayout throws ClassCastException before either child is checked.
      LinearLayout loadingErrorLayout = (LinearLayout) rootView;

      // The text is checked before the button, so if both are absent the message names
      // loading_error_text.
      id = R.id.loading_error_text;
      TextView loadingErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorText == null) {
        break missingId;
      }

      id = R.id.loading_error_try_again_button;
      Button loadingErrorTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorTryAgainButton == null) {
        break missingId;
      }

      return new LayoutScrollingViewLoadingErrorBinding((LinearLayout) rootView, loadingErrorLayout,
          loadingErrorText, loadingErrorTryAgainButton);
    }
    // Maps the failing id to a name such as id/loading_error_try_again_button for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
