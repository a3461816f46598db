/*
 * Robolectric tests of pausing, resuming and cancelling a plan, each against a fresh backend. They
 * reach EditPlanActivity either through the plans list of the account tab or directly through
 * editPlan with a one-plan list. They tap its pause and cancel controls, then check the shown
 * pause range, toasts, and the backend's plan and email records. The plan and pause helpers read
 * those records back; pause expects the paused plan to still hold a pause object, so it is only
 * called while the plan is paused.
 */
package com.drasatro.drasatro.account.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.fragment.EmailCancellationDialogFragment
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditPlanPauseAndCancelTest {

    @Test
    fun aUserResumesAPausedPlanFromTheAccountTab() {
        val backend = AppTestSupport.startBackend()
        val plans = AccountScreens.openPlans(backend)
        // The second row of the plans list is the paused plan, and tapping the row itself, not an
        // edit button, opens its details.
        plans.findViewById<LinearLayout>(R.id.plans_layout).getChildAt(1).performClick()
        AppTestSupport.waitFor { plans.findViewById<View>(R.id.pause_plan_container) != null }

        val pause = plans.findViewById<View>(R.id.pause_plan_container)
        assertEquals(View.VISIBLE, pause.visibility)
        assertEquals("No cleanings from Feb 10, 2031 to Mar 10, 2031.",
            plans.findViewById<TextView>(R.id.paused_date_range_text).text.toString())
        plans.findViewById<View>(R.id.resume_plan_button).performClick()

        AppTestSupport.waitFor { pause.visibility == View.GONE }
        // Resuming leaves the plan's pause as JSON null rather than removing the key, which
        // isJsonNull needs in order to pass.
        assertTrue(plan(backend, AccountScreens.PAUSED_PLAN)["pause"].isJsonNull)
    }

    @Test
    fun aPauseIsExtendedByOnePeriodOfThePlan() {
        val backend = AppTestSupport.startBackend()
        val screen = editPlan(backend, AccountScreens.PAUSED_PLAN)

        screen.findViewById<View>(R.id.extend_pause_button).performClick()

        val range = screen.findViewById<TextView>(R.id.paused_date_range_text)
        // Extending moves the end of the pause fourteen days later; the wait is on the shown text
        // because the backend answers asynchronously.
        AppTestSupport.waitFor { range.text.toString() == "No cleanings from Feb 10, 2031 to Mar 24, 2031." }
        assertEquals("2031-03-24", pause(backend)["date_end"].asString)
    }

    @Test
    fun aPauseCantBeExtendedBeyondTwelveWeeks() {
        val backend = AppTestSupport.startBackend()
        // The backend record is changed before the screen opens, so the screen loads a pause that
        // already reaches the twelve-week limit.
        pause(backend).addProperty("date_end", "2031-05-05")
        val screen = editPlan(backend, AccountScreens.PAUSED_PLAN)

        screen.findViewById<View>(R.id.extend_pause_button).performClick()

        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "A plan can be paused for up to 12 weeks." }
        // The refused extension leaves both the stored end and the shown range as they were.
        assertEquals("2031-05-05", pause(backend)["date_end"].asString)
        assertEquals("No cleanings from Feb 10, 2031 to May 5, 2031.",
            screen.findViewById<TextView>(R.id.paused_date_range_text).text.toString())
    }

    @Test
    fun cancellingAPlanEmailsTheUserTheLinkThatCancelsIt() {
        val backend = AppTestSupport.startBackend()
        val screen = editPlan(backend, AccountScreens.WEEKLY_PLAN)

        screen.findViewById<View>(R.id.edit_plan_cancel).performClick()
        AppTestSupport.waitFor { true }
        // single fails the test if the cancel tap shows no email dialog or more than one.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<EmailCancellationDialogFragment>().single()
        val view = dialog.requireView()
        assertTrue(view.findViewById<TextView>(R.id.email_cancellation_info_text).text.contains("alex@example.com"))
        view.findViewById<View>(R.id.next_button).performClick()

        // The wait ends once the dialog is no longer added, and only then are the toast and the
        // single stored email checked.
        AppTestSupport.waitFor { !dialog.isAdded }
        assertEquals("We emailed alex@example.com a link to cancel your plan.", ShadowToast.getTextOfLatestToast())
        val email = backend.state().list("emails").single().asJsonObject
        assertEquals("alex@example.com", email["to"].asString)
        // The email names the plan to cancel by its id, stored as a string.
        assertEquals(AccountScreens.WEEKLY_PLAN.toString(), email["plan_id"].asString)
    }

    private fun editPlan(backend: BackendServer, planId: Int) =
        AccountScreens.start(backend, EditPlanActivity::class.java,
            EditPlanActivity.createIntent(AppTestSupport.app(), arrayListOf(AccountScreens.plan(planId))))

    private fun plan(backend: BackendServer, planId: Int) = backend.state().byId("plans", planId.toString())

    private fun pause(backend: BackendServer) = plan(backend, AccountScreens.PAUSED_PLAN)["pause"].asJsonObject
}
