package com.drasatro.drasatro.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.core.constant.BundleKeys;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * What the account screens share: their toolbar, and hours as they show them.
 */
final class AccountUi {

    private static final DecimalFormat HOURS_FORMAT =
            new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));

    private AccountUi() {
    }

    /**
     * Titles the screen's toolbar; with an up button, the toolbar's navigation goes back.
     */
    static void setupToolbar(@NonNull final Fragment fragment, @NonNull final Toolbar toolbar,
            @Nullable final String title, final boolean showUp) {
        toolbar.setTitle(title);
        if (showUp) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener((View v) -> {
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            });
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * Shows a screen over the whole of the activity (the home tabs have no container of their own); back returns.
     */
    static void showOnTop(@NonNull final Fragment from, @NonNull final Fragment fragment) {
        from.requireActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Ends a screen that changed a plan, handing the plan as it is now to the screen that started it.
     */
    static void finishWithPlan(@NonNull final Fragment fragment, @NonNull final RecurringBooking plan) {
        final Intent data = new Intent();
        data.putExtra(BundleKeys.RECURRING_PLAN, plan);
        fragment.requireActivity().setResult(Activity.RESULT_OK, data);
        fragment.requireActivity().finish();
    }

    /** Hours as the screens show them: "3", "2.5". */
    @NonNull
    static String formatHours(final double hours) {
        synchronized (HOURS_FORMAT) {
            return HOURS_FORMAT.format(hours);
        }
    }
}
