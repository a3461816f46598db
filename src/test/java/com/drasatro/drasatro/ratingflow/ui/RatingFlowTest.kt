/*
 * Walks the rating flow as a user does, against the in-process test backend. Each test signs in as
 * user 1001 and opens RatingFlowActivity the way the rate_pro_modal push does. It then moves
 * through the rate-and-tip page, the feedback children under the Next/Skip bar and the referral
 * page. Steps are awaited by fragment type rather than assumed, and taps idle the main looper so
 * posted click work runs before the next check. What was sent is read back from the backend's
 * state: ratings, tips, rate adjustment requests, help requests and the pro's favorite flag.
 */
package com.drasatro.drasatro.ratingflow.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.ratingflow.RatingTestSupport
import com.drasatro.drasatro.ratingflow.RatingTestSupport.MARIA_BOOKING_ID
import com.drasatro.drasatro.ratingflow.RatingTestSupport.SAM_BOOKING_ID
import com.drasatro.drasatro.ratingflow.RatingTestSupport.UPCOMING_BOOKING_ID
import com.drasatro.drasatro.ratingflow.RatingTestSupport.check
import com.drasatro.drasatro.ratingflow.RatingTestSupport.feedbackStep
import com.drasatro.drasatro.ratingflow.RatingTestSupport.step
import com.drasatro.drasatro.ratingflow.RatingTestSupport.tap
import com.drasatro.drasatro.ratingflow.RatingTestSupport.tapStar
import com.drasatro.drasatro.testing.AppTestSupport
import com.drasatro.drasatro.vegas.ui.VegasActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RatingFlowTest {

    private val app = AppTestSupport.app()
    /**
     * Set in signIn before every test; the tests read the stored ratings through it.
     */
    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = AppTestSupport.startBackend()
        // Also grants POST_NOTIFICATIONS before signing in as user 1001.
        RatingTestSupport.signIn(backend)
    }

    @Test
    fun aPushedRatingOfFiveStarsWithATipAReviewAndTheProAsFavoriteEndsInTheRewardsGame() {
        // Maria's past booking 2004 is unrated, so the flow opens at the rate-and-tip step.
        val flow = RatingTestSupport.openRatingFlowFromPush(MARIA_BOOKING_ID, "Maria")
        step(flow, RatingFlowRateAndTipFragment::class.java)
        // The regex leaves open the words before "Cleaning", so only the ending with the pro's
        // name is fixed.
        assertTrue(flow.findViewById<TextView>(R.id.rating_flow_rate_prompt).text.toString()
            .matches(Regex("How was your .*Cleaning with Maria\\?")))

        tapStar(flow, 5)
        // The $10 option is picked by its label; it is stored as 1000, ten dollars in hundredths,
        // as asserted below.
        check(flow.findViewById<RadioGroup>(R.id.rating_flow_tip_radio_group), "$10")
        // This tap is what makes match_preference "favorite" in the stored rating.
        tap(flow, R.id.rating_flow_match_preference_button_favorite)
        tap(flow, R.id.rating_flow_next_button)

        val review = feedbackStep(flow, RatingFlowReviewFragment::class.java)
        review.requireView().findViewById<EditText>(R.id.rating_flow_review_edit_text).setText("Spotless, thank you!")
        tap(flow, R.id.rating_flow_next_button)
        // The share step follows the review only in the five-star runs here; after four or two
        // stars the review leads straight to the referral step.
        feedbackStep(flow, RatingFlowShareProFragment::class.java)
        tap(flow, R.id.rating_flow_next_button)
        // Next on the share step starts a system chooser; reading it also takes it off the
        // recorded queue.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)

        val referral = step(flow, RatingFlowReferralFragment::class.java)
        // The referral content turns visible only once loaded, so the header is read after this
        // wait.
        AppTestSupport.waitFor {
            referral.requireView().findViewById<View>(R.id.rating_flow_referral_content).visibility == View.VISIBLE
        }
        assertEquals("Thanks for rating Maria!",
            flow.findViewById<TextView>(R.id.rating_flow_referral_header_text).text.toString())
        tap(flow, R.id.rating_flow_complete_button)

        AppTestSupport.next(VegasActivity::class.java)
        val rating = RatingTestSupport.rating(backend, MARIA_BOOKING_ID)!!
        assertEquals(5, rating["rating"].asInt)
        assertEquals(1000, rating["tip_amount"].asInt)
        assertEquals("favorite", rating["match_preference"].asString)
        assertEquals("Spotless, thank you!", rating["review"].asString)
        // The tip is also stored on its own in the tips list, with the same amount.
        assertEquals(1000, backend.state().find("tips", "booking_id", MARIA_BOOKING_ID)["tip_amount"].asInt)
        assertTrue(flow.isFinishing)
    }

    @Test
    fun nextWaitsForTheStarsAndAnOwnTipMustBeAnAmountOfMoney() {
        val flow = RatingTestSupport.openRatingFlowFromPush(MARIA_BOOKING_ID, "Maria")
        step(flow, RatingFlowRateAndTipFragment::class.java)
        val next = flow.findViewById<View>(R.id.rating_flow_next_button)
        // Before any star, Next is disabled and the tip section is hidden.
        assertFalse(next.isEnabled)
        assertEquals(View.GONE, flow.findViewById<View>(R.id.rating_flow_tip_section).visibility)

        tapStar(flow, 4)
        assertTrue(next.isEnabled)
        assertEquals(View.VISIBLE, flow.findViewById<View>(R.id.rating_flow_tip_section).visibility)
        // Other with no amount typed in must be refused on Next.
        check(flow.findViewById<RadioGroup>(R.id.rating_flow_tip_radio_group), "Other")
        next.performClick()

        // The refusal is a toast; idling the looper afterwards lets posted work run, and still no
        // rating reaches the backend.
        assertEquals("Please enter a tip amount.", ShadowToast.getTextOfLatestToast())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull("nothing is sent", RatingTestSupport.rating(backend, MARIA_BOOKING_ID))

        // Going down from 4 to 3 stars hides the tip section again and swaps favorite for never,
        // so both follow the current star count.
        tapStar(flow, 3)
        assertEquals("no tip after a poor rating", View.GONE,
            flow.findViewById<View>(R.id.rating_flow_tip_section).visibility)
        assertEquals(View.GONE, flow.findViewById<View>(R.id.rating_flow_match_preference_button_favorite).visibility)
        assertEquals(View.VISIBLE, flow.findViewById<View>(R.id.rating_flow_match_preference_button_never).visibility)
    }

    @Test
    fun afterAPoorRatingTheUserAnswersThePendingRateChangeAndSaysWhatCouldHaveBeenBetter() {
        // Sam's booking 2005 carries a pending rate change, so a rate adjustment step comes first
        // among the feedback steps.
        val flow = RatingTestSupport.openRatingFlowFromPush(SAM_BOOKING_ID, "Sam")
        step(flow, RatingFlowRateAndTipFragment::class.java)
        tapStar(flow, 2)
        tap(flow, R.id.rating_flow_match_preference_button_never)
        tap(flow, R.id.rating_flow_next_button)

        val adjustment = feedbackStep(flow, RatingFlowRateAdjustmentFragment::class.java)
        val next = flow.findViewById<View>(R.id.rating_flow_next_button)
        assertFalse("an answer first", next.isEnabled)
        adjustment.requireView().findViewById<CheckBox>(R.id.rate_adjust_reject_check_box).performClick()
        next.performClick()

        val improvement = feedbackStep(flow, RatingFlowImprovementFragment::class.java)
        // The rejection is sent before the improvement step shows, so the backend's request 7001
        // is already marked rejected here.
        assertEquals("rejected", backend.state().byId("rate_adjustment_requests", "7001")["status"].asString)
        assertFalse(next.isEnabled)
        val options = improvement.requireView().findViewById<View>(R.id.rating_flow_section_container)
        // Options are CheckedTextViews found by their label: Kitchen is stored as kitchen under
        // quality, and the lateness option as late_30 under timeliness.
        findText(options, "Kitchen").performClick()
        findText(options, "More than 30 minutes late").performClick()
        next.performClick()

        feedbackStep(flow, RatingFlowReviewFragment::class.java)
        // After two stars, Skip on the review leads straight to the referral step, with no share
        // step.
        tap(flow, R.id.rating_flow_skip_button)
        step(flow, RatingFlowReferralFragment::class.java)

        val rating = RatingTestSupport.rating(backend, SAM_BOOKING_ID)!!
        // The stored rating object gets the reasons later, in place, so the wait is on this same
        // object.
        AppTestSupport.waitFor { rating.has("improvement_reasons") }
        assertEquals(2, rating["rating"].asInt)
        assertEquals("never", rating["match_preference"].asString)
        val reasons = rating["improvement_reasons"] as JsonObject
        assertEquals("kitchen", reasons["quality"].asJsonArray[0].asString)
        assertEquals("late_30", reasons["timeliness"].asJsonArray[0].asString)
        assertFalse("a skipped review sends none", rating.has("review"))
        // Choosing never leaves the pro's provider entry in the booking not marked as favorite.
        assertFalse(backend.state().find("bookings", "id", SAM_BOOKING_ID)
            .getAsJsonObject("provider")["is_favorite"].asBoolean)
    }

    @Test
    fun theFlowGoesOnWhenTheScreenTurnsAfterTheRating() {
        val flow = RatingTestSupport.openRatingFlowFromPush(MARIA_BOOKING_ID, "Maria")
        step(flow, RatingFlowRateAndTipFragment::class.java)
        tapStar(flow, 5)
        tap(flow, R.id.rating_flow_next_button)
        feedbackStep(flow, RatingFlowReviewFragment::class.java)

        val state = Bundle()
        // Recreates the activity as a screen rotation does: state is saved, then a new instance is
        // built with the same intent and that bundle.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(flow, state)
        val turned = Robolectric.buildActivity(RatingFlowActivity::class.java, flow.intent).setup(state).get()
        // The recreated activity loads its booking again, and steps are checked only once it is
        // there.
        AppTestSupport.waitFor { turned.booking != null }
        feedbackStep(turned, RatingFlowReviewFragment::class.java)
        // The restored flow does not finish; it goes on from the review step, not from the start.
        assertFalse(turned.isFinishing)
        tap(turned, R.id.rating_flow_skip_button)
        feedbackStep(turned, RatingFlowShareProFragment::class.java)
        tap(turned, R.id.rating_flow_skip_button)
        step(turned, RatingFlowReferralFragment::class.java)
        tap(turned, R.id.rating_flow_complete_button)
        AppTestSupport.next(VegasActivity::class.java)
    }

    @Test
    fun aBookingNotOverYetOrRatedBeforeClosesTheFlowWithTheReason() {
        // Upcoming booking 2001 makes the flow close by itself with a toast.
        val upcoming = RatingTestSupport.openRatingFlowFromPush(UPCOMING_BOOKING_ID, "Maria")
        AppTestSupport.waitFor { upcoming.isFinishing }
        assertEquals("You can rate your pro once the booking is over.", ShadowToast.getTextOfLatestToast())

        val earlier = JsonObject()
        earlier.addProperty("booking_id", MARIA_BOOKING_ID)
        earlier.addProperty("rating", 4)
        // A rating added straight into the backend makes Maria's booking count as already rated on
        // the second open.
        backend.state().add("ratings", earlier)
        val rated = RatingTestSupport.openRatingFlowFromPush(MARIA_BOOKING_ID, "Maria")
        AppTestSupport.waitFor { rated.isFinishing }
        assertEquals("You have already rated this booking.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun helpAskedAtTheEndNeedsAMessageBeforeItIsSent() {
        val flow = RatingTestSupport.openRatingFlowFromPush(MARIA_BOOKING_ID, "Maria")
        step(flow, RatingFlowRateAndTipFragment::class.java)
        tapStar(flow, 4)
        tap(flow, R.id.rating_flow_next_button)
        feedbackStep(flow, RatingFlowReviewFragment::class.java)
        tap(flow, R.id.rating_flow_skip_button)
        val referral = step(flow, RatingFlowReferralFragment::class.java)

        referral.requireView().findViewById<View>(R.id.rating_flow_referral_help_button).performClick()
        // The help dialog is a child fragment of the referral page, found by its tag; its views
        // are then read through ShadowDialog.
        AppTestSupport.waitFor { referral.childFragmentManager.findFragmentByTag(RatingFlowHelpDialogFragment.TAG) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<EditText>(R.id.rating_flow_help_text)
        // Submitting with empty text sets an error on the field and sends nothing.
        dialog.findViewById<View>(R.id.rating_flow_help_submit).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Please tell us what we can help with.", text.error.toString())
        assertTrue(backend.state().list("rating_help_requests").isEmpty)

        text.setText("My pro left the door unlocked.")
        dialog.findViewById<View>(R.id.rating_flow_help_submit).performClick()
        AppTestSupport.waitFor { !backend.state().list("rating_help_requests").isEmpty }
        assertEquals("My pro left the door unlocked.",
            backend.state().list("rating_help_requests")[0].asJsonObject["text"].asString)
        // The thanks toast comes once the backend has taken the request, so it is awaited.
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "Thanks! We'll get back to you soon." }
    }

    /**
     * Depth-first search for a CheckedTextView with this exact label. A branch with no match
     * throws, and runCatching turns that into null so the search goes on. Only the top call's
     * throw reaches the test.
     */
    private fun findText(root: View, text: String): View {
        if (root is CheckedTextView && root.text.toString() == text) {
            return root
        }
        if (root is android.view.ViewGroup) {
            for (i in 0 until root.childCount) {
                val found = runCatching { findText(root.getChildAt(i), text) }.getOrNull()
                if (found != null) {
                    return found
                }
            }
        }
        throw AssertionError("no option $text")
    }
}
