/*
 * Looks up the availability banner's icon and text views by id, stores them on the banner, and
 * nulls them when unbound. With one argument the banner itself is the search root. A second unbind
 * throws because the first one clears the target.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ProProfileAvailabilityBannerView_ViewBinding implements Unbinder {
  private ProProfileAvailabilityBannerView target;

  @UiThread
  public ProProfileAvailabilityBannerView_ViewBinding(
      ProProfileAvailabilityBannerView target) {
    this(target, target);
  }

  @UiThread
  public ProProfileAvailabilityBannerView_ViewBinding(
      ProProfileAvailabilityBannerView target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type fails here instead of at first
    // use in bindStatus.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.pro_profile_availability_icon, "field 'mIcon'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.pro_profile_availability_text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProProfileAvailabilityBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mText = null;
  }
}
