/*
 * Drives the pro team editor, and ProTeamActivity, which lists the pros the user may add, as user
 * 1001, and checks what reaches the pro_team records and what result the screen sets. The editor
 * hosts ProTeamEditFragment, and its loaded proTeam is the gate for every test. list turns the
 * view pager to a category's page and finds that page's list, and card reaches the tappable card
 * inside a row. A tap moves a pro onto or off the team, and a long tap opens an action dialog that
 * is answered with tapInLatestDialog. A save sends the edits, after which the tests wait on the
 * backend record, then check the toast and the result code.
 */
package com.drasatro.drasatro.proteam.ui.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.AccountFragment
import com.drasatro.drasatro.proteam.ProTeamTestSupport
import com.drasatro.drasatro.proteam.model.ProTeam
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamEditFragment
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamProListFragment
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Editing the pro team: putting pros on the team or off it, choosing the favorite, blocking and unblocking,
 * saving, and adding the pros the user may add.
 */
@RunWith(RobolectricTestRunner::class)
class ProTeamEditActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    /**
     * Takes format arguments, since action labels and toasts carry a pro's first name.
     */
    private fun string(id: Int, vararg args: Any) = AppTestSupport.app().getString(id, *args)

    private fun open(): ProTeamEditActivity {
        AppTestSupport.signIn(backend, "1001")
        return loaded(Robolectric.buildActivity(ProTeamEditActivity::class.java,
            ProTeamEditActivity.newIntent(AppTestSupport.app())).setup().get())
    }

    /**
     * The cast fails the test if the container holds anything other than the editor fragment.
     */
    private fun fragment(activity: ProTeamEditActivity): ProTeamEditFragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProTeamEditFragment

    private fun loaded(activity: ProTeamEditActivity): ProTeamEditActivity {
        // Every test reads lists only after this wait sees the fragment's team loaded.
        AppTestSupport.waitFor { fragment(activity).proTeam != null }
        return activity
    }

    /** The list of a kind of service, its tab chosen. */
    private fun list(activity: ProTeamEditActivity, category: ProTeamCategoryType): RecyclerView {
        // Page 0 is cleaning; any other category goes to page 1.
        val page = if (category == ProTeamCategoryType.CLEANING) 0 else 1
        activity.findViewById<ViewPager>(R.id.pro_team_view_pager).currentItem = page
        // A wait that is true at once is used as a single pass, so the page change can settle
        // before the page's fragment is looked up.
        AppTestSupport.waitFor { true }
        // single by category fails if the pager holds no page of that category, or two.
        val pageFragment = fragment(activity).childFragmentManager.fragments
            .filterIsInstance<ProTeamProListFragment>().single { it.category == category }
        return pageFragment.requireView().findViewById(R.id.pro_team_pro_list_recycler_view)
    }

    /** The card of the pro of the given name, which a tap or a long tap reaches. */
    private fun card(list: RecyclerView, name: String): View =
        ProTeamTestSupport.row(list, name).findViewById(R.id.pro_team_pro_card)

    private fun texts(list: RecyclerView) = ProTeamTestSupport.rows(list).map(ProTeamTestSupport::texts)

    @Test
    fun aUserMakesAnotherProTheirFavoriteAndAddsAHandymanFromTheAccountTab() {
        val home = ProTeamTestSupport.home(backend)
        // Here the editor is reached from home's account tab, not built directly as open does.
        home.findViewById<View>(R.id.account).performClick()
        var account: AccountFragment? = null
        AppTestSupport.waitFor {
            account = home.supportFragmentManager.fragments.filterIsInstance<AccountFragment>()
                .firstOrNull { it.isResumed }
            account != null
        }
        account!!.requireView().findViewById<View>(R.id.account_pro_team_layout).performClick()
        val activity = loaded(AppTestSupport.next(ProTeamEditActivity::class.java))

        val cleaning = list(activity, ProTeamCategoryType.CLEANING)
        // Each row is reduced to the pro's name if it shows one, else to its first text. This
        // gives headers and names in order: the team, its two pros, then the blocked section with
        // Sam R.
        assertEquals(
            listOf(string(R.string.pro_team_section_team), "Maria L.", "Priya S.", string(R.string.pro_team_section_blocked),
                "Sam R."),
            texts(cleaning).map { row -> row.firstOrNull { it in listOf("Maria L.", "Priya S.", "Sam R.") } ?: row[0] }
        )
        // performLongClick returns true only when a long-click listener handled it; the dialog it
        // opens offers making Priya the favorite.
        assertTrue(card(cleaning, "Priya S.").performLongClick())
        ProTeamTestSupport.tapInLatestDialog(string(R.string.pro_team_action_make_favorite, "Priya"))

        val handymen = list(activity, ProTeamCategoryType.HANDYMEN)
        // James C. is on the handymen page; a tap on his card takes him onto the team.
        card(handymen, "James C.").performClick()
        activity.findViewById<View>(R.id.pro_team_toolbar_save_button).performClick()

        AppTestSupport.waitFor { ProTeamTestSupport.preference(backend, "2003") == "favorite" }
        // the backend's answer comes back to the screen after its state changed
        AppTestSupport.waitFor { shadowOf(activity).resultCode == Activity.RESULT_OK }
        // Making Priya the favorite lowers the former favorite, 2001, to preferred; 2004, left
        // alone, stays indifferent.
        assertEquals("preferred", ProTeamTestSupport.preference(backend, "2001"))
        assertEquals("preferred", ProTeamTestSupport.preference(backend, "2002"))
        assertEquals("indifferent", ProTeamTestSupport.preference(backend, "2004"))
        assertEquals(string(R.string.pro_team_saved), ShadowToast.getTextOfLatestToast())
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The saved team comes back as a parcelable extra whose cleaning favorite is Priya S.
        val team = result.resultIntent.getParcelableExtra<ProTeam>(ProTeamEditFragment.EXTRA_PRO_TEAM)
        assertNotNull(team)
        assertEquals("Priya S.", team!!.getFavorite(ProTeamCategoryType.CLEANING)!!.displayName)
    }

    @Test
    fun savingWithoutAChangeTellsTheUserAndSendsNothing() {
        val activity = open()
        val cleaning = list(activity, ProTeamCategoryType.CLEANING)
        // Two taps on the same card undo each other, so the team is back as it loaded.
        card(cleaning, "Priya S.").performClick()
        AppTestSupport.waitFor { true }
        card(cleaning, "Priya S.").performClick()
        AppTestSupport.waitFor { true }

        // This save button is not the toolbar one the other tests use.
        activity.findViewById<View>(R.id.pro_team_pro_list_save_button).performClick()

        assertEquals(string(R.string.pro_team_no_changes), ShadowToast.getTextOfLatestToast())
        assertEquals("preferred", ProTeamTestSupport.preference(backend, "2003"))
        // A result code of 0 equals RESULT_CANCELED, so no result was set.
        assertEquals(0, shadowOf(activity).resultCode)
    }

    @Test
    fun aBlockedProJoinsTheTeamOnlyOnceUnblocked() {
        val activity = open()
        val cleaning = list(activity, ProTeamCategoryType.CLEANING)

        // A tap on a blocked pro does not add him; it only asks the user to unblock him first.
        card(cleaning, "Sam R.").performClick()
        assertEquals(string(R.string.pro_team_unblock_first_formatted, "Sam"), ShadowToast.getTextOfLatestToast())

        card(cleaning, "Sam R.").performLongClick()
        // After unblocking through the long-tap dialog, the same tap adds him.
        ProTeamTestSupport.tapInLatestDialog(string(R.string.pro_team_action_unblock, "Sam"))
        card(cleaning, "Sam R.").performClick()
        activity.findViewById<View>(R.id.pro_team_toolbar_save_button).performClick()

        AppTestSupport.waitFor { ProTeamTestSupport.preference(backend, "2006") == "preferred" }
        // The change also shows in the pro's own providers record.
        assertEquals("preferred", backend.state().byId("providers", "2006").get("match_preference").asString)
    }

    @Test
    fun blockingAProTakesTheProOffTheTeam() {
        val activity = open()
        val cleaning = list(activity, ProTeamCategoryType.CLEANING)

        card(cleaning, "Maria L.").performLongClick()
        // Blocking goes through the dialog; the save then stores never for 2001.
        ProTeamTestSupport.tapInLatestDialog(string(R.string.pro_team_action_block, "Maria"))
        activity.findViewById<View>(R.id.pro_team_toolbar_save_button).performClick()

        AppTestSupport.waitFor { ProTeamTestSupport.preference(backend, "2001") == "never" }
        // the saved team comes back to the screen with the backend's answer
        val blockedMaria = {
            val rows = texts(list(activity, ProTeamCategoryType.CLEANING))
            val blocked = rows.indexOfFirst { string(R.string.pro_team_section_blocked) in it }
            blocked >= 0 && rows.drop(blocked).any { "Maria L." in it }
        }
        // Maria must be listed somewhere after the blocked header, not merely absent from the team
        // section.
        AppTestSupport.waitFor { blockedMaria() }
    }

    @Test
    fun aChangeTheBackendRefusesIsNotSaved() {
        val activity = open()
        val handymen = list(activity, ProTeamCategoryType.HANDYMEN)
        card(handymen, "Tom B.").performClick()
        // The tap is recorded first and pro 2004 is removed afterwards, so the save names a pro
        // the backend no longer has.
        backend.state().remove("providers", backend.state().byId("providers", "2004"))

        activity.findViewById<View>(R.id.pro_team_toolbar_save_button).performClick()

        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "We couldn't find that pro." }
        // The refusal leaves 2004's team record as it was and sets no result.
        assertEquals("indifferent", ProTeamTestSupport.preference(backend, "2004"))
        assertEquals(0, shadowOf(activity).resultCode)
    }

    @Test
    fun aProTheUserMayAddJoinsTheTeamAtOnce() {
        AppTestSupport.signIn(backend, "1001")
        // Opened for cleaning alone; it offers exactly one pro, Ana C.
        val activity = Robolectric.buildActivity(ProTeamActivity::class.java,
            ProTeamActivity.newIntent(AppTestSupport.app(), ProTeamCategoryType.CLEANING)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.edit_my_pros_list_recycler_view)
        AppTestSupport.waitFor { list.adapter!!.itemCount == 1 }
        assertTrue("Ana C." in ProTeamTestSupport.texts(ProTeamTestSupport.rows(list)[0]))

        // One tap adds her with no save: her record becomes preferred, the list empties, the empty
        // view shows and RESULT_OK is set.
        ProTeamTestSupport.rows(list)[0].findViewById<View>(R.id.pro_team_pro_card).performClick()

        AppTestSupport.waitFor { ProTeamTestSupport.preference(backend, "2005") == "preferred" }
        AppTestSupport.waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pro_team_empty_view).visibility)
        assertEquals(string(R.string.pro_team_added_formatted, "Ana"), ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
