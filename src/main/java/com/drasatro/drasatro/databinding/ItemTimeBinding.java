/*
 * Binds the item_time layout, a RelativeLayout root with an icon and a text view. inflate creates
 * the tree and hands it to bind, which resolves the icon first and then the text. If either is not
 * found, bind throws a NullPointerException carrying the full resource name of the ID it was on,
 * so callers get either a complete binding or an exception.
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

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemTimeIcon;

  @NonNull
  public final TextView itemTimeText;

  private ItemTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemTimeIcon,
      @NonNull TextView itemTimeText) {
    this.rootView = rootView;
    this.itemTimeIcon = itemTimeIcon;
    this.itemTimeText = itemTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent for layout parameters only; the explicit
    // addView then attaches the tree on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // The ID is stored before each lookup so the code after the block can report it. With both
    // children absent, the icon is checked first, so the message names item_time_icon.
    int id;
    missingId: {
      id = R.id.item_time_icon;
      ImageView itemTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeIcon == null) {
        break missingId;
      }

      id = R.id.item_time_text;
      TextView itemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeText == null) {
        break missingId;
      }

      return new ItemTimeBinding((RelativeLayout) rootView, itemTimeIcon, itemTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
