/*
 * Holds typed references to the views of the chat_message_historical_message_banner layout: a
 * ConstraintLayout root, one CardView and two TextViews. inflate() builds the layout and hands it
 * to bind(). bind() looks up each child by id and throws a NullPointerException naming the first
 * id it cannot find, so a binding only exists once every view was found.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class ChatMessageHistoricalMessageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView alProHistoricalBanner;

  @NonNull
  public final TextView alProHistoricalText;

  @NonNull
  public final TextView alProHistoricalTextLink;

  private ChatMessageHistoricalMessageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView alProHistoricalBanner, @NonNull TextView alProHistoricalText,
      @NonNull TextView alProHistoricalTextLink) {
    this.rootView = rootView;
    this.alProHistoricalBanner = alProHistoricalBanner;
    this.alProHistoricalText = alProHistoricalText;
    this.alProHistoricalTextLink = alProHistoricalTextLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageHistoricalMessageBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageHistoricalMessageBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent. Attaching is then done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_historical_message_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageHistoricalMessageBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error below, with id still holding the
    // id that was being searched for.
    missingId: {
      id = R.id.al_pro_historical_banner;
      CardView alProHistoricalBanner = ViewBindings.findChildViewById(rootView, id);
      if (alProHistoricalBanner == null) {
        break missingId;
      }

      id = R.id.al_pro_historical_text;
      TextView alProHistoricalText = ViewBindings.findChildViewById(rootView, id);
      if (alProHistoricalText == null) {
        break missingId;
      }

      id = R.id.al_pro_historical_text_link;
      TextView alProHistoricalTextLink = ViewBindings.findChildViewById(rootView, id);
      if (alProHistoricalTextLink == null) {
        break missingId;
      }

      return new ChatMessageHistoricalMessageBannerBinding((ConstraintLayout) rootView,
          alProHistoricalBanner, alProHistoricalText, alProHistoricalTextLink);
    }
    // Example: if the banner and the first text view are found but al_pro_historical_text_link is
    // not, id holds that id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
