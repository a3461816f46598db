package com.drasatro.drasatro.proteam

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.proteam.mypros.MyProsFragment
import com.drasatro.drasatro.proteam.mypros.ProTeamInfoFragment
import com.drasatro.drasatro.testing.AppTestSupport
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the tests of the pro team, the pro profile and the pro settings share: home and its My Pros tab as a signed-in
 * user reaches them, the rows of a list and the texts of a view as the user sees them, results handed back between
 * screens, and the backend's record of the user's pro team.
 */
internal object ProTeamTestSupport {

    /** The app started signed in as the backend's user 1001, at home. */
    fun home(backend: BackendServer): BottomNavActivity {
        // The user is signed in before the app starts, so the first screen opens as user 1001 and
        // not at sign-in.
        AppTestSupport.signIn(backend, "1001")
        AppTestSupport.startApp()
        return AppTestSupport.next(BottomNavActivity::class.java)
    }

    /** The My Pros tab of home, chosen in the bottom navigation. */
    fun openMyPros(home: BottomNavActivity): MyProsFragment {
        home.findViewById<View>(R.id.messages).performClick()
        var fragment: MyProsFragment? = null
        AppTestSupport.waitFor {
            // The tab's fragment is looked up again on every check, because it exists only once
            // the tap's transaction has run. Only a resumed one counts, so a fragment still being
            // added or already leaving is not taken.
            fragment = home.supportFragmentManager.fragments.filterIsInstance<MyProsFragment>()
                .firstOrNull { it.isResumed }
            fragment != null
        }
        return fragment!!
    }

    /**
     * Fails unless the tab holds exactly one ProTeamInfoFragment.
     */
    fun proTeamInfo(myPros: MyProsFragment): ProTeamInfoFragment =
        myPros.childFragmentManager.fragments.filterIsInstance<ProTeamInfoFragment>().single()

    /** The list of the pro team on the My Pros tab, once the team has loaded. */
    fun proTeamList(myPros: MyProsFragment): RecyclerView {
        val info = proTeamInfo(myPros)
        // The list view exists before the team has loaded, so the wait is on the loaded team and
        // not on the view.
        AppTestSupport.waitFor { info.proTeam != null }
        return info.requireView().findViewById(R.id.fragment_my_pros_pro_team_recycler_view)
    }

    /** The rows of a list, laid out as on a phone's screen. */
    fun rows(list: RecyclerView): List<View> {
        // The list is 1080 pixels wide and of unbounded height.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        // A list without an adapter or without items gives no rows.
        return (0 until (list.adapter?.itemCount ?: 0)).map {
            // A row off the screen has no view holder until the list has scrolled to it and been
            // laid out again. The !! fails if it still has none.
            list.scrollToPosition(it)
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            list.layout(0, 0, list.measuredWidth, list.measuredHeight)
            list.findViewHolderForAdapterPosition(it)!!.itemView
        }
    }

    /** The texts a view shows, in order. */
    fun texts(view: View): List<String> = when {
        // A hidden view shows nothing, and neither does anything under it.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank text counts as no text, so an empty TextView adds no entry.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of a list that shows the given text. */
    fun row(list: RecyclerView, text: String): View = rows(list).first { text in texts(it) }

    /** The visible view under the root that shows exactly the given text. */
    fun viewWithText(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        // Only the whole text matches, and the first such view in depth order is the one returned.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the button (or text) of the dialog shown last. */
    fun tapInLatestDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        val view = viewWithText(dialog.window!!.decorView, text) ?: throw AssertionError("no \"$text\" in the dialog")
        view.performClick()
        AppTestSupport.waitFor { true }
    }

    /** Hands the result a started screen gave back to the screen that started it. */
    fun returnResult(from: Activity, started: Activity) {
        val result = shadowOf(started)
        // A screen that set no result data still hands back an Intent, an empty one, and never
        // null.
        shadowOf(from).receiveResult(started.intent, result.resultCode, result.resultIntent ?: Intent())
    }

    /** The match preference the backend holds for the user 1001 and a pro, if the pro is on record. */
    fun preference(backend: BackendServer, providerId: String): String? =
        backend.state().where("pro_team", "user_id", "1001")
            .firstOrNull { it.get("provider_id").asString == providerId }
            ?.get("match_preference")?.asString
}
