/*
 * Shows the booking's cancellation steps in one fragment container. The first step is a web page
 * followed by the list of reasons, or the reasons alone, as the cancellation data decides. That
 * data comes from saved state, then from the intent, then from a load from the server. It is saved
 * again so that a recreated activity does not load it twice. onWebViewDone is how the web page
 * fragment moves the flow on to the reasons.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingCancellationData;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.BookingCancelReasonFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingCancelWebViewFragment;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.ActivitySafeCallback;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;

/**
 * Cancels or skips a booking: first the page the cancellation data asks to show (such as the cancellation policy),
 * then the reasons to choose from. Started with the booking, and with its cancellation data when the caller has it
 * (otherwise loads it). Finishes with {@link com.drasatro.drasatro.core.constant.ActivityResult#BOOKING_CANCELED}
 * once the booking is cancelled.
 */
public final class BookingCancelOptionsActivity extends BaseActivity {

    private Booking mBooking;
    @Nullable
    private BookingCancellationData mCancellationData;
    @Nullable
    private ProgressDialog mProgressDialog;

    @NonNull
    public static Intent newIntent(
            @NonNull final Context context,
            @NonNull final Booking booking,
            @Nullable final BookingCancellationData cancellationData) {
        final Intent intent = new Intent(context, BookingCancelOptionsActivity.class);
        intent.putExtra(BundleKeys.BOOKING, booking);
        intent.putExtra(BundleKeys.BOOKING_CANCELLATION_DATA, cancellationData);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_framelayout);
        mBooking = getIntent().getParcelableExtra(BundleKeys.BOOKING);
        // Saved state takes priority because the data may have been loaded after start, while the
        // intent would still hold null.
        mCancellationData = (BookingCancellationData) (savedInstanceState != null
                && savedInstanceState.containsKey(BundleKeys.BOOKING_CANCELLATION_DATA)
                ? savedInstanceState.getSerializable(BundleKeys.BOOKING_CANCELLATION_DATA)
                : getIntent().getSerializableExtra(BundleKeys.BOOKING_CANCELLATION_DATA));
        // Without a booking the activity finishes before anything uses mBooking.
        if (mBooking == null) {
            finish();
            return;
        }
        // After recreation, the fragment manager has already restored the current step, and
        // replacing it here would send the user back to the first step.
        if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        // Loads only when the data was neither passed in nor saved.
        if (mCancellationData == null) {
            loadCancellationData();
        } else {
            showFirstStep(mCancellationData);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when non-null, so that onCreate's containsKey check falls back to the intent.
        if (mCancellationData != null) {
            outState.putSerializable(BundleKeys.BOOKING_CANCELLATION_DATA, mCancellationData);
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }

    private void loadCancellationData() {
        // The dialog cannot be cancelled, so it blocks the screen until a callback or onDestroy
        // dismisses it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        mDataManager.getBookingCancellationData(mBooking.getId(),
                new ActivitySafeCallback<BookingCancellationData, BookingCancelOptionsActivity>(this) {
                    @Override
                    public void onCallbackSuccess(final BookingCancellationData data) {
                        dismissProgress();
                        // Stored before the step is shown so that onWebViewDone and
                        // onSaveInstanceState can use it.
                        mCancellationData = data;
                        showFirstStep(data);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        dismissProgress();
                        mDataManagerErrorHandler.showError(BookingCancelOptionsActivity.this, error);
                        // No step can be shown without the data, so the activity finishes after
                        // the error.
                        finish();
                    }
                });
    }

    private void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * The page to read first when the cancellation data has one, else the reasons.
     */
    private void showFirstStep(@NonNull final BookingCancellationData data) {
        final Fragment fragment = data.hasWebViewInfo()
                ? BookingCancelWebViewFragment.newInstance(data.getWebViewInfo())
                : BookingCancelReasonFragment.newInstance(mBooking, data);
        // Not added to the back stack, so this first step is the bottom one and back leaves the
        // activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Called by {@link BookingCancelWebViewFragment} once the page is read (or failed to load): on to the reasons.
     */
    public void onWebViewDone() {
        // Ignored while finishing, or if the data has not arrived.
        if (isFinishing() || mCancellationData == null) {
            return;
        }
        // Added to the back stack so that back returns from the reasons to the web page.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, BookingCancelReasonFragment.newInstance(mBooking, mCancellationData))
                .addToBackStack(null)
                .commit();
    }
}
