/*
 * Binds the about section of a pro profile: a NestedScrollView root holding containers for
 * background info and services offered, and a bio layout with its title and body text. Both
 * inflate overloads end in bind. bind looks up the five views in field order and builds the
 * binding only if every one is found, so the layout must keep all five ids. Callers get the
 * containers as LinearLayout references.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutProProfileAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout proProfileBackgroundInfoContainer;

  @NonNull
  public final TextView proProfileBioBody;

  @NonNull
  public final LinearLayout proProfileBioLayout;

  @NonNull
  public final TextView proProfileBioTitle;

  @NonNull
  public final LinearLayout proProfileServicesOfferedContainer;

  private LayoutProProfileAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout proProfileBackgroundInfoContainer,
      @NonNull TextView proProfileBioBody, @NonNull LinearLayout proProfileBioLayout,
      @NonNull TextView proProfileBioTitle,
      @NonNull LinearLayout proProfileServicesOfferedContainer) {
    this.rootView = rootView;
    this.proProfileBackgroundInfoContainer = proProfileBackgroundInfoContainer;
    this.proProfileBioBody = proProfileBioBody;
    this.proProfileBioLayout = proProfileBioLayout;
    this.proProfileBioTitle = proProfileBioTitle;
    this.proProfileServicesOfferedContainer = proProfileServicesOfferedContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the scroll view itself rather than the parent, which
    // bind casts. Attaching is done by hand and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_pro_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProProfileAboutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.pro_profile_background_info_container;
      // The lookups search all descendants below the root, not only its direct children, so views
      // nested inside containers are still found.
      LinearLayout proProfileBackgroundInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (proProfileBackgroundInfoContainer == null) {
        break missingId;
      }

      // Each failed lookup breaks out with id set to it. For example, if the bio body is absent,
      // the bio layout, title and services container are never checked.
      id = R.id.pro_profile_bio_body;
      TextView proProfileBioBody = ViewBindings.findChildViewById(rootView, id);
      if (proProfileBioBody == null) {
        break missingId;
      }

      id = R.id.pro_profile_bio_layout;
      LinearLayout proProfileBioLayout = ViewBindings.findChildViewById(rootView, id);
      if (proProfileBioLayout == null) {
        break missingId;
      }

      id = R.id.pro_profile_bio_title;
      TextView proProfileBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (proProfileBioTitle == null) {
        break missingId;
      }

      id = R.id.pro_profile_services_offered_container;
      LinearLayout proProfileServicesOfferedContainer = ViewBindings.findChildViewById(rootView, id);
      if (proProfileServicesOfferedContainer == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new LayoutProProfileAboutBinding((NestedScrollView) rootView,
          proProfileBackgroundInfoContainer, proProfileBioBody, proProfileBioLayout,
          proProfileBioTitle, proProfileServicesOfferedContainer);
    }
    // Only reached by break; the full resource name of the missing view goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
