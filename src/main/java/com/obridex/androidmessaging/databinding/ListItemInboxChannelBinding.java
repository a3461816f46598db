/*
 * Gives typed access to one inbox channel row under a ConstraintLayout root. The row holds an
 * avatar frame with image and text, a conversation block with title, body and time, a divider and
 * an unread marker. inflate builds R.layout.list_item_inbox_channel, and bind finds the nine
 * children by id in a fixed order, throwing on the first absent one. Each bind call builds a new
 * binding, so binding an already inflated row again gives a second object over the same views.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class ListItemInboxChannelBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the nine public fields are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarIcon;

  @NonNull
  public final ImageView avatarIconImage;

  @NonNull
  public final TextView avatarIconText;

  @NonNull
  public final LinearLayout conversation;

  @NonNull
  public final TextView conversationBody;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  /**
   * Typed as a plain View, so a view of any class with the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView unreadConversationDot;

  private ListItemInboxChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarIcon, @NonNull ImageView avatarIconImage,
      @NonNull TextView avatarIconText, @NonNull LinearLayout conversation,
      @NonNull TextView conversationBody, @NonNull TextView conversationTime,
      @NonNull TextView conversationTitle, @NonNull View divider,
      @NonNull TextView unreadConversationDot) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.avatarIconImage = avatarIconImage;
    this.avatarIconText = avatarIconText;
    this.conversation = conversation;
    this.conversationBody = conversationBody;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.divider = divider;
    this.unreadConversationDot = unreadConversationDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInboxChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInboxChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_item_inbox_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInboxChannelBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // The nine lookups run in field order. For example, with avatar_icon_text and divider both
    // absent, the third lookup breaks and the error names avatar_icon_text; the remaining six are
    // never checked.
    missingId: {
      id = R.id.avatar_icon;
      FrameLayout avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.avatar_icon_image;
      ImageView avatarIconImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarIconImage == null) {
        break missingId;
      }

      id = R.id.avatar_icon_text;
      TextView avatarIconText = ViewBindings.findChildViewById(rootView, id);
      if (avatarIconText == null) {
        break missingId;
      }

      id = R.id.conversation;
      LinearLayout conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.conversation_body;
      TextView conversationBody = ViewBindings.findChildViewById(rootView, id);
      if (conversationBody == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.unread_conversation_dot;
      // A view with this id must be a TextView or a subclass of it, otherwise assignment throws
      // ClassCastException.
      TextView unreadConversationDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadConversationDot == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // even when all nine children exist.
      return new ListItemInboxChannelBinding((ConstraintLayout) rootView, avatarIcon,
          avatarIconImage, avatarIconText, conversation, conversationBody, conversationTime,
          conversationTitle, divider, unreadConversationDot);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
