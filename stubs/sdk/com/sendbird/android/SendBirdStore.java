// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
// The chat service itself: one in-process store of users, group channels and messages. The app reaches it through
// SendBird / GroupChannel; a backend stand-in reads and writes it directly (users, channels, a pro's messages).
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class SendBirdStore {

    static final class ChannelData {
        final String url;
        final long createdAt = System.currentTimeMillis();
        final boolean distinct;
        final Set<String> members = new LinkedHashSet<>();
        final List<BaseMessage> messages = new ArrayList<>();
        final Map<String, Long> readAt = new HashMap<>();
        final Map<String, GroupChannel.PushTriggerOption> pushTriggers = new HashMap<>();
        boolean frozen;

        ChannelData(String url, boolean distinct) {
            this.url = url;
            this.distinct = distinct;
        }

        BaseMessage lastMessage() {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    private static final SendBirdStore INSTANCE = new SendBirdStore();

    private final Map<String, User> mUsers = new LinkedHashMap<>();
    private final Map<String, String> mAccessTokens = new HashMap<>();
    private final Map<String, ChannelData> mChannels = new LinkedHashMap<>();
    private final Map<String, Set<String>> mPushTokens = new HashMap<>();
    private long mNextMessageId = 1L;

    private SendBirdStore() {
    }

    public static SendBirdStore getInstance() {
        return INSTANCE;
    }

    /** Creates (or replaces) a user; a non-null access token is then required to connect as it. */
    public synchronized User createUser(String userId, String nickname, String profileUrl, String accessToken) {
        final User user = new User(userId, nickname, profileUrl);
        mUsers.put(userId, user);
        if (accessToken != null) {
            mAccessTokens.put(userId, accessToken);
        }
        return user;
    }

    public synchronized User getUser(String userId) {
        return mUsers.get(userId);
    }

    /** The user for a connection, created on first connection when it does not exist yet. */
    synchronized User authenticate(String userId, String accessToken) throws SendBirdException {
        final String expected = mAccessTokens.get(userId);
        if (expected != null && !expected.equals(accessToken)) {
            throw new SendBirdException("Invalid access token.", 400302);
        }
        User user = mUsers.get(userId);
        if (user == null) {
            user = createUser(userId, "", "", accessToken);
        }
        return user;
    }

    /** Creates a group channel of the given users; returns its URL. */
    public synchronized String createGroupChannel(Collection<String> userIds, boolean distinct) {
        final ChannelData channel = new ChannelData("sendbird_group_channel_" + UUID.randomUUID(), distinct);
        for (String userId : userIds) {
            if (!mUsers.containsKey(userId)) {
                createUser(userId, "", "", null);
            }
            channel.members.add(userId);
            channel.pushTriggers.put(userId, GroupChannel.PushTriggerOption.ALL);
        }
        mChannels.put(channel.url, channel);
        return channel.url;
    }

    synchronized ChannelData findDistinctChannel(Set<String> userIds) {
        for (ChannelData channel : mChannels.values()) {
            if (channel.distinct && channel.members.equals(userIds)) {
                return channel;
            }
        }
        return null;
    }

    synchronized ChannelData channel(String url) {
        return mChannels.get(url);
    }

    synchronized List<ChannelData> channelsOf(String userId) {
        final List<ChannelData> result = new ArrayList<>();
        for (ChannelData channel : mChannels.values()) {
            if (channel.members.contains(userId)) {
                result.add(channel);
            }
        }
        return result;
    }

    /** Posts a text message as {@code senderId} (e.g. the pro) and tells the connected app. */
    public UserMessage sendUserMessage(String channelUrl, String senderId, String text) throws SendBirdException {
        final UserMessage message;
        final ChannelData channel;
        synchronized (this) {
            channel = mChannels.get(channelUrl);
            if (channel == null || !channel.members.contains(senderId)) {
                throw new SendBirdException("Channel not found or not a member.", 400201);
            }
            if (channel.frozen) {
                throw new SendBirdException("Channel is frozen.", 900050);
            }
            message = new UserMessage(mNextMessageId++, channelUrl, text, System.currentTimeMillis(),
                    mUsers.get(senderId));
            channel.messages.add(message);
            channel.readAt.put(senderId, message.u());
        }
        // The connected app's channel handlers are called here, in the same process and right
        // after the write. In the real SDK, that event comes from SendBird's servers over the open
        // connection.
        SendBird.onMessageReceived(channel, message);
        return message;
    }

    /** Posts an admin message (no sender) and tells the connected app. */
    public AdminMessage sendAdminMessage(String channelUrl, String text) throws SendBirdException {
        final AdminMessage message;
        final ChannelData channel;
        synchronized (this) {
            channel = mChannels.get(channelUrl);
            if (channel == null) {
                throw new SendBirdException("Channel not found.", 400201);
            }
            message = new AdminMessage(mNextMessageId++, channelUrl, text, System.currentTimeMillis());
            channel.messages.add(message);
        }
        SendBird.onMessageReceived(channel, message);
        return message;
    }

    public synchronized List<BaseMessage> getMessages(String channelUrl) {
        final ChannelData channel = mChannels.get(channelUrl);
        return channel == null ? Collections.emptyList() : new ArrayList<>(channel.messages);
    }

    public synchronized List<String> getMembers(String channelUrl) {
        final ChannelData channel = mChannels.get(channelUrl);
        return channel == null ? Collections.emptyList() : new ArrayList<>(channel.members);
    }

    public synchronized void setFrozen(String channelUrl, boolean frozen) {
        final ChannelData channel = mChannels.get(channelUrl);
        if (channel != null) {
            channel.frozen = frozen;
        }
    }

    /** Push tokens registered for a user. */
    public synchronized Set<String> getPushTokens(String userId) {
        final Set<String> tokens = mPushTokens.get(userId);
        return tokens == null ? Collections.emptySet() : new LinkedHashSet<>(tokens);
    }

    synchronized void addPushToken(String userId, String token) {
        mPushTokens.computeIfAbsent(userId, id -> new LinkedHashSet<>()).add(token);
    }

    synchronized void removePushToken(String userId, String token) {
        final Set<String> tokens = mPushTokens.get(userId);
        if (tokens != null) {
            tokens.remove(token);
        }
    }

    synchronized long unreadCount(ChannelData channel, String userId) {
        final long readAt = channel.readAt.containsKey(userId) ? channel.readAt.get(userId) : -1L;
        long unread = 0L;
        for (BaseMessage message : channel.messages) {
            final boolean mine = message instanceof UserMessage && userId.equals(((UserMessage) message).P().r());
            if (!mine && message.u() > readAt) {
                unread++;
            }
        }
        return unread;
    }

    synchronized void markRead(ChannelData channel, String userId) {
        final BaseMessage last = channel.lastMessage();
        channel.readAt.put(userId, Math.max(System.currentTimeMillis(), last != null ? last.u() : 0L));
    }

    /** Forgets everything (between tests). */
    public synchronized void clear() {
        mUsers.clear();
        mAccessTokens.clear();
        mChannels.clear();
        mPushTokens.clear();
    }
}
