/*
 * Tests the review banner in the bookings tab and the ReviewAppManager rules that decide whether
 * it shows. Two tests sign in a user, start the app to home, open the bookings tab and find the
 * resumed banner anywhere in the fragment tree. One taps the positive answer twice: the first tap
 * turns the banner into a rating question, and the second hands the user off and hides it. The
 * other taps the negative answer, which thanks the user and hides it. Both end with the manager no
 * longer wanting the banner. The middle test uses the manager directly and rewrites the stored
 * decline time to check the ninety-day wait.
 */
package com.drasatro.drasatro.core.ui.fragment

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.core.manager.ReviewAppManager
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReviewAppBannerFragmentTest {

    private val app = AppTestSupport.app()

    @Test
    fun aUserWhoEnjoysTheAppIsHandedToGooglePlaysReviewFromTheBookingsTab() {
        val backend = AppTestSupport.startBackend()
        // Granted before the app starts, so code that checks this permission finds it already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppTestSupport.signIn(backend, "1001")
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        home.findViewById<View>(R.id.bookings).performClick()
        val banner = banner(home)
        // The banner must be visible before any tap, so the later GONE checks show that a tap hid
        // it.
        assertEquals(View.VISIBLE, banner.requireView().visibility)

        // The first positive answer doesn't leave the banner; it changes the title to the rating
        // question, so the same button is pressed again.
        banner.mPositiveButton.performClick()
        assertEquals("Great! Would you rate us on Google Play?", banner.mTitle.text.toString())
        banner.mPositiveButton.performClick()
        // Idles the main looper so the hand-off and the hiding, if posted, have run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, banner.requireView().visibility)
        // Read through the banner's own manager, the one its buttons updated.
        assertFalse("a user who went on to review is not asked again", banner.mReviewAppManager.shouldShowReviewAppBanner())
    }

    @Test
    fun aUserWhoIsNotEnjoyingTheAppIsLeftAloneForNinetyDays() {
        val prefs = DefaultPreferencesManager(app)
        // A manager built on fresh preferences has no decline recorded, so it starts out wanting
        // the banner.
        val manager = ReviewAppManager(app, app.configurationManager, prefs)
        assertTrue(manager.shouldShowReviewAppBanner())

        manager.onReviewDeclined()
        assertFalse(manager.shouldShowReviewAppBanner())

        // Rewrites the timestamp that onReviewDeclined stored: 89 days ago still hides the banner,
        // and 90 days ago brings it back, so the wait ends at ninety full days.
        prefs.setLong("review_app_declined_at", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(89))
        assertFalse(manager.shouldShowReviewAppBanner())
        prefs.setLong("review_app_declined_at", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(90))
        assertTrue(manager.shouldShowReviewAppBanner())
    }

    @Test
    fun notReallyThanksTheUserAndHidesTheBanner() {
        val backend = AppTestSupport.startBackend()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppTestSupport.signIn(backend, "1001")
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        home.findViewById<View>(R.id.bookings).performClick()
        val banner = banner(home)

        // The negative button hides the banner at once, with no second step as on the positive
        // path.
        banner.mNegativeButton.performClick()

        assertEquals(View.GONE, banner.requireView().visibility)
        assertEquals("Thanks for letting us know.", ShadowToast.getTextOfLatestToast())
        // Declining also stops the banner from being offered, as this manager reports right after
        // the tap.
        assertFalse(banner.mReviewAppManager.shouldShowReviewAppBanner())
    }

    /** The upcoming bookings host the banner inside the bookings tab: fragments at every depth. */
    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments + fragments.flatMap { if (it.isAdded) allFragments(it.childFragmentManager.fragments) else emptyList() }

    /**
     * Polls until a resumed ReviewAppBannerFragment exists at any depth of the home's fragments;
     * requiring it to be resumed means its view exists and can take clicks. The variable is
     * assigned inside the predicate, so the fragment found on the last poll is the one returned.
     */
    private fun banner(home: BottomNavActivity): ReviewAppBannerFragment {
        var banner: ReviewAppBannerFragment? = null
        AppTestSupport.waitFor {
            banner = allFragments(home.supportFragmentManager.fragments)
                .filterIsInstance<ReviewAppBannerFragment>()
                .firstOrNull { it.isResumed }
            banner != null
        }
        return banner!!
    }
}
