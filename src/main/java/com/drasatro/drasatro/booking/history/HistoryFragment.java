/*
 * Shows the user's past bookings. It loads them through the inherited bookingManager into
 * mBookings, which the inner adapter reads directly, and updateViews shows or hides the empty text
 * and the share button from the same list. A load runs on the first resume, on pull-to-refresh,
 * and when a details screen returns BOOKING_UPDATED or BOOKING_CANCELED. The toolbar appears only
 * when the fragment was created with showToolbar true inside an AppCompatActivity.
 */
package com.drasatro.drasatro.booking.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.UserBookingsWrapper;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity;
import com.drasatro.drasatro.booking.ui.adapter.BookingCardHolder;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.databinding.FragmentHistoryBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's past bookings, latest first: tapping one opens its details; the share button sends the list to
 * another app.
 */
public class HistoryFragment extends InjectedFragment {

    private static final String BUNDLE_KEY_SHOW_TOOLBAR = "show_toolbar";
    /**
     * Formats each date as abbreviated weekday, abbreviated month, day of month and four-digit
     * year.
     */
    static final String SHARE_DATE_PATTERN = "EEE, MMM d, yyyy";

    private FragmentHistoryBinding mBinding;
    /**
     * Shared with the adapter and kept on the fragment, so it outlives the view. Each successful
     * load clears and refills it.
     */
    private final List<Booking> mBookings = new ArrayList<>();
    private final HistoryAdapter mAdapter = new HistoryAdapter();
    /**
     * Becomes true after the first successful load. It stops onResume from reloading and separates
     * "not loaded yet" from "loaded but empty".
     */
    private boolean mLoaded;

    @NonNull
    public static HistoryFragment newInstance(final boolean showToolbar) {
        final HistoryFragment fragment = new HistoryFragment();
        final Bundle args = new Bundle();
        args.putBoolean(BUNDLE_KEY_SHOW_TOOLBAR, showToolbar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((com.drasatro.drasatro.core.BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectHistoryFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentHistoryBinding.inflate(inflater, container, false);
        // With no arguments, showToolbar is false and the toolbar is hidden.
        final boolean showToolbar = getArguments() != null && getArguments().getBoolean(BUNDLE_KEY_SHOW_TOOLBAR);
        if (showToolbar && getActivity() instanceof AppCompatActivity) {
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(mBinding.toolbar);
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.past_bookings);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } else {
            mBinding.toolbar.setVisibility(View.GONE);
        }
        mBinding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.historyRecyclerView.setAdapter(mAdapter);
        mBinding.historySwipeRefreshLayout.setOnRefreshListener(this::loadBookings);
        mBinding.bookingsShareButton.setOnClickListener(view -> shareBookings());
        // Called here so a recreated view reflects bookings already held, because onResume will
        // not load again.
        updateViews();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads; later updates come from refresh or from onActivityResult.
        if (!mLoaded) {
            loadBookings();
        }
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    void loadBookings() {
        // May run while no view exists, so the refresh spinner is touched only when the binding is
        // set.
        if (mBinding != null) {
            mBinding.historySwipeRefreshLayout.setRefreshing(true);
        }
        bookingManager.requestPastBookings(new FragmentSafeCallback<UserBookingsWrapper>(this) {
            @Override
            public void onCallbackSuccess(final UserBookingsWrapper response) {
                mLoaded = true;
                mBookings.clear();
                // A null response or a null list leaves mBookings empty, which still counts as
                // loaded.
                if (response != null && response.getBookings() != null) {
                    mBookings.addAll(response.getBookings());
                }
                mAdapter.notifyDataSetChanged();
                // updateViews also stops the refresh spinner on success.
                updateViews();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                // On error the earlier list and mLoaded stay as they were; only the spinner stops.
                if (mBinding != null) {
                    mBinding.historySwipeRefreshLayout.setRefreshing(false);
                }
                showErrorToast(error);
            }
        });
    }

    private void updateViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.historySwipeRefreshLayout.setRefreshing(false);
        // The empty text shows only after a load returned no bookings, never before the first load
        // finishes.
        mBinding.getRoot().findViewById(R.id.history_empty_text)
                .setVisibility(mLoaded && mBookings.isEmpty() ? View.VISIBLE : View.GONE);
        // The share button is hidden whenever there is nothing to share.
        mBinding.bookingsShareButton.setVisibility(mBookings.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Sends the list of past bookings, a line each, to an app the user picks.
     */
    void shareBookings() {
        // The guard keeps an empty chooser from opening if the method is called while the button
        // is hidden.
        if (mBookings.isEmpty()) {
            return;
        }
        final Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.past_bookings_share_subject));
        send.putExtra(Intent.EXTRA_TEXT, getShareText(mBookings));
        startActivity(Intent.createChooser(send, getString(R.string.past_bookings_share)));
    }

    /**
     * Builds one line per booking: the service name, then the date, provider name and price,
     * joined by ", ". Each optional part is skipped when its source is null, so a booking with
     * only a service name gives just that name. Lines are joined with '\n' and there is no
     * trailing newline.
     */
    @NonNull
    static String getShareText(@NonNull final List<Booking> bookings) {
        final StringBuilder text = new StringBuilder();
        for (final Booking booking : bookings) {
            // A newline goes before every booking except the first.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(booking.getServiceName());
            if (booking.getStartDate() != null) {
                text.append(", ").append(DateTimeUtils.formatDate(booking.getStartDate(), SHARE_DATE_PATTERN,
                        DateTimeUtils.getTimeZone(booking.getTimezone())));
            }
            if (booking.getProvider() != null && booking.getProvider().getDisplayName() != null) {
                text.append(", ").append(booking.getProvider().getDisplayName());
            }
            if (booking.getPaymentInfo() != null) {
                text.append(", ").append(booking.getPaymentInfo().getFormattedPrice());
            }
        }
        return text.toString();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two results change the list, so other results do not trigger a reload.
        if (resultCode == ActivityResult.BOOKING_UPDATED || resultCode == ActivityResult.BOOKING_CANCELED) {
            loadBookings();
        }
    }

    /**
     * Returns the live list itself, which later loads clear and refill.
     */
    @NonNull
    public List<Booking> getBookings() {
        return mBookings;
    }

    private final class HistoryAdapter extends RecyclerView.Adapter<BookingCardHolder> {

        @NonNull
        @Override
        public BookingCardHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new BookingCardHolder(LayoutInflater.from(parent.getContext())
                                                       .inflate(R.layout.layout_booking_card_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final BookingCardHolder holder, final int position) {
            final Booking booking = mBookings.get(position);
            // The request code is BOOKING_UPDATED, but onActivityResult reacts to the result code,
            // not the request code.
            holder.bindBookingCardItem(booking, view -> startActivityForResult(
                    BookingDetailActivity.newIntent(requireContext(), booking), ActivityResult.BOOKING_UPDATED));
        }

        @Override
        public int getItemCount() {
            return mBookings.size();
        }
    }
}
