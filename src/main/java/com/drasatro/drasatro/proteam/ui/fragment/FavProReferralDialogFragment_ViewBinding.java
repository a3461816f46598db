/*
 * Binds a FavProReferralDialogFragment's avatar view and routes clicks on the exit button to the
 * fragment's exitClicked method. The exit button is kept in a field so that unbind can detach its
 * listener and clear the reference along with the avatar field.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;

public class FavProReferralDialogFragment_ViewBinding implements Unbinder {
  private FavProReferralDialogFragment target;

  private View exitButton;

  @UiThread
  public FavProReferralDialogFragment_ViewBinding(
      final FavProReferralDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.fav_pro_referral_avatar, "field 'mAvatar'", HandyProfileCircle.class);
    // The description string names the handler method and is used in the exception thrown when
    // exit_button is missing.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'exitClicked'");
    exitButton = view;
    // DebouncingOnClickListener suppresses clicks that arrive in rapid succession, so a double tap
    // calls exitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavProReferralDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;

    // Clearing the listener releases the anonymous listener's reference to the fragment, so the
    // button no longer keeps it reachable.
    exitButton.setOnClickListener(null);
    exitButton = null;
  }
}
