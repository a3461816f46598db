// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
// The conversations service itself: one in-process store that both sides of a chat see. The app reaches it through
// ConversationsClient; a backend stand-in reads and writes it directly (tokens, conversations, a pro's messages).
package com.twilio.conversations;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Plays the Conversations service in memory as a process-wide singleton holding tokens,
 * conversations, participants, messages and read indexes. The clients attached to it turn its
 * changes into listener events. Nothing outlives the process, and clear drops conversations and
 * tokens but leaves attached clients in place.
 */
public final class ConversationsStore {

    /** A conversation as the service keeps it. */
    public static final class ConversationData {
        private final String mSid;
        private final String mUniqueName;
        private final String mFriendlyName;
        private final String mCreatedBy;
        private final JSONObject mAttributes;
        private final Date mDateCreated = new Date();
        private final Set<String> mParticipants = new LinkedHashSet<>();
        private final List<MessageData> mMessages = new ArrayList<>();
        private final Map<String, Long> mLastReadIndex = new LinkedHashMap<>();

        ConversationData(String sid, String uniqueName, String friendlyName, String createdBy, JSONObject attributes) {
            mSid = sid;
            mUniqueName = uniqueName;
            mFriendlyName = friendlyName;
            mCreatedBy = createdBy;
            mAttributes = attributes != null ? attributes : new JSONObject();
        }

        public String getSid() { return mSid; }
        public String getUniqueName() { return mUniqueName; }
        public String getFriendlyName() { return mFriendlyName; }
        public String getCreatedBy() { return mCreatedBy; }
        public JSONObject getAttributes() { return mAttributes; }
        public Date getDateCreated() { return mDateCreated; }
    }

    /** A message as the service keeps it. */
    public static final class MessageData {
        private final String mSid = "IM" + newId();
        private final String mConversationSid;
        private final long mIndex;
        private final String mAuthor;
        private final String mBody;
        private final JSONObject mAttributes;
        private final MediaData mMedia;
        private final Date mDateCreated = new Date();

        MessageData(String conversationSid, long index, String author, String body, JSONObject attributes, MediaData media) {
            mConversationSid = conversationSid;
            mIndex = index;
            mAuthor = author;
            mBody = body;
            mAttributes = attributes != null ? attributes : new JSONObject();
            mMedia = media;
        }

        public String getSid() { return mSid; }
        public String getConversationSid() { return mConversationSid; }
        public long getIndex() { return mIndex; }
        public String getAuthor() { return mAuthor; }
        public String getBody() { return mBody; }
        public JSONObject getAttributes() { return mAttributes; }
        public MediaData getMedia() { return mMedia; }
        public Date getDateCreated() { return mDateCreated; }
    }

    /** A media attachment as the service keeps it. */
    public static final class MediaData {
        private final String mSid = "ME" + newId();
        private final String mContentType;
        private final String mFilename;
        private final byte[] mContent;

        public MediaData(String contentType, String filename, byte[] content) {
            mContentType = contentType;
            mFilename = filename;
            mContent = content;
        }

        public String getSid() { return mSid; }
        public String getContentType() { return mContentType; }
        public String getFilename() { return mFilename; }
        public byte[] getContent() { return mContent; }
    }

    private static final ConversationsStore INSTANCE = new ConversationsStore();

    private final Map<String, String> mIdentityByToken = new ConcurrentHashMap<>();
    private final Map<String, ConversationData> mConversations = new LinkedHashMap<>();
    private final Set<ConversationsClient> mClients = new CopyOnWriteArraySet<>();

    private ConversationsStore() {
    }

    public static ConversationsStore getInstance() {
        return INSTANCE;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Accepts {@code token} for {@code identity} (what the token service does when it issues one). */
    public void registerToken(String token, String identity) {
        mIdentityByToken.put(token, identity);
    }

    /** The identity a token grants: a registered token, else a JWT's {@code grants.identity} (or {@code sub}). */
    String identityForToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        final String registered = mIdentityByToken.get(token);
        if (registered != null) {
            return registered;
        }
        // A JWT is decoded here without checking its signature or issuer, and a registered token
        // needs no format at all, whereas the real service rejects a token whose signature does
        // not verify.
        final String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            final JSONObject payload = new JSONObject(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            final Object expires = payload.opt("exp");
            // Under the JWT standard, exp is in seconds, hence the factor of 1000. A token without
            // a numeric exp never expires here.
            if (expires instanceof Number && ((Number) expires).longValue() * 1000L < System.currentTimeMillis()) {
                return null;
            }
            final JSONObject grants = payload.optJSONObject("grants");
            final String identity = grants != null ? grants.optString("identity", "") : "";
            return !identity.isEmpty() ? identity : payload.optString("sub", null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Creates a conversation with the given participants and tells their connected clients. */
    public ConversationData createConversation(String uniqueName, String friendlyName, JSONObject attributes,
                                               Collection<String> participantIdentities) {
        final ConversationData conversation;
        synchronized (this) {
            conversation = new ConversationData("CH" + newId(), uniqueName, friendlyName,
                    participantIdentities.isEmpty() ? "system" : participantIdentities.iterator().next(), attributes);
            conversation.mParticipants.addAll(participantIdentities);
            mConversations.put(conversation.mSid, conversation);
        }
        for (ConversationsClient client : mClients) {
            if (participantIdentities.contains(client.getMyIdentity())) {
                client.dispatchConversationAdded(conversation);
            }
        }
        return conversation;
    }

    public void addParticipant(String conversationSid, String identity) {
        final ConversationData conversation = getConversation(conversationSid);
        synchronized (this) {
            if (conversation == null || !conversation.mParticipants.add(identity)) {
                return;
            }
        }
        for (ConversationsClient client : mClients) {
            if (identity.equals(client.getMyIdentity())) {
                client.dispatchConversationAdded(conversation);
            } else if (isParticipant(conversation, client.getMyIdentity())) {
                client.dispatchParticipantAdded(conversation, identity);
            }
        }
    }

    /** Posts a message into a conversation (as any participant, e.g. the pro) and tells the connected clients. */
    public MessageData postMessage(String conversationSid, String author, String body, JSONObject attributes) {
        return addMessage(conversationSid, author, body, attributes, null);
    }

    MessageData addMessage(String conversationSid, String author, String body, JSONObject attributes, MediaData media) {
        final ConversationData conversation = getConversation(conversationSid);
        if (conversation == null) {
            throw new IllegalArgumentException("No conversation " + conversationSid);
        }
        final MessageData message;
        synchronized (this) {
            message = new MessageData(conversation.mSid, conversation.mMessages.size(), author, body, attributes, media);
            conversation.mMessages.add(message);
            conversation.mLastReadIndex.put(author, message.mIndex);
        }
        for (ConversationsClient client : mClients) {
            if (isParticipant(conversation, client.getMyIdentity())) {
                client.dispatchMessageAdded(conversation, message);
            }
        }
        return message;
    }

    /** Tells the other participants' clients that {@code identity} is typing. */
    public void typing(String conversationSid, String identity) {
        final ConversationData conversation = getConversation(conversationSid);
        if (conversation == null) {
            return;
        }
        for (ConversationsClient client : mClients) {
            if (!identity.equals(client.getMyIdentity()) && isParticipant(conversation, client.getMyIdentity())) {
                client.dispatchTyping(conversation, identity);
            }
        }
    }

    /** A conversation by sid or unique name. */
    public synchronized ConversationData getConversation(String sidOrUniqueName) {
        final ConversationData bySid = mConversations.get(sidOrUniqueName);
        if (bySid != null || sidOrUniqueName == null) {
            return bySid;
        }
        for (ConversationData conversation : mConversations.values()) {
            if (sidOrUniqueName.equals(conversation.mUniqueName)) {
                return conversation;
            }
        }
        return null;
    }

    public synchronized List<ConversationData> getConversations(String identity) {
        final List<ConversationData> result = new ArrayList<>();
        for (ConversationData conversation : mConversations.values()) {
            if (conversation.mParticipants.contains(identity)) {
                result.add(conversation);
            }
        }
        return result;
    }

    public synchronized List<String> getParticipants(String conversationSid) {
        final ConversationData conversation = mConversations.get(conversationSid);
        return conversation == null ? Collections.emptyList() : new ArrayList<>(conversation.mParticipants);
    }

    public synchronized List<MessageData> getMessages(String conversationSid) {
        final ConversationData conversation = mConversations.get(conversationSid);
        return conversation == null ? Collections.emptyList() : new ArrayList<>(conversation.mMessages);
    }

    synchronized boolean isParticipant(ConversationData conversation, String identity) {
        return conversation.mParticipants.contains(identity);
    }

    /** Messages of others after the last one {@code identity} has read. */
    public synchronized long getUnreadCount(String conversationSid, String identity) {
        final ConversationData conversation = mConversations.get(conversationSid);
        if (conversation == null) {
            return 0L;
        }
        final Long lastRead = conversation.mLastReadIndex.get(identity);
        long unread = 0L;
        for (MessageData message : conversation.mMessages) {
            if ((lastRead == null || message.mIndex > lastRead) && !identity.equals(message.mAuthor)) {
                unread++;
            }
        }
        return unread;
    }

    /** Marks every message of the conversation read by {@code identity}. */
    void setAllRead(ConversationData conversation, String identity) {
        synchronized (this) {
            if (conversation.mMessages.isEmpty()) {
                return;
            }
            conversation.mLastReadIndex.put(identity, conversation.mMessages.size() - 1L);
        }
        for (ConversationsClient client : mClients) {
            if (identity.equals(client.getMyIdentity())) {
                client.dispatchConversationUpdated(conversation, Conversation.UpdateReason.LAST_READ_MESSAGE_INDEX);
            }
        }
    }

    void attach(ConversationsClient client) {
        mClients.add(client);
    }

    void detach(ConversationsClient client) {
        mClients.remove(client);
    }

    /** Forgets every conversation and token (between tests). */
    public synchronized void clear() {
        mConversations.clear();
        mIdentityByToken.clear();
    }
}
