/*
 * Gives typed access to the empty-chat layout: an ImageView and a TextView under a
 * ConstraintLayout root. Its bind runs either after inflate or from MessageChatViewLayoutBinding
 * on the view with id message_empty_layout. In that second case, a missing child throws this
 * class's exception with the child's own id.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class IncludeChatEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageEmptyBubble;

  @NonNull
  public final TextView welcome;

  private IncludeChatEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageEmptyBubble, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.messageEmptyBubble = messageEmptyBubble;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The root is attached below on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chat_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatEmptyLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // message_empty_bubble is checked before welcome, so with both absent the error names
    // message_empty_bubble.
    missingId: {
      id = R.id.message_empty_bubble;
      ImageView messageEmptyBubble = ViewBindings.findChildViewById(rootView, id);
      if (messageEmptyBubble == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of the wrong type therefore
      // throws ClassCastException rather than the missing-view error.
      return new IncludeChatEmptyLayoutBinding((ConstraintLayout) rootView, messageEmptyBubble,
          welcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
