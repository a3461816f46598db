// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A group channel of the in-process SendBirdStore, seen by the current user. */
public class GroupChannel extends BaseChannel {

    public enum PushTriggerOption { ALL, OFF, MENTION_ONLY }

    public interface GroupChannelGetHandler {
        void a(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelTotalUnreadChannelCountHandler {
        void a(int count, SendBirdException e);
    }

    public interface GroupChannelCreateDistinctChannelIfNotExistHandler {
        void a(GroupChannel channel, boolean isCreated, SendBirdException e);
    }

    public interface GroupChannelSetMyPushTriggerOptionHandler {
        void a(SendBirdException e);
    }

    private final SendBirdStore.ChannelData mData;

    GroupChannel(SendBirdStore.ChannelData data) {
        super(data.url);
        mData = data;
    }

    /** Gets a channel of the current user by URL. */
    public static void s2(String channelUrl, GroupChannelGetHandler handler) {
        final User user = SendBird.currentUser();
        // Looked up in the in-process store, unlike the SendBird SDK, which asks its server.
        final SendBirdStore.ChannelData data = SendBirdStore.getInstance().channel(channelUrl);
        if (user == null) {
            SendBird.runOnUIThread(() -> handler.a(null, SendBird.notConnected()));
        } else if (data == null || !data.members.contains(user.r())) {
            SendBird.runOnUIThread(() -> handler.a(null, new SendBirdException("Channel not found.", 400201)));
        } else {
            SendBird.runOnUIThread(() -> handler.a(new GroupChannel(data), null));
        }
    }

    /** Opens the distinct channel of the current user and the params' users, creating it when there is none. */
    public static void j2(GroupChannelParams params, GroupChannelCreateDistinctChannelIfNotExistHandler handler) {
        final User user = SendBird.currentUser();
        if (user == null) {
            SendBird.runOnUIThread(() -> handler.a(null, false, SendBird.notConnected()));
            return;
        }
        final Set<String> members = new LinkedHashSet<>();
        members.add(user.r());
        members.addAll(params.mUserIds);
        final SendBirdStore store = SendBirdStore.getInstance();
        synchronized (store) {
            final SendBirdStore.ChannelData existing = store.findDistinctChannel(members);
            final boolean created = existing == null;
            final SendBirdStore.ChannelData data = created
                    ? store.channel(store.createGroupChannel(members, true)) : existing;
            SendBird.runOnUIThread(() -> handler.a(new GroupChannel(data), created, null));
        }
    }

    /** A query over the current user's group channels. */
    public static GroupChannelListQuery l2() {
        return new GroupChannelListQuery();
    }

    /** The last message, or null. */
    public BaseMessage J2() {
        synchronized (SendBirdStore.getInstance()) {
            return mData.lastMessage();
        }
    }

    /** The members. */
    public List<Member> N2() {
        final SendBirdStore store = SendBirdStore.getInstance();
        final List<Member> members = new ArrayList<>();
        synchronized (store) {
            for (String userId : mData.members) {
                members.add(new Member(store.getUser(userId)));
            }
        }
        return members;
    }

    /** The members who have read {@code message}; without {@code includeAll}, not its sender nor the current user. */
    public List<Member> b3(BaseMessage message, boolean includeAll) {
        final List<Member> readers = new ArrayList<>();
        if (message == null) {
            return readers;
        }
        final User me = SendBird.currentUser();
        final String sender = message instanceof UserMessage ? ((UserMessage) message).P().r() : null;
        synchronized (SendBirdStore.getInstance()) {
            for (Member member : N2()) {
                final Long readAt = mData.readAt.get(member.r());
                final boolean excluded = !includeAll
                        && (member.r().equals(sender) || (me != null && member.r().equals(me.r())));
                if (!excluded && readAt != null && readAt >= message.u()) {
                    readers.add(member);
                }
            }
        }
        return readers;
    }

    /** Whether the channel is frozen (no new messages). */
    public boolean D0() {
        synchronized (SendBirdStore.getInstance()) {
            return mData.frozen;
        }
    }

    /** Marks the channel read by the current user. */
    public void Y3() {
        final User me = SendBird.currentUser();
        if (me != null) {
            SendBirdStore.getInstance().markRead(mData, me.r());
        }
    }

    /** A query of the channel's messages, going back in time. */
    public PreviousMessageListQuery r() {
        return new PreviousMessageListQuery(mData);
    }

    /** Sends a text message as the current user. */
    public void u1(String text, SendUserMessageHandler handler) {
        final User me = SendBird.currentUser();
        if (me == null) {
            SendBird.runOnUIThread(() -> handler.a(null, SendBird.notConnected()));
            return;
        }
        try {
            final UserMessage message = SendBirdStore.getInstance().sendUserMessage(mData.url, me.r(), text);
            SendBird.runOnUIThread(() -> handler.a(message, null));
        } catch (SendBirdException e) {
            SendBird.runOnUIThread(() -> handler.a(null, e));
        }
    }

    /** Sets the current user's push trigger option for this channel. */
    public void w4(PushTriggerOption option, GroupChannelSetMyPushTriggerOptionHandler handler) {
        final User me = SendBird.currentUser();
        if (me == null) {
            SendBird.runOnUIThread(() -> handler.a(SendBird.notConnected()));
            return;
        }
        synchronized (SendBirdStore.getInstance()) {
            mData.pushTriggers.put(me.r(), option);
        }
        SendBird.runOnUIThread(() -> handler.a(null));
    }
}
