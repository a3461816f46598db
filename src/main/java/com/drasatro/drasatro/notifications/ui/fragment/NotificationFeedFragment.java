/*
 * Shows the user's notifications in pages of PAGE_SIZE. The fragment asks for a page by posting a
 * request event on the bus, with since and until ids taken from the adapter's newest and oldest
 * items. The reply arrives as a success or error event and is applied according to mPendingPage,
 * which also keeps to one request at a time. The adapter owns the list, newest first, and decides
 * the card layout by notification type. Events are only received between onStart and onStop.
 */
package com.drasatro.drasatro.notifications.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.event.HandyEvent;
import com.drasatro.drasatro.databinding.LayoutHandyNotificationPromoBinding;
import com.drasatro.drasatro.databinding.LayoutHandyNotificationReminderBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;
import com.drasatro.drasatro.notifications.model.HandyNotification;
import com.drasatro.drasatro.notifications.viewmodel.HandyNotificationViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The user's notifications feed, newest first: pulling down loads the notifications that arrived since, scrolling
 * to the end loads the older ones. NotificationManager loads the pages.
 */
public class NotificationFeedFragment extends InjectedFragment {

    /**
     * The page size sent with each request, and the threshold for mHasOlder: a FIRST or OLDER page
     * with fewer items means there is nothing older.
     */
    static final int PAGE_SIZE = 20;

    Toolbar               mToolbar;
    SwipeRefreshLayout    mSwipeRefreshLayout;
    EmptiableRecyclerView mEmptiableRecyclerView;
    View                  mEmptyView;
    TextView              mNoBookingsText;

    /**
     * Created with the fragment, not the view, so the list outlives onDestroyView; onStart reloads
     * only when it is empty.
     */
    private final NotificationsAdapter mAdapter = new NotificationsAdapter();
    private Unbinder mUnbinder;
    /** What the request on its way asks for: the first page, newer notifications, or older ones. */
    @Nullable
    private Page     mPendingPage;
    /**
     * Starts true and is recomputed only by FIRST and OLDER replies, so a NEWER reply never
     * changes it.
     */
    private boolean  mHasOlder = true;

    private enum Page {
        FIRST, NEWER, OLDER
    }

    public static NotificationFeedFragment newInstance() {
        return new NotificationFeedFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectNotificationFeedFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_notification_feed, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.notifications));
        mNoBookingsText.setText(R.string.no_notifications);
        // Hidden until a reply arrives, so the empty message does not show before the first load.
        mEmptyView.setVisibility(View.GONE);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mEmptiableRecyclerView.setLayoutManager(layoutManager);
        mEmptiableRecyclerView.setAdapter(mAdapter);
        mEmptiableRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                // Only downward scrolls count, and only once the last item is visible. For
                // example, with 20 items, a last visible position of 19 is at least 20 - 1 and
                // asks for older ones; repeated calls while scrolling are dropped by request while
                // one is pending.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    requestOlder();
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this::requestNewer);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started; replies posted after onStop are not received.
        bus.register(this);
        // An empty adapter loads the first page; otherwise the list kept from before is shown as
        // it is.
        if (mAdapter.getItemCount() == 0) {
            request(Page.FIRST, null, null);
        }
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        // Cleared because the reply to a pending request will not be received after unregistering;
        // without this, mPendingPage would stay set and every later request would be refused.
        mPendingPage = null;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Null when the view was never created.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * The notifications that arrived since the newest one shown.
     */
    void requestNewer() {
        final Integer newestId = mAdapter.getNewestId();
        // With nothing shown yet, a pull loads the first page instead, since there is no id to
        // load newer ones from.
        if (newestId == null) {
            request(Page.FIRST, null, null);
        } else {
            request(Page.NEWER, newestId, null);
        }
    }

    /**
     * The page of notifications before the oldest one shown.
     */
    void requestOlder() {
        final Integer oldestId = mAdapter.getOldestId();
        // Nothing is asked for when the list is empty, since the first page covers that, or when
        // the last page was short.
        if (oldestId != null && mHasOlder) {
            request(Page.OLDER, null, oldestId);
        }
    }

    private void request(@NonNull final Page page, @Nullable final Integer sinceId,
            @Nullable final Integer untilId) {
        final User user = userManager.getCurrentUser();
        // A request is dropped while another is pending or without a user id, and the spinner is
        // turned off, so a refused pull does not leave it spinning.
        if (mPendingPage != null || user == null || user.getId() == null) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Set before posting, so that a reply delivered during the post call already finds the
        // page it answers.
        mPendingPage = page;
        mSwipeRefreshLayout.setRefreshing(true);
        // FIRST sends neither id, NEWER sends sinceId as the newest shown, and OLDER sends untilId
        // as the oldest shown.
        bus.post(new HandyEvent.RequestEvent.HandyNotificationsEvent(user.getId(), PAGE_SIZE, sinceId, untilId));
    }

    @Subscribe
    public void onReceiveNotificationsSuccess(@NonNull final HandyEvent.ResponseEvent.HandyNotificationsSuccess event) {
        // Read and cleared first, so the next request can start whatever happens below; a reply
        // with no pending page, such as one arriving after onStop, is ignored.
        final Page page = mPendingPage;
        mPendingPage = null;
        if (mToolbar == null || page == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // A missing result set is treated as an empty page.
        final List<HandyNotification> notifications = event.getResultSet() == null
                ? new ArrayList<HandyNotification>() : event.getResultSet().getHandyNotifications();
        switch (page) {
            case FIRST:
                mAdapter.setNotifications(notifications);
                // For example, 20 notifications means there may be older ones, while 7 means the
                // feed ends here.
                mHasOlder = notifications.size() >= PAGE_SIZE;
                break;
            case NEWER:
                // Prepended at the top; the feed's end is unchanged, so mHasOlder stays as it was.
                mAdapter.addNewer(notifications);
                break;
            case OLDER:
                mAdapter.addOlder(notifications);
                mHasOlder = notifications.size() >= PAGE_SIZE;
                break;
        }
        mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onReceiveNotificationsError(@NonNull final HandyEvent.ResponseEvent.HandyNotificationsError event) {
        // Cleared even without a view, so the next request is not refused.
        mPendingPage = null;
        if (mToolbar == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // The empty view appears only if nothing was loaded before; items already shown stay.
        mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        showErrorToast(event.getError());
    }

    /**
     * The feed's cards: a reminder or a promotion, with its title, message, time and image.
     */
    static final class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.CardHolder> {

        /**
         * Index 0 holds the newest notification and the last index the oldest; the fragment's
         * since and until ids come from these two ends.
         */
        private final List<HandyNotification> mNotifications = new ArrayList<>();

        void setNotifications(@NonNull final List<HandyNotification> notifications) {
            mNotifications.clear();
            mNotifications.addAll(notifications);
            notifyDataSetChanged();
        }

        void addNewer(@NonNull final List<HandyNotification> notifications) {
            // The new page is put before the current items in the order it arrived.
            mNotifications.addAll(0, notifications);
            notifyItemRangeInserted(0, notifications.size());
        }

        void addOlder(@NonNull final List<HandyNotification> notifications) {
            // The insert range starts at the old size; with 20 items and 20 more, positions 20 to
            // 39 are reported.
            final int start = mNotifications.size();
            mNotifications.addAll(notifications);
            notifyItemRangeInserted(start, notifications.size());
        }

        @Nullable
        Integer getNewestId() {
            return mNotifications.isEmpty() ? null : mNotifications.get(0).getId();
        }

        @Nullable
        Integer getOldestId() {
            return mNotifications.isEmpty() ? null : mNotifications.get(mNotifications.size() - 1).getId();
        }

        @Override
        public int getItemViewType(final int position) {
            // Type 1 is a promo card; reminders and a null type both get type 0 and the reminder
            // layout.
            return mNotifications.get(position).getType() == HandyNotification.HandyNotificationType.PROMO ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return mNotifications.size();
        }

        @NonNull
        @Override
        public CardHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Both layouts have the same four views, so a single CardHolder serves either.
            if (viewType == 1) {
                final LayoutHandyNotificationPromoBinding binding =
                        LayoutHandyNotificationPromoBinding.inflate(inflater, parent, false);
                return new CardHolder(binding.getRoot(), binding.notificationCardTitle,
                        binding.notificationCardBody, binding.notificationCardTimestamp,
                        binding.notificationCardIcon);
            }
            final LayoutHandyNotificationReminderBinding binding =
                    LayoutHandyNotificationReminderBinding.inflate(inflater, parent, false);
            return new CardHolder(binding.getRoot(), binding.notificationCardTitle, binding.notificationCardBody,
                    binding.notificationCardTimestamp, binding.notificationCardIcon);
        }

        @Override
        public void onBindViewHolder(@NonNull final CardHolder holder, final int position) {
            final HandyNotification notification = mNotifications.get(position);
            final HandyNotificationViewModel viewModel = new HandyNotificationViewModel(notification);
            holder.mTitle.setText(viewModel.getTitle());
            holder.mBody.setText(viewModel.getMessage());
            // The timestamp is left blank when there is no date, and the formatted date is asked
            // for only when one exists.
            holder.mTimestamp.setText(notification.getCreatedAt() == null ? "" : viewModel.getFormattedDate());
            final HandyNotification.Image[] images = notification.getImages();
            // The icon is loaded only when at least six images exist and the view model returns a
            // non-empty URL for this screen.
            if (images != null && images.length >= 6) {
                final String url = viewModel.getDensityImageUrl(holder.itemView.getContext());
                if (!TextUtils.isEmpty(url)) {
                    holder.mIcon.setVisibility(View.VISIBLE);
                    Glide.with(holder.itemView).load(url).into(holder.mIcon);
                    // Returns so that the visible icon is not hidden by the line below.
                    return;
                }
            }
            // Holders are reused between rows, so the icon must be hidden explicitly, or a
            // previous row's image would stay.
            holder.mIcon.setVisibility(View.GONE);
        }

        static final class CardHolder extends RecyclerView.ViewHolder {

            final TextView                  mTitle;
            final TextView                  mBody;
            final TextView                  mTimestamp;
            final android.widget.ImageView mIcon;

            CardHolder(@NonNull final View itemView, @NonNull final TextView title, @NonNull final TextView body,
                    @NonNull final TextView timestamp, @NonNull final android.widget.ImageView icon) {
                super(itemView);
                mTitle = title;
                mBody = body;
                mTimestamp = timestamp;
                mIcon = icon;
            }
        }
    }
}
