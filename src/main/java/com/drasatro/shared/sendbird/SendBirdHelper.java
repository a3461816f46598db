/*
 * Implements ChatService on top of the SendBird SDK. authenticate asks the backend, through
 * NetworkService, for an identity token and the user's SendBird ID and hands them to SendBird with
 * a ConnectHandler; the resulting isAuthenticated flag then gates opening conversations, loading
 * messages, posting and listing. Channels fetched or created by URL are cached in channelMap so
 * later getMessages and postMessage calls reuse them. Conversation lists and message history are
 * read through stored queries that the pagination methods continue, with ConversationsListUtil
 * holding the accumulated previews and the list's paging state. Incoming-message handlers and
 * unread-count requests push counts to registered listeners.
 */
package com.drasatro.shared.sendbird;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.shared.Log;
import com.drasatro.shared.chat.ConversationsListUtil;
import com.drasatro.shared.chat.detail.model.HandyBaseMessage;
import com.drasatro.shared.chat.detail.model.MessageType;
import com.drasatro.shared.chat.model.ChatResponseWrapper;
import com.drasatro.shared.chat.utils.ChatMessageDetailHandler;
import com.drasatro.shared.chat.utils.ChatMessagePreviewHandler;
import com.drasatro.shared.core.Callback;
import com.drasatro.shared.core.ChatService;
import com.drasatro.shared.core.Error;
import com.drasatro.shared.core.HandyListener;
import com.drasatro.shared.core.NetworkService;
import com.drasatro.shared.core.logs.ConversationsLog;
import com.drasatro.shared.core.logs.EventLogger;
import com.drasatro.shared.sendbird.model.ChatMessagePreview;
import com.drasatro.shared.sendbird.model.SendBirdIdRequestWrapper;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.PreviousMessageListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class SendBirdHelper implements ChatService {

    private static final String TAG = "SendBirdHelper";

    /**
     * The set and remove methods for each handler kind pass the same ID, which is how a remove
     * call reaches the handler supplied by the earlier set call.
     */
    private static final String CHANNEL_PREVIEW_HANDLER_ID = "HANDY_SB_CHANNEL_PREVIEW_HANDLER";
    private static final String CHANNEL_DETAIL_HANDLER_ID = "HANDY_SB_CHANNEL_DETAIL_HANDLER";

    /**
     * Page size for the channel-list query built in populateConversationsList; each page hands at
     * most this many previews to the listener.
     */
    private static final int CONVERSATIONS_QUERY_LIMIT = 30;
    /**
     * Number of messages requested by the first history load in fetchPreviousMessages.
     */
    private static final int MESSAGE_QUERY_LIMIT = 30;

    /**
     * SendBirdException code that createChannelListHandler reports as Error.ErrorType.EXPECTED;
     * every other error code becomes UNKNOWN.
     */
    private static final int QUERY_IN_PROGRESS_ERROR_CODE = 800170;

    /**
     * Written only through setAuthenticated: true after a successful connect or a reused
     * connection, false after a token-request transport failure or a disconnect callback.
     * openConversation, getMessages, postMessage, getConversations and both handler setters check
     * it before doing anything.
     */
    private boolean isAuthenticated = false;
    private NetworkService mNetworkService;
    private EventLogger mEventLogger;
    /**
     * Assigned only when an identity token arrives. openConversation takes the provider lookup
     * only for PROVIDER; any other value, including null before the first token, takes the
     * customer lookup.
     */
    private UserType mUserType;
    private String sendBirdToken;
    /**
     * The current user's SendBird ID from the token response, used when building previews,
     * converting messages and finding the other member of a channel.
     */
    private String sendBirdId;
    /**
     * Keyed by the channel's own z0() value; filled by getMessages, postMessage and
     * handleSendBirdIdResponse, and nothing in this class removes entries.
     */
    private Map<String, GroupChannel> channelMap = new HashMap<>();
    /**
     * Replaced on each refreshed conversation query; paginateChannelList continues whichever query
     * was built last.
     */
    private GroupChannelListQuery channelListQuery;
    /**
     * Rebuilt on each refresh, so later pages requested by paginateChannelList are delivered to
     * the callback of the getConversations call that built the current query.
     */
    private GroupChannelListQuery.GroupChannelListQueryResultHandler mGroupChannelListQueryResultHandler;
    /**
     * A single query for the whole helper: each fetchPreviousMessages replaces it, so
     * loadMoreMessages continues the history of the channel loaded most recently, and its
     * channelUrl argument only labels the result handler.
     */
    private PreviousMessageListQuery prevMessageListQuery;
    /**
     * A HashSet, so registering the same listener twice keeps one entry and it is notified once
     * per count result.
     */
    private Set<UnreadConversationsCountChangedListener>
        mUnreadConversationsCountChangedListeners =
        new HashSet<>();
    /**
     * Holds the previews accumulated across pages plus the list state (paginating, paginated,
     * complete, refresh due) read by the pagination methods.
     */
    private ConversationsListUtil conversationListUtil;

    public SendBirdHelper(
        final NetworkService networkService,
        final EventLogger eventLogger
    ) {
        // The constructor only stores dependencies; no network or SendBird call happens until
        // authenticate runs.
        mNetworkService = networkService;
        mEventLogger = eventLogger;
        conversationListUtil = new ConversationsListUtil();

        Log.debug(TAG, "Chat helper created: SendBirdHelper ");

    }

    @Override
    public void authenticate(
        final String userId,
        final UserType userType,
        final boolean forceReconnect,
        final HandyListener<Error> listener
    ) {
        // When already authenticated and no reconnect is forced, nothing is requested and the
        // listener is not called at all. Otherwise the listener gets null on success or an Error.
        if (!isAuthenticated || forceReconnect) {

            Log.debug(TAG, "Chat helper authenticate: SendBird");
            mNetworkService.getIdentityToken().enqueue(
                new retrofit2.Callback<ChatResponseWrapper>() {

                    @Override
                    public void onResponse(
                        final Call<ChatResponseWrapper> call,
                        final Response<ChatResponseWrapper> response
                    ) {
                        // A non-2xx response reports UNKNOWN and leaves isAuthenticated as it was,
                        // whereas onFailure below clears it.
                        if (response.isSuccessful()) {
                            final ChatResponseWrapper sendBirdInitializerResponse = response.body();
                            if (sendBirdInitializerResponse != null) {
                                // Type, token and ID are stored before the connect step, so they
                                // hold the new values even if that step later reports an error.
                                mUserType = userType;
                                sendBirdToken = sendBirdInitializerResponse.getIdentityToken();
                                sendBirdId = sendBirdInitializerResponse.getSendBirdId();
                                Log.debug(
                                    TAG,
                                    "auth success: token received"
                                );
                                Log.debug(
                                    TAG,
                                    "auth success: id: " + sendBirdId
                                );

                                // Reuse an open connection unless a reconnect was requested
                                if ((SendBird.J() == SendBird.ConnectionState.OPEN)
                                    && !forceReconnect) {
                                    // This reuse path does not request an unread count, unlike the
                                    // connect branch below.
                                    setAuthenticated(true);
                                    if (listener != null) {
                                        listener.onResult(null);
                                    }
                                } else {
                                    SendBird.p(
                                        sendBirdId,
                                        sendBirdToken,
                                        new SendBird.ConnectHandler() {
                                            @Override
                                            public void a(
                                                @Nullable User user,
                                                @Nullable SendBirdException e
                                            ) {

                                                // On a connect error the flag is left unchanged and
                                                // only the listener hears about the failure.
                                                if (e != null) {
                                                    if (listener != null) {
                                                        listener.onResult(new Error(e.getMessage()));
                                                    }
                                                } else {
                                                    Log.debug(
                                                        TAG,
                                                        "onConnected: Connected "
                                                            + sendBirdId
                                                            + " to SendBird Server!"
                                                    );

                                                    // The flag is set before the count request and
                                                    // before the listener runs, so the listener can
                                                    // immediately call the gated methods.
                                                    setAuthenticated(true);

                                                    // A null listener here means only the registered
                                                    // UnreadConversationsCountChangedListeners receive
                                                    // the count.
                                                    requestUnreadConversationCount(null);

                                                    if (listener != null) {
                                                        listener.onResult(null);
                                                    }
                                                }
                                            }
                                        }
                                    );
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onResult(
                                    new Error(
                                        Error.ErrorType.UNKNOWN,
                                        "An unknown error occurred when trying to"
                                            + " authenticate with Sendbird"
                                    )
                                );
                            }
                        }
                    }

                    @Override
                    public void onFailure(
                        final Call<ChatResponseWrapper> call,
                        final Throwable t
                    ) {
                        // A transport failure clears the flag even when a previous session had
                        // authenticated.
                        setAuthenticated(false);

                        Log.debug(
                            TAG,
                            "auth failure: error: " + t.getMessage()
                        );
                        if (listener != null) {
                            listener.onResult(
                                new Error(
                                    Error.ErrorType.AUTHENTICATION_ERROR,
                                    t.getMessage()
                                )
                            );
                        }
                    }
                }
            );
        }
    }

    @Override
    public void disconnect() {
        // The flag is cleared inside the disconnect callback, not at once, so isAuthenticated()
        // keeps returning true until that callback runs; when not authenticated nothing is sent.
        if (isAuthenticated) {
            SendBird.A(new SendBird.DisconnectHandler() {
                @Override
                public void a() {
                    setAuthenticated(false);
                }
            });
        }
    }

    @Override
    public void openConversation(final String customerId, final Callback<String> listener) {
        // On success the listener receives a channel URL via handleSendBirdIdResponse. The
        // listener is called without a null check, so it must be non-null.
        if (isAuthenticated) {
            // Providers look up the customer's SendBird ID through the provider endpoint; every
            // other user type uses the customer endpoint.
            if (mUserType == UserType.PROVIDER) {
                fetchProviderSendBirdId(mNetworkService, customerId, listener);
            } else {
                fetchCustomerSendBirdId(mNetworkService, customerId, listener);
            }
        } else {
            listener.onError(new Error(Error.ErrorType.SERVER, "Not authenticated"));
        }
    }

    @Override
    public void setMessagePreviewHandler(final ChatMessagePreviewHandler messageHandler) {
        // When not authenticated this does nothing and reports nothing, so the caller must
        // authenticate first for the handler to be passed on.
        if (isAuthenticated) {
            SendBird.f(
                CHANNEL_PREVIEW_HANDLER_ID, new SendBird.ChannelHandler() {
                    @Override
                    public void k(

                        final BaseChannel channel, final BaseMessage message
                    ) {
                        // Channels failing the E0() check are ignored completely, with no count
                        // refresh and no preview.
                        if (channel.E0()) {
                            requestUnreadConversationCount(null);
                            // The preview is built from the channel's state for sendBirdId, not
                            // from the message argument.
                            messageHandler.onMessagePreviewReceived(
                                SendBirdUtils.buildPreview(
                                    (GroupChannel) channel,
                                    sendBirdId
                                )
                            );
                        }
                    }
                }
            );
        }
    }

    @Override
    public void removeMessagePreviewHandler() {
        // Unlike the setter, removal is not gated on isAuthenticated.
        SendBird.V0(CHANNEL_PREVIEW_HANDLER_ID);
    }

    @Override
    public void setMessageDetailHandler(
        final String currentConversationUrl,
        final ChatMessageDetailHandler messageHandler
    ) {
        // Messages in the channel matching currentConversationUrl are forwarded as RECIPIENT
        // messages; messages in any other channel only refresh the unread count.
        if (isAuthenticated) {
            SendBird.f(
                CHANNEL_DETAIL_HANDLER_ID, new SendBird.ChannelHandler() {
                    @Override
                    public void k(

                        final BaseChannel channel, final BaseMessage message
                    ) {
                        if (channel.E0()) {
                            // equals is called on currentConversationUrl, so a null URL throws a
                            // NullPointerException on the first message that passes the E0()
                            // check.
                            if (currentConversationUrl.equals(channel.z0())) {
                                ((GroupChannel) channel).Y3();
                                // Text comes from SendBirdUtils.getMessageText, and the type is
                                // fixed to RECIPIENT whatever the message's sender.
                                messageHandler.onMessageReceived(
                                    new HandyBaseMessage(
                                        SendBirdUtils.getMessageText(message),
                                        message.u(),
                                        MessageType.RECIPIENT
                                    )
                                );
                            }

                            // Runs for the open conversation and for any other channel that passes
                            // the E0() check.
                            requestUnreadConversationCount(null);
                        }
                    }
                }
            );
        }
    }

    @Override
    public void removeMessageDetailHandler() {
        SendBird.V0(CHANNEL_DETAIL_HANDLER_ID);
    }

    @Override
    public boolean paginateConversations() {
        // Returns true only when a further page request was issued; the page itself arrives
        // through the handler stored by the last refresh.
        return paginateChannelList();
    }

    @Override
    public boolean loadMoreMessages(
        final String channelUrl,
        final Callback<List<HandyBaseMessage>> listener
    ) {
        // Returns true only when a further history request was issued; results go to listener
        // through a new handler built for channelUrl.
        return paginateMessages(channelUrl, listener);
    }

    @Override
    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    @Override
    public void getMessages(
        @NonNull final String channelUrl,
        @NonNull final Callback<List<HandyBaseMessage>> conversationListener
    ) {
        // Both paths end in fetchPreviousMessages, which replaces prevMessageListQuery with one
        // for this channel.
        if (isAuthenticated) {
            // A key mapped to null, or a URL not yet cached, falls through to fetching the channel
            // from SendBird.
            if ((channelMap != null) && !channelMap.isEmpty()
                && channelMap.containsKey(channelUrl)
                && (channelMap.get(channelUrl) != null)) {
                final GroupChannel groupChannel = channelMap.get(channelUrl);
                fetchPreviousMessages(groupChannel, conversationListener);
            } else {
                GroupChannel.s2(
                    channelUrl, new GroupChannel.GroupChannelGetHandler() {
                        @Override
                        public void a(

                            final GroupChannel channel, final SendBirdException e
                        ) {
                            if (e != null) {
                                conversationListener.onError(
                                    new Error(e.getMessage())
                                );
                            } else {
                                // The channel is cached under its own z0() value rather than the
                                // channelUrl argument before history is loaded.
                                channelMap.put(channel.z0(), channel);
                                fetchPreviousMessages(
                                    channel,
                                    conversationListener
                                );
                            }
                        }
                    }
                );
            }
        } else {
            // Unlike openConversation, this error carries no explicit error type.
            conversationListener.onError(new Error("User is not authenticated"));
        }
    }

    @Override
    public void postMessage(
        @NonNull final String channelUrl,
        @NonNull final String messageBody,
        @NonNull final Callback<HandyBaseMessage> messageCallBack
    ) {
        // Reuses a cached channel if present, otherwise fetches and caches it first; the sent
        // message is returned through sendMessage as a SENDER message.
        if (isAuthenticated) {
            if ((channelMap != null) && !channelMap.isEmpty()
                && channelMap.containsKey(channelUrl)
                && (channelMap.get(channelUrl) != null)) {
                final GroupChannel groupChannel = channelMap.get(channelUrl);
                sendMessage(groupChannel, messageBody, messageCallBack);
            } else {
                GroupChannel.s2(
                    channelUrl, new GroupChannel.GroupChannelGetHandler() {
                        @Override
                        public void a(

                            final GroupChannel channel, final SendBirdException e
                        ) {
                            if (e != null) {
                                messageCallBack.onError(
                                    new Error(e.getMessage())
                                );
                            } else {
                                channelMap.put(channel.z0(), channel);
                                sendMessage(
                                    channel,
                                    messageBody,
                                    messageCallBack
                                );
                            }
                        }
                    }
                );
            }
        } else {
            messageCallBack.onError(new Error("User is not authenticated"));
        }
    }

    @Override
    public void addUnreadConversationsCountChangedListener(final UnreadConversationsCountChangedListener listener) {
        // No null check; the listener stays registered until
        // removeUnreadConversationsCountChangedListener is called with it.
        mUnreadConversationsCountChangedListeners.add(listener);
    }

    @Override
    public void removeUnreadConversationsCountChangedListener(final UnreadConversationsCountChangedListener listener) {
        mUnreadConversationsCountChangedListeners.remove(listener);
    }

    @Override
    public void getConversations(
        final boolean refreshList,
        @NonNull final Callback<List<ChatMessagePreview>> callback
    ) {
        // refreshList true forces a new query; with false, previews already loaded are returned
        // from conversationListUtil.
        if (isAuthenticated) {
            populateConversationsList(sendBirdId, refreshList, callback);
        } else {
            callback.onError(
                new Error(
                    Error.ErrorType.SERVER,
                    "SendBird is not authenticated"
                )
            );
        }
    }

    @Override
    public void requestUnreadConversationCount(@Nullable final onRequestUnreadConversationCountListener listener) {
        // Not gated on isAuthenticated. Each count result goes to every registered count listener
        // first and then to the optional one-shot listener.
        SendBird.o0(
            new GroupChannel.GroupChannelTotalUnreadChannelCountHandler() {
                @Override
                public void a(final int count, final SendBirdException e) {
                    if (e != null) {
                        if (listener != null) {
                            listener.onError(e.getMessage());
                        }
                    }

                    for (UnreadConversationsCountChangedListener listener :
                        mUnreadConversationsCountChangedListeners) {
                        listener.onUnreadConversationsCountChanged(count);
                    }

                    if (listener != null) {
                        listener.onCountReceived(count);
                    }
                }
            }
        );
    }

    private void fetchProviderSendBirdId(
        final NetworkService networkService,
        final String customerId,
        final Callback<String> listener
    ) {
        // Every HTTP response, whatever its status, goes to handleSendBirdIdResponse; a transport
        // failure becomes a SERVER error carrying the throwable's message.
        networkService.getSendBirdIdForProvider(customerId).enqueue(
            new retrofit2.Callback<SendBirdIdRequestWrapper>() {
                @Override
                public void onResponse(

                    final Call<SendBirdIdRequestWrapper> call,
                    final Response<SendBirdIdRequestWrapper> response
                ) {
                    handleSendBirdIdResponse(response, listener);
                }

                @Override
                public void onFailure(

                    final Call<SendBirdIdRequestWrapper> call,
                    final Throwable t
                ) {
                    sendError(listener, t.getMessage());
                }
            }
        );
    }

    private void fetchCustomerSendBirdId(
        final NetworkService networkService,
        final String customerId,
        final Callback<String> listener
    ) {
        // Same flow as fetchProviderSendBirdId, but using the customer endpoint.
        networkService.getSendBirdIdForCustomer(customerId).enqueue(
            new retrofit2.Callback<SendBirdIdRequestWrapper>() {
                @Override
                public void onResponse(

                    final Call<SendBirdIdRequestWrapper> call,
                    final Response<SendBirdIdRequestWrapper> response
                ) {
                    handleSendBirdIdResponse(response, listener);
                }

                @Override
                public void onFailure(

                    final Call<SendBirdIdRequestWrapper> call,
                    final Throwable t
                ) {
                    sendError(listener, t.getMessage());
                }
            }
        );
    }

    // Opens the distinct channel with the returned SendBird user and reports its URL
    private void handleSendBirdIdResponse(
        final Response<SendBirdIdRequestWrapper> response,
        final Callback<String> listener
    ) {
        // Only status 200 counts as success; another 2xx such as 201 takes the error branch and
        // reports the body's message or the generic text.
        if (response.code() == 200) {
            final SendBirdIdRequestWrapper body = response.body();
            if (body != null) {
                List<String> userIds = new ArrayList<>();
                // Only the recipient's ID is put in the list; the current user's ID is not added
                // here.
                userIds.add(body.getRecipientId());

                final GroupChannelParams channelParams = new GroupChannelParams();
                channelParams.c(userIds);

                GroupChannel.j2(
                    channelParams,
                    new GroupChannel.GroupChannelCreateDistinctChannelIfNotExistHandler() {
                        @Override
                        public void a(
                            final GroupChannel groupChannel,
                            final boolean isChannelCreated,
                            final SendBirdException e
                        ) {
                            if (e != null) {
                                sendError(
                                    listener,
                                    e.getMessage()
                                );
                            } else {
                                // Push triggers are set to ALL before the channel is cached and
                                // its URL handed to the listener, without waiting for that setting
                                // to finish.
                                setPushEnabled(
                                    groupChannel,
                                    true
                                );
                                channelMap.put(
                                    groupChannel.z0(),
                                    groupChannel
                                );
                                listener.onSuccess(groupChannel.z0());
                            }
                        }
                    }
                );
            }
        } else {
            final SendBirdIdRequestWrapper body = response.body();
            // The body's message is used only when it is non-null and non-empty; an empty message
            // falls back to the generic text.
            if ((body != null) && (body.getMessage() != null)
                && !body.getMessage().isEmpty()) {
                sendError(listener, body.getMessage());
            } else {
                sendError(
                    listener,
                    "An error occurred with Sendbird"
                );
            }
        }
    }

    /**
     * Synchronized, like the other query methods, so reading the list state and issuing the next
     * page request happen together on this instance.
     */
    private synchronized boolean paginateChannelList() {
        if (channelListQuery != null) {
            // The next page is requested only when the v() check on the query passes and no page
            // is in flight; otherwise the list is marked COMPLETE and false is returned.
            if (channelListQuery.v() && !conversationListUtil.isPaginating()) {
                channelListQuery.A(mGroupChannelListQueryResultHandler);
                // PAGINATING is set after the request is issued; the result handler later replaces
                // it with PAGINATED or COMPLETE.
                conversationListUtil.setListState(ConversationsListUtil.ListState.PAGINATING);
                android.util.Log.d(TAG, "paginate: true");
                return true;
            } else {
                conversationListUtil.setListState(ConversationsListUtil.ListState.COMPLETE);
                android.util.Log.d(TAG, "paginate: false");
                return false;
            }
        } else {
            // A null query means getConversations has not yet built one, so there is nothing to
            // continue and false is returned.
            android.util.Log.e(TAG, "paginate: list query is null");
        }

        return false;
    }

    private synchronized boolean paginateMessages(
        final String channelUrl,
        final Callback<List<HandyBaseMessage>> listener
    ) {

        // Continues the last history query only if it exists and its x() and z() checks allow it;
        // otherwise false is returned and no request is made.
        if ((prevMessageListQuery != null) && prevMessageListQuery.x()
            && !prevMessageListQuery.z()) {
            prevMessageListQuery.B(createMessageListHandler(channelUrl, listener));
            return true;
        }

        return false;
    }

    private synchronized void populateConversationsList(
        final String currentUserId,
        final boolean refreshList,
        final com.drasatro.shared.core.Callback<List<ChatMessagePreview>>
            listener
    ) {
        // Example: after a first page sets PAGINATED, a call with refreshList false and no refresh
        // due returns the cached previews. With refreshList true, or a refresh due, the list is
        // reset and queried again. When the list is neither paginated nor complete and no refresh
        // is requested or due, the callback gets an EXPECTED error naming the state.
        if (((conversationListUtil.isPaginated()) || (conversationListUtil.isComplete()))
            && !refreshList
            && !conversationListUtil.isRefreshDue()) {
            android.util.Log.d(TAG, "populateConversationsList: existing list");
            listener.onSuccess(conversationListUtil.getChatMessagePreviewList());
        } else if (refreshList || conversationListUtil.isRefreshDue()) {
            android.util.Log.d(TAG, "populateConversationsList: made new query");
            conversationListUtil.reset();
            // The new query is configured with LATEST_LAST_MESSAGE ordering and the
            // CONVERSATIONS_QUERY_LIMIT page size before its first request.
            channelListQuery = GroupChannel.l2();
            channelListQuery.U(GroupChannelListQuery.Order.LATEST_LAST_MESSAGE);
            channelListQuery.K(false);
            channelListQuery.N(CONVERSATIONS_QUERY_LIMIT);

            // The handler must be rebuilt before the request so this call's listener receives the
            // first page and the pages fetched later by paginateChannelList.
            createChannelListHandler(currentUserId, listener);

            channelListQuery.A(mGroupChannelListQueryResultHandler);
        } else {
            listener.onError(
                new Error(
                    Error.ErrorType.EXPECTED,
                    "pagination error: List state: "
                        + conversationListUtil.getListState()
                )
            );
        }
    }

    private void createChannelListHandler(
        final String currentUserId,
        final Callback<List<ChatMessagePreview>> conversationListListener
    ) {
        // The stored handler turns each page into previews, appending them to conversationListUtil
        // while handing the listener only the current page's previews.
        mGroupChannelListQueryResultHandler = new GroupChannelListQuery.
            GroupChannelListQueryResultHandler() {
            @Override
            public void a(
                final List<GroupChannel> channels, final SendBirdException e
            ) {
                if (e != null) {
                    // Errors matching QUERY_IN_PROGRESS_ERROR_CODE become EXPECTED, so callers can
                    // tell them apart from UNKNOWN failures; the list state is not changed on any
                    // error.
                    Error.ErrorType errorType =
                        (e.a() == QUERY_IN_PROGRESS_ERROR_CODE)
                            ? Error.ErrorType.EXPECTED : Error.ErrorType.UNKNOWN;
                    conversationListListener.onError(
                        new Error(errorType, e.getMessage())
                    );
                } else {
                    List<ChatMessagePreview> chatMessages = new ArrayList<>();
                    for (int i = 0; i < channels.size(); i++) {
                        final GroupChannel channel = channels.get(i);
                        // Channels for which D0() is true are skipped completely: no preview, no
                        // stored entry and no push setting.
                        if (!channel.D0()) {
                            ChatMessagePreview
                                messagePreview =
                                SendBirdUtils.buildPreview(
                                    channel,
                                    currentUserId
                                );
                            chatMessages.add(messagePreview);

                            conversationListUtil.addPreview(messagePreview);
                            // Push triggers are set to ALL for every listed channel on every page
                            // load, with failures only printed.
                            setPushEnabled(channel, true);
                        }
                    }

                    // The same v() check that paginateChannelList uses to decide whether to ask
                    // for more decides here between COMPLETE and PAGINATED.
                    if (channelListQuery != null) {
                        if (!channelListQuery.v()) {
                            conversationListUtil.setListState(ConversationsListUtil.ListState.COMPLETE);
                        } else {
                            conversationListUtil.setListState(ConversationsListUtil.ListState.PAGINATED);
                        }
                    }

                    // With a page size of 30, the listener gets at most 30 previews per call,
                    // fewer if channels were skipped, while conversationListUtil keeps the running
                    // total.
                    conversationListListener.onSuccess(chatMessages);
                }
            }
        };
    }

    private synchronized void fetchPreviousMessages(
        final GroupChannel groupChannel,
        final Callback<List<HandyBaseMessage>> conversationListListener
    ) {

        // Replaces the shared history query, so later loadMoreMessages calls continue this
        // channel.
        prevMessageListQuery = groupChannel.r();

        // The first load asks for MESSAGE_QUERY_LIMIT messages, and its handler is tagged with
        // this channel's z0() value.
        prevMessageListQuery.A(
            MESSAGE_QUERY_LIMIT, true,
            createMessageListHandler(
                groupChannel.z0(),
                conversationListListener
            )
        );

        // Called right after the request is issued, without waiting for its result.
        groupChannel.Y3();
    }

    @NonNull
    private PreviousMessageListQuery.MessageListQueryResult createMessageListHandler(
        final String channelUrl,
        final Callback<List<HandyBaseMessage>> conversationListener
    ) {
        // Used for both the first history load and later pages: errors are logged and reported, a
        // null list is an error, and an empty list is a success with an empty list.
        return new PreviousMessageListQuery.MessageListQueryResult() {

            @Override
            public void a(

                final List<BaseMessage> list,
                final SendBirdException e
            ) {
                if (e != null) {
                    // The other member is looked up from channelMap; when that yields null, the
                    // log's user field carries the error text instead.
                    final User user =
                        SendBirdUtils.getOtherMember(
                            channelMap.get(channelUrl),
                            sendBirdId
                        );
                    mEventLogger.addLog(
                        new ConversationsLog.MessagesLoadingError(
                            channelUrl,
                            (user != null) ? user.r() : "Error: " + e.getMessage(),
                            e.getMessage()
                        )
                    );

                    conversationListener.onError(
                        new Error(
                            "There was an error: " + e
                                .getMessage()
                        )
                    );
                } else {
                    if (list != null) {
                        if (!list.isEmpty()) {

                            // Converted by SendBirdUtils.toHandyMessages relative to sendBirdId.
                            final List<HandyBaseMessage> messageItems =
                                SendBirdUtils.toHandyMessages(
                                    list,
                                    sendBirdId
                                );
                            conversationListener.onSuccess(messageItems);
                        } else {
                            conversationListener.onSuccess(new ArrayList<>());
                        }
                    } else {
                        conversationListener.onError(
                            new Error("List was null")
                        );
                    }
                }
            }
        };
    }

    private void sendError(
        final Callback<String> listener,
        final String message
    ) {
        // Every error routed here is SERVER type, including transport failures and SendBird
        // exceptions.
        listener.onError(
            new Error(
                Error.ErrorType.SERVER, message
            )
        );
    }

    private void sendMessage(
        @NonNull final GroupChannel channel,
        @NonNull final String messageBody,
        @NonNull final Callback<HandyBaseMessage> messageCallBack
    ) {
        // Success yields a SENDER HandyBaseMessage and a MessageSent log; failure yields a
        // MessageSentError log and an error to the callback.
        channel.u1(
            messageBody,
            new BaseChannel.SendUserMessageHandler() {
                @Override
                public void a(final UserMessage message,
                              final SendBirdException e) {
                    // Looked up before e is checked so both log entries can name the other member,
                    // or the text "null" when none is found.
                    final User user =
                        SendBirdUtils.getOtherMember(channel, sendBirdId);
                    if (e != null) {
                        mEventLogger.addLog(
                            new ConversationsLog.
                                MessageSentError(
                                channel.z0(),
                                (user != null) ? user.r() : "null",
                                e.getMessage()
                            ));

                        messageCallBack.onError(
                            new Error(e.getMessage())
                        );
                    } else {
                        // Runs only on success, before the callback receives the sent message.
                        channel.Y3();
                        messageCallBack
                            .onSuccess(
                                new HandyBaseMessage(
                                    message.B(),
                                    message.u(),
                                    MessageType.SENDER
                                )
                            );

                        mEventLogger.addLog(
                            new ConversationsLog.
                                MessageSent(
                                channel.z0(),
                                (user != null) ? user.r() : "null"
                            ));
                    }
                }
            }
        );
    }

    private void setPushEnabled(
        final GroupChannel channel,
        final boolean enabled
    ) {
        // true maps to ALL and false to OFF; a failure is only printed, and callers get no result
        // either way.
        channel.w4(
            !enabled ? GroupChannel.PushTriggerOption.OFF
                : GroupChannel.PushTriggerOption.ALL,
            new GroupChannel.GroupChannelSetMyPushTriggerOptionHandler() {
                @Override
                public void a(final SendBirdException e) {
                    if (e != null) {
                        e.printStackTrace();
                    }
                }
            }
        );
    }

    private void setAuthenticated(boolean authenticated) {
        // The only writer of isAuthenticated; it is called from network and SendBird callbacks as
        // well as from disconnect's handler.
        this.isAuthenticated = authenticated;
    }
}
