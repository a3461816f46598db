/*
 * Shows a booking in progress and keeps it current by polling the pro's geo status. onCreate reads
 * the Booking from the arguments, and onCreateView binds the pro's card, the map area and the
 * status texts. onResume starts a main-thread Handler loop that calls requestGeoStatus at once and
 * then every GEO_STATUS_PING_INTERVAL_MS; onPause stops it. Each successful reply replaces
 * mGeoStatus and refreshes both the texts and the pro's marker, while onMapReady places the home
 * marker and draws any status already received. Map and marker are cleared in onDestroyView, so
 * updateMap does nothing once the view is gone.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingGeoStatus;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.ActiveBookingDetails;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.model.booking.LocationCoordinate;
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity;
import com.drasatro.drasatro.booking.ui.activity.ReportIssueActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.databinding.FragmentActiveBookingBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.util.DateTimeUtils;
import com.drasatro.drasatro.library.util.PlayServicesUtils;
import com.drasatro.drasatro.library.util.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The booking going on now, on top of the upcoming bookings: its pro (to call or text), where the pro is with the
 * job and how soon the pro arrives, and the pro's place on the map. The pro's status is asked for again every
 * {@link #GEO_STATUS_PING_INTERVAL_MS} while the fragment shows. Where the map can't draw, its placeholder shows
 * and the texts still tell where the pro is.
 */
public class ActiveBookingFragment extends InjectedFragment implements OnMapReadyCallback {

    /**
     * The first request goes out at once from onResume. A screen shown for 25 s therefore sends
     * three requests, at 0, 10 and 20 s.
     */
    static final int GEO_STATUS_PING_INTERVAL_MS = 10000;
    /**
     * The zoom used when the camera centres on the booking's home in onMapReady.
     */
    private static final float MAP_CLOSEUP_ZOOM_LEVEL = 15f;
    /**
     * Anchoring at (0.5, 0.5) centres each icon on its point, instead of the Maps default of
     * resting its bottom edge there.
     */
    private static final float ANCHOR_MID_POINT = 0.5f;
    /**
     * Meters in a statute mile. For example, 3218.688 m divides to 2.0 and is shown as "2.0" by
     * the one-decimal format in getProLocationText.
     */
    private static final double METERS_PER_MILE = 1609.344;
    /**
     * A 12-hour clock time such as 3:05 PM, used for when the pro's location was taken.
     */
    static final String TIME_PATTERN = "h:mm a";

    private FragmentActiveBookingBinding mBinding;
    /**
     * Set only in onCreate from the arguments; all binding and requests use this copy, and replies
     * never replace it.
     */
    private Booking mBooking;
    /**
     * Null until the first successful reply. While it is null, the status text uses the booking's
     * own active status and no pro location is shown.
     */
    @Nullable
    private BookingGeoStatus mGeoStatus;
    /**
     * Set in onMapReady and cleared in onDestroyView; while it is null, updateMap returns without
     * drawing.
     */
    @Nullable
    private GoogleMap mGoogleMap;
    /**
     * Created by the first reply that has a pro location after the map is ready, and moved on
     * later replies. Cleared together with the map, so a new map gets its own marker.
     */
    @Nullable
    private Marker mProviderMarker;
    /**
     * Non-null only between onResume and onPause, so it also serves as the flag that the polling
     * loop is running.
     */
    @Nullable
    private Handler mHandler;

    /**
     * Requests first, then reschedules itself only while the handler exists. onPause removes
     * pending runs and nulls the handler, so the loop ends at the next pause.
     */
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            requestGeoStatus();
            if (mHandler != null) {
                mHandler.postDelayed(this, GEO_STATUS_PING_INTERVAL_MS);
            }
        }
    };

    /**
     * The booking travels in the arguments, so onCreate can read it again when the fragment is
     * recreated.
     */
    @NonNull
    public static ActiveBookingFragment newInstance(@NonNull final Booking booking) {
        final ActiveBookingFragment fragment = new ActiveBookingFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectActiveBookingFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so the fragment must be built through
        // newInstance.
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentActiveBookingBinding.inflate(inflater, container, false);
        bindProvider();
        bindMap(savedInstanceState);
        // The report-an-issue row shows only for bookings with milestones enabled.
        mBinding.activeBookingReportAnIssueContainer.setVisibility(
                mBooking.isMilestonesEnabled() ? View.VISIBLE : View.GONE);
        // Passes a null job status, so ReportIssueActivity loads the progress itself.
        mBinding.activeBookingReportIssue.setOnClickListener(view -> startActivityForResult(
                ReportIssueActivity.newIntent(requireContext(), mBooking, null), ActivityResult.BOOKING_UPDATED));
        mBinding.activeBookingProfileContainer.setOnClickListener(view -> startActivityForResult(
                BookingDetailActivity.newIntent(requireContext(), mBooking), ActivityResult.BOOKING_UPDATED));
        // Draws the status from the booking's own details before any reply arrives.
        updateStatusViews();
        return mBinding.getRoot();
    }

    private void bindProvider() {
        final Provider provider = mBooking.getProvider();
        // A blank or whitespace-only name hides the card and its divider. getFullName must not
        // return null here, because trim is called on its result.
        if (provider == null || TextUtils.isEmpty(provider.getFullName().trim())) {
            mBinding.activeBookingProfileContainer.setVisibility(View.GONE);
            mBinding.activeBookingProfileContainerDivider.setVisibility(View.GONE);
            return;
        }
        mBinding.activeBookingProfileContainer.setVisibility(View.VISIBLE);
        mBinding.activeBookingProfileContainerDivider.setVisibility(View.VISIBLE);
        mBinding.activeBookingProviderProfile.setProvider(provider);
        // The call and text buttons share the same check, so both show or both hide.
        final boolean hasPhone = !TextUtils.isEmpty(provider.getPhone());
        mBinding.activeBookingCall.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        mBinding.activeBookingText.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        mBinding.activeBookingCall.setOnClickListener(view -> contactPro(Intent.ACTION_DIAL, "tel:"));
        mBinding.activeBookingText.setOnClickListener(view -> contactPro(Intent.ACTION_SENDTO, "sms:"));
    }

    /**
     * Hands the pro's number to the phone or messaging app.
     */
    private void contactPro(@NonNull final String action, @NonNull final String scheme) {
        // Re-reads the provider when tapped and does nothing without a phone number.
        final Provider provider = mBooking.getProvider();
        if (provider == null || TextUtils.isEmpty(provider.getPhone())) {
            return;
        }
        // For example, the "tel:" scheme plus the number gives a dial URI. If no app can take it,
        // a toast appears in place of a crash.
        final Intent intent = new Intent(action, Uri.parse(scheme + provider.getPhone()));
        if (!Utils.safeLaunchIntent(intent, requireContext())) {
            showToast(R.string.booking_contact_no_app);
        }
    }

    private void bindMap(@Nullable final Bundle savedInstanceState) {
        final ActiveBookingDetails details = mBooking.getActiveBookingDetails();
        // The map area needs both active details and their map flag. Otherwise the container and
        // divider are hidden, and the missing-location note stays hidden too.
        final boolean mapEnabled = details != null && details.getMapEnabled();
        // The note is reset first, so only the later checks in this method can reveal it.
        mBinding.activeBookingMissingLocationView.setVisibility(View.GONE);
        if (!mapEnabled) {
            mBinding.activeBookingMapContainer.setVisibility(View.GONE);
            mBinding.activeBookingMapDivider.setVisibility(View.GONE);
            return;
        }
        mBinding.activeBookingMapContainer.setVisibility(View.VISIBLE);
        mBinding.activeBookingMapDivider.setVisibility(View.VISIBLE);
        // The MapView gets onCreate with the saved state before getMapAsync. Without Play Services
        // the placeholder shows, and the lifecycle forwarding in onResume, onPause and
        // onDestroyView is skipped because those methods test the view's visibility.
        if (PlayServicesUtils.isPlayServicesAvailable(getActivity())) {
            mBinding.activeBookingMapView.onCreate(savedInstanceState);
            mBinding.activeBookingMapView.getMapAsync(this);
            mBinding.activeBookingMapView.setVisibility(View.VISIBLE);
            mBinding.activeBookingMapPlaceHolder.setVisibility(View.GONE);
        } else {
            mBinding.activeBookingMapView.setVisibility(View.GONE);
            mBinding.activeBookingMapPlaceHolder.setVisibility(View.VISIBLE);
        }
        // The missing-booking-location note shows even when only the placeholder is drawn.
        if (getBookingLocation() == null) {
            mBinding.activeBookingMissingLocationView.showMissingBookingLocation();
            mBinding.activeBookingMissingLocationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMapReady(@NonNull final GoogleMap googleMap) {
        // The map is kept before the home check, so later replies can still place the pro's marker
        // when the booking has no coordinates.
        mGoogleMap = googleMap;
        MapsInitializer.initialize(requireContext());
        final LatLng home = getBookingLocation();
        if (home == null) {
            return;
        }
        googleMap.addMarker(new MarkerOptions().position(home)
                                               .anchor(ANCHOR_MID_POINT, ANCHOR_MID_POINT)
                                               .icon(ActiveBookingFragmentIconHouseClosure2.INSTANCE.invoke()));
        // Centres on home, then draws any pro location that arrived before the map was ready.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(home, MAP_CLOSEUP_ZOOM_LEVEL));
        updateMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same visibility test as in bindMap means lifecycle calls reach the MapView only when
        // it was created.
        if (mBinding.activeBookingMapView.getVisibility() == View.VISIBLE) {
            mBinding.activeBookingMapView.onResume();
        }
        // The null check stops a second loop from starting on a repeated onResume. post runs the
        // first request now rather than after 10 s.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(mRefreshRunnable);
        }
    }

    @Override
    public void onPause() {
        // Pending runs are removed before the handler is dropped, so nothing left in the queue can
        // restart polling.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRefreshRunnable);
            mHandler = null;
        }
        if (mBinding.activeBookingMapView.getVisibility() == View.VISIBLE) {
            mBinding.activeBookingMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mBinding.activeBookingMapView.getVisibility() == View.VISIBLE) {
            mBinding.activeBookingMapView.onDestroy();
        }
        // These belong to the destroyed MapView; a recreated view gets fresh ones through
        // onMapReady.
        mGoogleMap = null;
        mProviderMarker = null;
        super.onDestroyView();
    }

    void requestGeoStatus() {
        dataManager.getBookingGeoStatus(mBooking.getId(), new FragmentSafeCallback<BookingGeoStatus>(this) {
            @Override
            public void onCallbackSuccess(final BookingGeoStatus geoStatus) {
                // The new status is stored before both refreshes, since each reads mGeoStatus.
                mGeoStatus = geoStatus;
                updateStatusViews();
                updateMap();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                // the last status stays on screen; the next ping tries again
            }
        });
    }

    /**
     * The status (with the pro's time of arrival while on the way) and the pro's place (how far from the booking,
     * and when the pro was there).
     */
    void updateStatusViews() {
        // Returns early when called before onCreateView has bound the views.
        if (mBinding == null) {
            return;
        }
        mBinding.activeBookingMilestoneStatus.setText(getStatusText());
        final String locationText = getProLocationText();
        mBinding.activeBookingProLocationTime.setText(locationText);
        mBinding.activeBookingProLocationTime.setVisibility(locationText == null ? View.GONE : View.VISIBLE);
        final ActiveBookingDetails details = mBooking.getActiveBookingDetails();
        final boolean proLocationShown = details != null && details.isProLocationEnabled();
        // The missing-pro note appears only when pro location is enabled, a reply reported no
        // location, and the map area shows. The else branch hides the note only when the pro has a
        // location and home is known. In any other case the visibility is left as it was, so a
        // booking without coordinates keeps its note.
        if (proLocationShown && mGeoStatus != null && !mGeoStatus.hasProLocation()
                && mBinding.activeBookingMapContainer.getVisibility() == View.VISIBLE) {
            mBinding.activeBookingMissingLocationView.showMissingProLocation();
            mBinding.activeBookingMissingLocationView.setVisibility(View.VISIBLE);
        } else if (mGeoStatus != null && mGeoStatus.hasProLocation() && getBookingLocation() != null) {
            mBinding.activeBookingMissingLocationView.setVisibility(View.GONE);
        }
    }

    @NonNull
    String getStatusText() {
        // A reply takes priority even when its notice text is empty; the text then becomes the
        // in-progress string rather than the booking's status. For example, "On the way" with an
        // ETA of 12 goes through the ETA format, and with a null ETA it is shown alone.
        String text = null;
        Integer eta = null;
        if (mGeoStatus != null) {
            text = mGeoStatus.getNoticeText();
            eta = mGeoStatus.getEtaMinutes();
        } else if (mBooking.getActiveBookingDetails() != null
                && mBooking.getActiveBookingDetails().getActiveStatus() != null) {
            text = mBooking.getActiveBookingDetails().getActiveStatus().getDisplayText();
            eta = mBooking.getActiveBookingDetails().getActiveStatus().getEtaMinutes();
        }
        if (TextUtils.isEmpty(text)) {
            text = getString(R.string.active_booking_in_progress);
        }
        return eta == null ? text : getString(R.string.active_booking_status_with_eta, text, eta);
    }

    @Nullable
    String getProLocationText() {
        // Null hides the location line in updateStatusViews.
        if (mGeoStatus == null || !mGeoStatus.hasProLocation()) {
            return null;
        }
        final LatLng home = getBookingLocation();
        String text = null;
        if (home != null) {
            // distanceBetween writes the meters into the first slot. For example, 804.672 m gives
            // "0.5", and Locale.US keeps the decimal point a dot in every locale.
            final float[] meters = new float[1];
            Location.distanceBetween(home.latitude, home.longitude, mGeoStatus.getProLat(), mGeoStatus.getProLng(),
                    meters);
            text = getString(R.string.active_booking_pro_distance,
                    String.format(Locale.US, "%.1f", meters[0] / METERS_PER_MILE));
        }
        final Date time = mGeoStatus.getTimeStamp();
        if (time != null) {
            final String updated = getString(R.string.pro_location_time_formatted,
                    DateTimeUtils.formatDate(time, TIME_PATTERN, TimeZone.getDefault()));
            // Distance and time are joined by a middle dot. Without a home only the time shows,
            // without a timestamp only the distance, and with neither the result is null.
            text = text == null ? updated : text + " \u00b7 " + updated;
        }
        return text;
    }

    private void updateMap() {
        // Drawing needs the map, a reply and a pro location; if any is missing, the current marker
        // stays where it was.
        if (mGoogleMap == null || mGeoStatus == null || !mGeoStatus.hasProLocation()) {
            return;
        }
        final LatLng pro = new LatLng(mGeoStatus.getProLat(), mGeoStatus.getProLng());
        // One marker per map: it is added once with the pro's display name as title (none if there
        // is no provider) and only moved after that.
        if (mProviderMarker == null) {
            mProviderMarker = mGoogleMap.addMarker(
                    new MarkerOptions().position(pro)
                                       .anchor(ANCHOR_MID_POINT, ANCHOR_MID_POINT)
                                       .title(mBooking.getProvider() == null ? null
                                                                            : mBooking.getProvider().getDisplayName())
                                       .icon(ActiveBookingFragmentIconActiveProClosure2.INSTANCE.invoke()));
        } else {
            mProviderMarker.setPosition(pro);
        }
    }

    @Nullable
    private LatLng getBookingLocation() {
        // Coordinates arrive as strings and are parsed. (0, 0) counts as no location and returns
        // null, but a single zero with the other non-zero is kept.
        final LocationCoordinate coordinate = mBooking.getAddress() == null ? null
                                                                           : mBooking.getAddress().getCoordinate();
        if (coordinate == null || TextUtils.isEmpty(coordinate.getLatitude())
                || TextUtils.isEmpty(coordinate.getLongitude())) {
            return null;
        }
        final double latitude = Double.parseDouble(coordinate.getLatitude());
        final double longitude = Double.parseDouble(coordinate.getLongitude());
        return latitude == 0 && longitude == 0 ? null : new LatLng(latitude, longitude);
    }

    @NonNull
    public Booking getBooking() {
        return mBooking;
    }

    @Nullable
    BookingGeoStatus getGeoStatus() {
        return mGeoStatus;
    }
}
