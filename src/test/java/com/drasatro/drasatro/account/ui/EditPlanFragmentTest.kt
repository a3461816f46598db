/*
 * Robolectric tests of editing a recurring plan, each against a fresh backend. Each test opens a
 * plan screen, either through the account tab or directly with AccountScreens, and drives its
 * views as a user would. It then checks both what the screen shows and what the backend stored.
 * Network work is asynchronous, so every step that depends on it polls with AppTestSupport.waitFor
 * before asserting. Screens opened by a click are picked up with AppTestSupport.next, and the
 * results of finished screens are read from their shadows or handed back to the opener by hand.
 */
package com.drasatro.drasatro.account.ui

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.model.RecurringBooking
import com.drasatro.drasatro.core.constant.BundleKeys
import com.drasatro.drasatro.core.ui.view.PriceView
import com.drasatro.drasatro.core.ui.widget.ZipCodeInputTextView
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditPlanFragmentTest {

    @Test
    fun aUserChangesTheHoursOfAPlanFromTheAccountTab() {
        val backend = AppTestSupport.startBackend()
        val plans = AccountScreens.openPlans(backend)
        // The edit button of the first row of the plans list is tapped, and the plan's details
        // then appear inside the same activity, which is why the lookups that follow still go
        // through plans.
        plans.findViewById<LinearLayout>(R.id.plans_layout).getChildAt(0).findViewById<View>(R.id.button_edit)
            .performClick()
        AppTestSupport.waitFor { plans.findViewById<View>(R.id.edit_plan_hours_container) != null }
        assertEquals("3 hours", plans.findViewById<TextView>(R.id.edit_plan_hours_text).text.toString())

        plans.findViewById<View>(R.id.edit_plan_hours_container).performClick()
        val hours = AppTestSupport.next(EditPlanHoursActivity::class.java)
        val options = hours.findViewById<ViewGroup>(R.id.plan_edit_hours_options_view_container)
        // The hours spinner is added only once the backend's hour options arrive, so its presence
        // means the options are loaded.
        AppTestSupport.waitFor { options.childCount == 1 }
        (options.getChildAt(0) as Spinner).setSelection(3)
        AppTestSupport.waitFor {
            hours.findViewById<TextView>(R.id.plan_edit_hours_total_due_text).text.toString() == "$120"
        }
        hours.findViewById<View>(R.id.plan_edit_hours_save_button).performClick()
        AppTestSupport.waitFor { hours.isFinishing }
        // Robolectric does not route a finished activity's result back to its opener, so it is
        // delivered here by hand; without this the plan screen would keep showing 3 hours.
        shadowOf(plans).receiveResult(hours.intent, shadowOf(hours).resultCode, shadowOf(hours).resultIntent)
        AppTestSupport.waitFor { true }

        assertEquals("3.5 hours", plans.findViewById<TextView>(R.id.edit_plan_hours_text).text.toString())
        // The backend stores hours as a number, so 3.5 is compared as a double with no tolerance.
        assertEquals(3.5, plan(backend)["hours"].asDouble, 0.0)
    }

    @Test
    fun theFrequencyShowsThePriceOfEachChoiceAndIsChanged() {
        val backend = AppTestSupport.startBackend()
        val screen = AccountScreens.startPlanScreen(backend, EditPlanFrequencyActivity::class.java,
            AccountScreens.WEEKLY_PLAN)
        val options = screen.findViewById<FrequencySelectionsView>(R.id.plan_frequency_options_layout)
        // A weekly plan is offered three frequencies, and the total starts at $105, the plan's
        // current price.
        AppTestSupport.waitFor { options.childCount == 3 }
        val total = screen.findViewById<PriceView>(R.id.edit_plan_frequency_total)
        assertEquals("$105", total.priceText.toString())

        (0 until options.childCount).map { options.getChildAt(it) as FrequencyOptionView }
            .first { it.frequency == 2 }.performClick()
        assertEquals("$115.50", total.priceText.toString())
        screen.findViewById<View>(R.id.plan_frequency_update_button).performClick()

        AppTestSupport.waitFor { screen.isFinishing }
        assertEquals(2, plan(backend)["frequency_value"].asInt)
        // Besides the backend record, the screen returns the changed plan in its result intent,
        // where the frequency is already the display text.
        val changed = shadowOf(screen).resultIntent.getSerializableExtra(BundleKeys.RECURRING_PLAN) as RecurringBooking
        assertEquals("Every 2 weeks", changed.frequency)
    }

    @Test
    fun extrasAreAddedToAPlan() {
        val backend = AppTestSupport.startBackend()
        val screen = AccountScreens.startPlanScreen(backend, EditPlanExtrasActivity::class.java,
            AccountScreens.WEEKLY_PLAN)
        val options = screen.findViewById<LinearLayout>(R.id.plan_edit_extras_options_layout)
        AppTestSupport.waitFor { options.childCount == 4 }
        // The first extra is checked on opening because the plan already has it, and checking the
        // second one adds to it.
        assertTrue((options.getChildAt(0) as CheckBox).isChecked)

        (options.getChildAt(1) as CheckBox).isChecked = true
        screen.findViewById<View>(R.id.plan_edit_extras_save_button).performClick()

        AppTestSupport.waitFor { screen.isFinishing }
        // The stored extras hold the already chosen one first and the new one second, so this
        // check also fixes their order.
        assertEquals(listOf("inside_fridge", "inside_oven"), plan(backend)["extras"].asJsonArray.map { it.asString })
    }

    @Test
    fun aWrongZipCodeIsHighlightedAndTheAddressIsSentOnceItIsRight() {
        val backend = AppTestSupport.startBackend()
        val screen = AccountScreens.startPlanScreen(backend, EditPlanAddressActivity::class.java,
            AccountScreens.WEEKLY_PLAN)
        val zip = screen.findViewById<ZipCodeInputTextView>(R.id.plan_address_zip_text)
        assertEquals("80202", zip.zipCode)

        // Three digits are too few for a zip code, so the update is refused on the screen: the
        // field is highlighted and the screen stays open.
        zip.setText("802")
        screen.findViewById<View>(R.id.plan_address_update_button).performClick()
        // Waiting on a condition that is already true only lets queued work run, so a refusal
        // posted after the click shows before the assertions.
        AppTestSupport.waitFor { true }
        assertTrue(zip.isHighlighted)
        assertFalse(screen.isFinishing)

        zip.setText("80203")
        screen.findViewById<View>(R.id.plan_address_update_button).performClick()
        AppTestSupport.waitFor { screen.isFinishing }
        assertEquals("80203", plan(backend)["address"].asJsonObject["zipcode"].asString)
    }

    @Test
    fun aSinglePlanIsEditedDirectlyAndExtrasThatCantBeChangedDontOpen() {
        val backend = AppTestSupport.startBackend()
        val screen = AccountScreens.start(backend, EditPlanActivity::class.java,
            EditPlanActivity.createIntent(AppTestSupport.app(), arrayListOf(AccountScreens.plan(AccountScreens.PAUSED_PLAN))))

        val subtext = screen.findViewById<TextView>(R.id.edit_plan_extras_subtext)
        assertEquals(View.VISIBLE, subtext.visibility)
        assertEquals("Extras of this plan can be changed on each booking.", subtext.text.toString())
        screen.findViewById<View>(R.id.edit_plan_extras_container).performClick()
        AppTestSupport.waitFor { true }
        // No activity was started, so a tap on extras that can't be changed does nothing beyond
        // the subtext already shown.
        assertNull(shadowOf(AppTestSupport.app()).nextStartedActivity)

        screen.findViewById<View>(R.id.edit_plan_hours_container).performClick()
        // The hours row of the same plan still opens its editor.
        assertEquals(EditPlanHoursActivity::class.java.name, AccountScreens.nextStartedIntent().component!!.className)
    }

    private fun plan(backend: com.drasatro.backend.BackendServer) =
        backend.state().byId("plans", AccountScreens.WEEKLY_PLAN.toString())
}
