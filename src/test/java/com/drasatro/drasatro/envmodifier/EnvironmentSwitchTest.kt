/*
 * Drives the environment picker on home's services tab. The setup marks the app as debuggable,
 * signs a user in, stores a local domain where no backend answers and starts the app to home. The
 * tests open the picker, choose an entry in the list dialog and type a domain into the dialog that
 * follows. They then check the stored preferences, the endpoint the stored choice produces and
 * that the user stays signed in; they also check that a blank domain changes nothing and that a
 * release build offers only two entries.
 */
package com.drasatro.drasatro.envmodifier

import android.Manifest
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.constant.PrefsKey
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EnvironmentSwitchTest {

    private val app = AppTestSupport.app()
    private val prefs = DefaultPreferencesManager(app)
    private lateinit var home: BottomNavActivity

    @Before
    fun startPointedAtALocalBackendThatIsNotThere() {
        // a developer's build: debuggable, as the environment switch's full list asks
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val backend = AppTestSupport.startBackend()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppTestSupport.signIn(backend, "1001")
        // Stored before the app starts; the local entry in the list then shows this value and is
        // marked current.
        prefs.setString(PrefsKey.ENVIRONMENT_NAMESPACE, "127.0.0.1:9")
        AppTestSupport.startApp()
        home = AppTestSupport.next(BottomNavActivity::class.java)
    }

    @Test
    fun theEnvironmentButtonPointsTheAppAtAnotherBackend() {
        val environments = chooseEnvironment("local - 127.0.0.1:9 (current)")
        // The debuggable build offers four entries, in this order, with the active one labelled by
        // its domain.
        assertEquals(listOf("namespace", "sandbox", "local - 127.0.0.1:9 (current)", "production"), environments)

        // The spaces around the domain are trimmed before it is stored, as the next checks show.
        enterDomain(" 127.0.0.1:8077 ")

        assertEquals(EnvironmentModifier.LOCAL, prefs.getString(PrefsKey.ENVIRONMENT))
        assertEquals("127.0.0.1:8077", prefs.getString(PrefsKey.ENVIRONMENT_NAMESPACE))
        // A fresh modifier reads only the stored preferences, so the endpoint shows that the
        // choice was saved.
        val modifier = EnvironmentModifier(app, org.greenrobot.eventbus.EventBus(), prefs)
        assertEquals("http://127.0.0.1:8077/api/", EnvironmentModifierPropertiesResolver(modifier, app).apiEndpoint)
        assertTrue("the same backend environment keeps the user", app.userManager.isUserLoggedIn)
    }

    @Test
    fun anEmptyDomainChangesNothing() {
        chooseEnvironment("local - 127.0.0.1:9 (current)")

        // A domain of only spaces counts as empty, so the stored value stays the same.
        enterDomain("  ")

        assertEquals("127.0.0.1:9", prefs.getString(PrefsKey.ENVIRONMENT_NAMESPACE))
    }

    @Test
    fun aReleaseBuildOffersOnlyTheStagingNamespacesAndTheSandbox() {
        // Clears the flag the setup set; the list reads it when it is opened, after the app has
        // already started.
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()

        // null picks no entry and only reads the offered names.
        val environments = chooseEnvironment(null)

        assertEquals(listOf("namespace", "sandbox"), environments)
    }

    /**
     * Opens the environment list from the services tab and picks one: the names the list offered. The backend
     * isn't there, so no configuration turns on the new services home: the tab shows the legacy one.
     */
    private fun chooseEnvironment(name: String?): List<String> {
        // The services home loads asynchronously and the button may not exist yet, hence the safe
        // call inside the poll.
        AppTestSupport.waitFor { home.findViewById<View>(R.id.fragment_service_categories_home_env_button)?.isShown == true }
        home.findViewById<View>(R.id.fragment_service_categories_home_env_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The most recent dialog is the environment list; its entries are read from the adapter as
        // strings.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        if (name != null) {
            // The position comes from the names read above, so the entry is found by its label; no
            // item view is passed.
            list.performItemClick(null, names.indexOf(name), 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return names
    }

    private fun enterDomain(domain: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The domain input is found by searching the dialog's view tree, because no id for it is
        // used here.
        editText(dialog.window!!.decorView)!!.setText(domain)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if the tree has
     * none.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { editText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
