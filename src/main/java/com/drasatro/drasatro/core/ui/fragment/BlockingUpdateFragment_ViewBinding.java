/*
 * Binds a BlockingUpdateFragment to its view. It finds the required button, then gives it a
 * debounced click listener that calls launchPlayStore with the clicked view cast to Button. unbind
 * may be called once: it drops the target and clears the listener.
 */
package com.drasatro.drasatro.core.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BlockingUpdateFragment_ViewBinding implements Unbinder {
  private BlockingUpdateFragment target;

  private View modalBlockingButton;

  @UiThread
  public BlockingUpdateFragment_ViewBinding(final BlockingUpdateFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the source view; the description names the method in the
    // error.
    view = Utils.findRequiredView(source, R.id.b_modal_blocking_button, "method 'launchPlayStore'");
    modalBlockingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.launchPlayStore(Utils.castParam(clickedView, "doClick", 0, "launchPlayStore", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    modalBlockingButton.setOnClickListener(null);
    modalBlockingButton = null;
  }
}
