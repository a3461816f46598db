/*
 * Binds the chat_message_indicator layout, whose LinearLayout root must contain a FrameLayout with
 * id typing_indicator. inflate() creates the view tree, and bind() finds that single child or
 * throws a NullPointerException naming the id when it is absent.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class ChatMessageIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout typingIndicator;

  private ChatMessageIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout typingIndicator) {
    this.rootView = rootView;
    this.typingIndicator = typingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside the inflater keeps root as the LinearLayout itself. If attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.chat_message_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.typing_indicator;
      FrameLayout typingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicator == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws a ClassCastException if bind() is handed a view of
      // another type, even when typing_indicator is found.
      return new ChatMessageIndicatorBinding((LinearLayout) rootView, typingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
