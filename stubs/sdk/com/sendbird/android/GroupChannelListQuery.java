// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Pages through the current user's group channels. */
public class GroupChannelListQuery {

    public enum Order { CHRONOLOGICAL, LATEST_LAST_MESSAGE }

    public interface GroupChannelListQueryResultHandler {
        void a(List<GroupChannel> channels, SendBirdException e);
    }

    private Order mOrder = Order.LATEST_LAST_MESSAGE;
    private boolean mIncludeEmpty = true;
    private int mLimit = 20;
    private int mOffset;
    private boolean mHasNext = true;

    GroupChannelListQuery() {
    }

    /** Sets the order. */
    public void U(Order order) {
        mOrder = order;
    }

    /** Whether channels without messages are listed. */
    public void K(boolean includeEmpty) {
        mIncludeEmpty = includeEmpty;
    }

    /** Sets the page size. */
    public void N(int limit) {
        mLimit = limit;
    }

    /** Whether there are more pages. */
    public synchronized boolean v() {
        return mHasNext;
    }

    /** Loads the next page. */
    public synchronized void A(GroupChannelListQueryResultHandler handler) {
        final User me = SendBird.currentUser();
        if (me == null) {
            SendBird.runOnUIThread(() -> handler.a(null, SendBird.notConnected()));
            return;
        }
        final List<SendBirdStore.ChannelData> channels = new ArrayList<>();
        final SendBirdStore store = SendBirdStore.getInstance();
        synchronized (store) {
            for (SendBirdStore.ChannelData channel : store.channelsOf(me.r())) {
                if (mIncludeEmpty || !channel.messages.isEmpty()) {
                    channels.add(channel);
                }
            }
            channels.sort(Comparator.comparingLong(this::sortKey).reversed());
        }
        final List<GroupChannel> page = new ArrayList<>();
        // Each page is cut by offset from the in-process channels, filtered and sorted again on
        // every call. The real SDK asks SendBird's servers for each next page.
        for (int i = mOffset; i < Math.min(channels.size(), mOffset + mLimit); i++) {
            page.add(new GroupChannel(channels.get(i)));
        }
        mOffset += page.size();
        mHasNext = mOffset < channels.size();
        SendBird.runOnUIThread(() -> handler.a(page, null));
    }

    private long sortKey(SendBirdStore.ChannelData channel) {
        final BaseMessage last = channel.lastMessage();
        return mOrder == Order.LATEST_LAST_MESSAGE && last != null ? last.u() : channel.createdAt;
    }
}
