/*
 * Drives the notification feed, reached from the account tab of home, against the backend's
 * notifications list. Tests add cards to that list or empty it, then open the feed and read card
 * titles by binding each adapter position into a fresh view holder. Loading newer and older pages
 * is started by calling the fragment's requestNewer and requestOlder directly. A preference
 * changed before the tap sends the feed's request to an address that cannot serve it, which shows
 * the error.
 */
package com.drasatro.drasatro.notifications.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.AccountScreens
import com.drasatro.drasatro.core.constant.PrefsKey
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.notifications.ui.activity.NotificationsActivity
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationFeedFragmentTest {

    /** The feed, opened from its row in the account tab of home. */
    private fun openFeed(backend: BackendServer, beforeTap: () -> Unit = {}): NotificationsActivity {
        // beforeTap runs after the account tab is open and before the row is tapped, so a test can
        // change preferences before the feed makes its first request.
        val home = AccountScreens.openAccountTab(backend)
        beforeTap()
        home.findViewById<View>(R.id.account_notifications_layout).performClick()
        return AppTestSupport.next(NotificationsActivity::class.java)
    }

    private fun feed(activity: NotificationsActivity) = activity.findViewById<RecyclerView>(R.id.notifications_feed_rv)

    /** The titles of the feed's cards, in their order. */
    @Suppress("UNCHECKED_CAST")
    private fun titles(list: RecyclerView): List<String> {
        // The unchecked cast gives the adapter a ViewHolder type, so createViewHolder and
        // bindViewHolder can be called on it.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each position is bound into a new holder, not read from the list's laid-out children, so
        // every item is read whether or not it is on screen.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.notification_card_title).text.toString()
        }
    }

    private fun addNotification(backend: BackendServer, id: Int, title: String) {
        val notification = JsonObject()
        notification.addProperty("id", id)
        notification.addProperty("user_id", AccountScreens.USER_ID)
        notification.addProperty("type", "reminder")
        notification.addProperty("title", title)
        notification.addProperty("body", "Body of $title")
        notification.addProperty("created_at", "2026-12-09T08:00:00-05:00")
        // The object is appended to the backend's notifications list; the app sees it only on its
        // next request.
        backend.state().add("notifications", notification)
    }

    @Test
    fun theFeedShowsTheNewestNotificationsFirstAndPullingDownAddsTheNewOnes() {
        val backend = AppTestSupport.startBackend()
        val activity = openFeed(backend)
        val feed = feed(activity)
        // Three cards is the backend's starting feed for this user.
        AppTestSupport.waitFor { feed.adapter!!.itemCount == 3 }
        assertEquals(listOf("Rate your last cleaning", "20% off deep cleaning", "Your cleaning is coming up"),
            titles(feed))

        addNotification(backend, 104, "Your pro is on the way")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NotificationFeedFragment>().single()
        // Calls the same request a pull-down would make, without a gesture.
        fragment.requestNewer()
        AppTestSupport.waitFor { feed.adapter!!.itemCount == 4 }
        // The notification just added, id 104, must appear above the three older ones.
        assertEquals("Your pro is on the way", titles(feed).first())
    }

    @Test
    fun scrollingToTheEndLoadsTheOlderPage() {
        val backend = AppTestSupport.startBackend()
        // Fills a whole page: the ids run from 201 to 200 + PAGE_SIZE, so the first load brings
        // only these.
        for (id in 1..NotificationFeedFragment.PAGE_SIZE) {
            addNotification(backend, 200 + id, "Notification $id")
        }
        val activity = openFeed(backend)
        val feed = feed(activity)
        AppTestSupport.waitFor { feed.adapter!!.itemCount == NotificationFeedFragment.PAGE_SIZE }
        // The last one added, titled with PAGE_SIZE, shows first.
        assertEquals("Notification ${NotificationFeedFragment.PAGE_SIZE}", titles(feed).first())

        activity.supportFragmentManager.fragments.filterIsInstance<NotificationFeedFragment>().single().requestOlder()
        // The older page adds the three starting notifications below the full first page.
        AppTestSupport.waitFor { feed.adapter!!.itemCount == NotificationFeedFragment.PAGE_SIZE + 3 }
    }

    @Test
    fun aUserWithoutNotificationsSeesTheEmptyFeed() {
        val backend = AppTestSupport.startBackend()
        // Removes index 0 until the list is empty, leaving no notifications for the user.
        backend.state().list("notifications").let { while (it.size() > 0) it.remove(0) }
        val activity = openFeed(backend)
        val empty = activity.findViewById<View>(R.id.card_empty)
        AppTestSupport.waitFor { empty.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_notifications),
            activity.findViewById<TextView>(R.id.card_empty_text).text.toString())
    }

    @Test
    fun aFeedThatCantBeLoadedShowsTheErrorAndTheEmptyFeed() {
        val backend = AppTestSupport.startBackend()
        val activity = openFeed(backend) {
            // Runs before the tap, so the feed's request goes to this namespace and fails.
            DefaultPreferencesManager(AppTestSupport.app()).setString(PrefsKey.ENVIRONMENT_NAMESPACE, "127.0.0.1:9")
        }
        AppTestSupport.waitFor { ShadowToast.getLatestToast() != null }
        // Only the toast's presence is checked, not its wording.
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_empty).visibility)
    }
}
