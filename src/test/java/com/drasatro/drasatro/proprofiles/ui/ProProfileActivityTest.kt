/*
 * Opens the pro profile for user 1001 against the backend's providers, bookings and pro team data.
 * It is reached from the My Pros list, from the reschedule choice, or built straight from an
 * intent. loaded() waits until the fragment has a profile or the error layout is visible, so each
 * test can then read the status, details, reviews, badge and action button. Changes to team status
 * and bookings are checked on backend state and through the activity's result code. The retry test
 * adds the missing provider to the backend between the failed load and the tap on try again.
 */
package com.drasatro.drasatro.proprofiles.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.model.BookingRescheduleOptions
import com.drasatro.drasatro.booking.model.Provider
import com.drasatro.drasatro.booking.ui.activity.FilteredProviderSuperServicesActivity
import com.drasatro.drasatro.booking.ui.activity.TestBookings
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.ui.view.TitleSubtitleToolbar
import com.drasatro.drasatro.proteam.ProTeamTestSupport
import com.drasatro.drasatro.proteam.ui.activity.BookingProTeamRescheduleActivity
import com.drasatro.drasatro.testing.AppTestSupport
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A pro's profile: the pro with the user's pro team status, the details and reviews, the premium note, booking
 * the pro, changing the pro's place on the team, and moving a booking to the pro.
 */
@RunWith(RobolectricTestRunner::class)
class ProProfileActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    /**
     * Formats a string resource with arguments, as the screen does, so texts are compared without
     * hard-coding them.
     */
    private fun string(id: Int, vararg args: Any) = AppTestSupport.app().getString(id, *args)

    /**
     * Builds the Provider model from the backend's JSON record with the app's own GSON.
     */
    private fun provider(id: String): Provider =
        DataManager.GSON.fromJson(backend.state().byId("providers", id), Provider::class.java)

    private fun fragment(activity: ProProfileActivity): ProProfileFragment =
        activity.supportFragmentManager.findFragmentByTag(ProProfileFragment.TAG) as ProProfileFragment

    /**
     * Either outcome ends the wait, a loaded profile or the visible error layout, so tests must
     * check which one they got.
     */
    private fun loaded(activity: ProProfileActivity): ProProfileActivity {
        AppTestSupport.waitFor {
            fragment(activity).proProfile != null
                || activity.findViewById<View>(R.id.loading_error_layout).visibility == View.VISIBLE
        }
        return activity
    }

    /**
     * Signs in as 1001, then opens the profile with the "test" value and the flag that decides
     * whether the status may be changed.
     */
    private fun open(providerId: String, matchPrefChangeAllowed: Boolean = true): ProProfileActivity {
        AppTestSupport.signIn(backend, "1001")
        return loaded(Robolectric.buildActivity(ProProfileActivity::class.java,
            ProProfileActivity.createIntentWithMatchPref(AppTestSupport.app(), provider(providerId), "test",
                matchPrefChangeAllowed)).setup().get())
    }

    private fun text(activity: ProProfileActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun aUserOpensTheirFavoriteProFromMyProsReadsTheReviewsAndBooksThePro() {
        val home = ProTeamTestSupport.home(backend)
        val list = ProTeamTestSupport.proTeamList(ProTeamTestSupport.openMyPros(home))
        // The team list is filled asynchronously; two rows is the user's team.
        AppTestSupport.waitFor { list.adapter!!.itemCount == 2 }
        ProTeamTestSupport.row(list, "Maria L.").performClick()
        val profile = loaded(AppTestSupport.next(ProProfileActivity::class.java))

        assertEquals("Maria L.", profile.findViewById<TitleSubtitleToolbar>(R.id.toolbar).title.toString())
        assertEquals(string(R.string.pro_profile_status_favorite_pro), text(profile, R.id.pro_profile_pro_team_status_text))
        val details = profile.findViewById<ProProfileDetailsTabLayout>(R.id.pro_profile_details_tab_container)
        assertTrue("340 jobs completed" in ProTeamTestSupport.texts(details.aboutView))

        details.selectTab(ProProfileDetailsTabLayout.TAB_REVIEWS)
        val reviews = details.reviewsContainer
        // The reviews tab first loads at least 10 reviews; scrolling to the last row loads the
        // rest, and all 12 must arrive with nothing left to load.
        AppTestSupport.waitFor { reviews.reviewCount >= 10 }
        val recycler = reviews.findViewById<RecyclerView>(R.id.pro_profile_reviews_recycler_view)
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        AppTestSupport.waitFor { reviews.reviewCount == 12 && !reviews.hasMoreReviews() }

        val book = profile.findViewById<Button>(R.id.pro_profile_action_button)
        // The button text uses the pro's first name, here Maria.
        assertEquals(string(R.string.pro_profile_book_formatted, "Maria"), book.text.toString())
        book.performClick()
        val started = shadowOf(AppTestSupport.app()).nextStartedActivity
        assertEquals(FilteredProviderSuperServicesActivity::class.java.name, started.component!!.className)
        // The booking screen is started for provider 2001, the pro opened from the list.
        assertEquals("2001", started.getStringExtra("BUNDLE_KEY_PROVIDER_ID"))
    }

    @Test
    fun thePremiumBadgeTellsWhatPremiumMeans() {
        val profile = open("2001")
        val badge = profile.findViewById<View>(R.id.mini_pro_profile_premium_badge)
        assertEquals(View.VISIBLE, badge.visibility)

        badge.performClick()
        AppTestSupport.waitFor { true }

        val dialog = fragment(profile).childFragmentManager.findFragmentByTag(ProPremiumDialogFragment.TAG)
        assertTrue(dialog is ProPremiumDialogFragment && dialog.isAdded)
        assertTrue(ProTeamTestSupport.texts(dialog!!.requireView()).any { it.startsWith("Premium pros are among") })
        // Provider 2003 is not premium, so its profile has no badge.
        assertEquals(View.GONE, open("2003").findViewById<View>(R.id.mini_pro_profile_premium_badge).visibility)
    }

    @Test
    fun blockingAProFromTheProfileTakesTheProOffTheTeam() {
        val profile = open("2003")

        profile.findViewById<View>(R.id.pro_profile_pro_team_status_change).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Switching on block and saving sends the change to the backend.
        dialog.findViewById<SwitchCompat>(R.id.pro_profile_pro_team_change_dialog_block_switch).performClick()
        dialog.findViewById<View>(R.id.pro_profile_pro_team_change_dialog_cta_button).performClick()

        // Blocking is stored as the preference "never".
        AppTestSupport.waitFor { ProTeamTestSupport.preference(backend, "2003") == "never" }
        AppTestSupport.waitFor {
            text(profile, R.id.pro_profile_pro_team_status_text) == string(R.string.pro_profile_status_blocked)
        }
        assertEquals(View.GONE, profile.findViewById<View>(R.id.pro_profile_action_button).visibility)
        // The result code tells the screen that opened the profile that the team changed.
        assertEquals(ProProfileFragment.RESULT_PRO_TEAM_CHANGED, shadowOf(profile).resultCode)
    }

    @Test
    fun theStatusDialogSavesOnlyAnotherStatus() {
        val profile = open("2003")
        profile.findViewById<View>(R.id.pro_profile_pro_team_status_change).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val save = dialog.findViewById<View>(R.id.pro_profile_pro_team_change_dialog_cta_button)

        // Pro 2003 starts as "preferred", shown as on the team. Save is enabled only when a
        // different status is picked: picking favorite enables it, picking on-team again disables
        // it, and the backend value is untouched.
        assertFalse(save.isEnabled)
        dialog.findViewById<View>(R.id.pro_profile_pro_team_change_dialog_radio_fav).performClick()
        assertTrue(save.isEnabled)
        dialog.findViewById<View>(R.id.pro_profile_pro_team_change_dialog_radio_on_team).performClick()
        assertFalse(save.isEnabled)
        assertEquals("preferred", ProTeamTestSupport.preference(backend, "2003"))
    }

    @Test
    fun theStatusCannotBeChangedWhereTheScreenDoesNotAllowIt() {
        // The status row still shows, but the control for changing it is hidden.
        val profile = open("2003", matchPrefChangeAllowed = false)

        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.pro_profile_pro_team_status_layout).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.pro_profile_pro_team_status_change).visibility)
    }

    @Test
    fun aProWithoutReviewsSaysSo() {
        // Provider 2005, first name Ana, has no reviews, so the empty view shows in their place.
        val profile = open("2005")
        val reviews = profile.findViewById<ProProfileDetailsTabLayout>(R.id.pro_profile_details_tab_container)
            .reviewsContainer

        val empty = reviews.findViewById<View>(R.id.pro_profile_reviews_no_reviews_view)
        AppTestSupport.waitFor { empty.visibility == View.VISIBLE }
        assertEquals(string(R.string.pro_profile_no_reviews_formatted, "Ana"),
            reviews.findViewById<TextView>(R.id.pro_profile_no_reviews_body_text).text.toString())
        // With no reviews the recommend button is hidden and the message button stays visible.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.pro_profile_recommend_action_button).visibility)
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.pro_profile_message_action_button).visibility)
    }

    @Test
    fun aProfileThatDoesNotLoadCanBeTriedAgain() {
        AppTestSupport.signIn(backend, "1001")
        // Provider 2077 is not in the backend, so the load fails and the error layout shows with
        // its message.
        val profile = loaded(Robolectric.buildActivity(ProProfileActivity::class.java,
            ProProfileActivity.createIntent(AppTestSupport.app(), "2077", "test")).setup().get())
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.loading_error_layout).visibility)
        assertEquals("We couldn't find that pro.", text(profile, R.id.loading_error_text))

        // Adds a copy of 2005 under id 2077 with new names, so the retry finds a pro named Lee K.
        backend.state().add("providers", backend.state().byId("providers", "2005").deepCopy().apply {
            addProperty("id", "2077")
            addProperty("display_name", "Lee K.")
            addProperty("first_name", "Lee")
        })
        profile.findViewById<View>(R.id.loading_error_try_again_button).performClick()

        AppTestSupport.waitFor { fragment(profile).proProfile != null }
        assertEquals(View.GONE, profile.findViewById<View>(R.id.loading_error_layout).visibility)
        assertEquals("Lee K.", profile.findViewById<TitleSubtitleToolbar>(R.id.toolbar).title.toString())
    }

    @Test
    fun aBookingMovesToAProOfTheTeamWhoIsFreeThen() {
        // Booking 9401 is made at start(2, 10); the reschedule asks for start(3, 9).
        TestBookings.add(backend, "9401", TestBookings.start(2, 10))
        val newStart = TestBookings.start(3, 9)
        AppTestSupport.signIn(backend, "1001")
        val choose = Robolectric.buildActivity(BookingProTeamRescheduleActivity::class.java,
            BookingProTeamRescheduleActivity.newIntent(AppTestSupport.app(),
                TestBookings.booking(backend.state().byId("bookings", "9401")), null, "reschedule", false,
                BookingRescheduleOptions(Date.from(newStart.toInstant()), false))).setup().get()
        val pros = choose.findViewById<RecyclerView>(R.id.pro_team_recycler_view)
        // The choice list shows two pros of the team.
        AppTestSupport.waitFor { pros.adapter!!.itemCount == 2 }

        ProTeamTestSupport.row(pros, "Priya S.").performClick()
        val profile = loaded(AppTestSupport.next(ProProfileActivity::class.java))
        val action = profile.findViewById<Button>(R.id.pro_profile_action_button)
        // The action stays disabled until the availability check has answered.
        AppTestSupport.waitFor { action.isEnabled }
        assertEquals(string(R.string.pro_profile_reschedule_with_formatted, "Priya"), action.text.toString())
        assertEquals(string(R.string.pro_profile_booking_date_available),
            text(profile, R.id.pro_profile_availability_text))
        action.performClick()

        AppTestSupport.waitFor { profile.isFinishing }
        // The booking now starts at the new time and belongs to 2003, the pro picked as Priya S.
        assertEquals(newStart.toInstant(), TestBookings.startOf(backend, "9401")!!.toInstant())
        assertEquals("2003", backend.state().byId("bookings", "9401").getAsJsonObject("provider").get("id").asString)
        assertEquals(ProProfileFragment.RESULT_RESCHEDULED, shadowOf(profile).resultCode)
        // The profile's result is passed back to the choice screen, which finishes with the same
        // code.
        ProTeamTestSupport.returnResult(choose, profile)
        assertTrue(choose.isFinishing)
        assertEquals(ProProfileFragment.RESULT_RESCHEDULED, shadowOf(choose).resultCode)
    }

    @Test
    fun aBookingCannotMoveToATimeTheProIsNotFree() {
        TestBookings.add(backend, "9411", TestBookings.start(2, 10))
        // A second booking is added at start(4, 9) before the profile checks start(4, 10) with pro
        // 2001.
        TestBookings.add(backend, "9412", TestBookings.start(4, 9))
        AppTestSupport.signIn(backend, "1001")
        val profile = loaded(Robolectric.buildActivity(ProProfileActivity::class.java,
            ProProfileActivity.createIntentWithBooking(AppTestSupport.app(), provider("2001"), null,
                TestBookings.booking(backend.state().byId("bookings", "9411")), "reschedule",
                BookingRescheduleOptions(Date.from(TestBookings.start(4, 10).toInstant()), false))).setup().get())

        AppTestSupport.waitFor {
            text(profile, R.id.pro_profile_availability_text) == string(R.string.pro_profile_booking_date_unavailable)
        }
        // With the time unavailable the action is disabled, and booking 9411 keeps its start.
        assertFalse(profile.findViewById<View>(R.id.pro_profile_action_button).isEnabled)
        assertEquals(TestBookings.start(2, 10).toInstant(), TestBookings.startOf(backend, "9411")!!.toInstant())
    }
}
