/*
 * Binds a ProTeamFacebookHolder's view fields to children of a source view by resource id, and
 * wires the dismiss and OK buttons to the holder's close method through debounced click listeners.
 * The constructor must run first. Unbind then nulls the holder's fields, detaches both listeners
 * and clears this object's own references. It may run only once, because a second call throws.
 */
package com.drasatro.drasatro.proteam.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.drasatro.drasatro.R;

public class ProTeamFacebookHolder_ViewBinding implements Unbinder {
  private ProTeamFacebookHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's own field has already been
   * nulled.
   */
  private View dismissFacebookButtonView;

  private View facebookOkButtonView;

  @UiThread
  public ProTeamFacebookHolder_ViewBinding(final ProTeamFacebookHolder target, View source) {
    this.target = target;

    target.mFacebookLogInLayout = Utils.findRequiredViewAsType(source, R.id.pro_team_facebook_log_in_layout, "field 'mFacebookLogInLayout'", ViewGroup.class);
    View view;
    // findRequiredView throws if the id is absent from source, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.pro_team_dismiss_facebook_button, "field 'mDismissFacebookButton' and method 'close'");
    target.mDismissFacebookButton = view;
    dismissFacebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.mFacebookLogInButton = Utils.findRequiredViewAsType(source, R.id.pro_team_facebook_log_in_button, "field 'mFacebookLogInButton'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.pro_team_facebook_ok_button, "field 'mFacebookOkButton' and method 'close'");
    // The OK button is looked up as a plain View so the listener can be set on it, then cast to
    // Button for the field; castView fails if the view is of another type.
    target.mFacebookOkButton = Utils.castView(view, R.id.pro_team_facebook_ok_button, "field 'mFacebookOkButton'", Button.class);
    facebookOkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.mFacebookTitleText = Utils.findRequiredViewAsType(source, R.id.pro_team_facebook_title, "field 'mFacebookTitleText'", TextView.class);
    target.mFacebookSubtitleText = Utils.findRequiredViewAsType(source, R.id.pro_team_facebook_subtitle, "field 'mFacebookSubtitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProTeamFacebookHolder target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here instead of touching
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacebookLogInLayout = null;
    target.mDismissFacebookButton = null;
    target.mFacebookLogInButton = null;
    target.mFacebookOkButton = null;
    target.mFacebookTitleText = null;
    target.mFacebookSubtitleText = null;

    dismissFacebookButtonView.setOnClickListener(null);
    dismissFacebookButtonView = null;
    facebookOkButtonView.setOnClickListener(null);
    facebookOkButtonView = null;
  }
}
