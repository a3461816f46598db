/*
 * Holds typed references to the views of the fragment_compose_message_dialog layout, whose root is
 * a FrameLayout: an ImageButton, an EditText with a header TextView and a wrapping LinearLayout, a
 * RecyclerView with a subtitle and a ConstraintLayout Group, a ProgressBar, further TextViews, two
 * plain Views and a Guideline. The inflate overloads create the tree and hand it to bind. bind
 * resolves the thirteen ids in a fixed order and returns a binding only when every one is found,
 * so no field of a returned instance is null.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class FragmentComposeMessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView noResultsTitle;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references; the layout,
   * not this class, defines which views those are.
   */
  @NonNull
  public final Group otherUsersGroup;

  @NonNull
  public final RecyclerView otherUsersList;

  @NonNull
  public final TextView otherUsersSubtitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchbar;

  @NonNull
  public final TextView searchbarHeader;

  @NonNull
  public final LinearLayout searchbarLayout;

  @NonNull
  public final View swipeBar;

  @NonNull
  public final TextView title;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn; it is bound here like
   * any other view.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private FragmentComposeMessageDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull View divider, @NonNull TextView noResultsTitle,
      @NonNull Group otherUsersGroup, @NonNull RecyclerView otherUsersList,
      @NonNull TextView otherUsersSubtitle, @NonNull ProgressBar progressBar,
      @NonNull EditText searchbar, @NonNull TextView searchbarHeader,
      @NonNull LinearLayout searchbarLayout, @NonNull View swipeBar, @NonNull TextView title,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.noResultsTitle = noResultsTitle;
    this.otherUsersGroup = otherUsersGroup;
    this.otherUsersList = otherUsersList;
    this.otherUsersSubtitle = otherUsersSubtitle;
    this.progressBar = progressBar;
    this.searchbar = searchbar;
    this.searchbarHeader = searchbarHeader;
    this.searchbarLayout = searchbarLayout;
    this.swipeBar = swipeBar;
    this.title = title;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentComposeMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout parameters can be generated. Attachment is done by
    // addView below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_compose_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, if close_button and divider exist but no_results_title does not, the exception text
    // ends with the resource name of no_results_title.
    missingId: {
      id = R.id.close_button;
      // The cast runs before the null check, so a view that has the right id but a different class
      // throws ClassCastException instead of the missing-view error.
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and swipeBar stay plain View, so any view class with these ids is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_results_title;
      TextView noResultsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsTitle == null) {
        break missingId;
      }

      id = R.id.other_users_group;
      Group otherUsersGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (otherUsersGroup == null) {
        break missingId;
      }

      id = R.id.other_users_list;
      RecyclerView otherUsersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (otherUsersList == null) {
        break missingId;
      }

      id = R.id.other_users_subtitle;
      TextView otherUsersSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherUsersSubtitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchbar;
      EditText searchbar = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.searchbar_header;
      TextView searchbarHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchbarHeader == null) {
        break missingId;
      }

      id = R.id.searchbar_layout;
      LinearLayout searchbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchbarLayout == null) {
        break missingId;
      }

      id = R.id.swipe_bar;
      View swipeBar = ViewBindings.findChildViewById(rootView, id);
      if (swipeBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView itself must be a FrameLayout or
      // this cast fails.
      return new FragmentComposeMessageDialogBinding((FrameLayout) rootView, closeButton, divider,
          noResultsTitle, otherUsersGroup, otherUsersList, otherUsersSubtitle, progressBar,
          searchbar, searchbarHeader, searchbarLayout, swipeBar, title, verticalGuideline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
