/*
 * Binds the message composer layout under a LinearLayout root: a text box, a send button, camera,
 * gallery and show-options buttons, plus containers for attached images, input fields and
 * attachment buttons. Both inflate overloads pass the inflated view to bind, which resolves all
 * eight children in field order and returns a binding only when every one is present. The first
 * absent child stops the lookup and its id goes into the thrown message, so children after a miss
 * are never searched.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class SendMessageInputsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout so callers can use it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final LinearLayout imageHolder;

  @NonNull
  public final ConstraintLayout inputFields;

  @NonNull
  public final LinearLayout messageAttachmentButtons;

  @NonNull
  public final EditText messageBox;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView showMediaOptionsButton;

  private SendMessageInputsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraButton,
      @NonNull ImageView galleryButton, @NonNull LinearLayout imageHolder,
      @NonNull ConstraintLayout inputFields, @NonNull LinearLayout messageAttachmentButtons,
      @NonNull EditText messageBox, @NonNull ImageView sendButton,
      @NonNull ImageView showMediaOptionsButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.imageHolder = imageHolder;
    this.inputFields = inputFields;
    this.messageAttachmentButtons = messageAttachmentButtons;
    this.messageBox = messageBox;
    this.sendButton = sendButton;
    this.showMediaOptionsButton = showMediaOptionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that match it; attachment is
    // decided by the flag on the next line and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.send_message_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageInputsBinding bind(@NonNull View rootView) {
    // A missing child view records its id and breaks out to the shared error path.
    int id;
    missingId: {
      // Each lookup below follows the same pattern of assigning the failed view's id and breaking,
      // so id is always set before the code after the block reads it.
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, R.id.camera_button);
      if (cameraButton == null) {
        id = R.id.camera_button;
        break missingId;
      }
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, R.id.gallery_button);
      if (galleryButton == null) {
        id = R.id.gallery_button;
        break missingId;
      }
      LinearLayout imageHolder = ViewBindings.findChildViewById(rootView, R.id.image_holder);
      if (imageHolder == null) {
        id = R.id.image_holder;
        break missingId;
      }
      ConstraintLayout inputFields = ViewBindings.findChildViewById(rootView, R.id.input_fields);
      if (inputFields == null) {
        id = R.id.input_fields;
        break missingId;
      }
      LinearLayout messageAttachmentButtons =
          ViewBindings.findChildViewById(rootView, R.id.message_attachment_buttons);
      if (messageAttachmentButtons == null) {
        id = R.id.message_attachment_buttons;
        break missingId;
      }
      EditText messageBox = ViewBindings.findChildViewById(rootView, R.id.message_box);
      if (messageBox == null) {
        id = R.id.message_box;
        break missingId;
      }
      // This id is R.id.sendButton, unlike the snake_case names around it, so renaming it in the
      // layout means renaming it here too.
      ImageView sendButton = ViewBindings.findChildViewById(rootView, R.id.sendButton);
      if (sendButton == null) {
        id = R.id.sendButton;
        break missingId;
      }
      ImageView showMediaOptionsButton =
          ViewBindings.findChildViewById(rootView, R.id.show_media_options_button);
      if (showMediaOptionsButton == null) {
        id = R.id.show_media_options_button;
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, and the found views are
      // passed in the order the constructor declares them.
      return new SendMessageInputsBinding((LinearLayout) rootView, cameraButton, galleryButton,
          imageHolder, inputFields, messageAttachmentButtons, messageBox, sendButton,
          showMediaOptionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
