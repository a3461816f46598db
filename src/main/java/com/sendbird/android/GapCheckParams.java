/*
 * Holds the input of a message gap check for one channel: the list params plus the time range and
 * count of messages on each side of the gap. Equality and hash use the channel URL and the six
 * range values but not params, so two checks that differ only in params count as the same.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

class GapCheckParams {
    private final String channelUrl;
    private final MessageListParams params;
    private final long prevStartTs;
    private final long prevEndTs;
    private final int prevCount;
    private final long nextStartTs;
    private final long nextEndTs;
    private final int nextCount;

    /**
     * Start and end times are copied as given; the constructor does not check that a start comes
     * before its end or that counts are positive.
     */
    GapCheckParams(@NonNull String channelUrl,
                   @NonNull MessageListParams params,
                   long prevStartTs,
                   long prevEndTs,
                   int prevCount,
                   long nextStartTs,
                   long nextEndTs,
                   int nextCount) {
        this.channelUrl = channelUrl;
        this.params= params;
        this.prevStartTs = prevStartTs;
        this.prevEndTs = prevEndTs;
        this.prevCount = prevCount;
        this.nextStartTs = nextStartTs;
        this.nextEndTs = nextEndTs;
        this.nextCount = nextCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GapCheckParams that = (GapCheckParams) o;

        // The primitive fields are compared first, and the URL string last.
        if (prevStartTs != that.prevStartTs) return false;
        if (prevEndTs != that.prevEndTs) return false;
        if (prevCount != that.prevCount) return false;
        if (nextStartTs != that.nextStartTs) return false;
        if (nextEndTs != that.nextEndTs) return false;
        if (nextCount != that.nextCount) return false;
        return channelUrl.equals(that.channelUrl);

    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, which keeps both consistent when instances are
        // used as map keys.
        return HashUtils.hash(channelUrl, prevStartTs, prevEndTs, prevCount, nextStartTs, nextEndTs, nextCount);
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public int getNextCount() {
        return nextCount;
    }

    public long getNextEndTs() {
        return nextEndTs;
    }

    public long getNextStartTs() {
        return nextStartTs;
    }

    public MessageListParams getParams() {
        return params;
    }

    public int getPrevCount() {
        return prevCount;
    }

    public long getPrevEndTs() {
        return prevEndTs;
    }

    public long getPrevStartTs() {
        return prevStartTs;
    }

    @Override
    public String toString() {
        // The label printed here differs from the class name.
        return "HugeGapParams{" +
                "channelUrl='" + channelUrl + '\'' +
                ", params=" + params +
                ", prevStartTs=" + prevStartTs +
                ", prevEndTs=" + prevEndTs +
                ", prevCount=" + prevCount +
                ", nextStartTs=" + nextStartTs +
                ", nextEndTs=" + nextEndTs +
                ", nextCount=" + nextCount +
                '}';
    }
}
