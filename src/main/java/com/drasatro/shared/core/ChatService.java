package com.drasatro.shared.core;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.drasatro.shared.chat.detail.model.HandyBaseMessage;
import com.drasatro.shared.chat.utils.ChatMessageDetailHandler;
import com.drasatro.shared.chat.utils.ChatMessagePreviewHandler;
import com.drasatro.shared.sendbird.model.ChatMessagePreview;

import java.util.List;

public interface ChatService {

    void addPreviewHandler(ChatMessagePreviewHandler handler);

    interface onRequestUnreadConversationCountListener {
        void onUnreadCountReceived(int count);

        void onError(String errorMessage);
    }

    interface UnreadConversationsCountChangedListener {
        void onUnreadCountChanged(long count);
    }

    void clearCache();

    void loadConversations(boolean refresh, @NonNull Callback<List<ChatMessagePreview>> callback);

    void loadMessages(String conversationUrl, @NonNull Callback<List<HandyBaseMessage>> callback);

    void connect(
            String userId,
            UserType userType,
            boolean completeLogin,
            HandyListener<Error> completionListener
    );

    void addUnreadCountListener(UnreadConversationsCountChangedListener unreadConversationCountListener);

    void removeUnreadCountListener(UnreadConversationsCountChangedListener unreadConversationsCountListener);

    void requestUnreadCount(onRequestUnreadConversationCountListener pupdateUnreadCountListener);

    void sendMessage(
            @NonNull String conversationUrl,
            @NonNull String message,
            @NonNull Callback<HandyBaseMessage> callback
    );

    boolean loadMoreMessages(String conversationUrl, Callback<List<HandyBaseMessage>> callback);

    void requestIdentityToken(String userId, Callback<String> callback);

    void getMessageDetail(String messageId, ChatMessageDetailHandler handler);

    boolean isAuthenticated();

    boolean isConnected();

    void resetConnection();

    void disconnect();

    enum UserType {
        @SerializedName("provider") PROVIDER,
        @SerializedName("consumer") CONSUMER
    }
}
