package com.drasatro.drasatro.booking.history;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * The user's past bookings on a screen of their own, with a toolbar.
 */
public class HistoryActivity extends SingleFragmentActivity {

    @NonNull
    public static Intent newIntent(@NonNull final Context context) {
        return new Intent(context, HistoryActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        return HistoryFragment.newInstance(true);
    }
}
