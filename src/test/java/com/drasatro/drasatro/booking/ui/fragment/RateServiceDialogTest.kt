/*
 * Exercises the rate-your-pro dialog of two past bookings, opened from the pro section of their
 * details after each test signs in against a fresh backend. A low star rating hides the tip
 * section and, once submitted, leads to an improvement dialog shown page by page. A five-star
 * rating shows the tip choices and leads to a confirmation dialog that asks for a written review.
 * Each path ends by reading the rating the backend stored and checking its stars, tip, match
 * preference, and reasons or review.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.rating.RateImprovementConfirmationDialogFragment
import com.drasatro.drasatro.booking.rating.RateImprovementDialogFragment
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentProInformation
import com.drasatro.drasatro.ratingflow.RatingTestSupport
import com.drasatro.drasatro.ratingflow.RatingTestSupport.MARIA_BOOKING_ID
import com.drasatro.drasatro.ratingflow.RatingTestSupport.SAM_BOOKING_ID
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RateServiceDialogTest {

    /**
     * Set anew by signIn before every test, so each test reads the same backend its app is signed
     * in to.
     */
    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = AppTestSupport.startBackend()
        RatingTestSupport.signIn(backend)
    }

    /** The rating dialog of a past booking, opened by "Rate your pro" in the pro's section of its details. */
    private fun rateDialog(bookingId: String): Pair<FragmentActivity, RateServiceDialogFragment> {
        // Also returns the details activity, because the follow-up dialogs are looked up on that
        // activity and not inside the rating dialog.
        val detail = RatingTestSupport.openPastBooking(bookingId)
        return detail to RatingTestSupport.openFromSection(detail,
            BookingDetailSectionFragmentProInformation::class.java, RateServiceDialogFragment::class.java)
    }

    @Test
    fun aPoorRatingGoesOnToWhatCouldHaveBeenBetterPageByPage() {
        val (home, dialog) = rateDialog(SAM_BOOKING_ID)
        val view = dialog.requireView()
        assertEquals("How was your service with Sam?",
            view.findViewById<android.widget.TextView>(R.id.rate_dialog_title_text).text.toString())
        // Submit starts disabled; in this test it is enabled only after a star and the team answer
        // are given.
        assertFalse(view.findViewById<View>(R.id.rate_dialog_submit_button).isEnabled)

        // Two stars shows the team question but no tip section.
        view.findViewById<View>(R.id.rate_dialog_star_2).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.rate_dialog_pro_team_section).visibility)
        assertEquals("no tip after a poor rating", View.GONE,
            view.findViewById<View>(R.id.rate_dialog_tip_section).visibility)
        view.findViewById<View>(R.id.rate_pro_team_button_no).performClick()
        // The button may be enabled some time after the click, so it is polled.
        AppTestSupport.waitFor { view.findViewById<View>(R.id.rate_dialog_submit_button).isEnabled }
        view.findViewById<View>(R.id.rate_dialog_submit_button).performClick()

        val improvement = RatingTestSupport.shown(home, RateImprovementDialogFragment::class.java)
        // The grid is filled after the dialog shows, so the test waits until it is there.
        AppTestSupport.waitFor { improvement.requireView().findViewById<GridView>(R.id.grid_view) != null }
        val grid = improvement.requireView().findViewById<GridView>(R.id.grid_view)
        // Submitting the first page with nothing checked is refused with a toast, and the dialog
        // stays on page 0.
        improvement.requireView().findViewById<View>(R.id.ratings_improvement_submit_button).performClick()
        assertEquals("Please pick at least one.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, improvement.currentPage)

        // Checking grid item 1 is what the backend later records as "bathroom" under quality.
        grid.setItemChecked(1, true)
        improvement.requireView().findViewById<View>(R.id.ratings_improvement_submit_button).performClick()
        AppTestSupport.waitFor { improvement.currentPage == 1 }
        AppTestSupport.waitFor { improvement.requireView().findViewById<RadioGroup>(R.id.rating_radio_group) != null }
        val radio = improvement.requireView().findViewById<RadioGroup>(R.id.rating_radio_group)
        (radio.getChildAt(0) as RadioButton).performClick()
        improvement.requireView().findViewById<View>(R.id.ratings_late_submit_button).performClick()

        RatingTestSupport.shown(home, RateImprovementConfirmationDialogFragment::class.java)
        // Per the checks below, the team "no" answer is stored as match preference "never", and
        // the tip that was never offered as 0.
        val rating = RatingTestSupport.rating(backend, SAM_BOOKING_ID)!!
        assertEquals(2, rating["rating"].asInt)
        assertEquals(0, rating["tip_amount"].asInt)
        assertEquals("never", rating["match_preference"].asString)
        val reasons = rating["improvement_reasons"] as JsonObject
        assertEquals("bathroom", reasons["quality"].asJsonArray[0].asString)
        assertEquals("on_time", reasons["timeliness"].asJsonArray[0].asString)
    }

    @Test
    fun aGoodRatingTakesATipAndThenAReviewWhichMayNotBeEmpty() {
        val (home, dialog) = rateDialog(MARIA_BOOKING_ID)
        val view = dialog.requireView()
        view.findViewById<View>(R.id.rate_dialog_star_5).performClick()
        AppTestSupport.waitFor { view.findViewById<View>(R.id.rate_dialog_tip_section).visibility == View.VISIBLE }
        // The tip is picked by its label; the backend stores "$5" as 500, so tip amounts are in
        // cents.
        RatingTestSupport.check(view.findViewById(R.id.tip_amount_radio_group), "\$5")
        view.findViewById<View>(R.id.rate_pro_team_button_yes).performClick()
        view.findViewById<View>(R.id.rate_dialog_submit_button).performClick()

        // Five stars leads to the confirmation dialog and not the improvement pages, and the
        // rating is already stored at this point, before any review.
        val confirm = RatingTestSupport.shown(home, RateServiceConfirmDialogFragment::class.java)
        val rating = RatingTestSupport.rating(backend, MARIA_BOOKING_ID)!!
        assertEquals(5, rating["rating"].asInt)
        assertEquals(500, rating["tip_amount"].asInt)
        assertEquals("team", rating["match_preference"].asString)

        confirm.requireView().findViewById<View>(R.id.submit_button).performClick()
        // An empty review is refused, and the stored rating gets no review.
        assertEquals("Please write your review first.", ShadowToast.getTextOfLatestToast())
        assertNull(rating["review"])

        confirm.requireView().findViewById<EditText>(R.id.feedback_text).setText("Maria was great.")
        confirm.requireView().findViewById<View>(R.id.submit_button).performClick()
        // Either state means the dialog is going away after a successful submit.
        AppTestSupport.waitFor { confirm.isRemoving || !confirm.isAdded }
        assertEquals("Maria was great.", rating["review"].asString)
        assertTrue(ShadowToast.getTextOfLatestToast() == "Thanks for your feedback!")
    }
}
