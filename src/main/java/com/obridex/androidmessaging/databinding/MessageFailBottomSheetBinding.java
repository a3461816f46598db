/*
 * Gives typed access to a FrameLayout-rooted layout holding two TextViews, a header and a resend
 * entry, so callers reach them without id lookups. inflate builds
 * R.layout.message_fail_bottom_sheet and passes its root to bind. bind checks both children by id
 * before constructing the binding.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class MessageFailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageNotDeliveredHeader;

  @NonNull
  public final TextView messageResend;

  private MessageFailBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageNotDeliveredHeader, @NonNull TextView messageResend) {
    this.rootView = rootView;
    this.messageNotDeliveredHeader = messageNotDeliveredHeader;
    this.messageResend = messageResend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.message_fail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFailBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // The header is checked first, so with both views absent the exception names
    // message_not_delivered_header.
    missingId: {
      id = R.id.message_not_delivered_header;
      TextView messageNotDeliveredHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageNotDeliveredHeader == null) {
        break missingId;
      }

      id = R.id.message_resend;
      TextView messageResend = ViewBindings.findChildViewById(rootView, id);
      if (messageResend == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both children were
      // found.
      return new MessageFailBottomSheetBinding((FrameLayout) rootView, messageNotDeliveredHeader,
          messageResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
