package com.drasatro.drasatro.booking.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.ui.fragment.BookingEntryInfoFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPasswordPromptFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPreferencesFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * Finishing a new booking, a page at a time: how the pro gets in, the preferences and a note to the pro, and, for
 * a user the booking made, a password.
 */
public class BookingFinalizeActivity extends SingleFragmentActivity {

    /** Whether the booking made the user (who then sets a password). */
    public static final String EXTRA_NEW_USER           = BookingFlowFragment.EXTRA_NEW_USER;
    /** The booking's instructions to the pro (Instructions). */
    public static final String EXTRA_INSTRUCTIONS       = BookingFlowFragment.EXTRA_INSTRUCTIONS;
    /** The ways the pro may get in (EntryMethodsInfo). */
    public static final String EXTRA_ENTRY_METHODS_INFO = BookingFlowFragment.EXTRA_ENTRY_METHODS_INFO;
    /** The page shown. */
    public static final String EXTRA_PAGE               = BookingFlowFragment.EXTRA_FINALIZE_PAGE;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectBookingFinalizeActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        final Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        final int page = extras.containsKey(EXTRA_PAGE)
                ? extras.getInt(EXTRA_PAGE) : BookingFlowFragment.nextFinalizePage(extras, -1);
        extras.putInt(EXTRA_PAGE, page);
        switch (page) {
            case BookingFlowFragment.FINALIZE_PAGE_ENTRY_INFO:
                return BookingEntryInfoFragment.newInstance(extras);
            case BookingFlowFragment.FINALIZE_PAGE_PASSWORD:
                return BookingPasswordPromptFragment.newInstance(extras);
            default:
                return BookingPreferencesFragment.newInstance(extras);
        }
    }
}
