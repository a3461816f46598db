package com.drasatro.shared.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.shared.chat.detail.model.HandyBaseMessage;
import com.drasatro.shared.chat.utils.ChatMessageDetailHandler;
import com.drasatro.shared.chat.utils.ChatMessagePreviewHandler;
import com.drasatro.shared.sendbird.model.ChatMessagePreview;

import java.util.List;

/**
 * Chat backend operations. HandyLibrary supplies SendBirdHelper as the implementation, and
 * conversations are identified by their URL string.
 */
public interface ChatService {

    /**
     * There is one preview handler slot, since removal takes no argument.
     */
    void setMessagePreviewHandler(ChatMessagePreviewHandler handler);

    /**
     * The lowercase interface name is part of the public API. Renaming it breaks every
     * implementer.
     */
    interface onRequestUnreadConversationCountListener {
        void onCountReceived(int count);

        void onError(String errorMessage);
    }

    interface UnreadConversationsCountChangedListener {
        void onUnreadConversationsCountChanged(int count);
    }

    void removeMessagePreviewHandler();

    void getConversations(boolean refresh, @NonNull Callback<List<ChatMessagePreview>> callback);

    void getMessages(@NonNull String conversationUrl, @NonNull Callback<List<HandyBaseMessage>> callback);

    void authenticate(
            String userId,
            UserType userType,
            boolean forceReconnect,
            HandyListener<Error> completionListener
    );

    /**
     * Listeners are added and removed by instance, so the same object must be passed to both
     * calls.
     */
    void addUnreadConversationsCountChangedListener(UnreadConversationsCountChangedListener unreadConversationCountListener);

    void removeUnreadConversationsCountChangedListener(UnreadConversationsCountChangedListener unreadConversationsCountListener);

    /**
     * The listener may be null.
     */
    void requestUnreadConversationCount(@Nullable onRequestUnreadConversationCountListener pupdateUnreadCountListener);

    void postMessage(
            @NonNull String conversationUrl,
            @NonNull String message,
            @NonNull Callback<HandyBaseMessage> callback
    );

    boolean loadMoreMessages(String conversationUrl, Callback<List<HandyBaseMessage>> callback);

    void openConversation(String customerId, Callback<String> callback);

    /**
     * The detail handler is bound to one conversation URL. removeMessageDetailHandler takes no URL
     * and clears whatever is set.
     */
    void setMessageDetailHandler(String conversationUrl, ChatMessageDetailHandler handler);

    boolean isAuthenticated();

    boolean paginateConversations();

    void removeMessageDetailHandler();

    void disconnect();

    /**
     * When Gson writes these constants, they become "provider" and "consumer". The Java names can
     * change without affecting the wire values.
     */
    enum UserType {
        @SerializedName("provider") PROVIDER,
        @SerializedName("consumer") CONSUMER
    }
}
