/*
 * Gives typed access to the chat screen layout under a ConstraintLayout root. It holds loading
 * text, a message list, a smart reply container, a SwipeRefreshLayoutFixed and three included
 * sub-layouts, each wrapped in its own binding. For an include, bind finds the included root and
 * hands it to that sub-binding's bind. Views inside an include therefore reach callers through
 * nested fields such as messageErrorLayout.errorPageRetryButton. The root is exposed as both
 * getRoot and main.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;
import com.obridex.androidmessaging.view.SwipeRefreshLayoutFixed;

public final class MessageChatViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingText;

  /**
   * Same view as rootView; bind assigns the one cast root to both.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Built on the view with id message_empty_layout, so its getRoot is that included view, not a
   * separately inflated one.
   */
  @NonNull
  public final IncludeChatEmptyLayoutBinding messageEmptyLayout;

  @NonNull
  public final IncludeChatErrorLayoutBinding messageErrorLayout;

  @NonNull
  public final RecyclerView messageThread;

  @NonNull
  public final SendMessageInputsBinding sendMessageInputs;

  @NonNull
  public final LinearLayout smartReplyContainer;

  @NonNull
  public final SwipeRefreshLayoutFixed swipeContainer;

  private MessageChatViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingText, @NonNull ConstraintLayout main,
      @NonNull IncludeChatEmptyLayoutBinding messageEmptyLayout,
      @NonNull IncludeChatErrorLayoutBinding messageErrorLayout,
      @NonNull RecyclerView messageThread, @NonNull SendMessageInputsBinding sendMessageInputs,
      @NonNull LinearLayout smartReplyContainer,
      @NonNull SwipeRefreshLayoutFixed swipeContainer) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.main = main;
    this.messageEmptyLayout = messageEmptyLayout;
    this.messageErrorLayout = messageErrorLayout;
    this.messageThread = messageThread;
    this.sendMessageInputs = sendMessageInputs;
    this.smartReplyContainer = smartReplyContainer;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent used only for layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_chat_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatViewLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Lookups run from loading_text to swipeContainer in field order, and the first absent id at
    // this level is reported.
    missingId: {
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, right after loading_text. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any include is bound.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.message_empty_layout;
      // Only the include's own id is checked here; the views inside it are checked by the nested
      // bind below.
      View messageEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageEmptyLayout == null) {
        break missingId;
      }
      // A child missing inside the include throws from the nested bind with that child's id,
      // skipping the missingId block. For example, an absent welcome view reports welcome, not
      // message_empty_layout.
      IncludeChatEmptyLayoutBinding binding_messageEmptyLayout = IncludeChatEmptyLayoutBinding.bind(messageEmptyLayout);

      id = R.id.message_error_layout;
      View messageErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorLayout == null) {
        break missingId;
      }
      IncludeChatErrorLayoutBinding binding_messageErrorLayout = IncludeChatErrorLayoutBinding.bind(messageErrorLayout);

      id = R.id.message_thread;
      RecyclerView messageThread = ViewBindings.findChildViewById(rootView, id);
      if (messageThread == null) {
        break missingId;
      }

      id = R.id.send_message_inputs;
      View sendMessageInputs = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageInputs == null) {
        break missingId;
      }
      // Same nesting as the two includes above, applied to the message input views.
      SendMessageInputsBinding binding_sendMessageInputs = SendMessageInputsBinding.bind(sendMessageInputs);

      id = R.id.smartReplyContainer;
      LinearLayout smartReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartReplyContainer == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayoutFixed swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new MessageChatViewLayoutBinding((ConstraintLayout) rootView, loadingText, main,
          binding_messageEmptyLayout, binding_messageErrorLayout, messageThread,
          binding_sendMessageInputs, smartReplyContainer, swipeContainer);
    }
    // Only failures at this level arrive here; nested bind failures have already thrown with their
    // own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
