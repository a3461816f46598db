/*
 * Lets the user pick a new start time for a copy of an existing booking and carries it on to
 * payment. onCreate reads the booking id, start instant and time zone from extras or link query
 * parameters, turns them into a wall-clock LocalDateTime, and fetches the booking only when the
 * zone is missing. Picker changes come back through onDateTimeChanged into mStartLocalDateTime,
 * which onProceed converts to a Date for duplicateBooking. The resulting quote becomes a one-time
 * transaction sent by updateBookingTransaction, and both results are stored in BookingManager
 * before BookingPaymentActivity opens.
 */
package com.drasatro.drasatro.booking.duplicate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.activity.BookingPaymentActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.ActivitySafeCallback;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.library.util.DateTimeUtils;
import com.drasatro.drasatro.logger.handylogger.model.booking.BookingFunnelLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class DuplicateBookingDateActivity extends SingleFragmentActivity implements DuplicateBookingDateFragment.OnInteractionListener {

    private static final String BUNDLE_KEY_BOOKING_ID = "booking_id";
    private static final String BUNDLE_KEY_DATE_TIME = "date_start";
    private static final String BUNDLE_KEY_TIME_ZONE = "time_zone";

    /**
     * Any of the three values may be null: onCreate finishes on a missing id and fetches the
     * booking on a missing time zone. The date must be text in the pattern parsed in onCreate.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @Nullable final String bookingId,
                                      @Nullable final String date,
                                      @Nullable final String timeZone) {
        final Intent intent = new Intent(context, DuplicateBookingDateActivity.class);
        intent.putExtra(BUNDLE_KEY_BOOKING_ID, bookingId);
        intent.putExtra(BUNDLE_KEY_DATE_TIME, date);
        intent.putExtra(BUNDLE_KEY_TIME_ZONE, timeZone);

        return intent;
    }

    @Inject
    protected BookingManager mBookingManager;

    private DuplicateBookingDateFragment mDuplicateBookingDateFragment;
    /**
     * Used only when no time zone was supplied. An error finishes the screen because the start
     * cannot be placed without a zone. Success converts mDateStart into that zone's wall-clock
     * time and pushes it into the picker.
     */
    private ActivitySafeCallback<Booking, DuplicateBookingDateActivity> mBookingCallback = new ActivitySafeCallback<Booking, DuplicateBookingDateActivity>(this) {

        @Override
        public void onCallbackError(DataManager.DataManagerError dataManagerError) {
            mDataManagerErrorHandler.showError(DuplicateBookingDateActivity.this, dataManagerError);
            finish();
        }

        @Override
        public void onCallbackSuccess(Booking booking) {
            mTimeZone = booking.getTimeZone();
            mStartLocalDateTime = DateTimeUtils.toLocalDateTime(mDateStart, mTimeZone);
            mDuplicateBookingDateFragment.updateSelectedDateTime(mStartLocalDateTime);
            mDuplicateBookingDateFragment.hideProgress();
        }

    };
    /**
     * Receives the quote for the copied booking and chains a second request that saves a
     * transaction built from it. Each error path hides progress and keeps the screen open, so
     * Proceed can be tapped again.
     */
    private ActivitySafeCallback<BookingQuote, DuplicateBookingDateActivity> mDuplicateCallback = new ActivitySafeCallback<BookingQuote, DuplicateBookingDateActivity>(this) {
        @Override
        public void onCallbackError(final DataManager.DataManagerError dataManagerError) {
            mDataManagerErrorHandler.showError(DuplicateBookingDateActivity.this, dataManagerError);
            mDuplicateBookingDateFragment.hideProgress();
        }

        @Override
        public void onCallbackSuccess(final BookingQuote bookingQuote) {
            mBookingManager.setCurrentQuote(bookingQuote);

            final BookingTransaction bookingTransaction = BookingTransaction.fromQuote(bookingQuote);

            final User user = mUserManager.getCurrentUser();
            if (user != null) {
                bookingTransaction.setUser(user);
            }

            // 0 is the same value as BookingRecurrence.ONE_TIME, so the copy is always sent as
            // one-time.
            bookingTransaction.setRecurringFrequency(0);

            final String bookingId = bookingQuote.getBookingId();

            mBookingManager.updateBookingTransaction(bookingId, bookingTransaction, new ActivitySafeCallback<BookingQuote, DuplicateBookingDateActivity>(DuplicateBookingDateActivity.this) {

                @Override
                public void onCallbackError(final DataManager.DataManagerError de) {
                    mDataManagerErrorHandler.showError(DuplicateBookingDateActivity.this, de);
                    mDuplicateBookingDateFragment.hideProgress();
                }

                @Override
                public void onCallbackSuccess(final BookingQuote bookingQuote) {
                    mBookingManager.setCurrentTransaction(bookingTransaction);
                    mBookingManager.setCurrentQuote(bookingQuote);

                    mDuplicateBookingDateFragment.hideProgress();
                    openPaymentActivity();
                }
            });
        }
    };
    /**
     * mDateStart is the absolute start instant. mStartLocalDateTime is its wall-clock form in
     * mTimeZone and is the value the picker edits.
     */
    private String mBookingId;
    private Date mDateStart;
    private String mTimeZone;
    private LocalDateTime mStartLocalDateTime;

    private void openPaymentActivity() {
        final Intent paymentIntent = new Intent(this, BookingPaymentActivity.class);
        paymentIntent.putExtra("funnel_type", BookingFunnelLog.FunnelType.QUICKBOOK);
        startActivity(paymentIntent);
    }

    @Override
    protected Fragment createFragment() {
        mDuplicateBookingDateFragment = DuplicateBookingDateFragment.newInstance(mStartLocalDateTime);
        mDuplicateBookingDateFragment.setListener(this);
        return mDuplicateBookingDateFragment;
    }

    void createDuplicateBooking() {
        // Converts the chosen wall-clock time back to an instant in mTimeZone; an unrecognized
        // zone id makes TimeZone.getTimeZone fall back to GMT.
        mDataManager.duplicateBooking(mBookingId, DateTimeUtils.toDate(mStartLocalDateTime, TimeZone.getTimeZone(mTimeZone)), mDuplicateCallback);
    }

    @Override
    public void onDateTimeChanged(final LocalDateTime startLocalDateTime) {
        // Only stored here; nothing is sent until onProceed.
        mStartLocalDateTime = startLocalDateTime;
    }

    @Override
    public void onLater() {
        finish();
    }

    @Override
    public void onProceed() {
        // This progress is hidden again on every error or success path of the two chained
        // requests.
        mDuplicateBookingDateFragment.showProgress();
        createDuplicateBooking();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getComponent().injectDuplicateBookingDateActivity(this);

        // a book-again link (drasatro://book_again?booking_id=...&date_start=...&time_zone=...) carries the extras
        final Uri link = getIntent().getData();
        // Link values are copied only when no id extra exists, so explicit extras take precedence;
        // a missing query parameter becomes a null extra.
        if (link != null && getIntent().getStringExtra(BUNDLE_KEY_BOOKING_ID) == null) {
            getIntent().putExtra(BUNDLE_KEY_BOOKING_ID, link.getQueryParameter(BUNDLE_KEY_BOOKING_ID));
            getIntent().putExtra(BUNDLE_KEY_DATE_TIME, link.getQueryParameter(BUNDLE_KEY_DATE_TIME));
            getIntent().putExtra(BUNDLE_KEY_TIME_ZONE, link.getQueryParameter(BUNDLE_KEY_TIME_ZONE));
        }

        // Get extras.
        final Bundle bundle = getIntent().getExtras();
        // Any failure, such as absent extras, a missing date string or text not matching the
        // pattern, is logged and recorded. Fields assigned before the failure keep their values,
        // and later ones stay null for the checks below.
        try {
            mBookingId = bundle.getString(BUNDLE_KEY_BOOKING_ID);
            // Z takes an RFC 822 offset such as -0700, so the parsed Date is an absolute instant
            // that does not depend on the device zone.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            mDateStart = dateFormat.parse(bundle.getString(BUNDLE_KEY_DATE_TIME));
            mTimeZone = bundle.getString(BUNDLE_KEY_TIME_ZONE);

            mStartLocalDateTime = DateTimeUtils.toLocalDateTime(mDateStart, mTimeZone);
            mDuplicateBookingDateFragment.updateSelectedDateTime(mStartLocalDateTime);

        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance()
                               .log("Problem getting extras in DuplicateBookingDateActivity");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        super.onCreate(savedInstanceState);

        // Posted before validation, so it is logged even when a missing id finishes the screen.
        mBus.post(new BookingFunnelLog.BookingSchedulerShownLog(BookingFunnelLog.FunnelType.QUICKBOOK));

        if (mBookingId == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("DuplicateBookingDateActivity: Missing booking id"));
            finish();
            return;
        } else if (mDateStart == null) {
            FirebaseCrashlytics.getInstance().log("DuplicateBookingDateActivity: Missing start date");
            // A missing date falls back to the same time seven days from now in the device
            // calendar.
            final Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_YEAR, 7);
            mDateStart = cal.getTime();
        }

        if (mTimeZone == null) {
            mDataManager.getBooking(mBookingId, mBookingCallback);
            mDuplicateBookingDateFragment.showProgress();
        }
    }
}
