/*
 * Turns the fragment_blocking_update layout into typed references to its RelativeLayout root and
 * its button, head image, Space and two text views. The inflate overloads create the tree and hand
 * the root to bind. bind looks up the five children in order and either builds the binding or
 * throws, naming the first absent id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentBlockingUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bModalBlockingButton;

  @NonNull
  public final ImageView ivBlockingHead;

  @NonNull
  public final Space sCenter;

  @NonNull
  public final TextView tvModalBlockingSubtitle;

  @NonNull
  public final TextView tvModalBlockingTitle;

  private FragmentBlockingUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bModalBlockingButton, @NonNull ImageView ivBlockingHead,
      @NonNull Space sCenter, @NonNull TextView tvModalBlockingSubtitle,
      @NonNull TextView tvModalBlockingTitle) {
    this.rootView = rootView;
    this.bModalBlockingButton = bModalBlockingButton;
    this.ivBlockingHead = ivBlockingHead;
    this.sCenter = sCenter;
    this.tvModalBlockingSubtitle = tvModalBlockingSubtitle;
    this.tvModalBlockingTitle = tvModalBlockingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockingUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockingUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand when requested, so a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_blocking_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockingUpdateBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is not itself a bound child here. It is cast to RelativeLayout only at the
      // return, after all five lookups succeed.
      id = R.id.b_modal_blocking_button;
      Button bModalBlockingButton = ViewBindings.findChildViewById(rootView, id);
      if (bModalBlockingButton == null) {
        break missingId;
      }

      id = R.id.iv_blocking_head;
      ImageView ivBlockingHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockingHead == null) {
        break missingId;
      }

      id = R.id.s_center;
      // Even an empty Space must be present under this id, or the bind fails like any other
      // missing view.
      Space sCenter = ViewBindings.findChildViewById(rootView, id);
      if (sCenter == null) {
        break missingId;
      }

      id = R.id.tv_modal_blocking_subtitle;
      TextView tvModalBlockingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModalBlockingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_modal_blocking_title;
      TextView tvModalBlockingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModalBlockingTitle == null) {
        break missingId;
      }

      return new FragmentBlockingUpdateBinding((RelativeLayout) rootView, bModalBlockingButton,
          ivBlockingHead, sCenter, tvModalBlockingSubtitle, tvModalBlockingTitle);
    }
    // For example, a layout without tv_modal_blocking_title passes four checks and breaks at the
    // fifth, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
