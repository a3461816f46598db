/*
 * Uses ButterKnife to bind the entry information fragment's next button, entry method view and
 * toolbar into its fields, and routes next button clicks to onNextButtonClicked. unbind clears
 * those fields, detaches the click listener and may run only once.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.EntryMethodsInfoView;

public final class BookingEditEntryInformationFragment_ViewBinding implements Unbinder {
  private BookingEditEntryInformationFragment target;

  /**
   * The button is also kept here so unbind can still detach its listener after the target's fields
   * are nulled.
   */
  private View nextButtonView;

  @UiThread
  public BookingEditEntryInformationFragment_ViewBinding(
      final BookingEditEntryInformationFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description string is used to name the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButtonClicked'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener drops further clicks that arrive before a pending click is handled,
    // so a double tap calls onNextButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextButtonClicked();
      }
    });
    target.mEntryMethodsInfoView = Utils.findRequiredViewAsType(source, R.id.entry_method_input_view, "field 'mEntryMethodsInfoView'", EntryMethodsInfoView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BookingEditEntryInformationFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.mEntryMethodsInfoView = null;
    target.mToolbar = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
