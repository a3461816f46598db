/*
 * Given a pro's id, loads the user's bookings that can be rescheduled with that pro and lists
 * them. Tapping one fetches the pre-reschedule notice, then starts one of two reschedule screens
 * for a result. The activity needs a pro id and a logged-in user, and finishes at once otherwise.
 * showProgress and dismissProgress keep at most one progress dialog, and onDestroy clears it. When
 * the started screen returns RESCHEDULE_NEW_DATE, that result and its data are passed on and this
 * activity finishes. Any other result leaves the list open.
 */
package com.drasatro.drasatro.booking.reschedule;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleIntoAvailabilityActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleWithProSearchActivity;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.ActivitySafeCallback;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.databinding.ActivityRescheduleUpcomingBinding;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's upcoming bookings that may be moved, from a conversation with a pro: the one chosen is moved to a
 * time of that pro's. Finishes with {@link ActivityResult#RESCHEDULE_NEW_DATE} once it is moved.
 */
public class RescheduleUpcomingActivity extends BaseActivity {

    /**
     * The request code that onActivityResult matches to pass the reschedule result on.
     */
    private static final int REQUEST_RESCHEDULE = 1;

    private ActivityRescheduleUpcomingBinding mBinding;
    private String mProviderId;
    @Nullable
    private ProgressDialog mProgressDialog;
    /**
     * Backs the adapter and is read by it on every bind. The list is final and refilled in place,
     * so the adapter always sees the same instance.
     */
    private final List<Booking> mBookings = new ArrayList<>();

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @NonNull final String providerId) {
        final Intent intent = new Intent(context, RescheduleUpcomingActivity.class);
        intent.putExtra(BundleKeys.PROVIDER_ID, providerId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRescheduleUpcomingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle(R.string.reschedule_upcoming_title);
        mProviderId = getIntent().getStringExtra(BundleKeys.PROVIDER_ID);
        // Finishes before the list is set up and before any load starts. Because of this check,
        // mProviderId is non-null for the rest of the activity.
        if (mProviderId == null || !mUserManager.isUserLoggedIn()) {
            finish();
            return;
        }
        mBinding.rescheduleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and loadBookings fills it later.
        mBinding.rescheduleRecyclerView.setAdapter(new BookingsAdapter());
        loadBookings();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, so it does not outlive the
        // activity.
        dismissProgress();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, such as backing out, are ignored so the user stays on the list and can
        // pick another booking.
        if (requestCode == REQUEST_RESCHEDULE && resultCode == ActivityResult.RESCHEDULE_NEW_DATE) {
            setResult(resultCode, data);
            finish();
        }
    }

    private void showProgress(final int messageId) {
        // Any earlier dialog is dismissed first so the field never loses track of a dialog that is
        // showing. The new dialog cannot be cancelled, so the user waits for the request.
        dismissProgress();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(messageId));
        mProgressDialog.show();
    }

    private void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    private void loadBookings() {
        showProgress(R.string.loading);
        // On error there is nothing to list, so the error is shown and the activity finishes.
        mDataManager.getBookingsForReschedule(mProviderId,
                new ActivitySafeCallback<List<Booking>, RescheduleUpcomingActivity>(this) {
                    @Override
                    public void onCallbackSuccess(final List<Booking> bookings) {
                        dismissProgress();
                        onBookingsReceived(bookings);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        dismissProgress();
                        mDataManagerErrorHandler.showError(RescheduleUpcomingActivity.this, error);
                        finish();
                    }
                });
    }

    @VisibleForTesting
    void onBookingsReceived(@NonNull final List<Booking> bookings) {
        // An empty result is shown as a client-type error with the "none" message, and the
        // activity finishes instead of showing an empty list.
        if (bookings.isEmpty()) {
            mDataManagerErrorHandler.showError(this,
                    new DataManager.DataManagerError(DataManager.Type.CLIENT,
                                                     getString(R.string.reschedule_upcoming_none)));
            finish();
            return;
        }
        // The list is cleared before it is refilled, so a second delivery replaces the rows
        // instead of adding to them. The whole data set is then redrawn.
        mBookings.clear();
        mBookings.addAll(bookings);
        mBinding.rescheduleRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Moves the chosen booking: into the pro's free times when it is already with the pro, else to a time of the
     * user's choosing with the pro; the notice of the move (such as a late change fee) comes first.
     */
    @VisibleForTesting
    void onBookingSelected(@NonNull final Booking booking) {
        showProgress(R.string.reschedule_upcoming_progress);
        // The notice is fetched first so it can be passed to whichever screen is chosen. On error
        // the dialog is closed and the user stays on the list.
        mDataManager.getPreRescheduleInfo(booking.getId(),
                new ActivitySafeCallback<String, RescheduleUpcomingActivity>(this) {
                    @Override
                    public void onCallbackSuccess(final String notice) {
                        dismissProgress();
                        // A booking counts as with the same pro only when it has a pro whose id
                        // equals mProviderId. For example, with pro "p1" and mProviderId "p1", and
                        // canRescheduleIntoAvailability true, the availability screen opens. With
                        // no pro, or a different one, the pro search screen opens from the
                        // booking's start date.
                        final boolean withSamePro = booking.getProvider() != null
                                && mProviderId.equals(booking.getProvider().getId());
                        final Intent intent = withSamePro
                                && BookingRescheduleIntoAvailabilityActivity.canRescheduleIntoAvailability(booking)
                                ? BookingRescheduleIntoAvailabilityActivity.newIntent(
                                        RescheduleUpcomingActivity.this, booking, notice,
                                        BookingDetailFragment.RescheduleType.FROM_CHAT, mProviderId)
                                : BookingRescheduleWithProSearchActivity.newIntent(
                                        RescheduleUpcomingActivity.this, booking, booking.getStartDate(),
                                        mProviderId, BookingDetailFragment.RescheduleType.FROM_CHAT, notice);
                        // Started for a result so that onActivityResult can pass a
                        // RESCHEDULE_NEW_DATE result back to this activity's caller.
                        startActivityForResult(intent, REQUEST_RESCHEDULE);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        dismissProgress();
                        mDataManagerErrorHandler.showError(RescheduleUpcomingActivity.this, error);
                    }
                });
    }

    /**
     * Reads the outer mBookings directly and shows one row per booking.
     */
    private final class BookingsAdapter extends RecyclerView.Adapter<BookingHolder> {

        @NonNull
        @Override
        public BookingHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new BookingHolder(LayoutInflater.from(parent.getContext())
                                                   .inflate(R.layout.item_reschedule_upcoming_booking, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final BookingHolder holder, final int position) {
            holder.bind(mBookings.get(position));
        }

        @Override
        public int getItemCount() {
            return mBookings.size();
        }
    }

    private final class BookingHolder extends RecyclerView.ViewHolder {

        private final TextView mTitle;
        private final TextView mSubtitle;

        BookingHolder(@NonNull final View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.reschedule_upcoming_booking_title);
            mSubtitle = itemView.findViewById(R.id.reschedule_upcoming_booking_subtitle);
        }

        /**
         * A null start date leaves the subtitle empty. Otherwise the date is formatted in the
         * booking's own timezone as weekday, month, day and 12-hour time. The click listener is
         * set on every bind because holders are recycled and must point at the booking they now
         * show.
         */
        void bind(@NonNull final Booking booking) {
            mTitle.setText(booking.getServiceName());
            mSubtitle.setText(booking.getStartDate() == null ? null
                    : DateTimeUtils.formatDate(booking.getStartDate(), "EEE, MMM d 'at' h:mm a",
                                               booking.getBookingTimezone()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    onBookingSelected(booking);
                }
            });
        }
    }
}
