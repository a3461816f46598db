/*
 * Opens a chat conversation by placing a ChatDetailFragment into its container, built from the
 * conversation URL, recipient name and back-press extras of the launching intent. Intents without
 * the notification extra show the fragment at once. Notification intents first require a current
 * user, show a loading overlay and log that user into the chat service, and the fragment is placed
 * only when that callback returns. The saved-state hooks toggle a flag that decides whether the
 * fragment transaction is committed normally or allowing state loss.
 */
package com.drasatro.drasatro.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.core.ui.activity.SplashActivity;
import com.drasatro.drasatro.sendbird.ChatServiceUtils;
import com.drasatro.shared.Log;
import com.drasatro.shared.chat.detail.ChatDetailFragment;
import com.drasatro.shared.core.HandyListener;

public class ChatDetailActivity extends BaseActivity {

    public static final String TAG = "ChatDetailActivity";

    /**
     * Cleared in onSaveInstanceState and set again in onRestoreInstanceState; while false,
     * commitFragment uses a commit that tolerates lost state instead of one that throws.
     */
    boolean mIsTransactionSafe = true;

    @BindView(R.id.loading_overlay) protected View mLoadingOverlay;

    /**
     * A plain commit throws IllegalStateException once the activity's state has been saved, which
     * can happen when the chat login callback returns while the activity is in the background. The
     * fallback avoids the crash, but the fragment change may be lost if the activity is recreated,
     * so a non-fatal exception is recorded to Crashlytics.
     */
    private void commitFragment(final FragmentTransaction transaction) {
        if (mIsTransactionSafe) {
            transaction.commit();
        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception(
                    "ChatDetailActivity launched fragment allowing state loss")
            );
            transaction.commitAllowingStateLoss();
        }
    }

    private void authenticateChat(final Intent intent,
            final HandyListener<com.drasatro.shared.core.Error> listener) {
        // With no logged-in user the activity closes with a toast and the listener is never
        // called, so onChatAuthResult does not run on this path.
        if (!mUserManager.isUserLoggedIn() || mUserManager.getCurrentUser() == null) {
            Toast.makeText(this, "There was an error", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ChatServiceUtils.loginChatUser(mUserManager.getCurrentUser(), true, listener);
    }

    private boolean isNotificationIntent(final Intent intent) {
        // A null intent, or one without the extra, counts as a normal non-notification launch.
        return intent != null && intent.getBooleanExtra("Chat.Detail.Notification.Intent", false);
    }

    private void onChatAuthResult(final com.drasatro.shared.core.Error error) {
        // An authentication error is only logged; the overlay is still hidden and the chat
        // fragment is still shown.
        if (error != null) {
            Log.error(TAG, "Chat service authentication error " + error.toString());
        }
        hideLoadingOverlay();
        launchChatFragment();
    }

    private void launchChatFragment() {
        if (isDestroyed() || isFinishing()) {
            // If the user has left this activity before the callback has returned, don't try to commit a transaction to its fragment manager
            return;
        }
        // A missing string extra comes back as null and a missing back-press extra as false; all
        // three pass straight into ChatDetailFragment.newInstance.
        final String recipientName = getIntent().getStringExtra("Chat.Detail.RecipientName");
        final boolean allowBackPress = getIntent().getBooleanExtra("Chat.Detail.AllowBackPress", false);
        final String conversationURL = getIntent().getStringExtra("Chat.Detail.ConversationUrl");
        commitFragment(getSupportFragmentManager().beginTransaction().replace(
                R.id.chat_detail_container_activity,
                ChatDetailFragment.newInstance(conversationURL, recipientName, allowBackPress)
        ));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getComponent().injectChatDetailActivity(this);
        // Injection comes before super.onCreate so the injected managers such as mUserManager are
        // already set before any lifecycle code runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_detail);
        ButterKnife.bind(this);

        // Launches that did not come from a notification skip the login step and the user check,
        // and show the chat right away.
        if (!isNotificationIntent(getIntent())) {
            hideLoadingOverlay();
            launchChatFragment();
            return;
        }

        if (mUserManager.getCurrentUser() == null) {
            // If the user is not logged in - they shouldn't be able to access chat, so throw them to the SplashActivity
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }

        // The overlay covers the screen and the screen is kept awake while the asynchronous chat
        // login runs; onChatAuthResult hides the overlay when it finishes.
        showLoadingOverlay();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        authenticateChat(getIntent(), this::onChatAuthResult);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mIsTransactionSafe = true;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The flag is cleared before super so that it is already false when state saving begins,
        // and any later fragment commit takes the state-loss path.
        mIsTransactionSafe = false;
        super.onSaveInstanceState(outState);
    }

    private void hideLoadingOverlay() {
        mLoadingOverlay.setVisibility(View.GONE);
    }

    private void showLoadingOverlay() {
        mLoadingOverlay.setVisibility(View.VISIBLE);
    }
}
