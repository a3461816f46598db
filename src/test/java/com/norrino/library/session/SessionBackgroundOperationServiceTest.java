/*
 * Drives SessionManager through deep links and saves against the local BackendServer, then checks
 * what the gateway recorded in its JSON state. Opening a link and saving go through background
 * work, so each check polls with waitFor, which advances the main looper and sleeps until the
 * condition holds or 15 s pass. The first test follows two campaign links and a save. The second
 * feeds a link with an unknown session id and records the observer callbacks in mEvents to check
 * their order.
 */
package com.norrino.library.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.drasatro.backend.BackendServer;
import com.drasatro.drasatro.referral.ui.RedemptionActivity;
import com.drasatro.drasatro.testing.AppTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The sessions' background operations (SessionBackgroundOperationService, on its thread pool): each campaign link
 * that the system opens the app with starts a session that the gateway of the backend stand-in creates with the
 * link's page, kept by the app, with no observer registered (the app registers none); saving it writes it to the
 * gateway's database. A link that carries a session the gateway doesn't know creates none, and
 * saving that session reports the gateway's error to the observers.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionBackgroundOperationServiceTest {

    private static final long ALEX = 1001L;

    /**
     * Callback names in arrival order, so the test can assert both which callbacks fired and their
     * sequence.
     */
    private final List<String> mEvents = new ArrayList<>();
    private final SessionObserver mObserver = new SessionObserver() {
        @Override
        public void onSuccess() {
            mEvents.add("success");
        }

        @Override
        public void onFailure(final RuntimeException e) {
            mEvents.add("failure");
        }

        @Override
        public void onComplete() {
            mEvents.add("complete");
        }

        @Override
        public void onRequestError(final RuntimeException e) {
            mEvents.add("error");
        }
    };

    private BackendServer mBackend;
    private SessionManager mSessions;

    @Before
    public void setUp() {
        mBackend = AppTestSupport.startBackend();
        // the session manager that the app's start created
        mSessions = SessionManager.getInstance();
    }

    @Test
    public void eachInviteLinkWithANewCampaignStartsASessionOnTheGatewayAndSavingItWritesItToTheDatabase() {
        // The query carries the campaign (m), the entry point and the link id, which the gateway
        // record must echo.
        final String link = "https://www.drasatro.com/r/inv-alex-1001?m=spring_promo&entry_point_id=7&linkId=mail-12";

        AppTestSupport.signIn(mBackend, String.valueOf(ALEX));
        AppTestSupport.openLink(link, RedemptionActivity.class);
        // The condition needs both the gateway record and the manager's session id, since the
        // asserts below read both.
        waitFor(() -> gatewaySessions().size() == 1 && mSessions.getCurrentSession().getSessionId() != null);

        assertEquals(1, gatewaySessions().size());
        final JsonObject created = gatewaySessions().get(0).getAsJsonObject();
        assertEquals("spring_promo", created.get("affiliateCode").getAsString());
        assertEquals(7, created.get("entryPointId").getAsInt());
        assertEquals(ALEX, created.get("entityId").getAsLong());
        assertEquals(link, created.get("referralUrl").getAsString());
        final JsonObject page = created.getAsJsonArray("pages").get(0).getAsJsonObject();
        // The page is the link's path without its query string.
        assertEquals("/r/inv-alex-1001", page.get("page").getAsString());
        assertEquals("mail-12", page.get("linkId").getAsString());
        assertEquals(created.get("sessionId").getAsString(), mSessions.getCurrentSession().getSessionId());

        // Another campaign on the same invite link makes a second gateway session rather than
        // reusing the first.
        AppTestSupport.openLink("https://www.drasatro.com/r/inv-alex-1001?m=fall_promo&entry_point_id=8",
                RedemptionActivity.class);
        waitFor(() -> gatewaySessions().size() == 2);
        final JsonObject second = gatewaySessions().get(1).getAsJsonObject();
        assertEquals("fall_promo", second.get("affiliateCode").getAsString());
        // Waits until the manager's current session has switched to the second one.
        waitFor(() -> second.get("sessionId").getAsString().equals(mSessions.getCurrentSession().getSessionId()));

        mSessions.syncSession();
        // The save runs asynchronously; the test polls until the gateway's record shows
        // writtenToDb as true.
        waitFor(() -> gatewaySessions().get(1).getAsJsonObject().get("writtenToDb").getAsBoolean());
    }

    @Test
    public void aLinkWithASessionTheGatewayDoesNotKnowCreatesNoneAndSavingItReportsTheError() {
        final Uri link = Uri.parse("https://www.drasatro.com/?sessionId=stale-session&m=spring_promo");
        mSessions.registerObserver(mObserver);

        // handleDeepLink returns false here, yet the manager still takes the link's session id as
        // current.
        assertFalse(mSessions.handleDeepLink(link, ALEX, null));
        assertEquals("stale-session", mSessions.getCurrentSession().getSessionId());

        mSessions.syncSession();
        waitFor(() -> mEvents.contains("error"));
        assertEquals(0, gatewaySessions().size());
        // No success or failure callback fires: complete comes first, then the gateway's error.
        assertEquals(List.of("complete", "error"), mEvents);
    }

    /** The sessions the gateway of the backend stand-in has created. */
    private JsonArray gatewaySessions() {
        final JsonArray sessions = mBackend.state().object("gateway").getAsJsonArray("sessions");
        // Before any session is created the gateway has no sessions array, so an empty array is
        // returned.
        return sessions == null ? new JsonArray() : sessions;
    }

    private static void waitFor(final BooleanSupplier condition) {
        // Wall-clock deadline. Each round advances the main looper's clock by 20 ms so posted work
        // runs, then sleeps 20 ms so background threads make progress.
        final long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (final InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
