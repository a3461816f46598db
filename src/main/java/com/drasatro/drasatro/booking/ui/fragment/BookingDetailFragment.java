/*
 * Shows one booking, either handed in whole or loaded by its id, and keeps it current. The
 * arguments are read in onCreate and the views are bound in onCreateView. A missing booking is
 * fetched in onViewCreated through loadBooking. Each booking shown passes through showBooking,
 * which sets the header, the banners, the map and the sections. The sections call back into the
 * public methods here. Results from the screens this fragment opens come back to onActivityResult,
 * which reports the change to the host activity and either loads the booking again or closes the
 * screen. mBooking, mBookingId and mSectionFragments are the state shared across these steps.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.activity.BookingCancelOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingDateActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleIntoAvailabilityActivity;
import com.drasatro.drasatro.booking.ui.activity.ReportIssueActivity;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentAddress;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentBookingActions;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentEntryInformation;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentExtras;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentNoteToPro;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPayment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPreferences;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentProInformation;
import com.drasatro.drasatro.booking.ui.view.BookingDetailView;
import com.drasatro.drasatro.booking.ui.view.ProBusyView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A booking's details: its date, time and number, the map while its pro is on the way, and its sections (the
 * pro, the actions, the address, the entry information, the note to the pro, the instructions, the extras and the
 * payment), each of which edits its part. After an edit the booking is loaded again from the server, and the
 * screen that opened the details hears that the booking changed.
 */
public class BookingDetailFragment extends InjectedFragment {

    /**
     * Where a reschedule starts from, for the reschedule screens and their logs.
     */
    public enum RescheduleType {
        NORMAL,
        FROM_CANCELATION,
        FROM_CHAT,
        FROM_PARTNER_WELCOME_MODAL
    }

    private static final String BUNDLE_KEY_BOOKING    = BundleKeys.BOOKING;
    private static final String BUNDLE_KEY_BOOKING_ID = BundleKeys.BOOKING_ID;
    /**
     * The tag finds the map fragment already in the child fragment manager, so a later load keeps
     * it and doesn't add a second one.
     */
    private static final String TAG_MAP               = "active_booking_map";

    @Inject
    ProTeamManager mProTeamManager;

    @BindView(R.id.booking_detail_pro_busy_view)
    ProBusyView       mProBusyView;
    @BindView(R.id.booking_detail_view)
    BookingDetailView mBookingDetailView;
    @BindView(R.id.nav_help)
    TextView          mNavHelpText;
    @BindView(R.id.booking_detail_first_time_booking_detail_banner)
    ViewGroup         mFirstTimeBookingDetailBanner;
    @BindView(R.id.booking_detail_manage_booking_description)
    TextView          mManageBookingDescription;
    @BindView(R.id.booking_detail_scroll_container)
    ScrollView        mScrollContainer;
    @BindView(R.id.booking_detail_map_container)
    FrameLayout       mMapContainer;

    /**
     * Null until a booking is handed in or the first load succeeds. A failed load closes the
     * screen only while it is still null.
     */
    @Nullable
    private Booking mBooking;
    /**
     * Null only when the id-only factory was given null, in which case loadBooking closes the
     * screen.
     */
    @Nullable
    private String mBookingId;
    /**
     * Set by a section just before onRescheduleClicked and handed on to the reschedule screens.
     */
    @NonNull
    private RescheduleType mRescheduleType = RescheduleType.NORMAL;
    /**
     * Filled once by showSections. From then on, being non-empty means later loads only update the
     * sections already made.
     */
    private final List<BookingDetailSectionFragment> mSectionFragments = new ArrayList<>();

    /**
     * Both the booking and its id are stored, so the booking shows at once without a load.
     */
    @NonNull
    public static BookingDetailFragment newInstance(@NonNull final Booking booking) {
        final BookingDetailFragment fragment = new BookingDetailFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BUNDLE_KEY_BOOKING, booking);
        args.putString(BUNDLE_KEY_BOOKING_ID, booking.getId());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the id is stored, so the booking is loaded once the view exists.
     */
    @NonNull
    public static BookingDetailFragment newInstance(@Nullable final String bookingId) {
        final BookingDetailFragment fragment = new BookingDetailFragment();
        final Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_BOOKING_ID, bookingId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBookingDetailFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both factories set arguments; a fragment made another way throws here.
        final Bundle args = requireArguments();
        mBooking = args.getParcelable(BUNDLE_KEY_BOOKING);
        // The booking's own id is preferred over the id argument.
        mBookingId = mBooking != null ? mBooking.getId() : args.getString(BUNDLE_KEY_BOOKING_ID);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_detail, container, false);
        ButterKnife.bind(this, view);
        mBookingDetailView.getReportIssueButton().setOnClickListener(v -> openReportIssue());
        // Both stay hidden until showBooking decides from the booking.
        mFirstTimeBookingDetailBanner.setVisibility(View.GONE);
        mProBusyView.setVisibility(View.GONE);
        if (mBooking != null) {
            showBooking(mBooking);
        } else {
            // The content stays hidden while the booking loads.
            mScrollContainer.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mBooking == null) {
            loadBooking();
        }
    }

    /**
     * Loads the booking again from the server, and shows it.
     */
    void loadBooking() {
        // With no id there's nothing to load, so the screen closes.
        if (mBookingId == null) {
            showToast(R.string.booking_details_not_found);
            requireActivity().finish();
            return;
        }
        showProgressSpinner();
        bookingManager.requestBooking(mBookingId, new FragmentSafeCallback<Booking>(this) {
            @Override
            public void onCallbackSuccess(final Booking booking) {
                removeProgressSpinner();
                // Stored first, so the taps that follow act on the fresh booking.
                mBooking = booking;
                showBooking(booking);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeProgressSpinner();
                showErrorToast(error);
                // When a booking is already shown it stays on screen after a failed reload. With
                // nothing shown, the screen closes.
                if (mBooking == null) {
                    requireActivity().finish();
                }
            }
        });
    }

    private void showBooking(@NonNull final Booking booking) {
        mScrollContainer.setVisibility(View.VISIBLE);
        mBookingDetailView.updateDisplay(booking);
        mProBusyView.bind(booking);
        // The banner shows only for a booking still to come and while the booking manager allows
        // it. It is dismissed in onManageBookingDismissButtonPressed.
        mFirstTimeBookingDetailBanner.setVisibility(
                !booking.isPast() && bookingManager.shouldShowManageBookingBanner() ? View.VISIBLE : View.GONE);
        mManageBookingDescription.setText(R.string.booking_details_manage_booking_description);
        mBookingDetailView.getReportIssueButton().setVisibility(
                booking.isMilestonesEnabled() && !booking.isPast() ? View.VISIBLE : View.GONE);
        showMap(booking);
        showSections(booking);
    }

    /**
     * The map of the pro on the way, while the booking is going on and its map is on.
     */
    private void showMap(@NonNull final Booking booking) {
        final Fragment current = getChildFragmentManager().findFragmentByTag(TAG_MAP);
        // Short-circuit: getActiveBookingDetails is only read for an active booking.
        final boolean showMap = booking.isActive() && booking.getActiveBookingDetails().getMapEnabled();
        if (!showMap) {
            mMapContainer.setVisibility(View.GONE);
            if (current != null) {
                // commitAllowingStateLoss lets this run when a load answers after the state is
                // saved.
                getChildFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
            }
            return;
        }
        mMapContainer.setVisibility(View.VISIBLE);
        // An existing map is kept as it is, so a reload doesn't give it the new booking.
        if (current == null) {
            final ActiveBookingMapFragment map = ActiveBookingMapFragment.Companion.newInstance(booking);
            map.setParentScrollView(mScrollContainer);
            getChildFragmentManager().beginTransaction()
                                     .replace(R.id.booking_detail_map_container, map, TAG_MAP)
                                     .commitAllowingStateLoss();
        }
    }

    /**
     * The sections the booking has: they're made the first time, and shown the booking again after that.
     */
    private void showSections(@NonNull final Booking booking) {
        // After the first call, only the sections that are attached and have a view get the new
        // booking. One still being added takes the booking from its arguments.
        final User user = userManager.getCurrentUser();
        if (!mSectionFragments.isEmpty()) {
            for (final BookingDetailSectionFragment section : mSectionFragments) {
                if (section.isAdded() && section.getView() != null) {
                    section.updateContent(booking, user);
                }
            }
            return;
        }
        // The set of sections is chosen once, from the first booking shown. For example, a past
        // booking with no extras and no payment info gets five: pro, actions, address, note and
        // preferences. A section that becomes due on a later load is not added.
        final List<BookingDetailSectionFragment> sections = new ArrayList<>();
        sections.add(new BookingDetailSectionFragmentProInformation());
        sections.add(new BookingDetailSectionFragmentBookingActions());
        sections.add(new BookingDetailSectionFragmentAddress());
        if (!booking.isPast()) {
            sections.add(new BookingDetailSectionFragmentEntryInformation());
        }
        sections.add(new BookingDetailSectionFragmentNoteToPro());
        sections.add(new BookingDetailSectionFragmentPreferences());
        if (booking.getExtras().isEnabled() || !booking.getExtrasInfo().isEmpty()) {
            sections.add(new BookingDetailSectionFragmentExtras());
        }
        if (booking.getPaymentInfo() != null) {
            sections.add(new BookingDetailSectionFragmentPayment());
        }
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Sections restored by the child fragment manager when the fragment is recreated are
        // removed. Without this they would sit beside the new ones, since the list starts empty on
        // each new instance.
        for (final Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof BookingDetailSectionFragment) {
                transaction.remove(restored);
            }
        }
        for (final BookingDetailSectionFragment section : sections) {
            final Bundle args = new Bundle();
            // Each section gets the booking in its arguments under the key "booking".
            args.putParcelable("booking", booking);
            section.setArguments(args);
            // Sections are added in list order.
            transaction.add(R.id.section_fragment_container, section);
        }
        transaction.commitAllowingStateLoss();
        // The commit runs later, so right after this the sections may not be attached yet. That is
        // why the update path checks isAdded and getView.
        mSectionFragments.addAll(sections);
    }

    // -- What the sections ask for ------------------------------------------------------------------------------ //

    /**
     * A section changed the booking: it is loaded again, and the opener hears of the change.
     */
    public void onBookingUpdated() {
        // The result is set before the load, so the opener hears of the change even when the load
        // fails.
        setResult(ActivityResult.BOOKING_UPDATED);
        loadBooking();
    }

    /**
     * A section asks to show the booking as the server has it now.
     */
    public void onBookingRefresh() {
        loadBooking();
    }

    public void setRescheduleType(@NonNull final RescheduleType rescheduleType) {
        mRescheduleType = rescheduleType;
    }

    @NonNull
    public RescheduleType getRescheduleType() {
        return mRescheduleType;
    }

    /**
     * Moves the booking: into its pro's free times when it has a pro, otherwise to a date and time the user picks.
     */
    public void onRescheduleClicked() {
        if (mBooking == null) {
            return;
        }
        // The booking manager decides from the start date. When it refuses, only a toast is shown.
        if (!bookingManager.isRescheduleAllowed(mBooking.getStartDate())) {
            showToast(R.string.booking_details_reschedule_not_allowed);
            return;
        }
        final Intent intent;
        // Each of the two screens gets the booking and the current reschedule type.
        if (BookingRescheduleIntoAvailabilityActivity.canRescheduleIntoAvailability(mBooking)) {
            intent = BookingRescheduleIntoAvailabilityActivity.newIntent(getContext(), mBooking, null,
                    mRescheduleType);
        } else {
            intent = BookingDateActivity.newIntent(getContext(), mBooking, null, mRescheduleType, null, null);
        }
        // Whatever the screen returns is handled by its result code in onActivityResult, not by
        // this request code.
        startActivityForResult(intent, ActivityResult.RESCHEDULE_NEW_DATE);
    }

    /**
     * Cancels the booking, or skips it when it belongs to a recurring plan.
     */
    public void onCancelClicked() {
        if (mBooking == null) {
            return;
        }
        // A result of BOOKING_CANCELED closes this screen in onActivityResult.
        startActivityForResult(BookingCancelOptionsActivity.newIntent(requireContext(), mBooking, null),
                ActivityResult.BOOKING_CANCELED);
    }

    /**
     * Does nothing until a booking is known.
     */
    private void openReportIssue() {
        if (mBooking != null) {
            startActivityForResult(ReportIssueActivity.newIntent(requireContext(), mBooking, null),
                    ActivityResult.BOOKING_UPDATED);
        }
    }

    void onHelpClicked(final View view) {
        openReportIssue();
    }

    @OnClick(R.id.booking_detail_manage_booking_dismiss_button)
    void onManageBookingDismissButtonPressed() {
        // The manager is told, and the banner is hidden now rather than on the next load.
        bookingManager.dismissManageBookingBanner();
        mFirstTimeBookingDetailBanner.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by the result code alone. For example, BOOKING_CANCELED from any
        // screen closes this one, while BOOKING_UPDATED or RESCHEDULE_NEW_DATE loads the booking
        // again. Any other code, such as a screen backed out of, changes nothing.
        if (resultCode == ActivityResult.BOOKING_CANCELED) {
            setResult(ActivityResult.BOOKING_CANCELED);
            requireActivity().finish();
        } else if (resultCode == ActivityResult.BOOKING_UPDATED || resultCode == ActivityResult.RESCHEDULE_NEW_DATE) {
            onBookingUpdated();
        }
    }

    /**
     * The booking id goes back with the result. Nothing is set when the fragment is detached from
     * its activity.
     */
    private void setResult(final int resultCode) {
        final Activity activity = getActivity();
        if (activity != null) {
            final Intent data = new Intent();
            data.putExtra(BundleKeys.BOOKING_ID, mBookingId);
            activity.setResult(resultCode, data);
        }
    }

    @Nullable
    public Booking getBooking() {
        return mBooking;
    }

    @NonNull
    public List<BookingDetailSectionFragment> getSectionFragments() {
        // The live list is returned, and it is the one showSections fills.
        return mSectionFragments;
    }
}
