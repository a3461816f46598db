/*
 * Binds the rating-flow rate-adjust layout, whose LinearLayout root holds a
 * HorizontalMiniProProfile, a title, a provider note text and a section container frame. Both
 * inflate overloads funnel into bind, which checks the four IDs in field order and throws on the
 * first that is missing. A returned binding keeps final references, so it stays tied to the views
 * it was bound to.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;

public final class FragmentRatingFlowRateAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalMiniProProfile ratingFlowMiniProProfile;

  @NonNull
  public final TextView ratingFlowProviderNoteText;

  @NonNull
  public final FrameLayout ratingFlowSectionContainer;

  @NonNull
  public final TextView ratingFlowTitle;

  private FragmentRatingFlowRateAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalMiniProProfile ratingFlowMiniProProfile,
      @NonNull TextView ratingFlowProviderNoteText,
      @NonNull FrameLayout ratingFlowSectionContainer, @NonNull TextView ratingFlowTitle) {
    this.rootView = rootView;
    this.ratingFlowMiniProProfile = ratingFlowMiniProProfile;
    this.ratingFlowProviderNoteText = ratingFlowProviderNoteText;
    this.ratingFlowSectionContainer = ratingFlowSectionContainer;
    this.ratingFlowTitle = ratingFlowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingFlowRateAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingFlowRateAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; the parent, if
    // given, only supplies layout params until attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.fragment_rating_flow_rate_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingFlowRateAdjustBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is assigned
    // before each search so it names whichever view was not found.
    missingId: {
      id = R.id.rating_flow_mini_pro_profile;
      // The generic return is cast to HorizontalMiniProProfile at this assignment, so a layout
      // declaring a different class under this ID throws ClassCastException rather than returning
      // null.
      HorizontalMiniProProfile ratingFlowMiniProProfile = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowMiniProProfile == null) {
        break missingId;
      }

      id = R.id.rating_flow_provider_note_text;
      TextView ratingFlowProviderNoteText = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowProviderNoteText == null) {
        break missingId;
      }

      id = R.id.rating_flow_section_container;
      FrameLayout ratingFlowSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowSectionContainer == null) {
        break missingId;
      }

      id = R.id.rating_flow_title;
      TextView ratingFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowTitle == null) {
        break missingId;
      }

      return new FragmentRatingFlowRateAdjustBinding((LinearLayout) rootView,
          ratingFlowMiniProProfile, ratingFlowProviderNoteText, ratingFlowSectionContainer,
          ratingFlowTitle);
    }
    // The resolved name includes the package and type; when only the title is absent, for example,
    // the message ends in id/rating_flow_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
