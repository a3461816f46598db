package com.drasatro.drasatro.ratingflow

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.history.HistoryFragment
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.constant.BundleKeys
import com.drasatro.drasatro.core.ui.activity.SplashActivity
import com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFeedbackChildFragment
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFeedbackFragment
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFiveStarsView
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * How the rating tests reach their screens as a user does: signed in as the backend's user 1001, from the app's
 * start as the rate_pro_modal push opens it (SplashActivity with the booking_id and prof extras), or from home.
 */
object RatingTestSupport {

    /**
     * This id and the booking ids below refer to the backend's data.
     */
    const val USER_ID = "1001"
    /** A past booking of Maria (pro 3001). */
    const val MARIA_BOOKING_ID = "2004"
    /** A past booking of Sam (pro 3002), who asks the user for a new rate. */
    const val SAM_BOOKING_ID = "2005"
    /** A booking still to come. */
    const val UPCOMING_BOOKING_ID = "2001"

    fun signIn(backend: BackendServer) {
        // Granted before sign-in, so the app finds the permission already held.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppTestSupport.signIn(backend, USER_ID)
    }

    /** Starts the app as the rate_pro_modal push does, and opens the rating flow it leads to. */
    fun openRatingFlowFromPush(bookingId: String, proName: String): RatingFlowActivity {
        // This is the start that DeeplinkHandlerTest shows the rate_pro_modal push making:
        // SplashActivity, ACTION_MAIN, the booking id and the pro's name.
        Robolectric.buildActivity(
            SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN)
                .putExtra(BundleKeys.BOOKING_ID, bookingId)
                .putExtra(BundleKeys.BOOKING_RATE_PRO_NAME, proName)
        ).setup()
        // home is started first and the rating flow over it; Robolectric hands out the last started one first
        val flow = AppTestSupport.next(RatingFlowActivity::class.java)
        // Fails with a message naming what started in place of home, so a change of order or
        // target shows up clearly.
        val home = shadowOf(AppTestSupport.app()).nextStartedActivity
        kotlin.check(home?.component?.className == BottomNavActivity::class.java.name) {
            "started ${home?.component?.className} under the rating flow, expected home"
        }
        return flow
    }

    /** Starts the app and waits for home. */
    fun openHome(): BottomNavActivity {
        AppTestSupport.startApp()
        return AppTestSupport.next(BottomNavActivity::class.java)
    }

    /** From home to the details of a past booking: the bookings tab, its past bookings, then the booking's card. */
    fun openPastBooking(bookingId: String): BookingDetailActivity {
        val home = openHome()
        home.findViewById<View>(R.id.bookings).performClick()
        // The pager exists only once the bookings tab is showing.
        AppTestSupport.waitFor { home.findViewById<View>(R.id.upcoming_and_past_bookings_viewpager) != null }
        // Page 1 holds the past bookings.
        home.findViewById<ViewPager>(R.id.upcoming_and_past_bookings_viewpager).currentItem = 1
        // Looked up again on each call, since the card exists only after the history has loaded
        // and bound. If no booking has the id, indexOfFirst gives -1 and no card is found.
        val card = {
            BookingsTabSupport.find(home, HistoryFragment::class.java)?.let { history ->
                history.view?.findViewById<RecyclerView>(R.id.history_recycler_view)
                    ?.findViewHolderForAdapterPosition(history.bookings.indexOfFirst { it.id == bookingId })
            }
        }
        AppTestSupport.waitFor { card() != null }
        card()!!.itemView.performClick()
        val detail = AppTestSupport.next(BookingDetailActivity::class.java)
        // Waits for every section's view, since openFromSection reads one through requireView.
        AppTestSupport.waitFor { BookingsTabSupport.detailFragment(detail).sectionFragments.all { it.view != null } }
        return detail
    }

    /** Taps the link of a section of a booking's details, and waits for the dialog of the given type it shows. */
    fun <T : Fragment> openFromSection(detail: FragmentActivity, section: Class<out Fragment>, dialog: Class<T>): T {
        val link = BookingsTabSupport.section(detail, section).requireView().findViewById<View>(R.id.entry_action_text)
        // A hidden link would take the click and do nothing, so this fails loudly instead.
        kotlin.check(link.visibility == View.VISIBLE) { "the section offers no link" }
        link.performClick()
        return shown(detail, dialog)
    }

    /** Waits for the fragment of the given type, shown anywhere in the activity and resumed. */
    fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T {
        // Resumed, not just added, so its view exists and takes input.
        AppTestSupport.waitFor { BookingsTabSupport.find(activity, type)?.isResumed == true }
        return BookingsTabSupport.find(activity, type)!!
    }

    /** Waits for the rating flow's step of the given type, shown and resumed. */
    fun <T : Fragment> step(activity: RatingFlowActivity, type: Class<T>): T {
        AppTestSupport.waitFor {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.let { type.isInstance(it) && it.isResumed } == true
        }
        // The wait above has already proved the type, so the cast cannot fail.
        return type.cast(activity.supportFragmentManager.findFragmentById(R.id.fragment_container))!!
    }

    /** Waits for the feedback step of the given type, shown under the Next / Skip bar. */
    fun <T : RatingFlowFeedbackChildFragment> feedbackStep(activity: RatingFlowActivity, type: Class<T>): T {
        val feedback = step(activity, RatingFlowFeedbackFragment::class.java)
        AppTestSupport.waitFor {
            feedback.childFragmentManager.findFragmentById(R.id.rating_flow_feedback_content)
                ?.let { type.isInstance(it) && it.isResumed } == true
        }
        return type.cast(feedback.childFragmentManager.findFragmentById(R.id.rating_flow_feedback_content))!!
    }

    fun tapStar(activity: FragmentActivity, stars: Int) {
        // Stars are counted from 1: tapping 1 clicks child 0, and tapping 5 clicks child 4.
        activity.findViewById<RatingFlowFiveStarsView>(R.id.rating_flow_stars).getChildAt(stars - 1).performClick()
    }

    /** Checks the radio button of the given text in the group. */
    fun check(group: RadioGroup, text: String) {
        (0 until group.childCount).map { group.getChildAt(it) }
            .filterIsInstance<RadioButton>()
            .first { it.text.toString() == text }
            .performClick()
    }

    /** Taps a view, then lets the main looper run as it does between a user's taps (ButterKnife's clicks wait for it). */
    fun tap(activity: FragmentActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Runs everything queued on the main looper before the next tap.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The backend's rating of a booking, none yet. */
    fun rating(backend: BackendServer, bookingId: String): JsonObject? =
        backend.state().find("ratings", "booking_id", bookingId)
}
