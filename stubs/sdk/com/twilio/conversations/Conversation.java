// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
// One conversation of the ConversationsStore, seen through one client (its identity decides what is unread).
package com.twilio.conversations;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves one stored conversation to one client, reading everything synchronously from the
 * in-process store rather than from the Twilio service. Once the client is shut down, the calls
 * that check synchronization throw IllegalStateException.
 */
public class Conversation {

    public enum UpdateReason { ATTRIBUTES, FRIENDLY_NAME, UNIQUE_NAME, LAST_MESSAGE, LAST_READ_MESSAGE_INDEX, PARTICIPANT_COUNT }

    public enum SynchronizationStatus {
        NONE(0), IDENTIFIER(1), METADATA(2), ALL(3), FAILED(4);

        private final int mValue;

        SynchronizationStatus(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        public boolean isAtLeast(SynchronizationStatus other) {
            return this != FAILED && other != FAILED && mValue >= other.mValue;
        }
    }

    private final transient ConversationsClient mClient;
    private final ConversationsStore.ConversationData mData;
    private final transient List<ConversationListener> mListeners = new CopyOnWriteArrayList<>();

    Conversation(ConversationsClient client, ConversationsStore.ConversationData data) {
        mClient = client;
        mData = data;
    }

    List<ConversationListener> listeners() {
        return mListeners;
    }

    public String getSid() {
        return mData.getSid();
    }

    public String getFriendlyName() {
        return mData.getFriendlyName();
    }

    public String getUniqueName() {
        return mData.getUniqueName();
    }

    public String getCreatedBy() {
        return mData.getCreatedBy();
    }

    public Date getDateCreated() {
        return mData.getDateCreated();
    }

    public Attributes getAttributes() {
        return new Attributes(mData.getAttributes());
    }

    /**
     * Gives ALL whenever the client is connected and NONE otherwise, and never IDENTIFIER,
     * METADATA or FAILED. The real SDK steps through these values as the conversation syncs.
     */
    public SynchronizationStatus getSynchronizationStatus() {
        return mClient.isConnected() ? SynchronizationStatus.ALL : SynchronizationStatus.NONE;
    }

    public void addListener(ConversationListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(ConversationListener listener) {
        mListeners.remove(listener);
    }

    public List<Participant> getParticipantsList() {
        checkSynchronized();
        final List<Participant> participants = new ArrayList<>();
        for (String identity : ConversationsStore.getInstance().getParticipants(getSid())) {
            participants.add(new Participant(identity, this));
        }
        return participants;
    }

    public Participant getParticipantByIdentity(String identity) {
        checkSynchronized();
        return ConversationsStore.getInstance().getParticipants(getSid()).contains(identity)
                ? new Participant(identity, this) : null;
    }

    public void getMessagesCount(CallbackListener<Long> listener) {
        checkSynchronized();
        listener.onSuccess((long) ConversationsStore.getInstance().getMessages(getSid()).size());
    }

    /**
     * When no read index is stored for this identity, every message by others counts as unread
     * here, whereas the real SDK gives null in that case.
     */
    public void getUnreadMessagesCount(CallbackListener<Long> listener) {
        checkSynchronized();
        listener.onSuccess(ConversationsStore.getInstance().getUnreadCount(getSid(), mClient.getMyIdentity()));
    }

    /** The last {@code count} messages, oldest first. */
    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        checkSynchronized();
        final List<ConversationsStore.MessageData> all = ConversationsStore.getInstance().getMessages(getSid());
        final List<Message> messages = new ArrayList<>();
        for (ConversationsStore.MessageData data : all.subList(Math.max(0, all.size() - Math.max(0, count)), all.size())) {
            messages.add(new Message(data, this));
        }
        listener.onSuccess(messages);
    }

    /** Marks all messages read; the listener gets the unread count left (0). */
    public void setAllMessagesRead(CallbackListener<Long> listener) {
        checkSynchronized();
        final ConversationsStore store = ConversationsStore.getInstance();
        store.setAllRead(mData, mClient.getMyIdentity());
        listener.onSuccess(store.getUnreadCount(getSid(), mClient.getMyIdentity()));
    }

    /** A new message to fill and send into this conversation. */
    public Message.Options prepareMessage() {
        checkSynchronized();
        return new Message.Options(this);
    }

    /** Tells the other participants that this client's user is typing. */
    public void typing() {
        if (mClient.isConnected()) {
            ConversationsStore.getInstance().typing(getSid(), mClient.getMyIdentity());
        }
    }

    ConversationsClient client() {
        return mClient;
    }

    private void checkSynchronized() {
        if (!mClient.isConnected()) {
            throw new IllegalStateException("Conversation is not synchronized: the client is shut down");
        }
    }

    @Override
    public String toString() {
        return "Conversation(" + getSid() + ", " + getUniqueName() + ")";
    }
}
