/*
 * Base fragment that injects the shared managers in onCreate through inject, which subclasses
 * override with their own component method so their own fields are filled as well. allowCallbacks
 * tells asynchronous callbacks whether the fragment is between onStart and onStop before they
 * touch views. A single lazily created progress dialog is reused by every show and remove call.
 * The toast, error, alert and toolbar helpers need an attached activity or context.
 */
package com.drasatro.drasatro.library.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments: injected with the app-wide managers in onCreate, with the progress, toast and
 * dialog helpers that its screens share.
 */
public class InjectedFragment extends Fragment {

    @Inject
    public BookingManager            bookingManager;
    @Inject
    public UserManager               userManager;
    @Inject
    public DataManager               dataManager;
    @Inject
    public DataManagerErrorHandler   dataManagerErrorHandler;
    @Inject
    public ConfigurationManager      mConfigurationManager;
    @Inject
    public DefaultPreferencesManager mDefaultPreferencesManager;
    @Inject
    public EventBus                  bus;

    /**
     * Created on first show and only dismissed afterwards, so later shows reuse the same dialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * False until onStart and again after onStop, so a callback that finishes after a stop sees
     * false.
     */
    private boolean        mAllowCallbacks;

    public interface DialogCallback {
        void onCancel();

        void onRetry();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so injected fields are still null in the
        // constructor and in onAttach.
        inject();
    }

    /**
     * Injects the fragment; a subclass with injected fields of its own injects itself.
     */
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectInjectedFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mAllowCallbacks = true;
    }

    @Override
    public void onStop() {
        mAllowCallbacks = false;
        super.onStop();
    }

    /**
     * Whether the fragment is started, so that an answer may still change its views.
     */
    protected boolean allowCallbacks() {
        return mAllowCallbacks;
    }

    protected void showProgressSpinner() {
        showProgressSpinner(false);
    }

    protected void showProgressSpinner(final boolean isBlocking) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(requireContext());
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        // Cancelability is set on every call, so a non-blocking show after a blocking one can be
        // cancelled again.
        mProgressDialog.setCancelable(!isBlocking);
        mProgressDialog.show();
    }

    protected void removeProgressSpinner() {
        // Does nothing when no dialog has been created yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    protected void showUiBlockers() {
        // A UI blocker is the blocking spinner, which back cannot dismiss.
        showProgressSpinner(true);
    }

    protected void removeUiBlockers() {
        removeProgressSpinner();
    }

    protected void showToast(final String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    protected void showToast(final String message, final int length) {
        // Returns quietly when detached, because the toast needs the activity as its context.
        if (getActivity() == null) {
            return;
        }
        final Toast toast = Toast.makeText(getActivity(), message, length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    protected void showToast(final int stringId) {
        showToast(getString(stringId));
    }

    protected void showErrorToast(@Nullable final DataManager.DataManagerError error) {
        // Unlike showToast, this needs an attached fragment: requireContext throws when it is
        // detached.
        dataManagerErrorHandler.showError(requireContext(), error);
    }

    /**
     * Shows a message with a button to try again and one to cancel.
     */
    protected void showAlertDialog(@NonNull final String message, @NonNull final DialogCallback callback) {
        // Dismissing by back or an outside tap also runs onCancel, so the callback treats it like
        // the cancel button.
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.try_again, (dialog, which) -> callback.onRetry())
                .setNegativeButton(R.string.cancel, (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }

    /**
     * Makes the toolbar the screen's action bar, with the given title (none for null) and an up button that goes
     * back.
     */
    protected void setupToolbar(@NonNull final androidx.appcompat.widget.Toolbar toolbar,
            @Nullable final String title) {
        // The cast requires the host to be an AppCompatActivity; any other activity throws
        // ClassCastException here.
        final androidx.appcompat.app.AppCompatActivity activity =
                (androidx.appcompat.app.AppCompatActivity) requireActivity();
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is displayed only when non-null, so a null title leaves the action bar
            // without one.
            activity.getSupportActionBar().setDisplayShowTitleEnabled(title != null);
        }
        // The up arrow does the same as back.
        toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
    }
}
