/*
 * Wraps the rating header layout: inflates it, finds three text views by id, and keeps them in
 * final fields with the LinearLayout root. Both inflate overloads go through bind, which checks
 * the texts in a fixed order and throws a NullPointerException naming the first missing id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class RateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRatingAllApply;

  @NonNull
  public final TextView tvRatingAnonymous;

  @NonNull
  public final TextView tvRatingTitle;

  private RateHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRatingAllApply,
      @NonNull TextView tvRatingAnonymous, @NonNull TextView tvRatingTitle) {
    this.rootView = rootView;
    this.tvRatingAllApply = tvRatingAllApply;
    this.tvRatingAnonymous = tvRatingAnonymous;
    this.tvRatingTitle = tvRatingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the header comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attaching happens below, and a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.rate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the message: if all three texts are missing, only tv_rating_all_apply is
      // named.
      TextView tvRatingAllApply = ViewBindings.findChildViewById(rootView, R.id.tv_rating_all_apply);
      if (tvRatingAllApply == null) {
        id = R.id.tv_rating_all_apply;
        break missingId;
      }

      TextView tvRatingAnonymous = ViewBindings.findChildViewById(rootView, R.id.tv_rating_anonymous);
      if (tvRatingAnonymous == null) {
        id = R.id.tv_rating_anonymous;
        break missingId;
      }

      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, R.id.tv_rating_title);
      if (tvRatingTitle == null) {
        id = R.id.tv_rating_title;
        break missingId;
      }

      // The root cast happens last, after all three lookups succeed.
      return new RateHeaderBinding((LinearLayout) rootView, tvRatingAllApply, tvRatingAnonymous,
          tvRatingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
