/*
 * Binds one conversation row of the pro team list. inflate builds the row from
 * layout_pro_team_conversation_item, then bind looks up every required child by id and passes them
 * to the private constructor. Callers then reach the title, avatar, indicators and spacer through
 * typed final fields instead of repeated findViewById calls. The job-count and ratings area is an
 * included layout, so it is exposed as its own LayoutJobCountRatingsLargeBinding rather than as a
 * plain view. An instance exists only when every listed id was found; otherwise bind throws before
 * construction.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.ProAvatarView;

/**
 * Holds only view references captured at bind time, and all fields are final, so one instance
 * stays tied to one inflated row.
 */
public final class LayoutProTeamConversationItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind casts the view it is given, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookInstantlyIconText;

  @NonNull
  public final ProAvatarView conversationAvatar;

  @NonNull
  public final TextView conversationCurrentlyAssigned;

  /**
   * Wraps the included job-count and ratings layout, whose own children are reached through this
   * nested binding's fields.
   */
  @NonNull
  public final LayoutJobCountRatingsLargeBinding conversationJobCountRatings;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final ImageView conversationTypeIndicator;

  @NonNull
  public final ImageView conversationUnreadIndicator;

  @NonNull
  public final Space space;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private LayoutProTeamConversationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookInstantlyIconText, @NonNull ProAvatarView conversationAvatar,
      @NonNull TextView conversationCurrentlyAssigned,
      @NonNull LayoutJobCountRatingsLargeBinding conversationJobCountRatings,
      @NonNull TextView conversationTitle, @NonNull ImageView conversationTypeIndicator,
      @NonNull ImageView conversationUnreadIndicator, @NonNull Space space) {
    this.rootView = rootView;
    this.bookInstantlyIconText = bookInstantlyIconText;
    this.conversationAvatar = conversationAvatar;
    this.conversationCurrentlyAssigned = conversationCurrentlyAssigned;
    this.conversationJobCountRatings = conversationJobCountRatings;
    this.conversationTitle = conversationTitle;
    this.conversationTypeIndicator = conversationTypeIndicator;
    this.conversationUnreadIndicator = conversationUnreadIndicator;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProTeamConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProTeamConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root while leaving attachment to the explicit addView below. parent may be null only
    // when attachToParent is false, since addView is then never reached.
    View root = inflater.inflate(R.layout.layout_pro_team_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProTeamConversationItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing only the first is reported. For
      // example, with both conversation_title and space absent, the message names
      // conversation_title.
      id = R.id.book_instantly_icon_text;
      TextView bookInstantlyIconText = ViewBindings.findChildViewById(rootView, id);
      if (bookInstantlyIconText == null) {
        break missingId;
      }

      id = R.id.conversation_avatar;
      ProAvatarView conversationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatar == null) {
        break missingId;
      }

      id = R.id.conversation_currently_assigned;
      TextView conversationCurrentlyAssigned = ViewBindings.findChildViewById(rootView, id);
      if (conversationCurrentlyAssigned == null) {
        break missingId;
      }

      id = R.id.conversation_job_count_ratings;
      // Looked up as a plain View because it is the root of an included layout.
      // LayoutJobCountRatingsLargeBinding.bind then resolves that layout's own children, and any
      // failure there comes from that call.
      View conversationJobCountRatings = ViewBindings.findChildViewById(rootView, id);
      if (conversationJobCountRatings == null) {
        break missingId;
      }
      LayoutJobCountRatingsLargeBinding binding_conversationJobCountRatings = LayoutJobCountRatingsLargeBinding.bind(conversationJobCountRatings);

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_type_indicator;
      ImageView conversationTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (conversationTypeIndicator == null) {
        break missingId;
      }

      id = R.id.conversation_unread_indicator;
      ImageView conversationUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnreadIndicator == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type fails here with
      // ClassCastException, even though every lookup succeeded.
      return new LayoutProTeamConversationItemBinding((RelativeLayout) rootView, bookInstantlyIconText,
          conversationAvatar, conversationCurrentlyAssigned, binding_conversationJobCountRatings,
          conversationTitle, conversationTypeIndicator, conversationUnreadIndicator, space);
    }
    // Turns the numeric id into its full resource name, ending in id/conversation_avatar for
    // example, so the exception names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
