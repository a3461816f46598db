/*
 * Reaches the referral screen the way a user does, from the My Pros tab's share button, against a
 * freshly started backend. It then reads the link text the fragment shows and drives the
 * carousel's pager by hand to pick another pro. Finally it unwraps the chooser intent the share
 * button starts. A second case empties the user's pro team on the backend before opening the
 * screen.
 */
package com.drasatro.drasatro.referral.ui

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.library.ui.view.proteamcarousel.ProTeamCarouselView
import com.drasatro.drasatro.proteam.ProTeamTestSupport
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The referral of the pros of the user's team, opened by "Share your pros" on the My Pros tab: the team's pros on
 * a carousel, favorites first, and the link of the pro picked, shared through the share button.
 */
@RunWith(RobolectricTestRunner::class)
class ProReferralFragmentTest {

    /**
     * Started fresh before each test; the second test edits its state before the screen opens.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    /**
     * Returns the activity as well as the fragment, because the started chooser is read from the
     * activity's shadow.
     */
    private fun open(): Pair<ProReferralActivity, ProReferralFragment> {
        val myPros = ProTeamTestSupport.openMyPros(ProTeamTestSupport.home(backend))
        ProTeamTestSupport.proTeamInfo(myPros).requireView().findViewById<View>(R.id.pro_team_info_share_pros_button)
            .performClick()
        val activity = AppTestSupport.next(ProReferralActivity::class.java)
        // A lambda rather than a value, so each wait looks the fragment up again until the
        // fragment manager holds a resumed one.
        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<ProReferralFragment>()
            .firstOrNull() }
        AppTestSupport.waitFor { fragment()?.isResumed == true }
        return activity to fragment()!!
    }

    private fun link(fragment: ProReferralFragment) =
        fragment.requireView().findViewById<TextView>(R.id.pro_referral_share_link).text.toString()

    @Test
    fun theFavoriteComesFirstAndAnotherProPickedGetsTheirOwnLink() {
        val (activity, fragment) = open()
        // The link text is empty until the team loads, so the test waits for it before any
        // assertion.
        AppTestSupport.waitFor { link(fragment).isNotEmpty() }
        // the team: Maria (2001), the favorite, then Priya (2003); the pros the user only had or blocked are not on it
        assertEquals("https://www.drasatro.com/pros/2001?h=u1001", link(fragment))
        val carousel = fragment.requireView().findViewById<ProTeamCarouselView>(R.id.pro_referral_carousel)
        assertEquals(2, carousel.count)

        val pager: ViewPager = carousel.viewPager
        // The pager is measured at 1080 wide and laid out by hand, so its pages are laid out as
        // children before the second page's button is clicked.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        pager.layout(0, 0, 1080, pager.measuredHeight)
        // Child 1 is the second pro's page; clicking its button switches the link to that pro's id
        // 2003 with the same query.
        pager.getChildAt(1).findViewById<Button>(R.id.carousel_button).performClick()
        AppTestSupport.waitFor { link(fragment) == "https://www.drasatro.com/pros/2003?h=u1001" }

        fragment.requireView().findViewById<View>(R.id.pro_referral_share_button).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent in EXTRA_INTENT, and that intent's text must
        // end with the link now shown.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link(fragment)))
    }

    @Test
    fun aUserWithoutProsHasNothingToShare() {
        // Removes every pro_team row of user 1001 before the screen opens, so the team the
        // fragment loads is empty.
        backend.state().where("pro_team", "user_id", "1001").forEach { backend.state().remove("pro_team", it) }

        val (_, fragment) = open()
        val subtitle = fragment.requireView().findViewById<TextView>(R.id.pro_referral_subtitle)
        AppTestSupport.waitFor { subtitle.text.toString() == AppTestSupport.app().getString(R.string.pro_referral_no_pros) }

        // With no pros to share, the share button stays disabled.
        assertFalse(fragment.requireView().findViewById<View>(R.id.pro_referral_share_button).isEnabled)
    }
}
