/*
 * Lists the user's upcoming bookings below a review-app banner. It reloads them and the quick-book
 * card on every resume, on pull to refresh, and after the detail screen reports a change. Each
 * load replaces mBookings and redraws: active bookings become ActiveBookingFragment children in
 * their own container, the rest become list rows, and an empty result shows NoBookingsView, bound
 * according to whether recurring bookings came back. The first successful load also asks the
 * partner welcome manager about each booking with partner info and shows one welcome dialog at a
 * time. The quick-book card comes from the user's config params and is shown only when it carries
 * a deep link.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.booking.model.UserBookingsWrapper;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeDialogFragment;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeInfo;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeManager;
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.QuickBook;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.UserConfigPararms;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.ui.fragment.ReviewAppBannerFragment;
import com.drasatro.drasatro.core.ui.view.BookingListItem;
import com.drasatro.drasatro.core.ui.view.NoBookingsView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The upcoming bookings of the bookings tab: the booking going on now (with its pro on the way) on top, then the
 * others, soonest first, each opening its details; when there are none, what the user's plans bring next. Also
 * the quick-book card, and the welcome of a partner's booking the first time one shows.
 */
public class UpcomingBookingsFragment extends InjectedFragment {

    private static final String TAG_REVIEW_APP_BANNER = "review_app_banner";

    @Inject
    ServicesManager       mServiceManager;
    @Inject
    BookingManager        mBookingManager;
    @Inject
    UserManager           mUserManager;
    @Inject
    PartnerWelcomeManager mPartnerWelcomeManager;

    @BindView(R.id.toolbar)
    Toolbar            mToolbar;
    @BindView(R.id.fragment_upcoming_bookings_coordinator_layout)
    View               mMainCoordinatorLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scroll_view)
    ScrollView         mScrollView;
    @BindView(R.id.main_container)
    LinearLayout       mMainContainer;
    @BindView(R.id.bookings_container)
    LinearLayout       mBookingsContainer;
    @BindView(R.id.parent_bookings_container)
    LinearLayout       mParentBookingsContainer;
    @BindView(R.id.active_booking_container)
    LinearLayout       mActiveBookingContainer;
    @BindView(R.id.no_booking_view)
    NoBookingsView     mNoBookingsView;
    @BindView(R.id.text_upcoming_bookings)
    TextView           mTextUpcomingBookings;
    @BindView(R.id.upcoming_bookings_padding_view)
    View               mPaddingView;
    @BindView(R.id.fragment_upcoming_bookings_review_app_banner_fragment_container)
    FrameLayout        mReviewAppBannerFragmentContainer;
    @BindView(R.id.upcoming_booking_quickbook_layout)
    ViewGroup          mQuickBookLayout;
    @BindView(R.id.upcoming_booking_quickbook_button)
    Button             mQuickBookButton;
    @BindView(R.id.upcoming_booking_quickbook_text)
    TextView           mQuickBookText;

    /**
     * Held on the fragment rather than the view, so a rebuilt view redraws the last loaded list at
     * once in onCreateView.
     */
    private final List<Booking> mBookings = new ArrayList<>();
    @Nullable
    private QuickBook.QuickBookCTA mQuickBookCta;
    /**
     * False until the first successful load; keeps the empty state hidden before any data has
     * arrived.
     */
    private boolean mLoaded;
    /**
     * Set on the first successful load and never reset, so partner welcomes are looked up once per
     * fragment instance.
     */
    private boolean mPartnerWelcomeChecked;

    @NonNull
    public static UpcomingBookingsFragment newInstance() {
        return new UpcomingBookingsFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectUpcomingBookingsFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_upcoming_bookings, container, false);
        ButterKnife.bind(this, view);
        mToolbar.setVisibility(View.GONE);
        mSwipeRefreshLayout.setOnRefreshListener(this::loadBookings);
        // The quick-book card, the empty state and the upcoming header start hidden until their
        // data says otherwise.
        mQuickBookLayout.setVisibility(View.GONE);
        mNoBookingsView.setVisibility(View.GONE);
        mTextUpcomingBookings.setVisibility(View.GONE);
        // The child manager restores the banner when the fragment is recreated, so it is added
        // only when no fragment with the tag exists, which keeps copies from stacking.
        if (getChildFragmentManager().findFragmentByTag(TAG_REVIEW_APP_BANNER) == null) {
            getChildFragmentManager().beginTransaction()
                                     .replace(R.id.fragment_upcoming_bookings_review_app_banner_fragment_container,
                                             ReviewAppBannerFragment.newInstance(), TAG_REVIEW_APP_BANNER)
                                     .commit();
        }
        showBookings();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, which under the tabbed host's resume-only-current
        // behaviour means each time this tab becomes current.
        loadBookings();
        loadQuickBook();
    }

    void loadBookings() {
        // The spinner is turned on here and off in both callbacks, so pull to refresh, resume and
        // result reloads all share one path.
        mSwipeRefreshLayout.setRefreshing(true);
        mBookingManager.requestUpcomingBookings(new FragmentSafeCallback<UserBookingsWrapper>(this) {
            @Override
            public void onCallbackSuccess(final UserBookingsWrapper response) {
                mLoaded = true;
                mBookings.clear();
                // A null response or a null list leaves mBookings empty, which then brings up the
                // empty state.
                if (response != null && response.getBookings() != null) {
                    mBookings.addAll(response.getBookings());
                }
                mSwipeRefreshLayout.setRefreshing(false);
                showBookings();
                // Recurring bookings only decide which empty state is shown; they are never
                // listed.
                showNoBookings(response == null ? null : response.getRecurringBookings());
                checkPartnerWelcome();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                // On failure the last drawn list stays as it was.
                mSwipeRefreshLayout.setRefreshing(false);
                showErrorToast(error);
            }
        });
    }

    /**
     * The active booking on top, in its own card; the others below, a line each.
     */
    private void showBookings() {
        // Old active-booking cards are removed in the same transaction that adds the new ones, so
        // repeated loads never stack cards.
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (final Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof ActiveBookingFragment) {
                transaction.remove(fragment);
            }
        }
        mBookingsContainer.removeAllViews();
        int upcoming = 0;
        // Every active booking gets its own card. For example, three bookings with one active give
        // one card, two rows and a visible header, while a list of only active bookings keeps the
        // header hidden.
        for (final Booking booking : mBookings) {
            if (booking.isActive()) {
                transaction.add(R.id.active_booking_container, ActiveBookingFragment.newInstance(booking));
            } else {
                mBookingsContainer.addView(new BookingListItem(requireContext(),
                        view -> openBookingDetail(booking), booking));
                upcoming++;
            }
        }
        // Allowing state loss lets a load that finishes after the state has been saved still
        // redraw.
        transaction.commitAllowingStateLoss();
        mTextUpcomingBookings.setVisibility(upcoming > 0 ? View.VISIBLE : View.GONE);
    }

    private void showNoBookings(@Nullable final List<RecurringBooking> recurringBookings) {
        // Before the first load, or when any booking exists (active ones included), the empty
        // state stays hidden.
        if (!mLoaded || !mBookings.isEmpty()) {
            mNoBookingsView.setVisibility(View.GONE);
            return;
        }
        if (recurringBookings == null || recurringBookings.isEmpty()) {
            mNoBookingsView.bindForNoBookingsAtAll();
        } else {
            mNoBookingsView.bindForNoRecurringBookings(recurringBookings);
        }
        mNoBookingsView.setVisibility(View.VISIBLE);
    }

    private void openBookingDetail(@NonNull final Booking booking) {
        // BOOKING_UPDATED is passed as the request code, while onActivityResult acts on the result
        // code only.
        startActivityForResult(BookingDetailActivity.newIntent(requireContext(), booking),
                ActivityResult.BOOKING_UPDATED);
    }

    /**
     * The first partner's booking that may have its welcome shows it, once per partner.
     */
    private void checkPartnerWelcome() {
        if (mPartnerWelcomeChecked) {
            return;
        }
        // The flag is set before any answer comes back, so later loads don't ask again even if
        // none of these requests succeeds.
        mPartnerWelcomeChecked = true;
        // Every booking with partner info gets its own request, not just the first one.
        for (final Booking booking : mBookings) {
            if (booking.getPartnerInfo() == null) {
                continue;
            }
            mPartnerWelcomeManager.getWelcomeInfo(booking, new FragmentSafeCallback<PartnerWelcomeInfo>(this) {
                @Override
                public void onCallbackSuccess(@Nullable final PartnerWelcomeInfo info) {
                    // showNow commits at once, so a later callback finds the tag and skips, which
                    // keeps two welcome dialogs from opening together.
                    if (info != null && getChildFragmentManager().findFragmentByTag(
                            PartnerWelcomeDialogFragment.TAG) == null) {
                        PartnerWelcomeDialogFragment.newInstance(info.getBooking(), info.getPartnerWelcomeViewModel())
                                                    .showNow(getChildFragmentManager(),
                                                            PartnerWelcomeDialogFragment.TAG);
                    }
                }
            });
        }
    }

    // -- Quick-book card ---------------------------------------------------------------------------------------- //

    private void loadQuickBook() {
        final User user = mUserManager.getCurrentUser();
        // Without a current user nothing is fetched and the card keeps its previous state, which
        // starts out hidden.
        if (user == null) {
            return;
        }
        dataManager.getUserConfigParams(user.getId(), new FragmentSafeCallback<UserConfigPararms>(this) {
            @Override
            public void onCallbackSuccess(@Nullable final UserConfigPararms params) {
                final QuickBook quickBook = params == null ? null : params.getQuickBook();
                showQuickBook(quickBook == null ? null : quickBook.getQuickBookCTA());
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                // A failed request hides the card.
                showQuickBook(null);
            }
        });
    }

    private void showQuickBook(@Nullable final QuickBook.QuickBookCTA cta) {
        // Stored even when the card is hidden, so the click handler checks it again before use.
        mQuickBookCta = cta;
        if (cta == null || !cta.hasDeeplink()) {
            mQuickBookLayout.setVisibility(View.GONE);
            return;
        }
        mQuickBookText.setText(cta.getDescription());
        mQuickBookButton.setText(cta.getTitle());
        mQuickBookLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the quick-book card's link in the app.
     */
    @OnClick(R.id.upcoming_booking_quickbook_button)
    void onQuickBookCtaClicked() {
        if (mQuickBookCta == null || !mQuickBookCta.hasDeeplink()) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mQuickBookCta.getDeeplink()));
        // Restricting the intent to this app's package keeps the deep link from opening in another
        // app.
        intent.setPackage(requireContext().getPackageName());
        com.drasatro.drasatro.library.util.Utils.safeLaunchIntent(intent, requireContext());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of these results reloads the list, whatever the request code was.
        if (resultCode == ActivityResult.BOOKING_UPDATED || resultCode == ActivityResult.BOOKING_CANCELED
                || resultCode == ActivityResult.RESCHEDULE_NEW_DATE) {
            loadBookings();
        }
    }

    @NonNull
    public List<Booking> getBookings() {
        // Returns the live list that each load clears and refills in place, not a copy.
        return mBookings;
    }
}
