/*
 * Binds the fragment's RecyclerView field to a view found under the supplied root view, and clears
 * that field again when unbind is called.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BookingProTeamRescheduleFragment_ViewBinding implements Unbinder {
  private BookingProTeamRescheduleFragment target;

  @UiThread
  public BookingProTeamRescheduleFragment_ViewBinding(BookingProTeamRescheduleFragment target,
      View source) {
    this.target = target;

    // Throws if pro_team_recycler_view is absent or is not a RecyclerView; the quoted field name
    // appears in that exception's message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pro_team_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingProTeamRescheduleFragment target = this.target;
    // A nulled target marks the binding as already released, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
