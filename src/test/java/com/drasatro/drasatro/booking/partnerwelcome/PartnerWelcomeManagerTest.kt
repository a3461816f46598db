/*
 * Builds a real PartnerWelcomeManager on Robolectric's application and asks it for welcome info
 * about bookings built from JSON, with or without a signed-in user. Its UserManager keeps the
 * current user, and its DataManager wraps a proxy service, so no network is involved. The welcome
 * helper reads the callback's answer right after getWelcomeInfo returns, which turns a welcome
 * into a non-null PartnerWelcomeInfo. The tests cover the three conditions in the class comment
 * and show that markShown stops a second welcome only for the partner it names.
 */
package com.drasatro.drasatro.booking.partnerwelcome

import android.app.Application
import com.drasatro.drasatro.booking.model.booking.Booking
import com.drasatro.drasatro.core.User
import com.drasatro.drasatro.core.UserManager
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.data.HandyRetrofitService
import com.drasatro.drasatro.core.data.SecurePreferences
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.core.manager.SecurePreferencesManager
import com.drasatro.drasatro.core.manager.SessionManager
import com.drasatro.drasatro.core.manager.UserDataManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * When a partner's booking is welcomed: once per partner, for a signed-in user, while the booking is more than a
 * day away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerWelcomeManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = DefaultPreferencesManager(context)
    /**
     * setCurrentUser on this UserManager is how signIn makes a user current. Passing a new
     * EventBus keeps its events off the default bus.
     */
    private val userManager = UserManager(context, EventBus(),
        SecurePreferencesManager(SecurePreferences(context, "secure_prefs_test", "a key")), preferences, SessionManager())
    /**
     * Every method of the proxy returns null, so any service call the manager makes gets null back
     * and no request is sent.
     */
    private val dataManager = DataManager(Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(HandyRetrofitService::class.java)) { _, _, _ -> null } as HandyRetrofitService, null)
    private val manager = PartnerWelcomeManager(preferences, UserDataManager(userManager, dataManager, EventBus()),
        userManager)

    /**
     * Builds booking 2003 for a Handyman with a start hoursAhead from now, written in the offset
     * pattern with seconds. A null partner writes JSON null; otherwise the partner is an object
     * with that machine_name.
     */
    private fun booking(partner: String?, hoursAhead: Long): Booking = DataManager.GSON.fromJson(
        """{"id":"2003","service_name":"Handyman","timezone":"America/New_York",
            "date_start":"${OffsetDateTime.now().plusHours(hoursAhead).withNano(0)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))}",
            "partner":${if (partner == null) "null" else "{\"machine_name\":\"$partner\"}"}}""", Booking::class.java)

    /**
     * The answer is returned only if onSuccess runs before getWelcomeInfo returns. A later answer
     * or an error leaves null, which the tests read as no welcome.
     */
    private fun welcome(booking: Booking): PartnerWelcomeInfo? {
        var info: PartnerWelcomeInfo? = null
        manager.getWelcomeInfo(booking, object : DataManager.Callback<PartnerWelcomeInfo> {
            override fun onSuccess(response: PartnerWelcomeInfo?) { info = response }
            override fun onError(error: DataManager.DataManagerError) = Unit
        })
        return info
    }

    /**
     * User 1001 has the name "Alex Rivera"; the header asserted below uses only "Alex".
     */
    private fun signIn() = userManager.setCurrentUser(
        DataManager.GSON.fromJson("{\"id\":\"1001\",\"name\":\"Alex Rivera\",\"auth_token\":\"t\"}", User::class.java))

    @Test
    fun aPartnersBookingIsWelcomedOnceForItsPartner() {
        signIn()
        val info = welcome(booking("home_goods", 72))!!
        assertEquals("Welcome, Alex!", info.partnerWelcomeViewModel.getHeaderText(context))
        // Service name "Handyman" and partner "home_goods" both appear in the text, the partner as
        // "Home Goods".
        assertEquals("Thanks for booking your Handyman through Home Goods. Your pro will be there at the time below.",
            info.partnerWelcomeViewModel.getContentText(context))

        // Marks by machine name: a later home_goods booking, even four days out, gets null, while
        // the same booking under another partner is still welcomed.
        manager.markShown("home_goods")
        assertNull(welcome(booking("home_goods", 96)))
        assertEquals("2003", welcome(booking("other_partner", 96))!!.booking.id)
    }

    @Test
    fun noWelcomeWithoutAPartnerASignedInUserOrADaysNotice() {
        // No user is signed in yet, so a partnered booking 72 hours out still gets null.
        assertNull(welcome(booking("home_goods", 72)))
        signIn()
        assertNull(welcome(booking(null, 72)))
        // Five hours ahead is less than a day's notice, so the answer is null even with a user and
        // a partner.
        assertNull(welcome(booking("home_goods", 5)))
    }
}
