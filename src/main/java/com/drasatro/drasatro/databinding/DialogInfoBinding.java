/*
 * Binds the dialog_info layout to its LinearLayout root and four children: a confirm Button, a
 * content TextView, a dismiss ImageView and a title TextView. inflate builds the tree from the
 * resource and passes the root to bind. bind looks up each child by id in that order and throws a
 * NullPointerException naming the first one absent. The root is also exposed as
 * fragmentDialogSlideUpTransparentBackgroundLayout, so that field and getRoot return the same
 * view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogInfoConfirmButton;

  @NonNull
  public final TextView dialogInfoContentText;

  /**
   * The dismiss control is an ImageView rather than a Button, matching the type bind looks up.
   */
  @NonNull
  public final ImageView dialogInfoDismissButton;

  @NonNull
  public final TextView dialogInfoTitleText;

  /**
   * The same object as rootView, cast from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout fragmentDialogSlideUpTransparentBackgroundLayout;

  private DialogInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogInfoConfirmButton, @NonNull TextView dialogInfoContentText,
      @NonNull ImageView dialogInfoDismissButton, @NonNull TextView dialogInfoTitleText,
      @NonNull LinearLayout fragmentDialogSlideUpTransparentBackgroundLayout) {
    this.rootView = rootView;
    this.dialogInfoConfirmButton = dialogInfoConfirmButton;
    this.dialogInfoContentText = dialogInfoContentText;
    this.dialogInfoDismissButton = dialogInfoDismissButton;
    this.dialogInfoTitleText = dialogInfoTitleText;
    this.fragmentDialogSlideUpTransparentBackgroundLayout = fragmentDialogSlideUpTransparentBackgroundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; the return is the only
    // normal exit.
    missingId: {
      // Order decides what gets reported. If dialog_info_dismiss_button and dialog_info_title_text
      // were both absent, the confirm and content lookups succeed and the third breaks with id at
      // R.id.dialog_info_dismiss_button. The title lookup never runs.
      id = R.id.dialog_info_confirm_button;
      Button dialogInfoConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_info_content_text;
      TextView dialogInfoContentText = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoContentText == null) {
        break missingId;
      }

      id = R.id.dialog_info_dismiss_button;
      ImageView dialogInfoDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoDismissButton == null) {
        break missingId;
      }

      id = R.id.dialog_info_title_text;
      TextView dialogInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoTitleText == null) {
        break missingId;
      }

      // This cast runs only after all four lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here and not before.
      LinearLayout fragmentDialogSlideUpTransparentBackgroundLayout = (LinearLayout) rootView;

      return new DialogInfoBinding((LinearLayout) rootView, dialogInfoConfirmButton,
          dialogInfoContentText, dialogInfoDismissButton, dialogInfoTitleText,
          fragmentDialogSlideUpTransparentBackgroundLayout);
    }
    // id holds the lookup that broke out, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
