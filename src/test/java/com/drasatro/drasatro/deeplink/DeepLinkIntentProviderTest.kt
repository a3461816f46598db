package com.drasatro.drasatro.deeplink

import com.drasatro.drasatro.account.ui.AccountScreens
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateActivity
import com.drasatro.drasatro.booking.ui.activity.PromosActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport
import com.drasatro.drasatro.core.ui.activity.SplashActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's booking links as the system delivers them from outside the app (the quick-book card's, the promo
 * links): a book-again link opens its screen only for a signed-in user, else the app's start; a promo link opens
 * the promos.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkIntentProviderTest {

    /**
     * Carries the booking id, a start time with its offset, and a time zone.
     */
    private val bookAgain =
        "drasatro://book_again?booking_id=6001&date_start=2030-01-08T10:00:00-0500&time_zone=America/New_York"

    @Test
    fun aBookAgainLinkOpensItsScreenOnlyForASignedInUserAndAPromoLinkOpensThePromos() {
        val backend = AppTestSupport.startBackend()
        // Booking 6001 has to exist as a past booking for the link to point at.
        BookingFlowTestSupport.addPastBooking(backend)
        // When signed out, the screen finishes itself and the app's start opens instead.
        val visitor = AppTestSupport.openLink(bookAgain, DuplicateBookingDateActivity::class.java)
        assertTrue(visitor.isFinishing)
        assertEquals(SplashActivity::class.java.name, AccountScreens.nextStartedIntent().component!!.className)

        AppTestSupport.signIn(backend, AccountScreens.USER_ID)
        // The same link keeps the screen open once the user is signed in.
        assertFalse(AppTestSupport.openLink(bookAgain, DuplicateBookingDateActivity::class.java).isFinishing)
        // A promo link does not depend on signing in here, because the user is already signed in.
        assertFalse(AppTestSupport.openLink("drasatro://promos?code=SAVE10", PromosActivity::class.java).isFinishing)
    }
}
