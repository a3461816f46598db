/*
 * Displays a dismissible partner welcome modal for one booking, driven by a Booking and a
 * PartnerWelcomeViewModel that newInstance stores in the fragment arguments. onCreate reads the
 * booking and its partner machine name, and onCreateView inflates and binds the layout.
 * onViewCreated then fills the views, posts a Shown log event and records the partner through
 * PartnerWelcomeManager.markShown. The review and reschedule buttons post a CtaSelected event,
 * start an activity and dismiss the dialog, while the dismiss button only dismisses. The managers
 * and the event bus arrive through inject(), which asks the application component to fill the
 * fields.
 */
package com.drasatro.drasatro.booking.partnerwelcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.activity.BookingDateActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleIntoAvailabilityActivity;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;
import com.drasatro.drasatro.logger.handylogger.model.booking.UpcomingBookingsLog;

import javax.inject.Inject;

public class PartnerWelcomeDialogFragment extends BaseDialogFragment {

    public static final String TAG = PartnerWelcomeDialogFragment.class.getName();
    /**
     * Argument key for the serialized view model. The booking travels under the literal key
     * "booking", and both keys must match the reads in onCreate and onViewCreated.
     */
    @NonNull
    private static final String BUNDLE_KEY_PARTNER_WELCOME_VIEW_MODEL =
            "BUNDLE_KEY_PARTNER_WELCOME_VIEW_MODEL";
    @BindView(R.id.fragment_dialog_partner_welcome_booking_date)
    TextView mBookingDateText;
    @BindView(R.id.fragment_dialog_partner_welcome_logo)
    ImageView mPartnerLogo;
    @BindView(R.id.fragment_dialog_partner_welcome_header_text)
    TextView mHeaderText;
    @BindView(R.id.fragment_dialog_partner_welcome_content_text)
    TextView mContentText;
    @BindView(R.id.fragment_dialog_partner_welcome_reschedule_booking_button)
    Button mRescheduleBookingButton;
    @Inject
    PartnerWelcomeManager mPartnerWelcomeManager;
    @Inject
    ConfigurationManager mConfigurationManager;
    /**
     * Read from the arguments in onCreate. Every handler and bindViewModel dereference it, so they
     * rely on onCreate having run first.
     */
    @NonNull
    private Booking mBooking;
    /**
     * Null when the booking has no partner info, and passed unchanged to both log events and to
     * markShown.
     */
    @Nullable
    private String mBookingPartnerMachineName;

    /**
     * Packs the booking as a Parcelable and the view model as a Serializable into the arguments,
     * so a fragment the system recreates gets the same data back.
     */
    @NonNull
    public static PartnerWelcomeDialogFragment newInstance(
            @NonNull final Booking booking,
            @NonNull final PartnerWelcomeViewModel partnerWelcomeViewModel
    ) {
        final PartnerWelcomeDialogFragment fragment = new PartnerWelcomeDialogFragment();
        fragment.canDismiss = true;

        final Bundle args = new Bundle();
        args.putParcelable("booking", booking);
        args.putSerializable(BUNDLE_KEY_PARTNER_WELCOME_VIEW_MODEL, partnerWelcomeViewModel);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Starts the availability-based reschedule flow when canRescheduleIntoAvailability allows it
     * for mBooking, otherwise the date picker flow, and then dismisses. The check and the fallback
     * intent use mBooking and a fixed FROM_PARTNER_WELCOME_MODAL type rather than the parameters.
     * The one caller passes mBooking and that same type, so both branches see the same values.
     */
    private void openReschedule(
            @NonNull final Booking booking,
            @Nullable final String freshDeskTicketId,
            @NonNull final BookingDetailFragment.RescheduleType type
    ) {
        if (BookingRescheduleIntoAvailabilityActivity.canRescheduleIntoAvailability(mBooking)) {
            startActivityForResult(
                    BookingRescheduleIntoAvailabilityActivity.newIntent(
                            getContext(), booking, freshDeskTicketId, type
                    ), 102
            );
        } else {
            final Intent intent = BookingDateActivity.newIntent(
                    getContext(), mBooking, freshDeskTicketId,
                    BookingDetailFragment.RescheduleType.FROM_PARTNER_WELCOME_MODAL, null, null
            );
            // When this dialog is nested, the parent fragment launches the activity so the result
            // lands in the parent, because this dialog is dismissed right after launching.
            final Fragment parent = getParentFragment() == null ? this : getParentFragment();
            parent.startActivityForResult(intent, 102);
        }
        dismiss();
    }

    /**
     * Needs the ButterKnife fields bound and mBooking set, so it runs from onViewCreated. The
     * reschedule button is hidden with GONE, taking no space, whenever the inherited
     * bookingManager reports that rescheduling is not allowed for the booking's start date.
     */
    private void bindViewModel(
            @NonNull final PartnerWelcomeViewModel partnerWelcomeViewModel
    ) {
        mHeaderText.setText(partnerWelcomeViewModel.getHeaderText(getContext()));
        mBookingDateText.setText(partnerWelcomeViewModel.getBookingDateText());
        mContentText.setText(partnerWelcomeViewModel.getContentText(getContext()));
        mPartnerLogo.setImageDrawable(partnerWelcomeViewModel.getPartnerLogo(getContext()));

        // Logs the Shown event each time the view is built, including after the fragment is
        // recreated.
        mBus.post(new
                UpcomingBookingsLog.PartnerWelcomeModal.Shown(
                mBookingPartnerMachineName,
                mBooking.getId()
        ));

        final boolean rescheduleAllowed = bookingManager.isRescheduleAllowed(mBooking.getStartDate());
        mRescheduleBookingButton.setVisibility(rescheduleAllowed ? View.VISIBLE : View.GONE);

    }

    // region Lifecycle
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment came from newInstance, so a fragment
        // built any other way fails here.
        mBooking = getArguments().getParcelable("booking");
        mBookingPartnerMachineName = (mBooking.getPartnerInfo() == null) ? null : mBooking.getPartnerInfo()
                                                                                          .getMachineName();
    }

    @Override
    public View onCreateView(
            @Nullable final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_dialog_partner_welcome, container, true);
        // Binds the annotated fields and click handlers onto the inflated view, and bindViewModel
        // depends on this having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(
            @NonNull final View view,
            @Nullable final Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel(
                (PartnerWelcomeViewModel) getArguments().getSerializable(BUNDLE_KEY_PARTNER_WELCOME_VIEW_MODEL));
        // Records the partner as shown, so PartnerWelcomeManager's eligibility check rejects later
        // bookings with the same machine name.
        mPartnerWelcomeManager.markShown(mBookingPartnerMachineName);
    }
    // endregion

    // region Click Handlers
    @OnClick(R.id.fragment_dialog_partner_welcome_dismiss_button)
    public void onDismissButtonClicked() {
        dismiss();
    }

    @OnClick(R.id.fragment_dialog_partner_welcome_view_booking_button)
    public void onViewBookingButtonClicked() {
        // Tags the CTA as "review_booking" before opening the booking detail screen.
        mBus.post(new
                UpcomingBookingsLog.PartnerWelcomeModal.CtaSelected(
                mBookingPartnerMachineName,
                mBooking.getId(),
                "review_booking"
        ));
        startActivity(BookingDetailActivity.newIntent(getActivity(), mBooking));
        dismiss();
    }

    @OnClick(R.id.fragment_dialog_partner_welcome_reschedule_booking_button)
    public void onRescheduleBookingButtonClicked() {
        mBus.post(new
                UpcomingBookingsLog.PartnerWelcomeModal.CtaSelected(
                mBookingPartnerMachineName,
                mBooking.getId(),
                "reschedule"
        ));
        // No ticket id is passed from this modal.
        openReschedule(mBooking, null, BookingDetailFragment.RescheduleType.FROM_PARTNER_WELCOME_MODAL);
    }
    // endregion

    @Override
    protected void inject() {
        ((BaseApplication) getActivity().getApplication()).getComponent().injectPartnerWelcomeDialogFragment(this);
    }
}
