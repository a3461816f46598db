/*
 * Shows two ways to reschedule the booking passed in as a parcelable argument: choosing a new
 * time, and, when RescheduleProviderSearchResultFragment.canSearch accepts the booking, a child
 * list of pros searched at the booking's current start date. The time option first fetches a
 * notice from dataManager behind a progress spinner. It then opens one of two activities for
 * result, chosen by canRescheduleIntoAvailability. When that activity returns RESCHEDULE_NEW_DATE,
 * the result and its data go up to the host activity, which finishes. mBooking is read in
 * onCreate, before onViewCreated and the click handler use it.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingRescheduleOptions;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.reschedule.RescheduleProviderSearchResultFragment;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleIntoAvailabilityActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleWithProSearchActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;

/**
 * Rescheduling by what matters more to the user: choosing a new time, or keeping the booking's time with one of
 * the pros free then (listed below the time option when the booking has a service and a zip code to search by).
 */
public class BookingReschedulePreferencesFragment extends ProgressSpinnerFragment {

    /**
     * Request code that ties the startActivityForResult call in onChooseTimeOptionClicked to the
     * check in onActivityResult.
     */
    private static final int REQUEST_RESCHEDULE = 1;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    // the list of pros free at the booking's time, with the separator above it
    @BindView(R.id.reschedule_pro_team_list_layout)
    View mProTeamListLayout;

    /**
     * Read from the arguments in onCreate; getParcelable gives null when the fragment was built
     * without the BOOKING key.
     */
    private Booking mBooking;

    @NonNull
    public static BookingReschedulePreferencesFragment newInstance(@NonNull final Booking booking) {
        final BookingReschedulePreferencesFragment fragment = new BookingReschedulePreferencesFragment();
        final Bundle args = new Bundle();
        // Stored in the arguments rather than a field, so the booking is still there when the
        // system recreates the fragment.
        args.putParcelable(BundleKeys.BOOKING, booking);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingReschedulePreferencesFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The base class supplies a ViewGroup root that holds the spinner; the screen layout is
        // inflated without attaching, then added to that root.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_booking_reschedule_preferences, container, false));
        ButterKnife.bind(this, view);

        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // The toolbar becomes the host activity's action bar; the up button and title are set only
        // when getSupportActionBar returns one.
        activity.setSupportActionBar(mToolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.reschedule);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!RescheduleProviderSearchResultFragment.canSearch(mBooking)) {
            mProTeamListLayout.setVisibility(View.GONE);
        } else {
            mProTeamListLayout.setVisibility(View.VISIBLE);
            // After recreation, the child fragment manager restores the list itself; this check
            // keeps a second, fresh list from replacing it.
            if (getChildFragmentManager().findFragmentById(R.id.reschedule_pro_team_list_container) == null) {
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.reschedule_pro_team_list_container,
                                 RescheduleProviderSearchResultFragment.newInstance(
                                         mBooking,
                                         new BookingRescheduleOptions(mBooking.getStartDate(), null)))
                        .commit();
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a new-date result is acted on; any other code, such as a cancelled pick, leaves
        // this screen open.
        if (requestCode == REQUEST_RESCHEDULE && resultCode == ActivityResult.RESCHEDULE_NEW_DATE) {
            requireActivity().setResult(resultCode, data);
            requireActivity().finish();
        }
    }

    /**
     * A new time: into the pro's free times when the booking has a pro, else any time; the notice of the move
     * (such as a late change fee) comes first.
     */
    @OnClick(R.id.choose_time_option)
    public void onChooseTimeOptionClicked() {
        // Each callback hides the spinner, so it stays up only while the notice is loading.
        showProgressSpinner(true);
        dataManager.getPreRescheduleInfo(mBooking.getId(), new FragmentSafeCallback<String>(this) {
            @Override
            public void onCallbackSuccess(final String notice) {
                hideProgressSpinner();
                // With canRescheduleIntoAvailability true, the availability activity gets the
                // booking, the notice and null; otherwise the pro search activity gets the
                // booking's start date, two nulls and the notice.
                final Intent intent = BookingRescheduleIntoAvailabilityActivity.canRescheduleIntoAvailability(mBooking)
                        ? BookingRescheduleIntoAvailabilityActivity.newIntent(requireContext(), mBooking, notice, null)
                        : BookingRescheduleWithProSearchActivity.newIntent(requireContext(), mBooking,
                                                                           mBooking.getStartDate(), null, null, notice);
                startActivityForResult(intent, REQUEST_RESCHEDULE);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                hideProgressSpinner();
                // On error no activity opens, and the user can tap the option again.
                showErrorToast(error);
            }
        });
    }
}
