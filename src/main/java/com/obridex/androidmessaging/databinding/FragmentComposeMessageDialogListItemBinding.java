/*
 * Binds one row layout, fragment_compose_message_dialog_list_item, rooted at a ConstraintLayout.
 * The row holds a FrameLayout, an ImageView, three TextViews and a plain View. inflate creates the
 * row and passes it to bind, which checks the six ids in order and throws a NullPointerException
 * naming the first one absent. A returned binding therefore has every field set.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class FragmentComposeMessageDialogListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds avatarIconImage and avatarIconText by id anywhere under the root, not through this
   * FrameLayout, so this code does not require them to be its children.
   */
  @NonNull
  public final FrameLayout avatar;

  @NonNull
  public final ImageView avatarIconImage;

  @NonNull
  public final TextView avatarIconText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView otherUserName;

  @NonNull
  public final TextView taskDescription;

  private FragmentComposeMessageDialogListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatar, @NonNull ImageView avatarIconImage,
      @NonNull TextView avatarIconText, @NonNull View divider, @NonNull TextView otherUserName,
      @NonNull TextView taskDescription) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarIconImage = avatarIconImage;
    this.avatarIconText = avatarIconText;
    this.divider = divider;
    this.otherUserName = otherUserName;
    this.taskDescription = taskDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeMessageDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeMessageDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout parameters apply to the row
    // without adding it. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_compose_message_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeMessageDialogListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried. For example, if avatar
    // and avatar_icon_image are found but avatar_icon_text is not, the thrown message names
    // avatar_icon_text and the later ids are never checked.
    missingId: {
      id = R.id.avatar;
      FrameLayout avatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_icon_image;
      // Each cast to the declared widget type happens before the null test, so a view of another
      // class under this id throws ClassCastException.
      ImageView avatarIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIconImage == null) {
        break missingId;
      }

      id = R.id.avatar_icon_text;
      TextView avatarIconText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIconText == null) {
        break missingId;
      }

      // The name divider also appears in the dialog layout and maps to the same R.id constant.
      // Each bind searches only under its own rootView, so the two do not clash.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.other_user_name;
      TextView otherUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherUserName == null) {
        break missingId;
      }

      id = R.id.task_description;
      TextView taskDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDescription == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after every child lookup has
      // passed.
      return new FragmentComposeMessageDialogListItemBinding((ConstraintLayout) rootView, avatar,
          avatarIconImage, avatarIconText, divider, otherUserName, taskDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
