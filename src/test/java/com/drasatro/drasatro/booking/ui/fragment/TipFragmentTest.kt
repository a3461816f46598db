/*
 * Tests TipFragment on its own, hosted in a bare FragmentActivity under a plain Application, with
 * offered amounts of 300, 500 and 1050 cents. It checks how those amounts are labelled and which
 * one starts checked. It also checks what tipAmount reports for each choice, including how a typed
 * own amount becomes cents or INVALID_AMOUNT.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drasatro.drasatro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TipFragmentTest {

    private fun tipFragment(defaultAmount: Int?): TipFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An AppCompat theme is set before the fragment is added, because its views are inflated
        // only on commitNow.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val fragment = TipFragment.newInstance(arrayListOf(300, 500, 1050), defaultAmount, "$")
        // commitNow adds the fragment at once, so its view exists when the helper returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun button(fragment: TipFragment, text: String): RadioButton {
        val group = fragment.requireView().findViewById<RadioGroup>(R.id.tip_amount_radio_group)
        // first throws if no button has exactly that label.
        return (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
            .first { it.text.toString() == text }
    }

    @Test
    fun theOfferedAmountsShowAsMoneyWithTheDefaultOneChecked() {
        val fragment = tipFragment(500)

        // Whole amounts show without cents and 1050 shows as $10.50; Other amount and No tip
        // follow the offered amounts in that order.
        assertEquals(listOf("$3", "$5", "$10.50", "Other amount", "No tip"),
            fragment.requireView().findViewById<RadioGroup>(R.id.tip_amount_radio_group).let { group ->
                (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text.toString() }
            })
        assertEquals(500, fragment.tipAmount)
        assertEquals("Your pro gets $5.", fragment.requireView().findViewById<TextView>(R.id.tv_tip_amount).text)

        button(fragment, "$10.50").performClick()
        assertEquals(1050, fragment.tipAmount)

        button(fragment, "No tip").performClick()
        assertEquals(0, fragment.tipAmount)
    }

    @Test
    fun anOwnAmountCountsOnlyWhenItIsAnAmountOfMoney() {
        val fragment = tipFragment(null)
        // With a null default, tipAmount is 0, the same as No tip.
        assertEquals("no default: no tip", 0, fragment.tipAmount)

        button(fragment, "Other amount").performClick()
        val wrapper = fragment.requireView().findViewById<View>(R.id.custom_tip_amount_wrapper)
        val amount = fragment.requireView().findViewById<EditText>(R.id.custom_tip_amount)
        assertEquals(View.VISIBLE, wrapper.visibility)

        // Typed amounts are read as dollars: "7.5" gives 750 and "$12.25" gives 1225, the sign
        // being accepted, while zero, more than two decimals ("7.505") or words all give
        // INVALID_AMOUNT.
        assertEquals("left empty", TipFragment.INVALID_AMOUNT, fragment.tipAmount)
        amount.setText("7.5")
        assertEquals(750, fragment.tipAmount)
        amount.setText("$12.25")
        assertEquals(1225, fragment.tipAmount)
        amount.setText("0")
        assertEquals(TipFragment.INVALID_AMOUNT, fragment.tipAmount)
        amount.setText("7.505")
        assertEquals(TipFragment.INVALID_AMOUNT, fragment.tipAmount)
        amount.setText("ten")
        assertEquals(TipFragment.INVALID_AMOUNT, fragment.tipAmount)
    }
}
