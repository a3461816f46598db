/*
 * Builds PriceView and BillView directly on a plain Application wrapped in an AppCompat light
 * theme, with no activity, and checks the text they show. PriceView turns cents into an amount
 * with a currency symbol: whole amounts drop their cents, a minus sign goes before the symbol, and
 * the symbol is kept for later calls that don't pass one. BillView holds sections of line items,
 * formats their amounts the same way and shows a help marker only on items that were given help
 * text.
 */
package com.drasatro.drasatro.core.ui.view

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.drasatro.drasatro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceAndBillViewsTest {

    /**
     * The views are inflated against this theme; the plain Application registered in the config
     * has no AppCompat theme of its own.
     */
    private val context: Context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    @Test
    fun thePriceViewShowsCentsWithTheCurrencyAndDropsZeroCents() {
        val price = PriceView(context)
        // Until a price is set, the text is empty.
        assertEquals("", price.priceText.toString())

        price.setPriceCents(4500, "$")
        assertEquals("$45", price.priceText.toString())
        // The one-argument call keeps the "$" from the call before: 4550 cents is 45 and 50 cents,
        // so it shows as $45.50.
        price.setPriceCents(4550)
        assertEquals("$45.50", price.priceText.toString())
        price.setCurrencySymbol("£")
        assertEquals("£45.50", price.priceText.toString())
        // -505 gives a minus sign before the symbol, then 5 and 05 cents, with the cents padded to
        // two digits.
        price.setPriceCents(-505)
        assertEquals("-£5.05", price.priceText.toString())
        // 7 cents gives 0 for the whole part and 07 for the cents.
        price.setPriceCents(7)
        assertEquals("£0.07", price.priceText.toString())
    }

    @Test
    fun aBillListsItsSectionsLinesWithTheirAmountsAndShowsHelpOnlyWhereThereIsSome() {
        val bill = BillView(context)
        val booking = bill.addSection()
        // 9000 cents is a whole 90, so the amount shows without cents, as checked below.
        val hours = booking.addLineItem("3 hours", 9000, "$")
        val fee = booking.addLineItem("Trust and support fee", 299, "$")
        fee.setHelpText("Helps us cover insurance")
        val total = bill.addSection()
        total.addLineItem("Total", 9299, "$")

        // Only the line items of this section count; the total section's item isn't included.
        assertEquals(2, booking.lineItemCount)
        assertEquals("$90", hours.findViewById<TextView>(R.id.bill_view_default_line_item_amount).text.toString())
        assertEquals("$2.99", fee.findViewById<TextView>(R.id.bill_view_default_line_item_amount).text.toString())
        assertEquals(View.GONE, hours.findViewById<View>(R.id.bill_view_default_line_item_question_mark).visibility)
        assertEquals(View.VISIBLE, fee.findViewById<View>(R.id.bill_view_default_line_item_question_mark).visibility)
        // the two sections with a divider between them
        assertEquals(3, bill.findViewById<LinearLayout>(R.id.bill_view_section_container).childCount)
    }
}
