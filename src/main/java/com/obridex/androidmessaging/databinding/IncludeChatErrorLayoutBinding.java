/*
 * Gives typed access to the chat error layout: a heading, an icon, a retry Button and a subheading
 * under a ConstraintLayout root. bind finds them by id. It runs either after inflate or from
 * MessageChatViewLayoutBinding on the view with id message_error_layout. Each field is assigned
 * once in the private constructor and is non-null once bind returns.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class IncludeChatErrorLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as the outermost view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorPageHeading;

  @NonNull
  public final ImageView errorPageIcon;

  @NonNull
  public final Button errorPageRetryButton;

  @NonNull
  public final TextView errorPageSubheading;

  private IncludeChatErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorPageHeading, @NonNull ImageView errorPageIcon,
      @NonNull Button errorPageRetryButton, @NonNull TextView errorPageSubheading) {
    this.rootView = rootView;
    this.errorPageHeading = errorPageHeading;
    this.errorPageIcon = errorPageIcon;
    this.errorPageRetryButton = errorPageRetryButton;
    this.errorPageSubheading = errorPageSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.include_chat_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatErrorLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // The order is heading, icon, retry button, subheading. With the icon and subheading both
    // absent, the exception names error_page_icon and the later lookups never run.
    missingId: {
      id = R.id.error_page_heading;
      TextView errorPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (errorPageHeading == null) {
        break missingId;
      }

      id = R.id.error_page_icon;
      ImageView errorPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorPageIcon == null) {
        break missingId;
      }

      id = R.id.error_page_retry_button;
      // The view with this id must be a Button or a subclass of it. Another type throws
      // ClassCastException on assignment, not the missing-view error.
      Button errorPageRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorPageRetryButton == null) {
        break missingId;
      }

      id = R.id.error_page_subheading;
      TextView errorPageSubheading = ViewBindings.findChildViewById(rootView, id);
      if (errorPageSubheading == null) {
        break missingId;
      }

      return new IncludeChatErrorLayoutBinding((ConstraintLayout) rootView, errorPageHeading,
          errorPageIcon, errorPageRetryButton, errorPageSubheading);
    }
    // id is the last one assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
