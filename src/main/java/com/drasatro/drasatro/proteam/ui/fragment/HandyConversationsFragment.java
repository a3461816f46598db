/*
 * Shows the current user's chat conversations in a list built at runtime inside the fragment's
 * root view, and opens a chat detail screen when one is tapped. When the view is created, it
 * builds the list at once if chat is already connected, or first logs the user in to chat and then
 * builds it on the main thread; with no current user nothing is built. Every resume and every
 * swipe refresh reloads the list, logging in again first when chat has dropped. A tap is logged to
 * the event bus with the unread count, and owners hook in through three setter-registered
 * callbacks.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.messages.ChatDetailActivity;
import com.drasatro.drasatro.proteam.callback.OnProTeamPrefUpdateCallback;
import com.drasatro.drasatro.proteam.model.ProTeam;
import com.drasatro.drasatro.sendbird.ChatServiceUtils;
import com.drasatro.shared.chat.conversations.ConversationListView;
import com.drasatro.shared.core.ChatService;
import com.drasatro.shared.core.HandyLibrary;
import com.drasatro.shared.core.HandyListener;
import com.drasatro.shared.core.logs.ConversationsLog;
import com.drasatro.shared.ui.components.HandyHeaderView;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HandyConversationsFragment extends ProgressSpinnerFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = HandyConversationsFragment.class.getSimpleName();

    @Inject
    UserManager mUserManager;
    @Inject
    HandyLibrary mHandyLibrary;
    @Inject
    ConfigurationManager mConfigurationManager;

    /**
     * Does nothing while the fragment has no context. Otherwise it notifies the click callback
     * before starting ChatDetailActivity, so the owner hears of the tap before the new screen
     * opens.
     */
    private void openChatDetail(String recipientName, String conversationUrl) {
        if (getContext() != null) {
            if (mConvoClickedCallback != null) {
                mConvoClickedCallback.onConvoClicked();
            }
            final Intent intent = new Intent(getActivity(), ChatDetailActivity.class);
            intent.putExtra("Chat.Detail.RecipientName", recipientName);
            intent.putExtra("Chat.Detail.ConversationUrl", conversationUrl);
            intent.putExtra("Chat.Detail.AllowBackPress", true);
            startActivity(intent);
        }
    }

    @Override
    protected void inject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent().injectHandyConversationsFragment(this);
    }

    public interface ConvoClickedCallback {
        void onConvoClicked();
    }

    /**
     * isValid receives, unchanged, the Boolean the conversation list reports through its state
     * listener.
     */
    public interface HandyFragmentStateListener {
        void onStateChanged(Boolean isValid);
    }

    private ConvoClickedCallback mConvoClickedCallback;
    private HandyFragmentStateListener handyFragmentStateListener;
    /**
     * Stays null until setupConversationList builds it. That method's null check keeps the list
     * from being added twice, and refreshConversations skips all work while it is null.
     */
    private ConversationListView mConversationListView;

    public static HandyConversationsFragment newInstance() {
        return new HandyConversationsFragment();
    }

    private OnProTeamPrefUpdateCallback mCallback;

    public void setConvoClickedCallback(ConvoClickedCallback callback) {
        mConvoClickedCallback = callback;
    }

    public void setFragmentStateListener(final HandyFragmentStateListener listener) {
        this.handyFragmentStateListener = listener;
    }

    public void setProTeamPrefUpdateCallback(OnProTeamPrefUpdateCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onRefresh() {
        refreshConversations();
    }

    /**
     * Three cases once the list exists: chat connected gives a plain refresh; disconnected with a
     * current user logs in first and refreshes in the login callback; disconnected with no user
     * refreshes without logging in. The user is read from the inherited userManager field, not
     * mUserManager.
     */
    private void refreshConversations() {
        if (mConversationListView != null) {
            if (mHandyLibrary.isChatConnected()) {
                mConversationListView.refresh();
            } else {
                if (userManager.getCurrentUser() != null) {
                    connectChatService();
                } else {
                    mConversationListView.refresh();
                }
            }
        }
    }

    private void connectChatService() {
        // Passes true as the second argument, whereas onViewCreated passes false.
        ChatServiceUtils.loginChatUser(userManager.getCurrentUser(), true,
                new HandyListener<com.drasatro.shared.core.Error>() {
            @Override
            public void onResult(final com.drasatro.shared.core.Error result) {
                // The list is refreshed whether or not the login reports an error
                if (result != null) {
                    Log.e(TAG, "Chat service authentication error " + result.toString());
                }
                // Called directly on whatever thread delivers the result; unlike onChatAuthResult,
                // nothing is posted to the main looper.
                mConversationListView.refresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 10100 that carries a non-null "pro_team" parcel
        // triggers a refresh, and an OK 10100 result without one does nothing. Every other result,
        // including a cancelled 10100, reaches the pro-team callback as its result code.
        if (resultCode == Activity.RESULT_OK && requestCode == 10100) {
            final ProTeam proTeam = data.getParcelableExtra("pro_team");
            if (proTeam != null) {
                if (mConversationListView != null) {
                    mConversationListView.refresh();
                }
            }
        } else {
            if (mCallback != null) {
                mCallback.onProTeamPrefUpdated(resultCode);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from ChatDetailActivity; before the list exists
        // it does nothing.
        refreshConversations();
    }

    @Override
    public void onViewCreated(
            @NotNull
                    View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no current user the list is never built here, and later refreshes cannot build it
        // either, since they only refresh an existing list.
        if (mUserManager.getCurrentUser() != null) {
            if (!mHandyLibrary.isChatConnected()) {
                ChatServiceUtils.loginChatUser(mUserManager.getCurrentUser(), false, error -> onChatAuthResult(view, error));
            } else {
                setupConversationList(view);
            }
        }
    }

    private void setupConversationList(View view) {
        // Guards against building the list twice and against building it after the fragment was
        // detached while a login was pending. The root view is cast to ViewGroup, so the
        // fragment's layout root must be one; the header is added before the list.
        if (mConversationListView == null && isAdded() && getActivity() != null && getContext() != null) {
            final HandyHeaderView headerView = new HandyHeaderView(getContext());
            headerView.setTextStyle(HandyHeaderView.Header.SMALL);
            headerView.setText(getResources().getString(R.string.messages));
            final ViewGroup layout = (ViewGroup) view;
            layout.addView(headerView);
            mConversationListView = new ConversationListView(getContext());
            mConversationListView.setConversationClickedListener((recipientName, userId, conversationUrl) -> onConversationClicked(recipientName, userId, conversationUrl));
            mConversationListView.setConversationStateListener(channelsView -> onConversationStateChanged(channelsView));
            layout.addView(mConversationListView);
        }
    }

    private void onConversationStateChanged(Boolean channelsView) {
        handyFragmentStateListener.onStateChanged(channelsView);
    }

    private void onConversationClicked(String recipientName, String userId, String conversationUrl) {
        logConversationSelected(userId, conversationUrl);
        openChatDetail(recipientName, conversationUrl);
    }

    private void onChatAuthResult(final View view, final com.drasatro.shared.core.Error error) {
        if (error != null) {
            Log.e(TAG, "Chat service authentication error " + error.toString());
        }
        // Posting to the main looper keeps the view changes on the UI thread whatever thread the
        // login listener runs on. Setup still happens when login fails, so the list appears either
        // way.
        new Handler(Looper.getMainLooper()).post(() -> setupConversationListDeferred(view));
    }

    private void setupConversationListDeferred(View view) {
        setupConversationList(view);
    }

    /**
     * Requests the unread conversation count and posts a ConversationSelected event carrying it;
     * if the request fails nothing is posted, so that selection goes unlogged. openChatDetail runs
     * right after this call without waiting for the count.
     */
    private void logConversationSelected(String userId, String conversationUrl) {
        mHandyLibrary.getChatService().requestUnreadConversationCount(new ChatService.onRequestUnreadConversationCountListener() {
            @Override
            public void onCountReceived(final int unreadCount) {
                bus.post(new ConversationsLog.ConversationSelected(conversationUrl, unreadCount, userId));
            }

            @Override
            public void onError(final String error) {

            }
        });
    }
}
