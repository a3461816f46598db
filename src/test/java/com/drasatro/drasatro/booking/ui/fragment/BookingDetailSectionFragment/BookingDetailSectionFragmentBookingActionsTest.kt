/*
 * Checks the call and text buttons among a booking's actions. With the pro's phone on file, each
 * button hands the number to an outside app through an intent. Without the number, neither button
 * is added, while the other actions stay.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingDetailSectionFragmentBookingActionsTest {

    @Test
    fun callingOrTextingTheProHandsItsNumberToThePhoneAndMessagingApps() {
        val detail = BookingsTabSupport.openBookingDetail(AppTestSupport.startBackend(),
            BookingsTabSupport.RECURRING_BOOKING_ID)
        val app = shadowOf(AppTestSupport.app())
        // the two buttons show their icons
        assertNotNull(detail.findViewById<ImageButton>(R.id.booking_action_button_type_contact_phone).drawable)
        assertNotNull(detail.findViewById<ImageButton>(R.id.booking_action_button_type_contact_text).drawable)

        // Clicking call starts an ACTION_DIAL intent with a tel: URI, which opens the dialer
        // without placing the call.
        detail.findViewById<View>(R.id.booking_action_button_type_contact_phone).performClick()
        val call = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:2125550101", call.dataString)

        // Texting uses ACTION_SENDTO with an sms: URI, so only messaging apps can take it.
        detail.findViewById<View>(R.id.booking_action_button_type_contact_text).performClick()
        val text = app.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, text.action)
        assertEquals("sms:2125550101", text.dataString)
    }

    @Test
    fun aProWithoutANumberCantBeCalledOrTexted() {
        val backend = AppTestSupport.startBackend()
        // Clears the provider's phone in the backend before the screen opens, so the booking is
        // loaded without it.
        BookingsTabSupport.storedBooking(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
            .getAsJsonObject("provider").add("phone", null)
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)

        // Both buttons are absent from the view tree, not merely hidden, so findViewById returns
        // null.
        assertNull(detail.findViewById<View>(R.id.booking_action_button_type_contact_phone))
        assertNull(detail.findViewById<View>(R.id.booking_action_button_type_contact_text))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.booking_action_button_type_reschedule).visibility)
    }
}
