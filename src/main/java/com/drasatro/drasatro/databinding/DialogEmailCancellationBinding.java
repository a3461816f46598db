/*
 * Binds the dialog_email_cancellation layout to its RelativeLayout root, an info TextView and a
 * next Button. inflate builds the tree from the resource and passes the root to bind. bind looks
 * up the two children by id, the info text first. If either is absent it throws a
 * NullPointerException naming that id, so a returned binding always has both views.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class DialogEmailCancellationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emailCancellationInfoText;

  @NonNull
  public final Button nextButton;

  private DialogEmailCancellationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emailCancellationInfoText, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.emailCancellationInfoText = emailCancellationInfoText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params of the root; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_email_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailCancellationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block to the throw below; normal exit is only through
    // the return.
    missingId: {
      // The info text is checked first. If both views were absent, id stays at
      // R.id.email_cancellation_info_text and next_button is never looked up or reported.
      id = R.id.email_cancellation_info_text;
      TextView emailCancellationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (emailCancellationInfoText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once both children were found.
      return new DialogEmailCancellationBinding((RelativeLayout) rootView,
          emailCancellationInfoText, nextButton);
    }
    // id holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
