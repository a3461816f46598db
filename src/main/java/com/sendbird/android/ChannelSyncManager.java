/*
 * Keeps a local cache of the user's group channels in step with the server for each list order,
 * and records sync progress in LocalCachePrefs so it survives restarts. startSync2 registers one
 * query per order and calls syncChannels2, which first pages through every channel for each order
 * on a background thread and also asks for change logs. Once any order's full load finishes,
 * setSyncCompleted2 flips one shared flag, and later calls only fetch change logs with a single
 * shared token. Each order's URL set is kept in memory and mirrored to prefs until sync completes.
 */
package com.sendbird.android;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.handlers.ChannelChangeLogsHandler;
import com.sendbird.android.handlers.TokenDataSource;
import com.sendbird.android.log.Logger;
import com.sendbird.android.log.Tag;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

class ChannelSyncManager {
    /**
     * Floor on the page size of the copied sync query, so a small UI page size does not slow the
     * full load.
     */
    private final static int minPageSize = 40;
    /**
     * One sync query per order, and only the first query registered for an order is kept.
     */
    private final Map<GroupChannelListQuery.Order, GroupChannelListQuery> queries = new ConcurrentHashMap<>();
    /**
     * Channel URLs saved so far for each order; updateSyncedUrls only records an order that
     * already has an entry here.
     */
    private final Map<GroupChannelListQuery.Order, Set<String>> syncedUrlsByOrder = new ConcurrentHashMap<>();

    /**
     * Marks the whole sync as done, whichever order finished, and switches later change-log
     * requests to the shared token and timestamp.
     */
    private void setSyncCompleted2(@NonNull GroupChannelListQuery.Order order) {
        Logger.debugFormat(">> ChannelSyncManager::setSyncCompleted() order=%s", order);
        LocalCachePrefs.putBoolean2("KEY_CHANNEL_SYNC_COMPLETE", true);
        // Carries this order's change-log token over as the shared token, so change logs resume
        // from where this order's requests stopped.
        LocalCachePrefs.putString2("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", getChangeLogsToken(order));
        LocalCachePrefs.putInt2("KEY_FASTEST_COMPLETED_ORDER", order.getValue());
        // The connection time becomes the change-log timestamp used after completion.
        LocalCachePrefs.putLong2("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS", Connection.getInstance().getConnectedAt());
        // Only the persisted URL lists are dropped; the in-memory sets in syncedUrlsByOrder are
        // left as they are.
        LocalCachePrefs.remove2("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL");
        LocalCachePrefs.remove2("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE");
        LocalCachePrefs.remove2("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL");
    }

    /**
     * Static synchronized, so it holds the ChannelSyncManager.class lock, the same lock
     * getSyncedChannelUrls takes, and readers never see a half-updated set.
     */
    private synchronized static void updateSyncedUrls(@NonNull GroupChannelListQuery.Order order, @NonNull List<GroupChannel> updatedChannels, @Nullable List<String> deletedUrls) {
        Logger.debugFormat("order : %s, added : %s, deleted : %s", order, updatedChannels.size(), deletedUrls == null ? -1 : deletedUrls.size());
        Set<String> syncedUrls = getInstance().syncedUrlsByOrder.get(order);
        // No set means startSync2 never registered this order and the constructor restored none,
        // so nothing is recorded.
        if (syncedUrls == null) return;
        for (GroupChannel channel: updatedChannels) {
            syncedUrls.add(channel.getUrl());
        }

        if (deletedUrls != null && !deletedUrls.isEmpty()) {
            syncedUrls.removeAll(deletedUrls);
        }

        // Any order other than the two named, METADATA_VALUE_ALPHABETICAL included, shares the
        // chronological key.
        switch (order) {
            case LATEST_LAST_MESSAGE: LocalCachePrefs.putString2("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE", CollectionUtils.join(syncedUrls)); break;
            case CHANNEL_NAME_ALPHABETICAL: LocalCachePrefs.putString2("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL", CollectionUtils.join(syncedUrls)); break;
            case CHRONOLOGICAL:
            default:
                LocalCachePrefs.putString2("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL", CollectionUtils.join(syncedUrls));
                break;
        }
    }

    /**
     * Builds a private copy that starts from the token saved for this order, so a restarted sync
     * picks up at the last stored page.
     */
    private static GroupChannelListQuery copyQuery(@NonNull GroupChannelListQuery query) {
        GroupChannelListQuery copied = GroupChannel.createListQuery(getSyncedToken(query.getOrder()));
        copied.setOrder(query.getOrder());
        // For example, a limit of 20 becomes 40 and a limit of 100 stays 100.
        copied.setLimit(Math.max(query.getLimit(), minPageSize));
        if (query.getOrder() == GroupChannelListQuery.Order.METADATA_VALUE_ALPHABETICAL) {
            copied.setMetaDataOrderKey(query.getMetaDataOrderKey());
        }
        return copied;
    }

    /**
     * Start time for change logs before the first full sync completes, taken from the channel the
     * DAO returns for this order; with no cached channel it is 0.
     */
    private static long getDefaultTimestamp(@NonNull GroupChannelListQuery.Order order) {
        GroupChannel channel = DB.getInstance().getChannelDao().getChannelForOrder(order);
        long ts;
        if (channel == null) {
            ts = 0L;
            Logger.debugFormat("__ changeLogs default timestamp=%s", ts);
            return ts;
        }

        if (order == GroupChannelListQuery.Order.CHRONOLOGICAL) {
            ts = channel.getCreatedAt();
        } else if (order == GroupChannelListQuery.Order.LATEST_LAST_MESSAGE) {
            // For last-message order, the last message's time is used, falling back to the
            // channel's creation time when it has no message.
            BaseMessage message = channel.getLastMessage();
            if (message != null) {
                ts = message.getCreatedAt();
            } else {
                ts = channel.getCreatedAt();
            }
        } else {
            // For every other order the current time is used.
            ts = System.currentTimeMillis();
        }
        Logger.debugFormat("__ changeLogs default timestamp=%s", ts);
        return ts;
    }

    private static GroupChannelListQuery.Order getFastestCompletedOrder() {
        return GroupChannelListQuery.Order.fromValue(LocalCachePrefs.getInt("KEY_FASTEST_COMPLETED_ORDER"));
    }

    /**
     * Per-order change-log token, used only until sync completes; getChangeLogsSyncToken below
     * reads the single shared token used afterwards.
     */
    private static String getChangeLogsToken(@NonNull GroupChannelListQuery.Order order) {
        switch (order) {
            case LATEST_LAST_MESSAGE: return LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE");
            case CHANNEL_NAME_ALPHABETICAL: return LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL");
            case CHRONOLOGICAL:
            default:
                return LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL");
        }
    }

    private static String getChangeLogsSyncToken() {
        return LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN");
    }

    /**
     * Token of the last page of the full channel load stored for each order, read by copyQuery to
     * resume paging.
     */
    private static String getSyncedToken(@NonNull GroupChannelListQuery.Order order) {
        switch (order) {
            case LATEST_LAST_MESSAGE: return LocalCachePrefs.getString("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE");
            case CHANNEL_NAME_ALPHABETICAL: return LocalCachePrefs.getString("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL");
            case CHRONOLOGICAL:
            default:
                return LocalCachePrefs.getString("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL");
        }
    }

    private static long getChangeLogsSyncTimestamp() {
        return LocalCachePrefs.getLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS");
    }

    static boolean isChannelSyncComplete() {
        return LocalCachePrefs.getBoolean("KEY_CHANNEL_SYNC_COMPLETE");
    }

    /**
     * Rebuilds the in-memory URL sets from prefs at construction, splitting each stored list on
     * commas; an empty stored string leaves that order with no set.
     */
    private void restoreSyncedUrls() {
        String urls = LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE");
        if (!urls.isEmpty()) {
            String[] urlArray = urls.split(",");
            Logger.debug("last message : " + Arrays.toString(urlArray));
            syncedUrlsByOrder.put(GroupChannelListQuery.Order.LATEST_LAST_MESSAGE, new HashSet<>(Arrays.asList(urlArray)));
        }
        urls = LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL");
        if (!urls.isEmpty()) {
            String[] urlArray = urls.split(",");
            Logger.debug("chronological : " + Arrays.toString(urlArray));
            syncedUrlsByOrder.put(GroupChannelListQuery.Order.CHRONOLOGICAL, new HashSet<>(Arrays.asList(urlArray)));
        }
        urls = LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL");
        if (!urls.isEmpty()) {
            String[] urlArray = urls.split(",");
            Logger.debug("alpha: " + Arrays.toString(urlArray));
            syncedUrlsByOrder.put(GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL, new HashSet<>(Arrays.asList(urlArray)));
        }
    }

    /**
     * Fetches channel changes since the stored token or timestamp and folds them into the URL set
     * for the order.
     */
    private static void requestChangeLogs3(@NonNull final GroupChannelListQuery.Order order) {
        Logger.debug(">> ChannelSyncManager::requestChangeLogs()");
        ChannelChangeLogsPager pager = new ChannelChangeLogsPager(GroupChannelChangeLogsParams.createDefault());
        pager.load(new TokenDataSource() {
            @Override
            public long getTimestamp() {
                // Before completion each order uses its own default timestamp; after it, all
                // orders share the timestamp written by setSyncCompleted2.
                return ChannelSyncManager.isChannelSyncComplete() ?
                        ChannelSyncManager.getChangeLogsSyncTimestamp() : ChannelSyncManager.getDefaultTimestamp(order);
            }

            @Override
            public String getToken() {
                return ChannelSyncManager.isChannelSyncComplete() ?
                        ChannelSyncManager.getChangeLogsSyncToken() : ChannelSyncManager.getChangeLogsToken(order);
            }
        }, new ChannelChangeLogsHandler() {
            @Override
            public void onChangeLogs(@NonNull List<GroupChannel> updatedChannels, @NonNull List<String> deletedChannelUrls, @Nullable String token) {
                Logger.debugFormat("++ updatedChannels size=%s, deletedChannelUrls size=%s, token=%s", updatedChannels.size(), deletedChannelUrls.size(), token);

                // Skips persisting when the page brought no change.
                if (updatedChannels.size() > 0 || deletedChannelUrls.size() > 0) {
                    updateSyncedUrls(order, updatedChannels, deletedChannelUrls);
                }

                // With no token there is nothing to resume from, so the stored token is left
                // unchanged.
                if (token == null) return;

                if (isChannelSyncComplete()) {
                    // save token for change logs.
                    saveChangeLogsSyncToken(token);
                } else {
                    // save token for change logs by channel order.
                    saveChangeLogsToken(order, token);
                }
            }
        });
    }

    /**
     * Loads all of the user's channels page by page with blocking calls on a new single-thread
     * executor, saving each page to the local store.
     */
    private void requestMyGroupChannels2(@NonNull final GroupChannelListQuery query) {
        Logger.debug(">> ChannelSyncManager::requestMyGroupChannels()");
        // A query that is still loading is not started a second time.
        if (query.isLoading()) {
            Logger.info(Tag.DB, "-- return (channel sync already running)");
            return;
        }

        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // Checked again on the worker thread, since completion may have been set after
                // this task was queued.
                if (isChannelSyncComplete()) {
                    Logger.info(Tag.DB, "-- return (channel sync already done)");
                    return;
                }

                try {
                    // The loop ends when the server reports no more pages, and only then is sync
                    // marked complete.
                    while (query.hasNext()) {
                        String oldToken = query.getToken();
                        List<GroupChannel> result = query.loadNextBlocking();
                        Logger.verboseFormat("__ [%s] sync result size=%s", query.getOrder(), result.size());
                        // An empty page stores nothing and does not advance the saved token.
                        if (result.size() > 0) {
                            if (ChannelDataSource.getInstance().upsertAll(result)) {
                                updateSyncedUrls(query.getOrder(), result, null);
                                saveSyncedToken(query.getOrder(), query.getToken());
                            } else {
                                // Rolls the query back to the page that failed to save, so the
                                // next run loads that same page again instead of skipping it.
                                query.setToken(oldToken);
                                query.setHasNext(true);
                                Logger.warning(Tag.DB, "-- return (upsertAll failed)");
                                return;
                            }
                        }
                    }
                    // Synchronize completed.
                    setSyncCompleted2(query.getOrder());
                } catch (Exception e) {
                    // Any failure is only logged and completion is not set, so a later
                    // syncChannels2 retries from the last saved token.
                    Logger.error(Tag.DB, e);
                }
            }
        });
    }

    private static void saveChangeLogsToken(@NonNull GroupChannelListQuery.Order order, @NonNull String token) {
        switch (order) {
            case LATEST_LAST_MESSAGE: LocalCachePrefs.putString2("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE", token); break;
            case CHANNEL_NAME_ALPHABETICAL: LocalCachePrefs.putString2("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL", token); break;
            case CHRONOLOGICAL:
            default:
                LocalCachePrefs.putString2("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL", token);
                break;
        }
    }

    private static void saveChangeLogsSyncToken(String token) {
        LocalCachePrefs.putString2("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", token);
    }

    private static void saveSyncedToken(@NonNull GroupChannelListQuery.Order order, @NonNull String token) {
        switch (order) {
            case LATEST_LAST_MESSAGE: LocalCachePrefs.putString2("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE", token); break;
            case CHANNEL_NAME_ALPHABETICAL: LocalCachePrefs.putString2("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL", token); break;
            case CHRONOLOGICAL:
            default:
                LocalCachePrefs.putString2("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL", token);
                break;
        }
    }

    /**
     * Registers the order on first use, then starts syncing. Instance-synchronized, which is a
     * different lock from the one updateSyncedUrls holds.
     */
    synchronized void startSync2(@NonNull GroupChannelListQuery query) {
        Logger.debugFormat(">> ChannelSyncManager::startSync() order=%s", query.getOrder());
        if (!queries.containsKey(query.getOrder())) {
            queries.put(query.getOrder(), copyQuery(query));
        }

        // An empty set is needed here, since updateSyncedUrls ignores orders that have none.
        if (!syncedUrlsByOrder.containsKey(query.getOrder())) {
            syncedUrlsByOrder.put(query.getOrder(), new HashSet<String>());
        }

        syncChannels2();
    }

    /**
     * Does nothing until the database is ready, a session key exists and a current user is set, so
     * callers can call it again once those are true.
     */
    synchronized void syncChannels2() {
        Logger.debug(">> ChannelSyncManager::syncChannels()");
        if (!DB.getInstance().isInitialized()) return;

        if (TextUtils.isEmpty(APIClient.getInstance().getSessionKey())) {
            Logger.info(Tag.DB, "-- return (Sendbird connection must have been made once at least)");
            return;
        }

        if (SendBird.getCurrentUser() == null) {
            Logger.info(Tag.DB, "-- return (A user is not exists. Connection must be made first.)");
            return;
        }

        // Before completion every registered order runs both a full load and change logs.
        if (!isChannelSyncComplete()) {
            for (GroupChannelListQuery query : queries.values()) {
                if (query == null) continue;
                requestMyGroupChannels2(query);
                requestChangeLogs3(query.getOrder());
            }
        } else {
            // After completion only change logs run, for the order stored by setSyncCompleted2.
            requestChangeLogs3(getFastestCompletedOrder());
        }
    }

    /**
     * Clears in-memory state only; prefs keep their tokens and flags, and orders must be
     * registered again through startSync2.
     */
    void dispose3() {
        Logger.debug(">> ChannelSyncManager::dispose()");
        queries.clear();
        syncedUrlsByOrder.clear();
    }

    /**
     * Returns a copy under the class lock, or an empty set for an unknown order, so callers cannot
     * change the internal set.
     */
    Set<String> getSyncedChannelUrls(GroupChannelListQuery.Order order) {
        synchronized (ChannelSyncManager.class) {
            Set<String> urls = syncedUrlsByOrder.get(order);
            return urls == null ? Collections.<String>emptySet() : new HashSet<>(urls);
        }
    }

    /**
     * Runs once, when getInstance is first called, through the holder class.
     */
    private ChannelSyncManager() {
        restoreSyncedUrls();
    }

    static ChannelSyncManager getInstance() {
        return ChannelSyncManagerHolder.instance;
    }

    private static class ChannelSyncManagerHolder {
        private static final ChannelSyncManager instance = new ChannelSyncManager();
    }
}
