package com.drasatro.drasatro.proteam.ui.fragment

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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * E5, refer a favorite pro: from the favorite pro's profile, the dialog with the pro and the ways to share the pro.
 */
@RunWith(RobolectricTestRunner::class)
class FavProReferralDialogFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    private fun profileFragment(activity: ProProfileActivity): ProProfileFragment =
        activity.supportFragmentManager.findFragmentByTag(ProProfileFragment.TAG) as ProProfileFragment

    private fun openProfile(providerId: String): ProProfileActivity {
        val provider = DataManager.GSON.fromJson(backend.state().byId("providers", providerId), Provider::class.java)
        val activity = Robolectric.buildActivity(ProProfileActivity::class.java,
            ProProfileActivity.createIntentWithMatchPref(AppTestSupport.app(), provider, "my_pros", true)).setup().get()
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
        AppTestSupport.waitFor { recommend.visibility == View.VISIBLE }

        recommend.performClick()
        AppTestSupport.waitFor { true }

        val dialog = profileFragment(profile).childFragmentManager
            .findFragmentByTag(FavProReferralDialogFragment.TAG) as FavProReferralDialogFragment
        assertEquals("2001", dialog.provider.id)
        assertEquals(AppTestSupport.app().getString(R.string.fav_pro_referral_title_formatted, "Maria"),
            dialog.requireView().findViewById<TextView>(R.id.fav_pro_referral_title).text.toString())
        assertNotNull(dialog.childFragmentManager.fragments.filterIsInstance<SimpleProReferralFragment>().singleOrNull())

        dialog.requireView().findViewById<View>(R.id.exit_button).performClick()
        AppTestSupport.waitFor { true }
        assertNull(profileFragment(profile).childFragmentManager.findFragmentByTag(FavProReferralDialogFragment.TAG))
    }

    @Test
    fun onlyAFavoriteProCanBeRecommended() {
        AppTestSupport.signIn(backend, "1001")

        val priya = openProfile("2003")

        assertEquals(View.GONE, priya.findViewById<View>(R.id.pro_profile_recommend_action_button).visibility)
    }
}
