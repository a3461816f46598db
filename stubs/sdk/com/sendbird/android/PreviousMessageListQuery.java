// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pages back through a channel's messages, from the newest. */
public class PreviousMessageListQuery {

    public interface MessageListQueryResult {
        void a(List<BaseMessage> messages, SendBirdException e);
    }

    private final SendBirdStore.ChannelData mChannel;
    private int mLimit = 20;
    private boolean mReverse;
    private long mOldestLoadedId = Long.MAX_VALUE;
    private boolean mHasMore = true;
    private boolean mLoading;

    PreviousMessageListQuery(SendBirdStore.ChannelData channel) {
        mChannel = channel;
    }

    /** Whether older messages remain. */
    public synchronized boolean x() {
        return mHasMore;
    }

    /** Whether a page is loading. */
    public synchronized boolean z() {
        return mLoading;
    }

    /** Loads the next (older) page with the last limit and order. */
    public void B(MessageListQueryResult handler) {
        A(mLimit, mReverse, handler);
    }

    /** Loads up to {@code limit} older messages; {@code reverse}: newest first. */
    public synchronized void A(int limit, boolean reverse, MessageListQueryResult handler) {
        mLimit = limit;
        mReverse = reverse;
        mLoading = true;
        final List<BaseMessage> older = new ArrayList<>();
        synchronized (SendBirdStore.getInstance()) {
            for (BaseMessage message : mChannel.messages) {
                if (message.getMessageId() < mOldestLoadedId) {
                    older.add(message);
                }
            }
        }
        final List<BaseMessage> page = new ArrayList<>(older.subList(Math.max(0, older.size() - limit), older.size()));
        if (!page.isEmpty()) {
            mOldestLoadedId = page.get(0).getMessageId();
        }
        mHasMore = older.size() > page.size();
        if (reverse) {
            Collections.reverse(page);
        }
        mLoading = false;
        SendBird.runOnUIThread(() -> handler.a(page, null));
    }
}
