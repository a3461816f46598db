/*
 * Takes a home cleaning through its options to PEAK_START, which opens PeakPricingActivity, then
 * checks its fragment against the quote held by the booking manager. Tapping the table's first
 * slot and skipping both lead to the recurrence step. What changed is read from the quote's start,
 * taken in New York time, and from its total. The last test checks the pager of days and the date
 * shown as the right arrow moves it.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.model.BookingQuote
import com.drasatro.drasatro.booking.ui.activity.BookingRecurrenceActivity
import com.drasatro.drasatro.booking.ui.activity.PeakPricingActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.chooseService
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.fragment
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.homeCleaningOptions
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.pickStart
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.signedInHome
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Off-peak time: a time in high demand brings the quote's peak pricing table, a day a page; a cheaper slot
 * moves the quote to it, the skip button keeps the time chosen.
 */
@RunWith(RobolectricTestRunner::class)
class PeakPricingTest {

    /**
     * startOf reads quote instants in this zone, so the hours 8 and 18 asserted below are local
     * times there.
     */
    private val newYork = ZoneId.of("America/New_York")

    private fun peakPricing(backend: BackendServer): PeakPricingFragment {
        chooseService(signedInHome(backend), "Home Cleaning")
        homeCleaningOptions()
        pickStart(BookingFlowTestSupport.PEAK_START)
        return fragment(AppTestSupport.next(PeakPricingActivity::class.java), PeakPricingFragment::class.java)
    }

    /**
     * The quote's start is a date holding epoch milliseconds; these become an instant and then a
     * local date and time in New York.
     */
    private fun startOf(quote: BookingQuote): LocalDateTime =
        LocalDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(quote.startDate.time), newYork)

    @Test
    fun aTimeInHighDemandOffersACheaperSlotThatTheQuoteMovesTo() {
        val backend = AppTestSupport.startBackend()
        val peak = peakPricing(backend)
        // Read before the slot is tapped, because afterwards the manager's currentQuote is the
        // moved quote.
        val peakPrice = peak.bookingManager.currentQuote!!.total
        assertTrue(peak.bookingManager.currentQuote!!.isPeak)

        val table = fragment(peak.requireActivity(), PeakPricingTableFragment::class.java)
        // the first slot of the day is 8 in the morning, off peak
        val slot = table.slotViews[0]
        assertEquals("Save", slot.findViewById<TextView>(R.id.peak_pricing_slot_label).text.toString())
        slot.performClick()

        AppTestSupport.next(BookingRecurrenceActivity::class.java)
        val moved = peak.bookingManager.currentQuote!!
        assertEquals(8, startOf(moved).hour)
        assertEquals(BookingFlowTestSupport.PEAK_START.toLocalDate(), startOf(moved).toLocalDate())
        // off peak is 10% below the regular price, peak 20% above it
        assertEquals(peakPrice / 1.2f * 0.9f, moved.total, 0.01f)
    }

    @Test
    fun skippingKeepsTheTimeInHighDemand() {
        val backend = AppTestSupport.startBackend()
        val peak = peakPricing(backend)
        val before = peak.bookingManager.currentQuote!!
        // Skipping still leads to the recurrence step, as choosing a slot does.
        peak.mSkipButton.performClick()

        AppTestSupport.next(BookingRecurrenceActivity::class.java)
        val after = peak.bookingManager.currentQuote!!
        // The start keeps the hour of PEAK_START, and the total is unchanged within 0.001.
        assertEquals(18, startOf(after).hour)
        assertEquals(before.total, after.total, 0.001f)
    }

    @Test
    fun theTableShowsADayAPageWithItsDate() {
        val backend = AppTestSupport.startBackend()
        val peak = peakPricing(backend)
        // Three days, each on a page of the pager, starting at index 0.
        assertEquals(3, peak.days.size)
        peak.mArrowRight.performClick()
        // One tap on the right arrow moves the pager one page.
        assertEquals(1, peak.mDatePager.currentItem)
        val nextDay = BookingFlowTestSupport.PEAK_START.toLocalDate().plusDays(1)
        // The date text ends with a space and the day of the month. plusDays rolls over at a
        // month's end, so if the peak start falls on the 31st the text must end in " 1".
        assertTrue(peak.mDateText.text.toString().endsWith(" " + nextDay.dayOfMonth))
    }
}
