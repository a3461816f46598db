/*
 * Checks that the app's managers keep their state in preferences. Each test writes through the
 * running app's manager, then builds a second manager over the same secure and default preferences
 * with its own EventBus, as a restart would. That second manager then reads back the signed-in
 * user, the last configuration fetched, or the quote and transaction in progress. Sign-in and
 * sign-out are also seen on the app's bus.
 */
package com.drasatro.drasatro.core

import com.drasatro.drasatro.booking.manager.BookingManager
import com.drasatro.drasatro.booking.model.BookingQuote
import com.drasatro.drasatro.booking.model.BookingTransaction
import com.drasatro.drasatro.configuration.event.ConfigurationEvent
import com.drasatro.drasatro.configuration.manager.ConfigurationManager
import com.drasatro.drasatro.core.constant.PrefsKey
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.data.SecurePreferences
import com.drasatro.drasatro.core.event.HandyEvent
import com.drasatro.drasatro.core.manager.SecurePreferencesManager
import com.drasatro.drasatro.core.manager.SessionManager
import com.drasatro.drasatro.testing.AppTestSupport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManagersTest {

    private val app = AppTestSupport.app()

    @Test
    fun signInIsKeptAcrossStartsAndSignOutClearsItAndTellsTheBus() {
        val backend = AppTestSupport.startBackend()
        val events = mutableListOf<Boolean>()
        val listener = object {
            @Subscribe
            fun onUserLoggedIn(event: HandyEvent.UserLoggedInEvent) { events += event.isLoggedIn }
        }
        // The listener is registered on the app's bus. The managers built below post to their own
        // fresh EventBus, so only the app's two changes reach the list.
        app.bus.register(listener)

        AppTestSupport.signIn(backend, "1001")
        // A new UserManager over the same secure prefs store finds the user that signIn saved.
        val restarted = UserManager(app, EventBus(), SecurePreferencesManager(securePrefs()),
            app.mDefaultPreferencesManager, SessionManager())
        assertTrue(restarted.isUserLoggedIn)
        assertEquals("alex@example.com", restarted.currentUser!!.email)

        // Setting null signs the user out: the flag drops at once, and a manager built afterwards
        // reads no user.
        app.userManager.setCurrentUser(null)
        assertFalse(app.userManager.isUserLoggedIn)
        assertNull(UserManager(app, EventBus(), SecurePreferencesManager(securePrefs()),
            app.mDefaultPreferencesManager, SessionManager()).currentUser)
        assertEquals(listOf(true, false), events)
    }

    @Test
    fun configurationFlagsAreReadFromTheBackendAndKeptWhenItCantBeReached() {
        val backend = AppTestSupport.startBackend()
        // The flag is flipped on the backend and a request is posted. waitFor ends once the
        // fetched false has replaced the true seen before.
        backend.state().`object`("configuration").addProperty("price_v2_enabled", false)
        app.bus.post(ConfigurationEvent.RequestConfiguration())
        AppTestSupport.waitFor { !app.configurationManager.configuration.isPriceV2Enabled }

        // Then the backend is made unreachable and the next request ends in
        // ReceiveConfigurationError. A manager built from the same preferences still reads false,
        // so the failed fetch left the stored configuration as it was.
        app.mDefaultPreferencesManager.setString(PrefsKey.ENVIRONMENT_NAMESPACE, "127.0.0.1:9")
        var failed = false
        val listener = object {
            @Subscribe
            fun onError(event: ConfigurationEvent.ReceiveConfigurationError) { failed = true }
        }
        app.bus.register(listener)
        app.bus.post(ConfigurationEvent.RequestConfiguration())
        AppTestSupport.waitFor { failed }
        val restarted = ConfigurationManager(EventBus(), app.mDefaultPreferencesManager, app.dataManager)
        assertFalse(restarted.configuration.isPriceV2Enabled)
    }

    @Test
    fun theBookingInProgressIsKeptAcrossTheStepsOfTheFlow() {
        val quote = DataManager.GSON.fromJson("""{"id": 77, "service_id": 3}""", BookingQuote::class.java)
        app.mBookingManager.setCurrentQuote(quote)
        // fromQuote takes the quote's service_id as the transaction's serviceId. Both objects are
        // stored, and a BookingManager built afterwards reads 77 and 3 back.
        app.mBookingManager.setCurrentTransaction(BookingTransaction.fromQuote(quote))

        val nextStep = BookingManager(EventBus(), SecurePreferencesManager(securePrefs()),
            app.mDefaultPreferencesManager, app.dataManager)
        assertEquals(77, nextStep.currentQuote!!.id)
        assertEquals(3, nextStep.currentTransaction!!.serviceId)
    }

    /**
     * Opens the store named secure_prefs with the app's own key, so each manager built here reads
     * what the app's managers wrote.
     */
    private fun securePrefs() = SecurePreferences(app, "secure_prefs", app.mAppPropertiesResolver.securePrefsKey)
}
