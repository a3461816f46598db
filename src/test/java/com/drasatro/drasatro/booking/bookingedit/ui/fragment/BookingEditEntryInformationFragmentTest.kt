/*
 * Exercises the entry-information edit screen, where the user picks how the pro gets in from a
 * radio group of four options, some of which take free text. Each test opens the recurring
 * booking's detail and launches the edit screen from its entry section. It then waits for the
 * options to load and selects one by machine name. The first test shows three things: the
 * hidden-key option reveals a text form, tapping next without text only shows a toast, and after
 * text is entered the save goes through and the section shows label and text. The second shows
 * that an option without a form stores a JSON null text.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditEntryInformationActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentEntryInformation
import com.drasatro.drasatro.booking.ui.view.EntryMethodsInfoView
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookingEditEntryInformationFragmentTest {

    @Test
    fun aHiddenKeyNeedsItsPlaceAndIsThenSavedAndShown() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = BookingsTabSupport.editSection(detail, BookingDetailSectionFragmentEntryInformation::class.java,
            BookingEditEntryInformationActivity::class.java)
        val entry = edit.findViewById<EntryMethodsInfoView>(R.id.entry_method_input_view)
        // The options load asynchronously. Polling until all four exist keeps selectOption and
        // selectedEntryOption from running against a partly filled group.
        AppTestSupport.waitFor { entry.optionsGroup.childCount == 4 }
        // The booking starts on "at_home", so picking "hide_key" below is a real change.
        assertEquals("at_home", entry.selectedEntryOption!!.machineName)

        entry.selectOption("hide_key")
        // The text form shows only for options that take text; the second test checks that it is
        // gone for "doorman".
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.booking_entry_methods_info_input_form_layout).visibility)
        edit.findViewById<View>(R.id.next_button).performClick()
        // The empty-text check runs during the click itself: the toast is already there and the
        // screen has not started finishing.
        assertEquals("Please tell your pro more about getting in.", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)

        AppTestSupport.waitFor { true } // the user's next tap comes after the screen has answered this one
        // The same screen is reused for the second attempt, so the chosen option survives the
        // refused save.
        entry.inputText.setText("Under the mat")
        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { edit.isFinishing }
        BookingsTabSupport.deliverResult(detail, edit)

        val section = BookingsTabSupport.section(detail, BookingDetailSectionFragmentEntryInformation::class.java)
        AppTestSupport.waitFor {
            section.requireView().findViewById<TextView>(R.id.entry_text).text.toString() ==
                "I'll hide a key\nUnder the mat"
        }
        // The backend stores the option's machine name, not the label the section shows.
        assertEquals("hide_key", BookingsTabSupport.storedBooking(backend, "2002").get("entry_method").asString)
    }

    @Test
    fun anOptionWithoutATextSendsNoText() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = BookingsTabSupport.editSection(detail, BookingDetailSectionFragmentEntryInformation::class.java,
            BookingEditEntryInformationActivity::class.java)
        val entry = edit.findViewById<EntryMethodsInfoView>(R.id.entry_method_input_view)
        AppTestSupport.waitFor { entry.optionsGroup.childCount == 4 }

        entry.selectOption("doorman")
        assertEquals(View.GONE, edit.findViewById<View>(R.id.booking_entry_methods_info_input_form_layout).visibility)
        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { edit.isFinishing }

        val stored = BookingsTabSupport.storedBooking(backend, "2002")
        // For an option without a form, the stored getin_string carries a fixed sentence, while
        // getintxt is a JSON null rather than an empty string.
        assertEquals("Doorman will let the pro in", stored.get("getin_string").asString)
        assertEquals(true, stored.get("getintxt").isJsonNull)
    }
}
