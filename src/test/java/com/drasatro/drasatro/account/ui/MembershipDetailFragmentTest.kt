/*
 * Robolectric tests of the membership detail screen against a fresh backend holding membership
 * 4001. The first test reaches the screen from the account tab and follows the cancel link into a
 * web dialog. The second opens it directly after editing the backend's membership record, so the
 * screen loads the changed data. The text helper reads a view's text as a plain string for
 * comparison.
 */
package com.drasatro.drasatro.account.ui

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.ui.fragment.NavbarWebViewDialogFragment
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MembershipDetailFragmentTest {

    @Test
    fun aUserSeesTheirMembershipFromTheAccountTabAndOpensTheCancellationPage() {
        val backend = AppTestSupport.startBackend()
        val home = AccountScreens.openAccountTab(backend)
        val membershipRow = home.findViewById<View>(R.id.account_membership_layout)
        // The membership row stays hidden until the account tab has loaded a membership, so it is
        // clicked only once it is visible.
        AppTestSupport.waitFor { membershipRow.visibility == View.VISIBLE }
        membershipRow.performClick()
        val screen = AppTestSupport.next(MembershipDetailActivity::class.java)

        assertEquals("Drasatro Plus", text(screen, R.id.mdf_membership_name))
        assertEquals("Your membership", text(screen, R.id.mdf_membership_section_title))
        assertEquals("$29.00 / hour", text(screen, R.id.mdf_membership_price))
        assertEquals("Renews on June 30, 2031 for $99.00 a year.", text(screen, R.id.mdf_renewal_info))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.mdf_plus_applicable_taxes).visibility)
        val cancel = screen.findViewById<TextView>(R.id.mdf_cancel_membership_cta)
        assertEquals("Cancel membership", cancel.text.toString())

        cancel.performClick()
        var page: View? = null
        // The dialog is found by its tag, and its view exists only after the fragment transaction
        // runs, so the lookup is repeated inside the wait and kept in page.
        AppTestSupport.waitFor {
            page = screen.supportFragmentManager.findFragmentByTag(NavbarWebViewDialogFragment.FRAGMENT_TAG)?.view
            page != null
        }
        assertEquals("Cancel membership",
            page!!.findViewById<TextView>(R.id.navbar_webview_dialog_nav_text).text.toString())
        // The web view's last loaded page is what the cancel link led to, checked through its
        // shadow since nothing is really loaded.
        assertEquals("http://127.0.0.1:8077/web/memberships/4001/cancel",
            shadowOf(page!!.findViewById<WebView>(R.id.navbar_webview_dialog_handy_webview)).lastLoadedUrl)
    }

    @Test
    fun aMembershipThatCantBeCancelledHereAndIsntTaxedShowsNeither() {
        val backend = AppTestSupport.startBackend()
        // Without cancel_url and with taxable false, the screen hides both the cancel link and the
        // taxes note, as the asserts below check.
        backend.state().byId("memberships", "4001").apply {
            remove("cancel_url")
            addProperty("taxable", false)
        }
        val screen = AccountScreens.start(backend, MembershipDetailActivity::class.java,
            MembershipDetailActivity.newIntent(AppTestSupport.app(), AccountScreens.membership()))

        assertEquals("Drasatro Plus", text(screen, R.id.mdf_membership_name))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mdf_cancel_membership_cta).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mdf_plus_applicable_taxes).visibility)
    }

    private fun text(screen: MembershipDetailActivity, id: Int) =
        screen.findViewById<TextView>(id).text.toString()
}
