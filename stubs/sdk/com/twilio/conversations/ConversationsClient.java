// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
// A client "connects" with a token to the in-process ConversationsStore and sees the conversations of its identity.
package com.twilio.conversations;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Connects in process: create resolves the token through the store and attaches the client there
 * so that it receives store events. Callbacks and listeners all run on one shared daemon thread,
 * in the order they were submitted.
 */
public class ConversationsClient {

    public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DENIED, FATAL_ERROR }

    public enum SynchronizationStatus { STARTED, CONVERSATIONS_COMPLETED, COMPLETED, FAILED }

    /** Client options (none are needed in process). */
    public static class Properties {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    static final long TYPING_TIMEOUT_SECONDS = 5L;

    /** The client's event thread: callbacks and listeners are called there, in order. */
    static final ScheduledExecutorService EVENTS = Executors.newSingleThreadScheduledExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "conversations-client-events");
        thread.setDaemon(true);
        return thread;
    });

    private final String mIdentity;
    private volatile ConnectionState mConnectionState = ConnectionState.CONNECTING;
    private volatile SynchronizationStatus mSynchronizationStatus = SynchronizationStatus.STARTED;
    private final List<ConversationsClientListener> mListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Conversation> mConversations = new ConcurrentHashMap<>();

    private ConversationsClient(String identity) {
        mIdentity = identity;
    }

    /** Connects with {@code token}; {@code listener} gets the client, then its listeners get CONNECTED and COMPLETED. */
    public static void create(Context context, String token, Properties properties,
                              CallbackListener<ConversationsClient> listener) {
        // The context and properties are ignored here, unlike the real client, which takes
        // settings such as its region from the properties.
        EVENTS.execute(() -> {
            final ConversationsClient client;
            try {
                client = connect(token);
            } catch (ConversationsException e) {
                listener.onError(e.getErrorInfo());
                return;
            }
            listener.onSuccess(client);
            for (ConversationsClientListener clientListener : client.mListeners) {
                clientListener.onConnectionStateChange(ConnectionState.CONNECTED);
            }
            for (ConversationsClientListener clientListener : client.mListeners) {
                clientListener.onClientSynchronization(SynchronizationStatus.COMPLETED);
            }
        });
    }

    /** Connects and synchronizes at once; throws when the token grants no identity. */
    static ConversationsClient connect(String token) throws ConversationsException {
        final String identity = ConversationsStore.getInstance().identityForToken(token);
        if (identity == null) {
            throw new ConversationsException(new ErrorInfo(20101, "Invalid Access Token", 401));
        }
        final ConversationsClient client = new ConversationsClient(identity);
        client.mConnectionState = ConnectionState.CONNECTED;
        client.mSynchronizationStatus = SynchronizationStatus.COMPLETED;
        ConversationsStore.getInstance().attach(client);
        return client;
    }

    public String getMyIdentity() {
        return mIdentity;
    }

    public ConnectionState getConnectionState() {
        return mConnectionState;
    }

    public void addListener(ConversationsClientListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(ConversationsClientListener listener) {
        mListeners.remove(listener);
    }

    public void removeAllListeners() {
        mListeners.clear();
    }

    public void shutdown() {
        mConnectionState = ConnectionState.DISCONNECTED;
        ConversationsStore.getInstance().detach(this);
    }

    /** The conversations this client's identity takes part in. */
    public List<Conversation> getMyConversations() {
        checkSynchronized();
        final List<Conversation> result = new ArrayList<>();
        for (ConversationsStore.ConversationData data : ConversationsStore.getInstance().getConversations(mIdentity)) {
            result.add(view(data));
        }
        return result;
    }

    /** A conversation of this identity by sid or unique name. */
    public void getConversation(String sidOrUniqueName, CallbackListener<Conversation> listener) {
        checkSynchronized();
        final ConversationsStore store = ConversationsStore.getInstance();
        final ConversationsStore.ConversationData data = store.getConversation(sidOrUniqueName);
        if (data == null || !store.isParticipant(data, mIdentity)) {
            listener.onError(new ErrorInfo(50350, "Conversation not found: " + sidOrUniqueName, 404));
        } else {
            listener.onSuccess(view(data));
        }
    }

    private void checkSynchronized() {
        if (mConnectionState != ConnectionState.CONNECTED
                || mSynchronizationStatus != SynchronizationStatus.COMPLETED) {
            throw new IllegalStateException("Conversations client is not synchronized");
        }
    }

    Conversation view(ConversationsStore.ConversationData data) {
        return mConversations.computeIfAbsent(data.getSid(), sid -> new Conversation(this, data));
    }

    boolean isConnected() {
        return mConnectionState == ConnectionState.CONNECTED;
    }

    // Events from the store, delivered on the event thread.

    void dispatchConversationAdded(ConversationsStore.ConversationData data) {
        EVENTS.execute(() -> {
            final Conversation conversation = view(data);
            for (ConversationsClientListener listener : mListeners) {
                listener.onConversationAdded(conversation);
            }
        });
    }

    void dispatchConversationUpdated(ConversationsStore.ConversationData data, Conversation.UpdateReason reason) {
        EVENTS.execute(() -> {
            final Conversation conversation = view(data);
            for (ConversationsClientListener listener : mListeners) {
                listener.onConversationUpdated(conversation, reason);
            }
        });
    }

    void dispatchParticipantAdded(ConversationsStore.ConversationData data, String identity) {
        EVENTS.execute(() -> {
            final Conversation conversation = view(data);
            final Participant participant = new Participant(identity, conversation);
            for (ConversationListener listener : conversation.listeners()) {
                listener.onParticipantAdded(participant);
            }
        });
    }

    void dispatchMessageAdded(ConversationsStore.ConversationData data, ConversationsStore.MessageData messageData) {
        EVENTS.execute(() -> {
            final Conversation conversation = view(data);
            final Message message = new Message(messageData, conversation);
            for (ConversationListener listener : conversation.listeners()) {
                listener.onMessageAdded(message);
            }
            for (ConversationsClientListener listener : mListeners) {
                listener.onConversationUpdated(conversation, Conversation.UpdateReason.LAST_MESSAGE);
            }
        });
    }

    void dispatchTyping(ConversationsStore.ConversationData data, String identity) {
        EVENTS.execute(() -> {
            final Conversation conversation = view(data);
            final Participant participant = new Participant(identity, conversation);
            for (ConversationListener listener : conversation.listeners()) {
                listener.onTypingStarted(conversation, participant);
            }
        });
        EVENTS.schedule(() -> {
            final Conversation conversation = view(data);
            final Participant participant = new Participant(identity, conversation);
            for (ConversationListener listener : conversation.listeners()) {
                listener.onTypingEnded(conversation, participant);
            }
        }, TYPING_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
