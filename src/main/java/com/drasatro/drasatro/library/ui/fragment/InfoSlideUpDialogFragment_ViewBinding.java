/*
 * ButterKnife view binding for the info dialog. It first lets the parent binding bind its views.
 * It then fills the three view fields and wires both buttons to the fragment's click handlers
 * through debounced listeners. unbind undoes this in reverse.
 */
package com.drasatro.drasatro.library.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class InfoSlideUpDialogFragment_ViewBinding extends SlideUpDialogFragment_ViewBinding {
  private InfoSlideUpDialogFragment target;

  private View confirmButtonView;

  private View dismissButtonView;

  @UiThread
  public InfoSlideUpDialogFragment_ViewBinding(InfoSlideUpDialogFragment target, View source) {
    // The parent class binds its own views before this class touches any of them.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string becomes part of the
    // error message.
    view = Utils.findRequiredView(source, R.id.dialog_info_confirm_button, "field 'mConfirmButton' and method 'onConfirmButtonClicked'");
    target.mConfirmButton = Utils.castView(view, R.id.dialog_info_confirm_button, "field 'mConfirmButton'", Button.class);
    confirmButtonView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls dismiss only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmButtonClicked();
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.dialog_info_content_text, "field 'mContentText'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.dialog_info_title_text, "field 'mTitleText'", TextView.class);
    // The dismiss button has a click handler only and no field, so the view is kept here just so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.dialog_info_dismiss_button, "method 'onDismissButtonClicked'");
    dismissButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InfoSlideUpDialogFragment target = this.target;
    // A second unbind on the same binding throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmButton = null;
    target.mContentText = null;
    target.mTitleText = null;

    // Clearing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference the fragment.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    dismissButtonView.setOnClickListener(null);
    dismissButtonView = null;

    // The parent binding is released last, after this class's own references.
    super.unbind();
  }
}
