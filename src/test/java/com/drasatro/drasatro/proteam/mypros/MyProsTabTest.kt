/*
 * Drives the My Pros tab of home as user 1001, against a backend started before each test, and
 * reads rows and texts through ProTeamTestSupport. Some tests change the backend's pro_team
 * records before home starts, or while a profile is open. Each test reaches the tab the same way:
 * home, then openMyPros, then proTeamList, whose wait on the loaded team must come before any
 * count or row is read. Screens the tab starts are caught with AppTestSupport.next. A profile's
 * result is handed back to home by returnResult, after which the tab must show the backend's
 * changed team.
 */
package com.drasatro.drasatro.proteam.mypros

import android.view.View
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.viewmodel.ProviderDM
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity
import com.drasatro.drasatro.proteam.ProTeamTestSupport
import com.drasatro.drasatro.proteam.ui.activity.ProTeamEditActivity
import com.drasatro.drasatro.search.ui.activity.ProviderSearchActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The My Pros tab: the user's pro team (favorites first), what to do while it is empty or has no favorite, the
 * conversation tips, and the way to a pro's profile and back.
 */
@RunWith(RobolectricTestRunner::class)
class MyProsTabTest {

    /**
     * Set in setUp before every test; the tests shape what the app loads by editing this backend's
     * state directly.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    /**
     * Resolves a string resource through the app, so assertions compare against the same text the
     * app shows.
     */
    private fun string(id: Int) = AppTestSupport.app().getString(id)

    @Test
    fun aSignedInUserSeesTheirProTeamWithTheFavoriteFirstAndOpensAProsProfile() {
        val home = ProTeamTestSupport.home(backend)
        val myPros = ProTeamTestSupport.openMyPros(home)
        val list = ProTeamTestSupport.proTeamList(myPros)
        // The list can exist before the team's rows arrive; waiting for exactly two items keeps
        // the indexed reads below from seeing a partly filled list.
        AppTestSupport.waitFor { list.adapter!!.itemCount == 2 }

        // Each row becomes its visible, non-blank texts, so rows are checked by what they show and
        // not by view ids.
        val rows = ProTeamTestSupport.rows(list).map(ProTeamTestSupport::texts)
        // The favorite comes first and shows the favorite label with the name and category; the
        // second row lacking that label is what tells the two apart.
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf(
            "Maria L.", string(R.string.pro_team_category_cleaning), string(R.string.my_pros_favorite_pro))))
        assertTrue(rows[1].toString(), "Priya S." in rows[1])
        assertFalse(rows[1].toString(), string(R.string.my_pros_favorite_pro) in rows[1])

        // rows is called again because the first call kept only texts; the first row is Maria L.,
        // the favorite.
        ProTeamTestSupport.rows(list)[0].performClick()
        val profile = AppTestSupport.next(ProProfileActivity::class.java)
        // The pro travels as a serialized ProviderDM extra; 2001 is the pro of the first row, and
        // the match preference change flag must be on when the profile is opened from the team.
        val pro = profile.intent.getSerializableExtra(ProProfileActivity.BUNDLE_KEY_PROVIDER_DM) as ProviderDM
        assertEquals("2001", pro.providerId)
        assertTrue(profile.intent.getBooleanExtra(ProProfileActivity.BUNDLE_KEY_IS_MATCH_PREF_CHANGE_ENABLED, false))
    }

    @Test
    fun aChangeOfTheTeamOnAProsProfileReloadsTheTab() {
        val home = ProTeamTestSupport.home(backend)
        val myPros = ProTeamTestSupport.openMyPros(home)
        val list = ProTeamTestSupport.proTeamList(myPros)
        AppTestSupport.waitFor { list.adapter!!.itemCount == 2 }
        ProTeamTestSupport.row(list, "Priya S.").performClick()
        val profile = AppTestSupport.next(ProProfileActivity::class.java)

        // The record is changed while the profile is open, moving the favorite from 2001 to 2003
        // (Priya), so only a reload after the result can reorder the rows.
        backend.state().where("pro_team", "user_id", "1001").forEach {
            when (it.get("provider_id").asString) {
                "2001" -> it.addProperty("match_preference", "preferred")
                "2003" -> it.addProperty("match_preference", "favorite")
            }
        }
        // RESULT_PRO_TEAM_CHANGED is the code the tab reacts to; returnResult delivers it to home
        // as if the profile had finished.
        profile.setResult(ProTeamInfoFragment.RESULT_PRO_TEAM_CHANGED)
        ProTeamTestSupport.returnResult(home, profile)

        // The wait ends only once Priya S. heads the list, which shows the list was rebuilt from
        // the changed record.
        AppTestSupport.waitFor {
            ProTeamTestSupport.texts(ProTeamTestSupport.rows(list)[0]).contains("Priya S.")
        }
        assertTrue(string(R.string.my_pros_favorite_pro) in ProTeamTestSupport.texts(ProTeamTestSupport.rows(list)[0]))
    }

    @Test
    fun aUserWithoutProsOnTheTeamIsInvitedToAddSome() {
        // Every team record of user 1001 is removed before home starts, so the first load already
        // finds an empty team.
        backend.state().list("pro_team").removeAll { it.asJsonObject.get("user_id").asString == "1001" }
        val home = ProTeamTestSupport.home(backend)
        val myPros = ProTeamTestSupport.openMyPros(home)
        // proTeamList still waits for proTeam to be set, so an empty team must arrive as a loaded
        // value too.
        val list = ProTeamTestSupport.proTeamList(myPros)

        val info = ProTeamTestSupport.proTeamInfo(myPros).requireView()
        // With no pros, the list is gone and the empty layout stands in its place; its button
        // leads to the team editor.
        assertEquals(View.GONE, list.visibility)
        val empty = info.findViewById<View>(R.id.fragment_my_pros_pro_team_recycler_view_empty_layout)
        assertEquals(View.VISIBLE, empty.visibility)
        info.findViewById<View>(R.id.my_pros_pro_team_empty_button).performClick()
        AppTestSupport.next(ProTeamEditActivity::class.java)
    }

    @Test
    fun aTeamWithoutAFavoriteEndsWithTheInvitationToChooseOne() {
        // Each favorite of user 1001 is lowered to preferred, leaving the team without any
        // favorite.
        backend.state().where("pro_team", "user_id", "1001").forEach {
            if (it.get("match_preference").asString == "favorite") it.addProperty("match_preference", "preferred")
        }
        val home = ProTeamTestSupport.home(backend)
        val myPros = ProTeamTestSupport.openMyPros(home)
        val list = ProTeamTestSupport.proTeamList(myPros)
        // Three items: the two pros plus one trailing row that invites the user to choose a
        // favorite.
        AppTestSupport.waitFor { list.adapter!!.itemCount == 3 }

        val last = ProTeamTestSupport.rows(list)[2]
        // The invitation row shows only its own text and, once tapped, opens the same editor as
        // the empty state.
        assertEquals(listOf(string(R.string.my_pros_choose_favorite)), ProTeamTestSupport.texts(last))
        last.performClick()
        AppTestSupport.next(ProTeamEditActivity::class.java)
    }

    @Test
    fun closedConversationTipsStayClosed() {
        val home = ProTeamTestSupport.home(backend)
        val tips = ProTeamTestSupport.proTeamInfo(ProTeamTestSupport.openMyPros(home)).requireView()
            .findViewById<View>(R.id.pro_team_info_conversation_tips)
        assertEquals(View.VISIBLE, tips.visibility)
        assertTrue(string(R.string.my_pros_conversation_tips_title) in ProTeamTestSupport.texts(tips))

        tips.findViewById<View>(R.id.conversation_tips_dismiss_btn).performClick()
        // Dismissing hides the tips at once, with no wait.
        assertEquals(View.GONE, tips.visibility)

        // Home is finished and started anew, so the tips staying hidden shows the dismissal
        // outlived that screen.
        home.finish()
        val again = ProTeamTestSupport.home(backend)
        val tipsAgain = ProTeamTestSupport.proTeamInfo(ProTeamTestSupport.openMyPros(again)).requireView()
            .findViewById<View>(R.id.pro_team_info_conversation_tips)
        assertEquals(View.GONE, tipsAgain.visibility)
    }

    @Test
    fun theSearchBannerLooksForProsAroundTheUser() {
        val home = ProTeamTestSupport.home(backend)
        val myPros = ProTeamTestSupport.openMyPros(home)

        // The banner is on the My Pros fragment itself, not on its team info child.
        myPros.requireView().findViewById<View>(R.id.my_pros_search_banner_button).performClick()

        val search = AppTestSupport.next(ProviderSearchActivity::class.java)
        assertEquals("home_cleaning", search.intent.getStringExtra("services"))
        assertEquals("my_pros", search.intent.getStringExtra("page_source"))
    }
}
