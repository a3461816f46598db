/*
 * Serves pages of group channels for a GroupChannelListQuery, either from the local channel cache
 * or from the API through the query. The constructor builds a change-logs pager from the query and
 * starts a channel sync for it. load() later polls that sync: in cache mode it reads cached
 * channels, waits in 500 ms steps while the sync is unfinished and the page is empty, and asks the
 * API after MAX_SYNC_WAIT_LOOPS tries. requestChangeLogs and dispose both forward to the same
 * pager.
 */
package com.sendbird.android;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.ChannelChangeLogsHandler;
import com.sendbird.android.handlers.Predicate;
import com.sendbird.android.handlers.TokenDataSource;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Manages data source for Channels.
 */
class ChannelRepository {
    // How long load() waits (in 500 ms steps) for a sync that gives no channels before it asks the API
    private static final int MAX_SYNC_WAIT_LOOPS = 20;

    private final GroupChannelListQuery query;
    private final ChannelChangeLogsPager changeLogsPager;

    ChannelRepository(@NonNull GroupChannelListQuery query) {
        this.query = query;
        this.changeLogsPager = new ChannelChangeLogsPager(GroupChannelChangeLogsParams.c(query));

        // The sync starts here so that load() can check its progress through
        // ChannelSyncManager.isChannelSyncComplete().
        ChannelSyncManager.getInstance().startSync2(query);
    }

    void requestChangeLogs(@NonNull TokenDataSource tokenDataSource, @NonNull ChannelChangeLogsHandler handler) {
        Logger.a(">> ChannelRepository::requestChangeLogs()");
        changeLogsPager.c(tokenDataSource, handler);
    }

    static BaseChannel getChannelFromCache(@NonNull String channelUrl) {
        return ChannelDataSource.getInstance().getCachedChannel(channelUrl);
    }

    /**
     * Returns a hasMore flag paired with a page of channels; numChannels is the offset into the
     * sorted cached list, so callers pass the count they already hold.
     */
    Pair<Boolean, List<GroupChannel>> load(int numChannels) throws Exception {
        if (SendBird.C0()) {
            Logger.a(">> ChannelRepository::load() from cache");
            boolean hasDirtySync = ChannelSyncManager.isChannelSyncComplete();

            for (int i = 1; ; i++) {
                Pair<Boolean, List<GroupChannel>> channels = loadFromCache(numChannels, hasDirtySync);
                // The flag is re-read after the cache read so the wait decision uses the latest
                // sync state, and the next cache read uses it too.
                hasDirtySync = ChannelSyncManager.isChannelSyncComplete();

                Logger.c("++ loop count=%s, channels size=%s, isSyncCompleted=%s", i, channels.second.size(), hasDirtySync);

                // Wait for sync to finish only when we don't have any channels to return
                boolean continueWhileLoop = !hasDirtySync && channels.second.isEmpty();
                // Loops 1 to 19 sleep when the page is empty and the sync is unfinished, so the
                // API fallback comes on loop 20, after about 9.5 seconds of waiting.
                if (continueWhileLoop && i >= MAX_SYNC_WAIT_LOOPS) {
                    Logger.a(">> ChannelRepository::load() from API, the sync has not completed");
                    List<GroupChannel> apiChannels = query.B();
                    return new Pair<>(query.v(), apiChannels);
                }
                if (continueWhileLoop) {
                    Thread.sleep(500);
                }

                if (!continueWhileLoop) {
                    // Once the sync is complete, an empty page is returned as is, with whatever
                    // hasMore the cache read gave.
                    return new Pair<>(channels.first, channels.second);
                }
            }
        } else {
            Logger.a(">> ChannelRepository::load() from API");
            List<GroupChannel> channels = query.B();
            return new Pair<>(query.v(), channels);
        }
    }

    void dispose() {
        Logger.a(">> ChannelRepository::dispose()");
        changeLogsPager.b();
    }

    private Pair<Boolean, List<GroupChannel>> loadFromCache(int numChannels, boolean dirtySync) {
        Logger.a(">> ChannelRepository::loadFromCache()");

        boolean hasMore = false;

        List<GroupChannel> cachedChannels;
        // A complete sync searches every cached channel; otherwise only the channel URLs that
        // ChannelSyncManager reports as synced for query.l() are searched.
        if (dirtySync) {
            cachedChannels = ChannelDataSource.getInstance().getGroupChannelsNotMatching(new Predicate<GroupChannel>() {
                @Override
                public boolean a(GroupChannel channel) {
                    return !query.a(channel);
                }
            });
        } else {
            Set<String> syncedChannelUrls = ChannelSyncManager.getInstance().getSyncedChannelUrls(query.l());
            Logger.c(">> syncedChannels : %s", syncedChannelUrls);
            cachedChannels = ChannelDataSource.getInstance().getGroupChannelsByUrlsNotMatching(
                    syncedChannelUrls, new Predicate<GroupChannel>() {
                        @Override
                        public boolean a(GroupChannel channel) {
                            return !query.a(channel);
                        }
                    });
        }

        Logger.c("++ syncedChannels size: %s", cachedChannels.size());

        // An offset past the end gives an empty page with hasMore true; load() treats that empty
        // page as a reason to wait while the sync is unfinished.
        if (numChannels > cachedChannels.size()) {
            return new Pair<>(true, Collections.<GroupChannel>emptyList());
        }

        // Sorting before slicing keeps the offset pointing at the same order between calls.
        Collections.sort(cachedChannels, new Comparator<GroupChannel>() {
            @Override
            public int compare(GroupChannel c1, GroupChannel c2) {
                return GroupChannel.a2(c1, c2, query.l());
            }
        });

        int numLimit = query.h();
        List<GroupChannel> channelResults = new ArrayList<>();

        Logger.c("++ current offset=%s, limit=%s", numChannels, numLimit);
        int count = 0;
        int offset = numChannels;

        // Fill the list with requested size from cached list
        for (int i = numChannels; i < cachedChannels.size(); i++) {
            // offset counts every scanned channel, skipped ones included, and is only logged.
            offset += 1;
            GroupChannel channel = cachedChannels.get(i);

            if (query.a(channel)) {
                channelResults.add(channel);
                count += 1;
            } else {
                BaseMessage lastMessage = channel.J2();
                Logger.s("__ skip lastMessage=%s", lastMessage != null ? lastMessage.B() : "last message is null");
            }

            if (count >= numLimit) {
                break;
            }
        }

        Logger.c("++ offset=%s, results.size=%s, hasMore=%s", offset, channelResults.size(), channelResults.size() >= numLimit);

        // hasMore = true if the results fill the limit or only synced channels were loaded
        if (channelResults.size() >= query.h() || !dirtySync) {
            hasMore = true;
        }

        return new Pair<>(hasMore, channelResults);
    }
}
