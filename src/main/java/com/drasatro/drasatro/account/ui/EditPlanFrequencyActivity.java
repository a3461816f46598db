/*
 * Hosts the frequency editor as its single fragment, built from the RecurringBooking under the
 * "recurring_plan" extra; a missing extra passes null.
 */
package com.drasatro.drasatro.account.ui;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

public final class EditPlanFrequencyActivity extends SingleFragmentActivity {
  @Override
  protected final Fragment createFragment() {
    return EditPlanFrequencyFragment.newInstance(
        (RecurringBooking)getIntent().getSerializableExtra("recurring_plan"));
  }
}
