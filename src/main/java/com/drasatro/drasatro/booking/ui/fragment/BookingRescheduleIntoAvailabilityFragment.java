/*
 * Lets the user pick a new start time for an existing booking on a date-time picker marked with
 * the pro's availability, then submits the reschedule. newInstance packs the arguments into a
 * Bundle, and onCreate unpacks them. onCreateView binds the views and shows the notice and partner
 * logo. onResume loads availability, and its callback fills the picker. Each picked time is
 * written into the shared mBookingRescheduleOptions date and the annotation flag, which the next
 * button later reads. The button either opens the options screen, whose result 102 finishes this
 * screen, or submits directly; the host activity is finished after a submit succeeds or fails.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingRescheduleOptions;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleOptionsActivity;
import com.drasatro.drasatro.booking.viewmodel.BookingDateTimePickerWithAvailabilityDM;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.data.callback.Retrofit2FragmentSafeCallback;
import com.drasatro.drasatro.core.model.response.ProAvailabilityResponse;
import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

/**
 * Adds its own layout into the ViewGroup created by the parent ProgressSpinnerFragment. The
 * parent's showProgressSpinner and hideProgressSpinner bracket each network call here.
 */
public final class BookingRescheduleIntoAvailabilityFragment extends ProgressSpinnerFragment {

    public static final String BUNDLE_KEY_RESCHEDULE_BOOKING = "BUNDLE_KEY_RESCHEDULE_BOOKING";
    /**
     * Private, unlike the other keys, because only newInstance writes the options. The value goes
     * in as Serializable and comes back by a cast in onCreate.
     */
    private static final String BUNDLE_KEY_RESCHEDULE_OPTIONS =
            "BUNDLE_KEY_RESCHEDULE_OPTIONS";
    public static final String BUNDLE_KEY_RESCHEDULE_NOTICE =
            "BUNDLE_KEY_RESCHEDULE_NOTICE";
    public static final String BUNDLE_KEY_RESCHEDULE_PROVIDER_ID =
            "BUNDLE_KEY_RESCHEDULE_PROVIDER_ID";
    public static final String BUNDLE_KEY_RESCHEDULE_TYPE =
            "BUNDLE_KEY_RESCHEDULE_TYPE";

    /**
     * Set when inject runs, and used for both the availability request and the reschedule request.
     */
    @Inject
    BookingManager mBookingManager;

    @BindView(R.id.reschedule_into_availability_date_time_picker)
    BookingDateTimePickerView mDateTimePicker;

    @BindView(R.id.reschedule_into_availability_next_button)
    Button mNextButton;

    @BindView(R.id.reschedule_into_availability_notice_text)
    TextView mNoticeTextView;

    @BindView(R.id.reschedule_into_availability_availability_info_banner)
    View mAvailabilityInfoBanner;

    @BindView(R.id.reschedule_into_availability_availability_info_banner_icon)
    ImageView mAvailabilityInfoBannerIcon;
    @BindView(R.id.reschedule_into_availability_availability_info_banner_text)
    TextView mAvailabilityInfoBannerText;

    @BindView(R.id.reschedule_into_availability_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.reschedule_into_availability_partner_logo_image)
    ImageView mPartnerLogoImage;

    /**
     * Read from the arguments in onCreate. newInstance is the only path shown that puts it there.
     */
    @NonNull
    private Booking mRescheduleBooking;

    /**
     * Mutable state shared by the picker and the next button. onTimeSelected overwrites its date,
     * and onNextButtonClicked reads its date and its partner-pro choice. Its starting date also
     * seeds the picker's initial selection.
     */
    @NonNull
    private BookingRescheduleOptions mBookingRescheduleOptions;

    @Nullable
    private String mNoticeText;

    @Nullable
    private String mProviderId;

    @Nullable
    private BookingDetailFragment.RescheduleType mRescheduleType;

    /**
     * Whether the last picked time carried the picker's availability annotation. It stays false
     * until a time is picked, and is passed to both the options screen and the reschedule call.
     */
    private boolean mSelectedTimeHasAvailabilityAnnotation;

    @Override
    protected void inject() {
        // Casts the host's application to BaseApplication to reach the app component, so the
        // fragment must already be attached for getActivity to return the activity.
        final BaseApplication application = (BaseApplication) getActivity().getApplication();
        application.getAppComponent().injectBookingRescheduleIntoAvailabilityFragment(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must already be set, as newInstance does, because getArguments is
        // dereferenced without a check.
        mRescheduleBooking = getArguments().getParcelable(BUNDLE_KEY_RESCHEDULE_BOOKING);
        mBookingRescheduleOptions =
                (BookingRescheduleOptions) getArguments().getSerializable(BUNDLE_KEY_RESCHEDULE_OPTIONS);
        mNoticeText = getArguments().getString(BUNDLE_KEY_RESCHEDULE_NOTICE);
        mProviderId = getArguments().getString(BUNDLE_KEY_RESCHEDULE_PROVIDER_ID);
        mRescheduleType =
                (BookingDetailFragment.RescheduleType) getArguments().getSerializable(BUNDLE_KEY_RESCHEDULE_TYPE);
    }

    @NonNull
    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false and then added by hand, so the layout lands inside the
        // parent's ViewGroup and not in container.
        view.addView(inflater.inflate(R.layout.fragment_booking_reschedule_into_availability, container, false));
        // Binding must come before the three calls below, since each of them touches a bound view.
        ButterKnife.bind(this, view);

        setupToolbar();
        showNoticeText(mNoticeText);
        showPartnerLogo(mRescheduleBooking);

        return view;
    }

    /**
     * Maps the partner's machine name to a logo drawable. It returns -1 when there is no partner,
     * no machine name or an unknown name, and showPartnerLogo treats any negative value as "no
     * logo".
     */
    private int getPartnerLogoResId(@NonNull final Booking booking) {
        if (booking.getPartner() == null || booking.getPartner().getMachineName() == null) {
            return -1;
        }

        final String machineName = booking.getPartner().getMachineName();
        // A switch on a String matches with equals, so the match is case-sensitive: a name in
        // different case falls to default and yields -1.
        switch (machineName) {
            case "Wayfair":
                return R.drawable.wayfair_logo;

            default:
                return -1;
        }
    }

    @OnClick(R.id.reschedule_into_availability_next_button)
    public void onNextButtonClicked() {
        // There are three cases. A partner-pro booking with no choice yet opens the options
        // screen. A partner-pro booking with a choice submits that choice and the linked booking
        // id. Any other booking submits with includesPartnerPro false and no linked id.
        if (mRescheduleBooking.hasPartnerPro()) {
            // A null Boolean here means no partner-pro choice has been recorded in these options
            // yet.
            if (mBookingRescheduleOptions.getIncludesPartnerPro() == null) {
                // No option chosen yet, so open the options screen.
                openRescheduleOptions();
            } else {
                // Actually submit the reschedule adjustment.
                submitReschedule(mRescheduleBooking, mBookingRescheduleOptions.getDate(),
                                 mBookingRescheduleOptions.getIncludesPartnerPro(), mProviderId, mRescheduleType,
                                 String.valueOf(mRescheduleBooking.getLinkedBookingId()),
                                 mSelectedTimeHasAvailabilityAnnotation);
            }
        } else {
            // Actually submit the reschedule adjustment.
            submitReschedule(mRescheduleBooking, mBookingRescheduleOptions.getDate(), false,
                             mProviderId, mRescheduleType, null, mSelectedTimeHasAvailabilityAnnotation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The banner only becomes visible after availability was loaded successfully.
        if (!isAvailabilityBannerVisible()) {
            // Runs on every resume until a load succeeds, because only onSuccess makes the banner
            // visible. After an error the banner stays GONE, so coming back from the options
            // screen tries again.
            loadAvailability();
        }
    }

    private void setupToolbar() {
        // The casts require the host to be an AppCompatActivity; any other host throws
        // ClassCastException. The title is set on the toolbar after it becomes the support action
        // bar.
        final String title = getString(R.string.reschedule);
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setTitle(title);
    }

    private void openRescheduleOptions() {
        // Uses request code 102, which onActivityResult checks together with a result code of the
        // same value. The date passed is whatever onTimeSelected last stored, or the initial
        // options date if no time has been picked.
        startActivityForResult(BookingRescheduleOptionsActivity.newIntent(
                getContext(), mRescheduleBooking, mBookingRescheduleOptions.getDate(), mProviderId,
                mRescheduleType, mSelectedTimeHasAvailabilityAnnotation
        ), 102);
    }

    @NonNull
    public static BookingRescheduleIntoAvailabilityFragment newInstance(
            @NonNull final Booking booking,
            @Nullable final String noticeTxt,
            @NonNull final BookingDetailFragment.RescheduleType rescheduleType,
            @Nullable final String providerId,
            @NonNull final BookingRescheduleOptions bookingRescheduleOptions
    ) {
        // Every value goes into the Bundle under the key that onCreate reads, so the keys must
        // match on both sides. A null notice or provider id is stored as null and read back as
        // null.
        final BookingRescheduleIntoAvailabilityFragment fragment = new BookingRescheduleIntoAvailabilityFragment();

        final Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_RESCHEDULE_BOOKING, booking);
        bundle.putString(BUNDLE_KEY_RESCHEDULE_NOTICE, noticeTxt);
        bundle.putSerializable(BUNDLE_KEY_RESCHEDULE_TYPE, rescheduleType);
        bundle.putString(BUNDLE_KEY_RESCHEDULE_PROVIDER_ID, providerId);
        bundle.putSerializable(BUNDLE_KEY_RESCHEDULE_OPTIONS,
                               bookingRescheduleOptions);

        fragment.setArguments(bundle);
        return fragment;
    }

    private void onTimeSelected(
            final @NonNull LocalDateTime localDateTime,
            final boolean hasAvailabilityAnnotation
    ) {
        // Interprets the picked wall-clock time in the booking's own time zone, not the device's.
        // For example, 10:00 picked for a booking in another zone becomes the instant of 10:00 in
        // that zone.
        final Date date = DateTimeUtils
                .toDate(localDateTime, getBookingTimeZone());
        mBookingRescheduleOptions.setDate(date);
        mSelectedTimeHasAvailabilityAnnotation = hasAvailabilityAnnotation;
        // Updates the banner's icon and text even when the banner itself is hidden after a failed
        // load; only loadAvailability sets its visibility.
        updateAvailabilityBanner(hasAvailabilityAnnotation);
    }

    /**
     * Makes the next button unclickable and shows the spinner until the request ends, and both
     * callbacks restore them. On error the picker is still filled, with null availability, and the
     * failure goes to Crashlytics without any message to the user.
     */
    private void loadAvailability() {
        showLoading();
        showProgressSpinner(true);
        mBookingManager.requestProAvailability(mRescheduleBooking.getId(),
                                               new Retrofit2FragmentSafeCallback<ProAvailabilityResponse>(this) {
             @Override
             public void onError(@NonNull final DataManager.DataManagerError err) {
                 mAvailabilityInfoBanner.setVisibility(View.GONE);
                 showDateTimePicker(null);
                 hideLoading();
                 hideProgressSpinner();

                 // The exception is built only to carry the booking id and error message into the
                 // crash report; it is never thrown.
                 FirebaseCrashlytics.getInstance()
                                    .recordException(new Exception("Error getting availability info for booking #" +
                                                                   mRescheduleBooking.getId() + ": " +
                                                                   err.getErrorMessage()));
             }

             @Override
             public void onSuccess(@NonNull final ProAvailabilityResponse response) {
                 // Making the banner visible is what stops onResume from loading again.
                 mAvailabilityInfoBanner.setVisibility(View.VISIBLE);
                 showDateTimePicker(response);
                 hideLoading();
                 hideProgressSpinner();
             }
        });
    }

    /**
     * The flag is the picker's annotation for the selected time. True chooses the
     * high-availability icon, colour and text; false chooses the low-availability set.
     */
    private void updateAvailabilityBanner(boolean hasHighAvailability) {
        if (hasHighAvailability) {
            mAvailabilityInfoBannerIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                         R.drawable.ic_icon_instabook));
            mAvailabilityInfoBannerText.setTextColor(ContextCompat.getColor(getContext(), R.color.handy_green));
            mAvailabilityInfoBannerText.setText(R.string.reschedule_into_availability_high_availability_info);
        } else {
            mAvailabilityInfoBannerIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),
                                                                         R.drawable.ic_circle_warning_grey));
            mAvailabilityInfoBannerText.setTextColor(ContextCompat.getColor(getContext(),
                                                                     R.color.handy_tertiary_gray));
            mAvailabilityInfoBannerText.setText(R.string.reschedule_into_availability_low_availability_info);
        }
    }

    protected final void showLoading() {
        // Stops a second submit or an options launch from starting while a request is in flight;
        // hideLoading undoes this.
        mNextButton.setClickable(false);
    }

    protected final void hideLoading() {
        mNextButton.setClickable(true);
    }

    @VisibleForTesting
    protected void showDateTimePicker(
            @Nullable final ProAvailabilityResponse availabilityResponse
    ) {
        // Builds the picker model from the current options date, converted into the booking's time
        // zone, and from the availability, which is null after a failed load.
        final BookingDateTimePickerWithAvailabilityDM dateTimePickerDataModel =
                new BookingDateTimePickerWithAvailabilityDM(
                        DateTimeUtils.toLocalDateTime(mBookingRescheduleOptions.getDate(),
                                                                     getBookingTimeZone()),
                        availabilityResponse
                );

        final List<BookingDateTimePickerView.DisplayDate> dates =
                dateTimePickerDataModel.getDisplayDates(getContext());

        // Keeps the picker's existing dates when the model returns no list.
        if (dates != null) {
            mDateTimePicker.setDisplayDates(dates, true);
        }

        final BookingDateTimePickerView.OnSelectedTimeUpdatedListener onSelectedTimeUpdatedListener =
                new BookingDateTimePickerView.OnSelectedTimeUpdatedListener() {
                    @Override
                    public void onSelectedTimeUpdated(
                            final LocalDateTime localDateTime,
                            final boolean hasAvailabilityAnnotation
                    ) {
                        onTimeSelected(localDateTime, hasAvailabilityAnnotation);
                    }
                };
        // The listener is attached before setSelectedDateTime, so any update that call reports
        // reaches onTimeSelected.
        mDateTimePicker.setOnSelectedTimeUpdatedListener(onSelectedTimeUpdatedListener);
        mDateTimePicker.setSelectedDateTime(dateTimePickerDataModel.getInitialSelectedLocalDateTime());
    }

    @NonNull
    private TimeZone getBookingTimeZone() {
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown booking
        // zone shifts every conversion here to GMT.
        return TimeZone.getTimeZone(mRescheduleBooking.getTimezone());
    }

    /**
     * Shows the notice text if it is not empty, hides the notice view otherwise.
     */
    @VisibleForTesting
    protected void showNoticeText(@Nullable final String noticeText) {
        // TextUtils.isEmpty treats null and "" alike, so a missing notice also hides the view.
        if (TextUtils.isEmpty(noticeText)) {
            mNoticeTextView.setVisibility(View.GONE);
        } else {
            mNoticeTextView.setText(noticeText);
            mNoticeTextView.setVisibility(View.VISIBLE);
        }
    }

    @VisibleForTesting
    protected void showPartnerLogo(@NonNull final Booking booking) {
        final int partnerLogoResId = getPartnerLogoResId(booking);
        // Any negative id from getPartnerLogoResId hides the logo, so the -1 value never reaches
        // getDrawable.
        if (partnerLogoResId >= 0) {
            mPartnerLogoImage.setImageDrawable(ContextCompat.getDrawable(getContext(), partnerLogoResId));

            mPartnerLogoImage.setVisibility(View.VISIBLE);
        } else {
            mPartnerLogoImage.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the new start date and partner-pro choice through the booking manager. Either outcome
     * finishes the host activity. On success it first shows the returned message, if any, and sets
     * result 102; on error it shows the error through the inherited dataManagerErrorHandler.
     */
    protected void submitReschedule(
            final @NonNull Booking booking,
            final @Nullable Date newStartDate,
            final boolean includesPartnerPro,
            final @Nullable String providerId,
            final BookingDetailFragment.RescheduleType type,
            final @Nullable String linkedBookingId,
            final boolean hasAvailabilityAnnotation
    ) {
        showLoading();
        showProgressSpinner(true);
        mBookingManager.rescheduleBooking(
                booking.getId(),
                newStartDate,
                includesPartnerPro,
                providerId,
                null,
                new FragmentSafeCallback<Pair<String, BookingQuote>>(this) {
                    @Override
                    public void onError(final DataManager.DataManagerError error) {
                        // Each branch does nothing when allowCallbacks returns false, so in that
                        // case the host is neither updated nor finished.
                        if (!allowCallbacks()) {
                            return;
                        }
                        hideLoading();
                        hideProgressSpinner();
                        dataManagerErrorHandler.showError(getActivity(), error);
                        getActivity().finish();
                    }

                    @Override
                    public void onSuccess(final Pair<String, BookingQuote> result) {
                        if (!allowCallbacks()) {
                            return;
                        }

                        hideLoading();
                        hideProgressSpinner();
                        // The first element of the pair is an optional toast message; the
                        // BookingQuote in the second element is not read here.
                        final String toastText = result.first;
                        if (toastText != null) {
                            showToast(toastText);
                        }
                        // Result 102 is the same value this fragment accepts from the options
                        // screen in onActivityResult.
                        getActivity().setResult(102);
                        getActivity().finish();
                    }
                });
    }

    private boolean isAvailabilityBannerVisible() {
        // The banner's visibility doubles as the "availability loaded" flag that onResume checks.
        return mAvailabilityInfoBanner.getVisibility() == View.VISIBLE;
    }

    /**
     * The options screen moved the booking: so is this screen done, with its result.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 102: the request code from openRescheduleOptions and the options
        // screen's result. That screen's Intent is passed on unchanged as this activity's result.
        // Any other result, such as a cancel, leaves this screen open.
        if (requestCode == 102 && resultCode == 102) {
            getActivity().setResult(resultCode, data);
            getActivity().finish();
        }
    }
}
