/*
 * Binds MyProsFragment's views from its inflated layout and wires the search banner button to
 * onProSearchBannerButtonClicked; unbind undoes both. The constructor looks up five view fields by
 * id and keeps the button, so its listener can be removed later.
 */
package com.drasatro.drasatro.proteam.mypros;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.CtaToolbar;
import com.drasatro.drasatro.library.ui.view.ProgressTitleView;

public class MyProsFragment_ViewBinding implements Unbinder {
  private MyProsFragment target;

  /**
   * The button is kept only so that unbind can clear the listener set on it.
   */
  private View view7f0a0428;

  @UiThread
  public MyProsFragment_ViewBinding(final MyProsFragment target, final View source) {
    this.target = target;

    // The required-view lookups throw when the id is missing, and the quoted field name is used in
    // that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CtaToolbar.class);
    target.mProSearchBanner = Utils.findRequiredView(source, R.id.fragment_my_pros_search_banner, "field 'mProSearchBanner'");
    target.mMessagesTitle = Utils.findRequiredViewAsType(source, R.id.fragment_my_pros_messages_title, "field 'mMessagesTitle'", ProgressTitleView.class);
    target.mProTeamTitle = Utils.findRequiredViewAsType(source, R.id.fragment_my_pros_pro_team_title, "field 'mProTeamTitle'", ProgressTitleView.class);
    target.mConversationsContainer = Utils.findRequiredViewAsType(source, R.id.fragment_my_pros_pro_team_conversations_container, "field 'mConversationsContainer'", FrameLayout.class);
    view7f0a0428 = Utils.findRequiredView(source, R.id.my_pros_search_banner_button, "method 'onProSearchBannerButtonClicked'");
    // DebouncingOnClickListener collapses rapid repeat clicks, so a burst of taps opens the search
    // once.
    view7f0a0428.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.onProSearchBannerButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final MyProsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing these fields drops the fragment's references to the bound views.
    target.mToolbar = null;
    target.mProSearchBanner = null;
    target.mMessagesTitle = null;
    target.mProTeamTitle = null;
    target.mConversationsContainer = null;

    view7f0a0428.setOnClickListener(null);
    view7f0a0428 = null;
  }
}
