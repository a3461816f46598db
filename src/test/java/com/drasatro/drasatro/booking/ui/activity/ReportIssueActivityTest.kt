/*
 * Robolectric tests of the help screen opened from a booking detail's report-issue button, against
 * a new test backend for each test. The screen shows a milestones list, the provider's name and
 * issue links. Reporting that the pro is late adds a third milestone and one booking_issue_reports
 * row. Reporting the same issue again shows a toast and adds no row. The call button on the pro
 * milestone starts a dial intent for the provider's phone and is hidden once the provider has no
 * phone.
 */
package com.drasatro.drasatro.booking.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReportIssueActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    private fun openHelp(id: String): ReportIssueActivity =
        TestBookings.tap(TestBookings.detail(backend, id), R.id.booking_report_issue_button,
                         ReportIssueActivity::class.java)

    /**
     * Reads the title of each milestone row in order; every row is expected to hold a
     * pro_milestone_title.
     */
    private fun titles(layout: LinearLayout): List<String> = (0 until layout.childCount).map {
        layout.getChildAt(it).findViewById<TextView>(R.id.pro_milestone_title).text.toString()
    }

    /**
     * Links are added after the screen loads. single returns the one TextView whose text matches
     * exactly and throws if none or several match.
     */
    private fun link(activity: ReportIssueActivity, text: String): TextView {
        val links = activity.findViewById<LinearLayout>(R.id.report_issue_links)
        AppTestSupport.waitFor { links.childCount > 0 }
        return (0 until links.childCount).map { links.getChildAt(it) as TextView }.single { it.text == text }
    }

    @Test
    fun aUserReportsTheirProIsLateAndTheReportShowsInTheBookingsProgress() {
        TestBookings.add(backend, "9301", TestBookings.start(1, 10))
        val help = openHelp("9301")
        val milestones = help.findViewById<LinearLayout>(R.id.report_issue_milestones)
        // Before any report there are two milestones: the confirmation and the pro step.
        AppTestSupport.waitFor { milestones.childCount == 2 }
        assertEquals(listOf("Booking confirmed", "Maria is your pro"), titles(milestones))
        assertEquals("Maria Lopez", help.findViewById<TextView>(R.id.report_issue_provider).text.toString())

        link(help, "My pro is running late").performClick()

        AppTestSupport.waitFor { milestones.childCount == 3 }
        assertEquals("You reported that your pro is running late", titles(milestones)[2])
        // single fails unless exactly one report exists for the booking. It stores the issue as
        // "pro_late" and the reporting user's id.
        val report = backend.state().where("booking_issue_reports", "booking_id", "9301").single()
        assertEquals("pro_late", report.get("issue").asString)
        assertEquals("1001", report.get("user_id").asString)
    }

    @Test
    fun anIssueReportedTwiceIsRecordedOnce() {
        TestBookings.add(backend, "9311", TestBookings.start(1, 15))
        val help = openHelp("9311")
        val milestones = help.findViewById<LinearLayout>(R.id.report_issue_milestones)

        link(help, "My pro didn't show up").performClick()
        // The second tap waits for the first report's milestone, so the repeat is checked against
        // a saved report and not against a request still in flight.
        AppTestSupport.waitFor { milestones.childCount == 3 }
        link(help, "My pro didn't show up").performClick()
        AppTestSupport.waitFor {
            ShadowToast.getTextOfLatestToast() == "You already reported this. We're looking into it."
        }

        assertEquals(1, backend.state().where("booking_issue_reports", "booking_id", "9311").size)
    }

    @Test
    fun theProCanBeCalledOrTextedFromTheProStepOnlyWhenTheyHaveAPhone() {
        TestBookings.add(backend, "9321", TestBookings.start(2, 10))
        val help = openHelp("9321")
        val milestones = help.findViewById<LinearLayout>(R.id.report_issue_milestones)
        AppTestSupport.waitFor { milestones.childCount == 2 }

        val confirmed = milestones.getChildAt(0)
        val proStep = milestones.getChildAt(1)
        // The confirmed step hides its call button; the pro step shows the contact actions.
        assertEquals(View.GONE, confirmed.findViewById<View>(R.id.pro_milestone_call).visibility)
        assertEquals(View.VISIBLE, proStep.findViewById<View>(R.id.pro_milestone_text).visibility)
        proStep.findViewById<View>(R.id.pro_milestone_call).performClick()
        // The call button starts an ACTION_DIAL intent with a tel: URI built from the provider's
        // phone.
        val dial = shadowOf(AppTestSupport.app()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:2125550134", dial.data.toString())

        backend.state().byId("bookings", "9321").getAsJsonObject("provider").remove("phone")
        // A new help screen is opened so the provider without a phone is loaded; the first screen
        // still shows the old data.
        val noPhone = openHelp("9321")
        val steps = noPhone.findViewById<LinearLayout>(R.id.report_issue_milestones)
        AppTestSupport.waitFor { steps.childCount == 2 }
        // Without a phone, the pro step hides its call button.
        assertEquals(View.GONE, steps.getChildAt(1).findViewById<View>(R.id.pro_milestone_call).visibility)
    }
}
