package com.drasatro.drasatro.vegas.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.ratingflow.RatingTestSupport
import com.drasatro.drasatro.ratingflow.RatingTestSupport.MARIA_BOOKING_ID
import com.drasatro.drasatro.ratingflow.RatingTestSupport.feedbackStep
import com.drasatro.drasatro.ratingflow.RatingTestSupport.step
import com.drasatro.drasatro.ratingflow.RatingTestSupport.tap
import com.drasatro.drasatro.ratingflow.RatingTestSupport.tapStar
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAndTipFragment
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReferralFragment
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReviewFragment
import com.drasatro.drasatro.ratingflow.ui.RatingFlowShareProFragment
import com.drasatro.drasatro.testing.AppTestSupport
import com.drasatro.drasatro.vegas.ui.view.ScratchOffView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VegasGameTest {

    /**
     * Started fresh before every test; the tests read its state directly and change it to set up a
     * conflict.
     */
    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = AppTestSupport.startBackend()
        RatingTestSupport.signIn(backend)
    }

    /** Rates Maria five stars from the push, skips the feedback and ends the flow: the game the rating earned. */
    private fun playAfterARating(): VegasActivity {
        val flow = RatingTestSupport.openRatingFlowFromPush(MARIA_BOOKING_ID, "Maria")
        step(flow, RatingFlowRateAndTipFragment::class.java)
        tapStar(flow, 5)
        tap(flow, R.id.rating_flow_next_button)
        feedbackStep(flow, RatingFlowReviewFragment::class.java)
        tap(flow, R.id.rating_flow_skip_button)
        feedbackStep(flow, RatingFlowShareProFragment::class.java)
        tap(flow, R.id.rating_flow_skip_button)
        step(flow, RatingFlowReferralFragment::class.java)
        tap(flow, R.id.rating_flow_complete_button)
        // The complete button leaves the flow by starting another activity; next waits for that
        // start and fails unless the started activity is VegasActivity.
        return AppTestSupport.next(VegasActivity::class.java)
    }

    /** Plays: Play on the screen before the game, then the finger over the card until it is revealed. */
    private fun scratchTheCard(vegas: VegasActivity) {
        assertEquals("Thanks for your rating!", vegas.findViewById<TextView>(R.id.vpgf_title).text.toString())
        vegas.findViewById<View>(R.id.vpgf_play_button).performClick()
        // After the Play click the game's layout shows up only once the main looper has run, so
        // the card is looked up after it exists.
        AppTestSupport.waitFor { vegas.findViewById<View>(R.id.rfgf_scratchoff_view) != null }
        val card = vegas.findViewById<ScratchOffView>(R.id.rfgf_scratchoff_view)
        // A view in a test host has no size until it is measured and laid out; the 200 by 200 box
        // gives the touches below fixed coordinates to cover.
        card.measure(
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        )
        card.layout(0, 0, 200, 200)
        val time = SystemClock.uptimeMillis()
        // Ten strokes from x 5 to 195 at y 10, 30, ..., 190 sweep the card's whole height in
        // 20-pixel bands, which is more than the seven rows that reveal the card in
        // ScratchOffViewTest.
        for (row in 0 until 10) {
            val y = 10f + row * 20f
            // dispatchTouchEvent sends each event through the view's full dispatch, as a finger's
            // touch would go.
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, y, 0))
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 195f, y, 0))
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 195f, y, 0))
        }
        assertTrue(card.isRevealed)
    }

    @Test
    fun theRatingsRewardIsScratchedAndClaimed() {
        val vegas = playAfterARating()
        scratchTheCard(vegas)

        assertEquals(View.VISIBLE, vegas.findViewById<View>(R.id.rfgf_result_sheet).visibility)
        assertEquals("You won \$10 off!", vegas.findViewById<TextView>(R.id.rfgf_result_title).text.toString())
        val claim = vegas.findViewById<TextView>(R.id.rfgf_button_submit)
        assertEquals("Claim reward", claim.text.toString())
        claim.performClick()

        AppTestSupport.waitFor { vegas.isFinishing }
        // The claim is checked on the backend's record as well as on the screen, so a screen that
        // closes without reaching the backend fails here.
        assertTrue(backend.state().byId("rewards", "8001")["claimed"].asBoolean)
        assertEquals("Your reward is claimed!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRewardClaimedMeanwhileIsNotClaimedTwice() {
        val vegas = playAfterARating()
        scratchTheCard(vegas)
        // Marks the reward claimed in the backend after the card is scratched, so the app's claim
        // request meets a reward that is already claimed.
        backend.state().byId("rewards", "8001").addProperty("claimed", true)

        vegas.findViewById<View>(R.id.rfgf_button_submit).performClick()

        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "You have already claimed this reward." }
        // A refused claim leaves the screen open. performClick returns true only when a listener
        // is set, so the dismiss button must be wired to let the user out.
        assertFalse(vegas.isFinishing)
        assertTrue("the user may leave", vegas.findViewById<View>(R.id.rfgf_button_dismiss).performClick())
        assertTrue(vegas.isFinishing)
    }
}
