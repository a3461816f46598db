/*
 * Binds ProTeamProHolder's checkbox and profile fields from a source view, and routes both clicks
 * and long clicks on the card view to the holder. Unbind may run only once: it nulls the fields,
 * removes both listeners and drops the card reference.
 */
package com.drasatro.drasatro.proteam.holder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;

public class ProTeamProHolder_ViewBinding implements Unbinder {
  private ProTeamProHolder target;

  /**
   * Retained only so unbind can remove the click and long-click listeners, since the holder keeps
   * no field for the card itself.
   */
  private View proCardView;

  @UiThread
  public ProTeamProHolder_ViewBinding(final ProTeamProHolder target, View source) {
    this.target = target;

    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.pro_team_pro_card_checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mProProfile = Utils.findRequiredViewAsType(source, R.id.pro_team_pro_card_profile, "field 'mProProfile'", HorizontalMiniProProfile.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pro_team_pro_card, "method 'onClick' and method 'onLongClick'");
    proCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // Long clicks are not debounced, and the holder's boolean result tells the framework whether
    // the long click was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProTeamProHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mProProfile = null;

    proCardView.setOnClickListener(null);
    proCardView.setOnLongClickListener(null);
    proCardView = null;
  }
}
