/*
 * Checks the dialog for recommending a favorite pro, shown over a pro's profile, and the
 * SimpleProReferralFragment inside it, which shows the pro's link and the ways to share it. The
 * first test reaches the dialog as a user does, from the My Pros tab through Maria L.'s profile
 * and its recommend button. The others open a profile directly by id with openProfile and put up
 * the dialog with showReferral. The link comes from the backend, so each test waits for the link
 * text or a toast before checking the share actions, which are caught as activities started from
 * the profile.
 */
package com.drasatro.drasatro.proteam.ui.fragment

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.model.Provider
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity
import com.drasatro.drasatro.proprofiles.ui.ProProfileFragment
import com.drasatro.drasatro.proteam.ProTeamTestSupport
import com.drasatro.drasatro.referral.ui.SimpleProReferralFragment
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

/**
 * Refer a favorite pro: from the favorite pro's profile, the dialog with the pro and the ways to share the pro.
 */
@RunWith(RobolectricTestRunner::class)
class FavProReferralDialogFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    /**
     * The referral dialog lives in this fragment's child fragment manager, not in the activity's.
     */
    private fun profileFragment(activity: ProProfileActivity): ProProfileFragment =
        activity.supportFragmentManager.findFragmentByTag(ProProfileFragment.TAG) as ProProfileFragment

    private fun openProfile(providerId: String): ProProfileActivity {
        // The provider is parsed from the backend's own record with the app's Gson, so the intent
        // carries what the backend holds.
        val provider = DataManager.GSON.fromJson(backend.state().byId("providers", providerId), Provider::class.java)
        val activity = Robolectric.buildActivity(ProProfileActivity::class.java,
            ProProfileActivity.createIntentWithMatchPref(AppTestSupport.app(), provider, "my_pros", true)).setup().get()
        // The profile counts as ready only once its pro is loaded and its details tab container
        // shows.
        AppTestSupport.waitFor { profileFragment(activity).providerDM != null && activity.findViewById<View>(
            R.id.pro_profile_details_tab_container).visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun aUserRecommendsTheirFavoriteProFromTheProsProfile() {
        val home = ProTeamTestSupport.home(backend)
        val list = ProTeamTestSupport.proTeamList(ProTeamTestSupport.openMyPros(home))
        AppTestSupport.waitFor { list.adapter!!.itemCount == 2 }
        ProTeamTestSupport.row(list, "Maria L.").performClick()
        val profile = AppTestSupport.next(ProProfileActivity::class.java)
        val recommend = profile.findViewById<View>(R.id.pro_profile_recommend_action_button)
        // The button appears only after the profile loads, and only for a favorite, which Maria
        // is.
        AppTestSupport.waitFor { recommend.visibility == View.VISIBLE }

        recommend.performClick()
        AppTestSupport.waitFor { true }

        val dialog = profileFragment(profile).childFragmentManager
            .findFragmentByTag(FavProReferralDialogFragment.TAG) as FavProReferralDialogFragment
        // The dialog holds pro 2001, and its title uses the first name only.
        assertEquals("2001", dialog.provider.id)
        assertEquals(AppTestSupport.app().getString(R.string.fav_pro_referral_title_formatted, "Maria"),
            dialog.requireView().findViewById<TextView>(R.id.fav_pro_referral_title).text.toString())
        val share = dialog.childFragmentManager.fragments.filterIsInstance<SimpleProReferralFragment>().single()
        val url = share.requireView().findViewById<TextView>(R.id.simple_pro_url)
        // The link is empty until the backend's answer arrives.
        AppTestSupport.waitFor { url.text.isNotEmpty() }
        assertEquals("https://www.drasatro.com/pros/2001?h=u1001", url.text.toString())

        // Email starts ACTION_SENDTO with a bare mailto: uri, a subject naming the pro and a body
        // that ends in the link.
        share.requireView().findViewById<View>(R.id.simple_pro_button_email).performClick()
        val email = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.data.toString())
        assertEquals("A pro I trust: Maria", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(url.text.toString()))

        // SMS carries the link in the sms_body extra.
        share.requireView().findViewById<View>(R.id.simple_pro_button_sms).performClick()
        val sms = shadowOf(profile).nextStartedActivity
        assertEquals("sms:", sms.data.toString())
        assertTrue(sms.getStringExtra("sms_body")!!.contains(url.text.toString()))

        dialog.requireView().findViewById<View>(R.id.exit_button).performClick()
        AppTestSupport.waitFor { true }
        // Exit removes the dialog fragment under its tag.
        assertNull(profileFragment(profile).childFragmentManager.findFragmentByTag(FavProReferralDialogFragment.TAG))
    }

    @Test
    fun theLinkCanBeCopied() {
        // The profile is built directly, so the user is signed in here instead of through home.
        AppTestSupport.signIn(backend, "1001")
        val share = showReferral(openProfile("2001"), "2001")
        val url = share.requireView().findViewById<TextView>(R.id.simple_pro_url)
        AppTestSupport.waitFor { url.text.isNotEmpty() }

        // A tap on the copy container makes the link the first item of the primary clip and
        // confirms it with a toast.
        share.requireView().findViewById<View>(R.id.simple_pro_copy_container).performClick()

        val clipboard = AppTestSupport.app().getSystemService(ClipboardManager::class.java)
        assertEquals(url.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(AppTestSupport.app().getString(R.string.simple_pro_referral_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aProOffTheTeamHasNoLinkAndTheWaysToShareStayOff() {
        AppTestSupport.signIn(backend, "1001")
        // 2006 is blocked by the user: the backend refuses to make a link for the pro
        val share = showReferral(openProfile("2006"), "2006")
        // The backend's refusal reaches the user as a toast.
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You can only share pros on your pro team.", ShadowToast.getTextOfLatestToast())

        val email = share.requireView().findViewById<View>(R.id.simple_pro_button_email)
        // The email button is disabled, and neither it nor more starts anything; the link stays
        // empty.
        assertFalse(email.isEnabled)
        email.performClick()
        share.requireView().findViewById<View>(R.id.simple_pro_more).performClick()
        assertNull(shadowOf(share.requireActivity()).nextStartedActivity)
        assertEquals("", share.requireView().findViewById<TextView>(R.id.simple_pro_url).text.toString())
    }

    /** The referral dialog of a pro, shown over the pro's profile, and the ways to share in it. */
    private fun showReferral(profile: ProProfileActivity, providerId: String): SimpleProReferralFragment {
        val provider = DataManager.GSON.fromJson(backend.state().byId("providers", providerId), Provider::class.java)
        // The dialog is shown under the same TAG the recommend button uses, so the lookups here
        // and in the first test find it the same way.
        FavProReferralDialogFragment.newInstance(provider)
            .show(profileFragment(profile).childFragmentManager, FavProReferralDialogFragment.TAG)
        var share: SimpleProReferralFragment? = null
        // The dialog creates the share fragment only after it is shown, so the loop retries until
        // that fragment exists and is resumed; the nullable cast lets it run before the dialog is
        // attached.
        AppTestSupport.waitFor {
            share = (profileFragment(profile).childFragmentManager.findFragmentByTag(FavProReferralDialogFragment.TAG)
                as FavProReferralDialogFragment?)?.childFragmentManager?.fragments
                ?.filterIsInstance<SimpleProReferralFragment>()?.firstOrNull { it.isResumed }
            share != null
        }
        return share!!
    }

    @Test
    fun onlyAFavoriteProCanBeRecommended() {
        AppTestSupport.signIn(backend, "1001")

        val priya = openProfile("2003")

        // Pro 2003, Priya, is on the team but is not the favorite, so her profile keeps the
        // recommend button hidden.
        assertEquals(View.GONE, priya.findViewById<View>(R.id.pro_profile_recommend_action_button).visibility)
    }
}
