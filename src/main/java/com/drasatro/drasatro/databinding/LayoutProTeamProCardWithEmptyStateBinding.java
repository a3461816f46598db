/*
 * Binds a FrameLayout that holds an empty-state message (holder, title, subtitle) and an included
 * pro card. bind resolves the three empty-state views directly and hands the included card's root
 * to LayoutProTeamProCardBinding.bind, which exposes the card as a nested binding. A missing view
 * at either level ends in a NullPointerException that names the absent id.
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

public final class LayoutProTeamProCardWithEmptyStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyStateHolder;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateTitle;

  /**
   * Nested binding for the included card; its root is the view found under
   * pro_team_pro_card_holder.
   */
  @NonNull
  public final LayoutProTeamProCardBinding proTeamProCardHolder;

  private LayoutProTeamProCardWithEmptyStateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyStateHolder, @NonNull TextView emptyStateSubtitle,
      @NonNull TextView emptyStateTitle,
      @NonNull LayoutProTeamProCardBinding proTeamProCardHolder) {
    this.rootView = rootView;
    this.emptyStateHolder = emptyStateHolder;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.proTeamProCardHolder = proTeamProCardHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProTeamProCardWithEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProTeamProCardWithEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Sized with the parent's layout params but attached only through addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pro_team_pro_card_with_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProTeamProCardWithEmptyStateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The three empty-state views are checked before the card holder, so if all are missing the
      // message names empty_state_holder.
      id = R.id.empty_state_holder;
      LinearLayout emptyStateHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHolder == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle;
      TextView emptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.pro_team_pro_card_holder;
      // Found as a plain View and passed to LayoutProTeamProCardBinding.bind, which casts it to
      // LinearLayout and looks up the card's four children. If one of those is absent, the inner
      // bind throws with the inner id, for example pro_team_pro_card_checkbox, not
      // pro_team_pro_card_holder.
      View proTeamProCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (proTeamProCardHolder == null) {
        break missingId;
      }
      LayoutProTeamProCardBinding binding_proTeamProCardHolder = LayoutProTeamProCardBinding.bind(proTeamProCardHolder);

      return new LayoutProTeamProCardWithEmptyStateBinding((FrameLayout) rootView, emptyStateHolder,
          emptyStateSubtitle, emptyStateTitle, binding_proTeamProCardHolder);
    }
    // Reached only for the outer ids; a failure inside the nested card is thrown by the inner bind
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
