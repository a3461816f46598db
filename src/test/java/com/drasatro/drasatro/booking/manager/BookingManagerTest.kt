/*
 * Tests BookingManager with a real DataManager whose Retrofit service talks over HTTP to
 * BackendServer, which each test starts and resets. manager builds that service per test, adds the
 * auth header only for a given token, and wires the manager with a fresh EventBus and preference
 * managers. Each test starts a request with startRequest and a zip, then calls requestQuote,
 * applyCoupon or removeCoupon with an Answer callback and blocks on Answer.await. It then checks
 * the callback's value or error together with the manager's currentQuote, currentTransaction and
 * promoTabCoupon, and the backend's stored quotes.
 */
package com.drasatro.drasatro.booking.manager

import android.app.Application
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.booking.model.BookingCoupon
import com.drasatro.drasatro.booking.model.BookingQuote
import com.drasatro.drasatro.core.User
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.data.HandyRetrofitService
import com.drasatro.drasatro.core.data.SecurePreferences
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.core.manager.SecurePreferencesManager
import com.squareup.okhttp.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit.RestAdapter
import retrofit.client.OkClient
import retrofit.converter.GsonConverter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The booking in progress as the flow's screens leave it to the manager, against the backend stand-in: a guest's
 * quote, the promo code saved for the next booking, and the coupons applied to and removed from a quote.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingManagerTest {

    /**
     * Set in setUp before every test, so each test gets its own server handle.
     */
    private lateinit var backend: BackendServer

    /** A start three days ahead at eleven in the service's zone: an hour at the regular price. */
    private val start: Date = Calendar.getInstance(TimeZone.getTimeZone("America/New_York")).run {
        // Works in the service's time zone: three days are added to now, then the clock is set to
        // exactly 11:00:00.000. If it is 21:30 there now, the start is three days later at 11:00.
        // The Date returned is an instant, so the start stays the same whatever the JVM's default
        // zone is.
        add(Calendar.DAY_OF_MONTH, 3)
        set(Calendar.HOUR_OF_DAY, 11)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // run returns its last expression, so this Date becomes the value of start.
        time
    }

    @Before
    fun setUp() {
        backend = BackendServer.start()
        // Each test resets the server right after starting it and before building its own manager.
        backend.reset()
    }

    /** The manager over the app's backend client, signed in with the given auth token or as a guest. */
    private fun manager(authToken: String?): BookingManager {
        val app = RuntimeEnvironment.getApplication()
        // The endpoint is plain http on BackendServer.DOMAIN under /api, with the app's own Gson
        // so that JSON maps to the app's model classes.
        val service = RestAdapter.Builder()
            .setEndpoint("http://" + BackendServer.DOMAIN + "/api")
            .setClient(OkClient(OkHttpClient()))
            .setConverter(GsonConverter(DataManager.GSON))
            .setExecutors(Executors.newSingleThreadExecutor(), Executor { it.run() })
            .setRequestInterceptor { request -> authToken?.let { request.addHeader("X-Auth-Token", it) } }
            .build()
            .create(HandyRetrofitService::class.java)
        // Each manager gets a fresh EventBus and its own executor, so nothing is shared between
        // managers built in different tests.
        return BookingManager(EventBus(), SecurePreferencesManager(SecurePreferences(app, "secure_prefs", "a key")),
            DefaultPreferencesManager(app), DataManager(service, null))
    }

    /**
     * Reads user "1001" from the backend's state and maps it with the same Gson the client uses,
     * giving the signed-in user that requestQuote takes.
     */
    private fun alex(): User = DataManager.GSON.fromJson(backend.state().byId("users", "1001"), User::class.java)

    /** The answer to a call, or its error. */
    private class Answer<T> : DataManager.Callback<T> {
        // A latch of one: whichever callback comes first releases await. A later countDown at zero
        // does nothing.
        private val done = CountDownLatch(1)
        var value: T? = null
        var error: DataManager.DataManagerError? = null

        // value is set before countDown, so the thread returning from await sees it; onError does
        // the same with error.
        override fun onSuccess(response: T) {
            value = response
            done.countDown()
        }

        override fun onError(error: DataManager.DataManagerError) {
            this.error = error
            done.countDown()
        }

        fun await(): Answer<T> {
            // Times out after 10 seconds with an AssertionError, so a lost callback fails the test
            // instead of hanging it.
            if (!done.await(10, TimeUnit.SECONDS)) {
                throw AssertionError("no answer in 10 s")
            }
            return this
        }
    }

    private fun BookingManager.homeCleaningAt10118(promoCode: String? = null) {
        // The promo code passed here becomes the request's starting promo value, and the zip is
        // set afterwards on the request this call started.
        startRequest(3, "home_cleaning", "Home Cleaning", promoCode, null)
        setRequestValue(BookingManager.REQUEST_ZIP_CODE, "10118")
    }

    @Test
    fun aGuestsQuoteIsForTheEmailGivenAndItsTransactionKeepsThatEmail() {
        val manager = manager(null)
        manager.homeCleaningAt10118()
        // The email is typed in mixed case, while both checks below expect it in lower case.
        manager.setRequestValue(BookingManager.REQUEST_EMAIL, "Sam@Example.com")
        val quote = Answer<BookingQuote>()
        manager.requestQuote(start, null, quote)

        assertNull(quote.await().error)
        // The quote and the manager's transaction both keep the lower-cased email.
        assertEquals("sam@example.com", quote.value!!.email)
        assertEquals("sam@example.com", manager.currentTransaction!!.email)
        // The quote the callback gets is the same quote the manager now holds as current.
        assertEquals(quote.value!!.id, manager.currentQuote!!.id)
    }

    @Test
    fun aGuestsEmailTheBackendRefusesLeavesNoQuote() {
        val manager = manager(null)
        manager.homeCleaningAt10118()
        manager.setRequestValue(BookingManager.REQUEST_EMAIL, "sam at example")
        val quote = Answer<BookingQuote>()
        manager.requestQuote(start, null, quote)

        // The error message comes back from the call, and the checks after it show that the
        // refusal leaves neither a quote nor a transaction.
        assertEquals("Please enter a valid email address.", quote.await().error!!.message)
        assertNull(manager.currentQuote)
        assertNull(manager.currentTransaction)
        assertEquals(0, backend.state().list("quotes").size())
    }

    @Test
    fun aCodeSavedForTheNextBookingGoesIntoItsQuoteAndIsThenUsedUp() {
        val manager = manager("tok-alex-1001")
        // The code is saved before startRequest, and the assertion below shows that startRequest
        // takes it up as the new request's promo code.
        manager.promoTabCoupon = "SAVE10"
        manager.homeCleaningAt10118()
        assertEquals("SAVE10", manager.getRequestValue(BookingManager.REQUEST_PROMO_CODE))
        val quote = Answer<BookingQuote>()
        manager.requestQuote(start, alex(), quote)

        assertEquals("SAVE10", quote.await().value!!.coupon!!.code)
        assertEquals("SAVE10", manager.currentTransaction!!.couponCode)
        // Once a quote has used the saved code, promoTabCoupon is cleared.
        assertNull(manager.promoTabCoupon)
        // the booking after it has no code of its own
        manager.homeCleaningAt10118()
        // A second startRequest no longer finds a saved code, so its promo value is null.
        assertNull(manager.getRequestValue(BookingManager.REQUEST_PROMO_CODE))
    }

    @Test
    fun aCouponTypedWithSpacesIsAppliedAndRemovingItRestoresThePrices() {
        val manager = manager("tok-alex-1001")
        manager.homeCleaningAt10118()
        val quoted = Answer<BookingQuote>()
        manager.requestQuote(start, alex(), quoted)
        // The price before any coupon, kept so the checks after applying and removing one can
        // compare against it.
        val once = quoted.await().value!!.getPriceInfo(0)!!.finalPrice

        val applied = Answer<BookingCoupon>()
        // The code goes in lower case with surrounding spaces, and comes back trimmed and
        // upper-cased on both the quote and the transaction.
        manager.applyCoupon("  clean20 ", applied)
        assertNull(applied.await().error)
        assertEquals("CLEAN20", manager.currentQuote!!.coupon!!.code)
        // The coupon takes 20 off the final price, for example 120.00 becomes 100.00, within a
        // tolerance of 0.01.
        assertEquals(once - 20, manager.currentQuote!!.getPriceInfo(0)!!.finalPrice, 0.01f)
        assertEquals("CLEAN20", manager.currentTransaction!!.couponCode)

        val removed = Answer<BookingCoupon>()
        // removeCoupon takes no code, so it acts on the coupon held by the current quote.
        manager.removeCoupon(removed)
        assertNull(removed.await().error)
        assertNull(manager.currentQuote!!.coupon)
        assertEquals(once, manager.currentQuote!!.getPriceInfo(0)!!.finalPrice, 0.01f)
        // Removing the coupon clears it from both the quote and the transaction, and the price
        // returns to its value before the coupon.
        assertNull(manager.currentTransaction!!.couponCode)
    }

    @Test
    fun aCouponForAnotherServiceIsRefusedAndTheQuoteKeepsItsPrices() {
        val manager = manager("tok-alex-1001")
        // A request for a different service, which the coupon below is not valid for.
        manager.startRequest(11, "tv_mounting", "TV Mounting", null, null)
        manager.setRequestValue(BookingManager.REQUEST_ZIP_CODE, "10118")
        val quoted = Answer<BookingQuote>()
        manager.requestQuote(start, alex(), quoted)
        val once = quoted.await().value!!.getPriceInfo(0)!!.finalPrice

        val refused = Answer<BookingCoupon>()
        manager.applyCoupon("CLEAN20", refused)
        // The refusal arrives as an error with the backend's message, and the quote and
        // transaction stay without a coupon.
        assertEquals("That promo code doesn't apply to this service.", refused.await().error!!.message)
        assertNull(manager.currentQuote!!.coupon)
        // The price is unchanged within 0.001, which is tighter than the 0.01 tolerance used in
        // the applied-coupon test.
        assertEquals(once, manager.currentQuote!!.getPriceInfo(0)!!.finalPrice, 0.001f)
        assertNull(manager.currentTransaction!!.couponCode)
    }
}
