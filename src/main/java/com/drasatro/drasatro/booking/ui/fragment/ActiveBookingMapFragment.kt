/*
 * Shows an active booking on a map, with a marker for the booking's address, a marker for the
 * provider's last reported location when provider location is enabled, and a status line with
 * arrival estimate, distance and location time. When the map is ready, onMapReady calls
 * logMapShown, which calls setupMap to place markers and fit the camera. While a handler exists, a
 * runnable reloads the booking every ten seconds, replaces the booking field and redraws markers
 * and status text. onResume starts that loop and onPause stops it. Without Play services, a
 * placeholder replaces the map and only the status text updates.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.model.booking.Booking
import com.drasatro.drasatro.booking.model.booking.LocationCoordinate
import com.drasatro.drasatro.booking.model.booking.ProviderLocation
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback
import com.drasatro.drasatro.core.ui.view.MapPlaceholderView
import com.drasatro.drasatro.core.ui.view.MissingLocationView
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment
import com.drasatro.drasatro.library.util.DateTimeUtils
import com.drasatro.drasatro.library.util.PlayServicesUtils
import com.drasatro.drasatro.logger.handylogger.model.booking.BookingDetailsLog
import kotterknife.bindView

class ActiveBookingMapFragment : ProgressSpinnerFragment(),
    OnMapReadyCallback {

    /**
     * Read from the arguments in onCreateView, so the fragment must be built through newInstance.
     * Every refresh replaces it with the reloaded booking.
     */
    private lateinit var booking: Booking

    /**
     * Null until onMapReady runs. It stays null when Play services are unavailable, and then every
     * camera and marker step is skipped.
     */
    private var googleMap: GoogleMap? = null
    private var providerName: String? = null
    private var bookingLocationMarker: Marker? = null
    /**
     * Set only in setupMap, and only when provider location is enabled and valid.
     * updateProviderMarker and moveCameraToBounds do nothing to it while it is null.
     */
    private var providerLocationMarker: Marker? = null
    /**
     * Lets moveCameraToBounds fit the camera only once. Later refreshes move markers without
     * changing the user's view.
     */
    private var hasBeenZoomed: Boolean = false
    /**
     * Must be set before onViewCreated, because setupMapTouchListener reads it only there.
     */
    private var parentScrollView: ScrollView? = null

    /**
     * Each run fetches the booking and then posts itself again. The loop continues until onPause
     * removes it and clears mHandler.
     */
    private val mRunnable = Runnable {
        fetchBookingUpdate()
        scheduleRefresh()
    }
    /**
     * Non-null exactly while the refresh loop is running. startRefreshHandler checks it so that a
     * second loop is never started.
     */
    private var mHandler: Handler? = null

    /**
     * Each icon is created lazily on first use.
     */
    private val iconHouse: BitmapDescriptor by lazy(ActiveBookingMapFragmentIconHouseClosure2)
    private val iconCompleted: BitmapDescriptor by lazy(ActiveBookingMapFragmentIconCompletedClosure2)
    private val iconActivePro: BitmapDescriptor by lazy(ActiveBookingMapFragmentIconActiveProClosure2)
    private val iconInactivePro: BitmapDescriptor by lazy(ActiveBookingMapFragmentIconInactiveProClosure2)
    private val iconCleanerArriver: BitmapDescriptor by lazy(ActiveBookingMapFragmentIconCleanerArriverClosure2)
    private val iconOtherServiceArrived: BitmapDescriptor by lazy(
        ActiveBookingMapFragmentIconOtherServiceArrivedClosure2
    )

    private val mMissingLocationView: MissingLocationView by bindView(
        R.id.fragment_active_booking_map_missing_location_view)

    private val mMapView: MapView by bindView(R.id.fragment_active_booking_map_mapview)

    private val mMapPlaceHolderView: MapPlaceholderView by bindView(
        R.id.fragment_active_booking_map_place_holder)

    private val mTransparentImage: ImageView by bindView(
        R.id.fragment_active_booking_map_transparent_image)

    private val mTextLocationTime: TextView by bindView(
        R.id.fragment_active_booking_map_pro_location_time)

    override fun inject() {
        // Injection happens only when the application context is a BaseApplication; otherwise
        // nothing is injected.
        context?.applicationContext?.let { context ->
            if (context is BaseApplication) {
                context.appComponent.injectActiveBookingMapFragment(this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded to the parent fragment when there is one, so it handles requests
        // started from here.
        if (parentFragment != null) {
            parentFragment!!.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The spinner base class supplies a ViewGroup root. The map layout is inflated without
        // attaching and then added to that root.
        val rootView: ViewGroup = super.onCreateView(inflater, container, bundle) as ViewGroup
        val mapView = inflater.inflate(R.layout.fragment_active_booking_map, container, false)
        rootView.addView(mapView)
        // Throws if the fragment was created without the booking argument.
        booking = arguments!!.getParcelable(BUNDLE_KEY_BOOKING)!!
        return rootView
    }

    override fun onDestroyView() {
        // MapView needs its lifecycle methods forwarded by hand. Destroying it here releases the
        // map before the view goes away.
        mMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        logMapShown()
    }

    private fun logMapShown() {
        if (googleMap != null && activity != null) {
            // The booking-details log receives the booking's numeric id, 1 or 0 for whether a
            // provider location exists, and that location's timestamp, which may be null, in a
            // one-element list.
            MapsInitializer.initialize(requireContext())
            bus.post(
                BookingDetailsLog.MapShown(
                    booking.numericId,
                    if (booking.locationDetails
                            .providerLocation == null
                    ) 0 else 1,
                    listOf(booking.locationDetails.providerLocation?.timestamp)))
            // setupMap runs only after the map exists and the fragment is attached to an activity.
            setupMap()
        }
    }

    override fun onPause() {
        mMapView.onPause()
        super.onPause()

        // Removing the pending runnable and clearing the handler stops the refresh loop. A later
        // onResume can then start a fresh one.
        if (mHandler != null) {
            mHandler!!.removeCallbacks(mRunnable)
        }
        mHandler = null
    }

    override fun onResume() {
        mMapView.onResume()

        // Refresh restarts on resume only when there is something to update: a ready map, or the
        // placeholder shown without Play services. Before the map is ready, setupMap starts the
        // refresh itself.
        if (googleMap != null || mMapPlaceHolderView.visibility == View.VISIBLE) {
            startRefreshHandler()
        }
        super.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without Play services the MapView is never created, so the placeholder and the status
        // text are all that show.
        if (!PlayServicesUtils.isPlayServicesAvailable(activity)) {
            mMapView.visibility = View.GONE
            mMapPlaceHolderView.visibility = View.VISIBLE
            updateStatusViews()
        } else {
            mMapView.onCreate(savedInstanceState)
            mMapView.getMapAsync(this)
            mMapView.visibility = View.VISIBLE
            mMapPlaceHolderView.visibility = View.GONE
            setupMapTouchListener()
        }
        booking.provider?.let { provider ->
            if (!TextUtils.isEmpty(provider.fullName.trim { it <= ' ' })) {
                providerName = provider.displayName
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupMapTouchListener() {
        // With no scroll view, no listener is attached, and touches reach the map normally.
        if (parentScrollView == null) {
            mTransparentImage.setOnTouchListener(null)
        } else {
            mTransparentImage.setOnTouchListener setOnTouchListener@{ v: View?, event: MotionEvent ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // DOWN and MOVE stop the scroll view from taking the gesture and return
                        // false, so the map underneath still gets the event and can pan.
                        parentScrollView?.requestDisallowInterceptTouchEvent(true)
                        return@setOnTouchListener false
                    }
                    MotionEvent.ACTION_UP -> {
                        // UP gives scrolling back to the parent and consumes the event.
                        parentScrollView?.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        parentScrollView?.requestDisallowInterceptTouchEvent(true)
                        return@setOnTouchListener false
                    }
                    else -> return@setOnTouchListener true
                }
            }
        }
    }

    private fun setupMap() {
        // The missing-location view is hidden first, so it shows only if one of the checks below
        // fails.
        mMissingLocationView.visibility = View.GONE

        // isValidCoordinate returns true for a missing or zero coordinate. With no usable address,
        // no listeners or markers are set and the camera is not moved.
        if (isValidCoordinate(booking.address.coordinate)) {
            mMissingLocationView.showMissingBookingLocation()
            mMissingLocationView.visibility = View.VISIBLE
            return
        }

        // Any zoom past level 16 is animated back to 16, which caps how far the user can zoom in.
        googleMap!!.setOnCameraChangeListener { cameraPosition: CameraPosition ->
            if (cameraPosition.zoom > MAP_CLOSEUP_ZOOM_LEVEL) {
                googleMap!!.animateCamera(CameraUpdateFactory.zoomTo(MAP_CLOSEUP_ZOOM_LEVEL))
            }
        }

        // Only user gestures are logged, not camera moves made by this code.
        googleMap!!.setOnCameraMoveStartedListener { reason: Int ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                bus.post(
                    BookingDetailsLog.MapSelected(
                        booking.numericId,
                        if (booking.locationDetails
                                .providerLocation == null
                        ) 0 else 1,
                        listOf(booking.locationDetails.providerLocation?.timestamp)))
            }
        }

        val bookingLocation = LatLng(
            booking.address.coordinate.latitude.toDouble(),
            booking.address.coordinate.longitude.toDouble())

        bookingLocationMarker = googleMap!!.addMarker(
            MarkerOptions()
                .position(bookingLocation)
                .anchor(ANCHOR_MID_POINT, ANCHOR_MID_POINT)
                .icon(iconHouse)
        )

        // When provider location is disabled, only the house marker shows and no refresh is
        // started here.
        if (booking.activeBookingDetails!!
                .isProLocationEnabled
        ) {
            // A missing or zero provider coordinate shows the missing-pro-location view. In that
            // case no provider marker is added and no refresh starts.
            if (isLocationInvalid(booking.locationDetails.providerLocation)) {
                mMissingLocationView.showMissingProLocation()
                mMissingLocationView.visibility = View.VISIBLE
            } else {
                val proLocation = LatLng(
                    booking.locationDetails
                        .providerLocation!!
                        .coordinate!!.latitude.toDouble(),
                    booking.locationDetails
                        .providerLocation!!
                        .coordinate!!.longitude.toDouble())

                providerLocationMarker = googleMap!!.addMarker(
                    MarkerOptions()
                        .position(proLocation)
                        .title(providerName)
                        .anchor(ANCHOR_MID_POINT, ANCHOR_MID_POINT)
                        .icon(iconActivePro)
                )

                startRefreshHandler()
                updateStatusViews()
            }
        }
        // Runs even when no provider marker was added, so the camera is still fitted to the
        // address alone.
        moveCameraToBounds()
    }

    private fun setBookingMarkerIcon(bookingLocationMarkerIcon: BitmapDescriptor) {
        // Icons are changed only after setupMap has added the house marker.
        if (bookingLocationMarker == null) {
            return
        }
        bookingLocationMarker!!.setIcon(bookingLocationMarkerIcon)
    }

    private fun updateMarkerForStatus() {
        // Without an active status or status code, markers keep their current icons. Codes not
        // listed below also leave them unchanged.
        if (booking.activeBookingDetails!!.activeStatus == null ||
            booking.activeBookingDetails!!.activeStatus.code == null) return
        when (booking.activeBookingDetails!!.activeStatus.code) {
            "on_my_way" -> {
                setBookingMarkerIcon(iconHouse)
                updateProviderMarker()
            }
            "arrived" -> {
                // Once the provider has arrived, the provider marker is hidden. The house icon
                // then depends on whether the service machine name contains "cleaning".
                providerLocationMarker?.isVisible = false
                if (booking.service
                        .machineName
                        .contains("cleaning")
                ) {
                    setBookingMarkerIcon(iconCleanerArriver)
                } else {
                    setBookingMarkerIcon(iconOtherServiceArrived)
                }
            }
            "starts_soon" -> {
                providerLocationMarker?.isVisible = false
                setBookingMarkerIcon(iconHouse)
            }
            "completed" -> {
                providerLocationMarker?.isVisible = false
                setBookingMarkerIcon(iconCompleted)
            }
            "pro_late",
            "behind_schedule",
            "unavailable",
            "pro_no_show",
            "pro_arrived_late" -> {
                setBookingMarkerIcon(iconHouse)
                updateProviderMarker()
            }
        }
    }

    private fun updateProviderMarker() {
        if (providerLocationMarker == null) {
            return
        }

        // The marker is shown only for a usable location. Its icon depends on the age of the
        // timestamp: 240000 ms old is under the 300000 ms threshold and uses the active icon,
        // while 360000 ms old, or no timestamp, uses the inactive icon.
        if (!isLocationInvalid(booking.locationDetails.providerLocation)) {
            providerLocationMarker!!.isVisible = true
            val providerLocationTime = if (booking.locationDetails.providerLocation != null)
                booking.locationDetails.providerLocation!!.timestamp else null
            if (providerLocationTime != null &&
                System.currentTimeMillis() - providerLocationTime.time < PRO_LOCATION_ACTIVE_THRESHOLD_MS) {
                providerLocationMarker!!.setIcon(iconActivePro)
            } else {
                providerLocationMarker!!.setIcon(iconInactivePro)
            }
        } else {
            providerLocationMarker!!.isVisible = false
        }
    }

    private fun startRefreshHandler() {
        if (mHandler == null) {
            // The handler runs the runnable on this thread's looper. The first fetch comes one
            // interval after start, not at once.
            mHandler = Handler()
            scheduleRefresh()
        }
    }

    private fun scheduleRefresh() {
        // Nothing is posted after onPause has cleared the handler, which stops the loop.
        if (mHandler != null) {
            mHandler!!.postDelayed(mRunnable, GEO_STATUS_PING_INTERVAL_MS.toLong())
        }
    }

    private fun fetchBookingUpdate() {
        dataManager.getBooking(
            booking.id,
            object : FragmentSafeCallback<Booking>(this) {
                override fun onCallbackSuccess(updatedBooking: Booking) {
                    // The booking is replaced even when the fragment is not ready. The next redraw
                    // then uses the new data.
                    booking = updatedBooking
                    bus.post(
                        BookingDetailsLog.MapUpdated(
                            booking.numericId,
                            if (booking.locationDetails
                                    .providerLocation == null
                            ) 0 else 1,
                            listOf(booking.locationDetails.providerLocation?.timestamp)))
                    // The flag here is the same as in MapUpdated: 1 when a provider location
                    // exists, 0 when it does not.
                    bus.post(
                        BookingDetailsLog.ProLocationUpdated(
                            booking.numericId,
                            if (booking.locationDetails
                                    .providerLocation != null
                            ) 1 else 0,
                            listOf(booking.locationDetails.providerLocation?.timestamp)))
                    if (isFragmentReady()) {
                        moveCameraToBounds()
                        updateStatusViews()
                    }
                }

                // Failed fetches are ignored, and the loop simply tries again at the next
                // interval.
                override fun onCallbackError(error: DataManager.DataManagerError?) = Unit
            })
    }

    fun updateStatusViews() {
        // Public so other code can refresh the text. It does nothing while detached.
        if (!isFragmentReady()) {
            return
        }
        val bookingStatus = if (booking.activeBookingDetails!!
                .activeStatus != null
        ) booking.activeBookingDetails!!.activeStatus.displayText else null
        // The location time is set first. If the booking has a status, the fuller status line
        // below replaces it.
        if (booking.locationDetails
                .providerLocation
                ?.timestamp != null) {
            val updatedDate = DateTimeUtils.formatDate(
                booking.locationDetails.providerLocation!!.timestamp!!, "h:mm a", java.util.TimeZone.getDefault())
            mTextLocationTime.text = resources
                .getString(R.string.pro_location_time_formatted, updatedDate)
            mTextLocationTime.visibility = View.VISIBLE
        } else {
            mTextLocationTime.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(bookingStatus)) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so it is sized to
            // the status dot dimension first.
            val drawable = ContextCompat
                .getDrawable(activity!!, booking.activeBookingDetails!!.activeStatus.getDotDrawableRes(true))
            val iconSize = resources
                .getDimensionPixelSize(R.dimen.status_dot_dimension)
            drawable!!.setBounds(0, 0, iconSize, iconSize)
            mTextLocationTime.setCompoundDrawables(drawable, null, null, null)
            mTextLocationTime.text = statusLine(bookingStatus!!)
            mTextLocationTime.visibility = View.VISIBLE
        }
    }

    // The status with the pro's time of arrival, how far the pro is and when the pro was there: what shows
    // beside the map, and in its place where the map can't draw.
    private fun statusLine(bookingStatus: String): String {
        // Parts are added in order: status or status with ETA, distance when both coordinates are
        // usable, then location time. They are joined with a middle dot, for example "On my way ·
        // 2.0 · 3:05 PM" as filled in by the string resources.
        val parts = mutableListOf<String>()
        val eta = booking.activeBookingDetails!!.activeStatus.etaMinutes
        parts.add(if (eta == null) bookingStatus
                  else resources.getString(R.string.active_booking_status_with_eta, bookingStatus, eta))
        val proLocation = booking.locationDetails.providerLocation
        // isValidCoordinate is true for a bad coordinate, so distance is added only when both
        // provider and address coordinates pass.
        if (!isLocationInvalid(proLocation) && !isValidCoordinate(booking.address.coordinate)) {
            val meters = FloatArray(1)
            android.location.Location.distanceBetween(
                booking.address.coordinate.latitude.toDouble(),
                booking.address.coordinate.longitude.toDouble(),
                proLocation!!.coordinate!!.latitude.toDouble(),
                proLocation.coordinate!!.longitude.toDouble(),
                meters)
            // Meters become miles with one decimal in US format: 3218.688 m divided by 1609.344
            // gives "2.0".
            parts.add(resources.getString(R.string.active_booking_pro_distance,
                String.format(java.util.Locale.US, "%.1f", meters[0] / METERS_PER_MILE)))
        }
        if (proLocation?.timestamp != null) {
            parts.add(resources.getString(R.string.pro_location_time_formatted,
                DateTimeUtils.formatDate(proLocation.timestamp!!, "h:mm a", java.util.TimeZone.getDefault())))
        }
        return parts.joinToString(" \u00b7 ")
    }

    private fun moveCameraToBounds() {
        if (googleMap == null || !isFragmentReady()) {
            return
        }
        // Icons and visibility are updated on every call, including refreshes, before positions
        // are recalculated.
        updateMarkerForStatus()
        val builder = LatLngBounds.Builder()

        var bookingLocation: LatLng? = null
        if (!isValidCoordinate(booking.address.coordinate)) {
            bookingLocation = LatLng(
                booking.address.coordinate.latitude.toDouble(),
                booking.address.coordinate.longitude.toDouble())

            builder.include(bookingLocation)
        }

        var proLocation: LatLng? = null
        // The provider marker follows the newest location on every refresh, even after the first
        // zoom.
        if (!isLocationInvalid(booking.locationDetails.providerLocation) && providerLocationMarker != null) {
            proLocation = LatLng(
                booking.locationDetails.providerLocation
                    ?.coordinate?.latitude!!.toDouble(),
                booking.locationDetails.providerLocation?.coordinate?.longitude!!.toDouble())
            builder.include(proLocation)
            providerLocationMarker!!.position = proLocation
        }

        // After the first fit, later calls only move markers and leave the camera alone.
        if (hasBeenZoomed) return

        hasBeenZoomed = true

        // Bounds are built only when both points were included, so the builder is never built
        // empty. The fit uses the screen width, the map height dimension and the padding.
        if (bookingLocation != null && proLocation != null) {
            val bounds = builder.build()
            googleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    resources.displayMetrics.widthPixels,
                    resources
                        .getDimensionPixelSize(R.dimen.active_booking_map_height),
                    resources
                        .getDimensionPixelOffset(R.dimen.default_padding_4x)))
        } else if (bookingLocation != null) {
            googleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    bookingLocation,
                    MAP_CLOSEUP_ZOOM_LEVEL))
        } else if (proLocation != null) {
            googleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    proLocation,
                    MAP_CLOSEUP_ZOOM_LEVEL))
        }
    }

    private fun isFragmentReady(): Boolean {
        // Needed because refresh callbacks can arrive after the fragment has left its activity.
        return isAdded && activity != null
    }

    private fun isLocationInvalid(providerLocation: ProviderLocation?): Boolean {
        // True for a missing location or a missing, empty or zero coordinate.
        return providerLocation == null || isValidCoordinate(providerLocation.coordinate)
    }

    // Returns true when the coordinate is missing, empty or zero.
    private fun isValidCoordinate(coordinate: LocationCoordinate?): Boolean {
        return coordinate == null ||
            TextUtils.isEmpty(coordinate.latitude) ||
            TextUtils.isEmpty(coordinate.longitude) ||
            coordinate
                .latitude
                .toDouble() == 0.0 || coordinate
                .longitude
                .toDouble() == 0.0
    }

    fun setParentScrollView(parentScrollView: ScrollView?) {
        this.parentScrollView = parentScrollView
    }

    fun getParentScrollView(): ScrollView? {
        return parentScrollView
    }

    companion object {
        /**
         * Key shared by newInstance and onCreateView for the booking argument.
         */
        private const val BUNDLE_KEY_BOOKING = "booking"
        /**
         * Refresh interval in milliseconds, ten seconds between fetches.
         */
        private const val GEO_STATUS_PING_INTERVAL_MS = 10000
        private const val PRO_LOCATION_ACTIVE_THRESHOLD_MS = 300000 // five minutes
        private const val ANCHOR_MID_POINT = 0.5f // make the center of the marker image use the given coordinates

        /**
         * Used as the zoom for a single point and as the cap applied by the camera change
         * listener.
         */
        private const val MAP_CLOSEUP_ZOOM_LEVEL = 16f
        private const val METERS_PER_MILE = 1609.344

        /**
         * The booking goes into the arguments as a Parcelable, so it is still there when the
         * fragment is recreated from saved state.
         */
        fun newInstance(booking: Booking): ActiveBookingMapFragment {
            val args = Bundle()
            args.putParcelable(BUNDLE_KEY_BOOKING, booking)
            val fragment = ActiveBookingMapFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
