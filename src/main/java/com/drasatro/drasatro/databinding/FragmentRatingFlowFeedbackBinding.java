/*
 * Holds typed references to the seven views of the rating-flow feedback screen under a
 * RelativeLayout root: a scroll view, a content frame, a bottom bar with a divider, next and skip
 * controls, and a progress spinner. The inflate overloads create the tree and pass its root to
 * bind. bind resolves the children one by one in field order and returns an instance only when all
 * seven are present. A single missing view aborts the whole bind with a NullPointerException that
 * names it.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentRatingFlowFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ratingFlowBottomLayout;

  @NonNull
  public final View ratingFlowDivider;

  @NonNull
  public final FrameLayout ratingFlowFeedbackContent;

  @NonNull
  public final Button ratingFlowNextButton;

  @NonNull
  public final ProgressBar ratingFlowProgressSpinner;

  @NonNull
  public final ScrollView ratingFlowScrollView;

  @NonNull
  public final TextView ratingFlowSkipButton;

  private FragmentRatingFlowFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ratingFlowBottomLayout, @NonNull View ratingFlowDivider,
      @NonNull FrameLayout ratingFlowFeedbackContent, @NonNull Button ratingFlowNextButton,
      @NonNull ProgressBar ratingFlowProgressSpinner, @NonNull ScrollView ratingFlowScrollView,
      @NonNull TextView ratingFlowSkipButton) {
    this.rootView = rootView;
    this.ratingFlowBottomLayout = ratingFlowBottomLayout;
    this.ratingFlowDivider = ratingFlowDivider;
    this.ratingFlowFeedbackContent = ratingFlowFeedbackContent;
    this.ratingFlowNextButton = ratingFlowNextButton;
    this.ratingFlowProgressSpinner = ratingFlowProgressSpinner;
    this.ratingFlowScrollView = ratingFlowScrollView;
    this.ratingFlowSkipButton = ratingFlowSkipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingFlowFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingFlowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout params,
    // while the returned view stays the layout root that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_rating_flow_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingFlowFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share the one id variable. If, say, the first three succeed and the next
    // button is missing, id still holds R.id.rating_flow_next_button at the break, and the message
    // ends in id/rating_flow_next_button.
    missingId: {
      id = R.id.rating_flow_bottom_layout;
      RelativeLayout ratingFlowBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowBottomLayout == null) {
        break missingId;
      }

      id = R.id.rating_flow_divider;
      View ratingFlowDivider = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowDivider == null) {
        break missingId;
      }

      id = R.id.rating_flow_feedback_content;
      FrameLayout ratingFlowFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowFeedbackContent == null) {
        break missingId;
      }

      id = R.id.rating_flow_next_button;
      Button ratingFlowNextButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowNextButton == null) {
        break missingId;
      }

      id = R.id.rating_flow_progress_spinner;
      ProgressBar ratingFlowProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowProgressSpinner == null) {
        break missingId;
      }

      id = R.id.rating_flow_scroll_view;
      ScrollView ratingFlowScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowScrollView == null) {
        break missingId;
      }

      id = R.id.rating_flow_skip_button;
      TextView ratingFlowSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowSkipButton == null) {
        break missingId;
      }

      // This line is reached only after every lookup returned non-null, so no field of the new
      // binding is null; the root cast throws ClassCastException for a view that is not a
      // RelativeLayout.
      return new FragmentRatingFlowFeedbackBinding((RelativeLayout) rootView,
          ratingFlowBottomLayout, ratingFlowDivider, ratingFlowFeedbackContent, ratingFlowNextButton,
          ratingFlowProgressSpinner, ratingFlowScrollView, ratingFlowSkipButton);
    }
    // Only the first missing ID is reported; any later missing views go unmentioned until this one
    // is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
