/*
 * Calls DataManager against the local test backend and checks how each outcome reaches a callback.
 * Success hands over a parsed body, a rejection gives a CLIENT error carrying the backend's
 * message and code, and a connection that fails gives a NETWORK error. Responses arrive
 * asynchronously, so each test polls with AppTestSupport.waitFor until its callback has fired.
 */
package com.drasatro.drasatro.core

import com.drasatro.drasatro.configuration.model.Configuration
import com.drasatro.drasatro.core.constant.PrefsKey
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.data.callback.HandyRetrofit2Callback
import com.drasatro.drasatro.core.model.response.MessageResponse
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataManagerTest {

    private lateinit var dataManager: DataManager

    @Before
    fun setUp() {
        // The backend has to be running before any call below, since every response comes from its
        // state.
        AppTestSupport.startBackend()
        dataManager = AppTestSupport.app().dataManager
    }

    /**
     * Keeps whichever callback fires; done becomes true once either one has, and that is what
     * waitFor polls.
     */
    private class Result<T> : DataManager.Callback<T> {
        var value: T? = null
        var error: DataManager.DataManagerError? = null
        val done get() = value != null || error != null
        override fun onSuccess(response: T) { value = response }
        override fun onError(error: DataManager.DataManagerError) { this.error = error }
    }

    @Test
    fun aCallThatSucceedsHandsOverTheParsedBody() {
        val result = Result<Configuration>()
        dataManager.getConfiguration(result)
        AppTestSupport.waitFor { result.done }
        assertNotNull(result.value)
        // The backend's stock configuration has price_v2_enabled on; ManagersTest turns it off to
        // observe a change.
        assertTrue(result.value!!.isPriceV2Enabled)
    }

    @Test
    fun aRejectedCallMapsToAClientErrorWithTheBackendsMessageAndCode() {
        val retrofit1 = Result<User>()
        // A made-up token is refused, and the error is CLIENT with the backend's own message and
        // code rather than a generic text.
        dataManager.getUser("1001", "not-a-token", retrofit1)
        AppTestSupport.waitFor { retrofit1.done }
        assertEquals(DataManager.Type.CLIENT, retrofit1.error!!.type)
        assertEquals("Please log in again.", retrofit1.error!!.message)
        assertEquals("unauthorized", retrofit1.error!!.code)

        var retrofit2: DataManager.DataManagerError? = null
        // The same mapping holds on the HandyRetrofit2Callback path: an unknown email comes back
        // as CLIENT with the code user_not_found.
        dataManager.requestLoginLink("nobody@example.com", object : HandyRetrofit2Callback<MessageResponse>() {
            override fun onSuccess(response: MessageResponse) = Unit
            override fun onError(error: DataManager.DataManagerError) { retrofit2 = error }
        })
        AppTestSupport.waitFor { retrofit2 != null }
        assertEquals(DataManager.Type.CLIENT, retrofit2!!.type)
        assertEquals("user_not_found", retrofit2!!.code)
    }

    @Test
    fun anUnreachableBackendIsANetworkError() {
        AppTestSupport.app().mDefaultPreferencesManager.setString(
            PrefsKey.ENVIRONMENT_NAMESPACE, "127.0.0.1:9"
        )
        val result = Result<Configuration>()
        dataManager.getConfiguration(result)
        AppTestSupport.waitFor { result.done }
        assertEquals(DataManager.Type.NETWORK, result.error!!.type)
    }
}
