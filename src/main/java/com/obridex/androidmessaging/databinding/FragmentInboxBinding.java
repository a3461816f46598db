/*
 * Binds the fragment_inbox layout, rooted at a CoordinatorLayout, to typed fields: a
 * SwipeRefreshLayout, a RecyclerView, an inner ConstraintLayout, two AppCompatButtons, a Group, an
 * ImageView, three TextViews, two plain Views and an included layout. bind resolves thirteen ids
 * in order and wraps the view found under error_layout in its own IncludeChatErrorLayoutBinding,
 * so callers reach the included views through errorLayout. Any id that is missing ends in a
 * NullPointerException naming it. The root is taken from the passed view itself, not looked up by
 * id.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is not a looked-up child: bind casts rootView and stores it, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout activityInboxRootView;

  @NonNull
  public final AppCompatButton callToActionButtonPrimary;

  @NonNull
  public final AppCompatButton callToActionButtonSecondary;

  @NonNull
  public final Group emptyStateSecondaryButtonGroup;

  /**
   * Holds a nested binding rather than a View; it is built from the view that bind finds under
   * error_layout.
   */
  @NonNull
  public final IncludeChatErrorLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout fragmentInboxConstraintLayout;

  @NonNull
  public final RecyclerView inboxRecycler;

  @NonNull
  public final View leftOrBar;

  @NonNull
  public final TextView noMessagesBody;

  @NonNull
  public final ImageView noMessagesIcon;

  @NonNull
  public final TextView noMessagesTitle;

  @NonNull
  public final TextView orBarText;

  @NonNull
  public final View rightOrBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentInboxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityInboxRootView,
      @NonNull AppCompatButton callToActionButtonPrimary,
      @NonNull AppCompatButton callToActionButtonSecondary,
      @NonNull Group emptyStateSecondaryButtonGroup, @NonNull IncludeChatErrorLayoutBinding errorLayout,
      @NonNull ConstraintLayout fragmentInboxConstraintLayout, @NonNull RecyclerView inboxRecycler,
      @NonNull View leftOrBar, @NonNull TextView noMessagesBody, @NonNull ImageView noMessagesIcon,
      @NonNull TextView noMessagesTitle, @NonNull TextView orBarText, @NonNull View rightOrBar,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.activityInboxRootView = activityInboxRootView;
    this.callToActionButtonPrimary = callToActionButtonPrimary;
    this.callToActionButtonSecondary = callToActionButtonSecondary;
    this.emptyStateSecondaryButtonGroup = emptyStateSecondaryButtonGroup;
    this.errorLayout = errorLayout;
    this.fragmentInboxConstraintLayout = fragmentInboxConstraintLayout;
    this.inboxRecycler = inboxRecycler;
    this.leftOrBar = leftOrBar;
    this.noMessagesBody = noMessagesBody;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesTitle = noMessagesTitle;
    this.orBarText = orBarText;
    this.rightOrBar = rightOrBar;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout parameters.
    // attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming the view just tried. For example, if both
    // call-to-action buttons exist but empty_state_secondary_button_group does not, the message
    // names that group.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException even if every id exists.
      CoordinatorLayout activityInboxRootView = (CoordinatorLayout) rootView;

      id = R.id.call_to_action_button_primary;
      AppCompatButton callToActionButtonPrimary = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (callToActionButtonPrimary == null) {
        break missingId;
      }

      id = R.id.call_to_action_button_secondary;
      AppCompatButton callToActionButtonSecondary = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (callToActionButtonSecondary == null) {
        break missingId;
      }

      id = R.id.empty_state_secondary_button_group;
      Group emptyStateSecondaryButtonGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSecondaryButtonGroup == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // error_layout is fetched as a plain View and null-checked first. Only a found view reaches
      // IncludeChatErrorLayoutBinding.bind, and whatever that call throws passes straight out
      // rather than through the missing-id path.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      IncludeChatErrorLayoutBinding errorLayoutBinding = IncludeChatErrorLayoutBinding.bind(errorLayout);

      id = R.id.fragment_inbox_constraint_layout;
      // Casts run before the null test, so a wrong widget class under an id gives
      // ClassCastException, not the missing-view message.
      ConstraintLayout fragmentInboxConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentInboxConstraintLayout == null) {
        break missingId;
      }

      id = R.id.inbox_recycler;
      RecyclerView inboxRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (inboxRecycler == null) {
        break missingId;
      }

      id = R.id.left_or_bar;
      View leftOrBar = ViewBindings.findChildViewById(rootView, id);
      if (leftOrBar == null) {
        break missingId;
      }

      id = R.id.no_messages_body;
      TextView noMessagesBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMessagesBody == null) {
        break missingId;
      }

      id = R.id.no_messages_icon;
      ImageView noMessagesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.no_messages_title;
      TextView noMessagesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMessagesTitle == null) {
        break missingId;
      }

      id = R.id.or_bar_text;
      TextView orBarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orBarText == null) {
        break missingId;
      }

      id = R.id.right_or_bar;
      View rightOrBar = ViewBindings.findChildViewById(rootView, id);
      if (rightOrBar == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. Arguments must follow the constructor's
      // parameter order; rootView and activityInboxRootView are the same object here.
      return new FragmentInboxBinding((CoordinatorLayout) rootView, activityInboxRootView, callToActionButtonPrimary, callToActionButtonSecondary, emptyStateSecondaryButtonGroup, errorLayoutBinding, fragmentInboxConstraintLayout, inboxRecycler, leftOrBar, noMessagesBody,
          noMessagesIcon, noMessagesTitle, orBarText, rightOrBar, swipeLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
