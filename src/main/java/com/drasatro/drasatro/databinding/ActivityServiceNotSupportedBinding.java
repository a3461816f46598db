/*
 * Binds the activity_service_not_supported layout. inflate builds the view tree from the resource,
 * and bind finds five required children by id in a fixed order, then wraps them with the
 * RelativeLayout root. If any child is absent, bind stops with a NullPointerException naming that
 * child's resource id. A constructed instance therefore never holds a null view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ActivityServiceNotSupportedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notSupportedImageMain;

  @NonNull
  public final TextView notSupportedSubTitle;

  @NonNull
  public final TextView notSupportedTitle;

  @NonNull
  public final Button notSupportedTryAnotherZip;

  @NonNull
  public final TextView notSupportedZip;

  private ActivityServiceNotSupportedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notSupportedImageMain, @NonNull TextView notSupportedSubTitle,
      @NonNull TextView notSupportedTitle, @NonNull Button notSupportedTryAnotherZip,
      @NonNull TextView notSupportedZip) {
    this.rootView = rootView;
    this.notSupportedImageMain = notSupportedImageMain;
    this.notSupportedSubTitle = notSupportedSubTitle;
    this.notSupportedTitle = notSupportedTitle;
    this.notSupportedTryAnotherZip = notSupportedTryAnotherZip;
    this.notSupportedZip = notSupportedZip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; it is attached below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceNotSupportedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block only
    // ends normally through the return.
    missingId: {
      // Lookups run in this order and stop at the first failure. If not_supported_title were
      // absent, the image and subtitle lookups succeed and id is left at R.id.not_supported_title.
      // The message then names that id and says nothing of not_supported_try_another_zip or
      // not_supported_zip, which are never checked.
      id = R.id.not_supported_image_main;
      ImageView notSupportedImageMain = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedImageMain == null) {
        break missingId;
      }

      id = R.id.not_supported_sub_title;
      TextView notSupportedSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedSubTitle == null) {
        break missingId;
      }

      id = R.id.not_supported_title;
      TextView notSupportedTitle = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedTitle == null) {
        break missingId;
      }

      id = R.id.not_supported_try_another_zip;
      Button notSupportedTryAnotherZip = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedTryAnotherZip == null) {
        break missingId;
      }

      id = R.id.not_supported_zip;
      TextView notSupportedZip = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedZip == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than earlier.
      return new ActivityServiceNotSupportedBinding((RelativeLayout) rootView,
          notSupportedImageMain, notSupportedSubTitle, notSupportedTitle, notSupportedTryAnotherZip,
          notSupportedZip);
    }
    // id holds the lookup that broke out, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
