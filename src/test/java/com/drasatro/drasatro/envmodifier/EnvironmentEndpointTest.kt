/*
 * Builds an EnvironmentModifier with its own EventBus and preferences on a plain Application, then
 * reads the API endpoint through one resolver after each environment switch. The resolver isn't
 * rebuilt, so each read reflects the modifier's current setting. The cases are production by
 * default, the sandbox, a staging namespace used as a subdomain, and a local host taken as given
 * over plain http.
 */
package com.drasatro.drasatro.envmodifier

import android.app.Application
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentEndpointTest {

    private val context = RuntimeEnvironment.getApplication()
    private val modifier = EnvironmentModifier(context, EventBus(), DefaultPreferencesManager(context))
    private val resolver = EnvironmentModifierPropertiesResolver(modifier, context)

    @Test
    fun eachEnvironmentReadsItsOwnEndpointFromTheSettings() {
        // Nothing has been chosen yet, so the production endpoint is returned.
        assertEquals("https://www.drasatro.com/api/", resolver.apiEndpoint)

        modifier.setEnvironment(EnvironmentModifier.SANDBOX)
        assertEquals("https://sandbox.drasatro.com/api/", resolver.apiEndpoint)

        modifier.setEnvironment(EnvironmentModifier.NAMESPACE)
        // For a namespace, the domain set after choosing the environment becomes the subdomain of
        // the staging host.
        modifier.setDomain("feature-7")
        assertEquals("https://feature-7.staging.drasatro.com/api/", resolver.apiEndpoint)

        modifier.setEnvironment(EnvironmentModifier.LOCAL)
        modifier.setDomain("127.0.0.1:8077")
        // A local domain is used as it is, port included, with http instead of https.
        assertEquals("http://127.0.0.1:8077/api/", resolver.apiEndpoint)
        // The local environment also takes the staging search app id, as the assertion message
        // states.
        assertEquals("staging settings apply outside production", "DRASATRO-STAGE", resolver.algoliaAppId)
    }
}
