/*
 * Carries the outcome of a gap check: the messages found before and after the gap, and whether
 * more remain beyond each side.
 */
package com.sendbird.android;

import java.util.List;

final class GapCheckResult {
    private final List<BaseMessage> prevMessages;
    private final List<BaseMessage> nextMessages;
    private final boolean hasPrev;
    private final boolean hasNext;

    /**
     * The lists are stored as passed in, without copying or a null check.
     */
    public GapCheckResult(List<BaseMessage> prevMessages, List<BaseMessage> nextMessages, boolean hasPrev, boolean hasNext) {
        this.prevMessages = prevMessages;
        this.nextMessages = nextMessages;
        this.hasPrev = hasPrev;
        this.hasNext = hasNext;
    }

    public List<BaseMessage> getNextMessages() {
        return nextMessages;
    }

    public List<BaseMessage> getPrevMessages() {
        return prevMessages;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public boolean hasPrev() {
        return hasPrev;
    }
}
