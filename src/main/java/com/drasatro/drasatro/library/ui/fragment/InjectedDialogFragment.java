/*
 * Base dialog fragment that fills its public manager fields from the app component in onCreate,
 * after super.onCreate, so the fields are null before then.
 */
package com.drasatro.drasatro.library.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's dialog fragments: injected with the app-wide managers in onCreate.
 */
public class InjectedDialogFragment extends DialogFragment {

    @Inject
    public BookingManager          bookingManager;
    @Inject
    public DataManager             dataManager;
    @Inject
    public DataManagerErrorHandler dataManagerErrorHandler;
    @Inject
    public EventBus                mBus;
    @Inject
    public EventLogManager         mEventLogManager;
    @Inject
    public UserManager             userManager;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the overridable inject: a subclass that overrides it with its own component
        // method still gets these inherited fields, because the component fills the members of the
        // whole type it is passed.
        inject();
    }

    /**
     * Injects the dialog; a subclass with injected fields of its own injects itself.
     */
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().inject(this);
    }
}
