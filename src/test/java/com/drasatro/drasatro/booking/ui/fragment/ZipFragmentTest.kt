/*
 * Drives the zip screen by typing a zip and pressing its submit button, against a backend started
 * before each test. A served zip finishes the screen with the services bookable there and the zip,
 * and keeps the zip in the services manager. Once the onboarding activity gets that result, the
 * zip carries on into the quote screen. An unserved zip opens the not-served screen and keeps
 * nothing, and a malformed zip only shows a toast. Every submit idles the main looper, so the
 * click's work has run before anything is checked.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.model.Service
import com.drasatro.drasatro.booking.ui.activity.GetBookingQuoteActivity
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity
import com.drasatro.drasatro.booking.ui.activity.ZipActivity
import com.drasatro.drasatro.onboarding.OnboardActivity
import com.drasatro.drasatro.onboarding.ServiceNotSupportedActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZipFragmentTest {

    @Before
    fun startTheBackend() {
        // The backend's handle is not kept, since these tests look only at what the app shows and
        // returns.
        AppTestSupport.startBackend()
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun aServedZipGoesOnToTheServicesBookableThere() {
        AppTestSupport.startApp()
        val onboarding = AppTestSupport.next(OnboardActivity::class.java)
        onboarding.findViewById<View>(R.id.start_button).performClick()
        val zip = AppTestSupport.next(ZipActivity::class.java)

        submit(zip, "10001")

        AppTestSupport.waitFor { zip.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(zip).resultCode)
        // The services come back as a serializable list, and every entry must be a Service.
        val services = shadowOf(zip).resultIntent.getSerializableExtra(ZipActivity.EXTRA_SERVICES) as List<*>
        assertTrue(services.isNotEmpty())
        assertTrue(services.all { it is Service })
        assertEquals("10001", shadowOf(zip).resultIntent.getStringExtra(ZipActivity.EXTRA_ZIP))
        assertEquals("the served zip is kept", "10001", fragment(zip).mServicesManager.zipCode)

        // on to the services: the signed-out user's quote starts at that zip
        shadowOf(onboarding).receiveResult(zip.intent, Activity.RESULT_OK, shadowOf(zip).resultIntent)
        val categories = AppTestSupport.next(ServiceCategoriesActivity::class.java)
        // The categories load asynchronously, so the test waits for the service's label before
        // clicking it.
        AppTestSupport.waitFor { BookingFlowTestSupport.findText(categories.window.decorView, "Home Cleaning") != null }
        BookingFlowTestSupport.click(BookingFlowTestSupport.findText(categories.window.decorView, "Home Cleaning")!!)
        val quote = BookingFlowTestSupport.fragment(AppTestSupport.next(GetBookingQuoteActivity::class.java),
            GetBookingQuoteFragment::class.java)
        // The signed-out quote screen's zip field starts filled with the served zip.
        assertEquals("10001", quote.binding.bookingZipcodeInputText.text.toString())
    }

    @Test
    fun aZipThatIsNotServedYetSaysSoAndLetsTheUserTryAnother() {
        // Built directly, not through onboarding, since only the zip screen's own response matters
        // here.
        val zip = Robolectric.buildActivity(ZipActivity::class.java).setup().get()

        submit(zip, "99999")

        val notSupported = AppTestSupport.next(ServiceNotSupportedActivity::class.java)
        assertEquals("We don't serve 99999 yet.",
            notSupported.findViewById<TextView>(R.id.not_supported_zip).text.toString())
        // The zip screen stays open underneath; the not-served screen's try-another button just
        // finishes, which returns the user to it.
        assertFalse(zip.isFinishing)
        assertNull("an unserved zip is not kept", fragment(zip).mServicesManager.zipCode)

        notSupported.findViewById<View>(R.id.not_supported_try_another_zip).performClick()
        assertTrue(notSupported.isFinishing)
    }

    @Test
    fun aMistypedZipIsCaughtBeforeAnyRequest() {
        val zip = Robolectric.buildActivity(ZipActivity::class.java).setup().get()

        // "100" has three digits, so it fails the five-digit check.
        submit(zip, "100")

        assertEquals("Please enter a valid 5-digit zip code.", ShadowToast.getTextOfLatestToast())
        // No activity was started, so the zip was refused before the app moved on.
        assertNull(shadowOf(AppTestSupport.app()).nextStartedActivity)
        assertFalse(zip.isFinishing)
    }

    private fun submit(zip: ZipActivity, zipCode: String) {
        zip.findViewById<EditText>(R.id.zip_text).setText(zipCode)
        zip.findViewById<View>(R.id.zip_submit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks the fragment up by its class-name tag; the cast fails the test if no such fragment is
     * there.
     */
    private fun fragment(zip: ZipActivity) =
        zip.supportFragmentManager.findFragmentByTag(ZipFragment::class.java.name) as ZipFragment
}
