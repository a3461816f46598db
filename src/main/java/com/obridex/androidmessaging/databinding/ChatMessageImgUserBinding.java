/*
 * Holds typed references to the eight child views of the chat_message_img_user layout under a
 * RelativeLayout root. These are the same date, error image, spinner, card, image and status views
 * as the image recipient binding, plus notDeliveredIcon and notDeliveredText. inflate() creates
 * the layout and bind() looks each view up by id, throwing a NullPointerException for the first id
 * not found, so an instance only exists when all eight were present.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class ChatMessageImgUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateStamp;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ProgressBar imgSpinner;

  @NonNull
  public final ConstraintLayout messageCard;

  @NonNull
  public final ImageView messagingImage;

  @NonNull
  public final ImageView notDeliveredIcon;

  @NonNull
  public final TextView notDeliveredText;

  @NonNull
  public final TextView statusText;

  /**
   * Private so that instances come only from bind(), after every lookup has succeeded.
   */
  private ChatMessageImgUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateStamp,
      @NonNull ImageView errorImage, @NonNull ProgressBar imgSpinner,
      @NonNull ConstraintLayout messageCard, @NonNull ImageView messagingImage,
      @NonNull ImageView notDeliveredIcon, @NonNull TextView notDeliveredText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.dateStamp = dateStamp;
    this.errorImage = errorImage;
    this.imgSpinner = imgSpinner;
    this.messageCard = messageCard;
    this.messagingImage = messagingImage;
    this.notDeliveredIcon = notDeliveredIcon;
    this.notDeliveredText = notDeliveredText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageImgUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageImgUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root as the layout's own view for bind(). Attaching
    // afterwards with a null parent would throw a NullPointerException, so attachToParent must be
    // false when parent is null.
    View root = inflater.inflate(R.layout.chat_message_img_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageImgUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so after a break id identifies exactly the view
    // that was missing. The lookup order matches the field list.
    missingId: {
      id = R.id.date_stamp;
      TextView dateStamp = ViewBindings.findChildViewById(rootView, id);
      if (dateStamp == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.img_spinner;
      ProgressBar imgSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imgSpinner == null) {
        break missingId;
      }

      id = R.id.messageCard;
      ConstraintLayout messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.messaging_image;
      ImageView messagingImage = ViewBindings.findChildViewById(rootView, id);
      if (messagingImage == null) {
        break missingId;
      }

      // Both not-delivered views are required just like the others, and a layout lacking either
      // fails binding.
      id = R.id.not_delivered_icon;
      ImageView notDeliveredIcon = ViewBindings.findChildViewById(rootView, id);
      if (notDeliveredIcon == null) {
        break missingId;
      }

      id = R.id.not_delivered_text;
      TextView notDeliveredText = ViewBindings.findChildViewById(rootView, id);
      if (notDeliveredText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ChatMessageImgUserBinding((RelativeLayout) rootView, dateStamp, errorImage,
          imgSpinner, messageCard, messagingImage, notDeliveredIcon, notDeliveredText, statusText);
    }
    // Example: if all views up to messaging_image resolve but not_delivered_icon does not, the
    // message names not_delivered_icon's full resource name. not_delivered_text and status_text
    // are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
