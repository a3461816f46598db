/*
 * Carries a list of recurring plans in its intent and picks the fragment to show from the list's
 * size: createIntent stores the list, and createFragment reads it back.
 */
package com.drasatro.drasatro.account.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

import java.util.ArrayList;

public class EditPlanActivity extends SingleFragmentActivity {

    private static String PLANS = "plans";

    /**
     * Use this to start the activity, since createFragment expects the plans extra to be present.
     */
    @NonNull
    public static Intent createIntent(
            @NonNull final Context context,
            @NonNull final ArrayList<RecurringBooking> plans
    ) {
        final Intent intent = new Intent(context, EditPlanActivity.class);
        intent.putExtra(PLANS, plans);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // A missing extra would leave plans null and make size() throw.
        final ArrayList<RecurringBooking> plans =
                (ArrayList<RecurringBooking>) getIntent().getSerializableExtra(PLANS);
        // A single plan is edited directly; several plans are listed first
        if (plans.size() == 1) {
            return EditPlanFragment.newInstance(plans.get(0));
        }
        return PlansFragment.newInstance(plans);
    }
}
