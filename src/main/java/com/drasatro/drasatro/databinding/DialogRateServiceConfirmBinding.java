/*
 * Binds the rating-confirmation dialog layout, rooted in a RelativeLayout, to typed fields,
 * including a LimitedEditText for feedback. inflate builds the layout and passes its root to bind.
 * bind finds ten child views by id in a fixed order and builds the holder, or throws naming the
 * first id it could not find. Instances come only from bind, and each field is set once.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.LimitedEditText;

public final class DialogRateServiceConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view under feedback_text is not a LimitedEditText, the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LimitedEditText feedbackText;

  @NonNull
  public final ImageView imgIconSuccess;

  @NonNull
  public final TextView messageText;

  /**
   * serviceIcon and serviceIconImg are two distinct ImageViews under separate ids, and bind
   * requires both.
   */
  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final ImageView serviceIconImg;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout submitButtonLayout;

  @NonNull
  public final ProgressBar submitProgress;

  @NonNull
  public final TextView titleText;

  private DialogRateServiceConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitedEditText feedbackText, @NonNull ImageView imgIconSuccess,
      @NonNull TextView messageText, @NonNull ImageView serviceIcon,
      @NonNull ImageView serviceIconImg, @NonNull Button skipButton, @NonNull Button submitButton,
      @NonNull FrameLayout submitButtonLayout, @NonNull ProgressBar submitProgress,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.feedbackText = feedbackText;
    this.imgIconSuccess = imgIconSuccess;
    this.messageText = messageText;
    this.serviceIcon = serviceIcon;
    this.serviceIconImg = serviceIconImg;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.submitButtonLayout = submitButtonLayout;
    this.submitProgress = submitProgress;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateServiceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateServiceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_rate_service_confirm, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateServiceConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Ids are checked in alphabetical order of their names. With both skip_button and title_text
    // missing, the message names skip_button.
    missingId: {
      id = R.id.feedback_text;
      LimitedEditText feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.img_icon_success;
      ImageView imgIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSuccess == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_icon_img;
      ImageView serviceIconImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconImg == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_layout;
      FrameLayout submitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonLayout == null) {
        break missingId;
      }

      id = R.id.submit_progress;
      ProgressBar submitProgress = ViewBindings.findChildViewById(rootView, id);
      if (submitProgress == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This runs only after all
      // ten lookups pass.
      return new DialogRateServiceConfirmBinding((RelativeLayout) rootView, feedbackText,
          imgIconSuccess, messageText, serviceIcon, serviceIconImg, skipButton, submitButton,
          submitButtonLayout, submitProgress, titleText);
    }
    // Reached only through a break. For example, a missing submit_progress leaves id at that value
    // after the first eight lookups pass, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
