/*
 * Binds the price layout: a LinearLayout root with three TextViews for the main price, a sub-text
 * line and a tax banner. Each inflate overload creates the layout, attaches it if asked, and hands
 * it to bind. bind resolves the three views in field order and fails with the name of the first
 * missing id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutPriceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceViewCardinalTv;

  @NonNull
  public final TextView priceViewSubText;

  @NonNull
  public final TextView priceViewTaxBanner;

  private LayoutPriceViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceViewCardinalTv, @NonNull TextView priceViewSubText,
      @NonNull TextView priceViewTaxBanner) {
    this.rootView = rootView;
    this.priceViewCardinalTv = priceViewCardinalTv;
    this.priceViewSubText = priceViewSubText;
    this.priceViewTaxBanner = priceViewTaxBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated LinearLayout and not the parent;
    // attaching is done by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters only for the error: if several ids are absent, the message names the
      // earliest one in this sequence.
      id = R.id.price_view_cardinal_tv;
      TextView priceViewCardinalTv = ViewBindings.findChildViewById(rootView, id);
      if (priceViewCardinalTv == null) {
        break missingId;
      }

      id = R.id.price_view_sub_text;
      TextView priceViewSubText = ViewBindings.findChildViewById(rootView, id);
      if (priceViewSubText == null) {
        break missingId;
      }

      id = R.id.price_view_tax_banner;
      TextView priceViewTaxBanner = ViewBindings.findChildViewById(rootView, id);
      if (priceViewTaxBanner == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new LayoutPriceViewBinding((LinearLayout) rootView, priceViewCardinalTv,
          priceViewSubText, priceViewTaxBanner);
    }
    // Reached only after a break; the full resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
