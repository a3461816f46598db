/*
 * Binds the item_date layout, a RelativeLayout root holding an icon and a text view. inflate
 * builds the tree and passes its root to bind, which looks up both children by ID. The first one
 * not found makes bind throw a NullPointerException with that ID's resource name, so a returned
 * binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDateIcon;

  @NonNull
  public final TextView itemDateText;

  private ItemDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemDateIcon,
      @NonNull TextView itemDateText) {
    this.rootView = rootView;
    this.itemDateIcon = itemDateIcon;
    this.itemDateText = itemDateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout parameters; addView attaches
    // it only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If item_date_icon is present but item_date_text is not,
    // the break leaves id at R.id.item_date_text and the message names it.
    int id;
    missingId: {
      id = R.id.item_date_icon;
      ImageView itemDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDateIcon == null) {
        break missingId;
      }

      id = R.id.item_date_text;
      TextView itemDateText = ViewBindings.findChildViewById(rootView, id);
      if (itemDateText == null) {
        break missingId;
      }

      return new ItemDateBinding((RelativeLayout) rootView, itemDateIcon, itemDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
