/*
 * Keeps one process-wide in-memory map of channels keyed by each channel's z0() value, and mirrors
 * group channels into a GroupChannelDao. Incoming channel JSON goes through applyChannel, which
 * either builds a new channel or merges the JSON into the cached instance. saveChannel or
 * saveChannels then put the result in the map and write group channels to the DAO. All DAO work
 * goes through executeDb, which returns a caller-supplied default instead of touching the DAO when
 * SendBird.C0() or DB.e().h() is false. The read methods answer from the map alone, so stored
 * channels reach them only after loadAll copies getDao().fetchAll() into the map.
 */
package com.sendbird.android;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.db.GroupChannelDao;
import com.sendbird.android.db.SendBirdDBException;
import com.sendbird.android.handlers.Predicate;
import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Manages Channel Data Store (DB and Cache).
 */
class ChannelDataSource {
    /**
     * The JVM initializes this nested class, and so creates the single instance, on the first
     * getInstance call, and class initialization is thread-safe by the language rules.
     */
    private static class ChannelCacheHolder {
        private static final ChannelDataSource instance = new ChannelDataSource();
    }

    /**
     * Shared by every caller of the singleton and read and written from any thread; it rejects
     * null keys, so cacheChannel throws NullPointerException when z0() returns null.
     */
    private final ConcurrentHashMap<String, BaseChannel> channelCache = new ConcurrentHashMap<>();

    /**
     * Only clearAll submits work here; every other DAO call runs on the calling thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ChannelDataSource() {}

    public static ChannelDataSource getInstance() {
        return ChannelCacheHolder.instance;
    }

    /**
     * Returns null when the URL is not cached; lookups never fall back to the DAO.
     */
    BaseChannel getCachedChannel(@NonNull String channelUrl) {
        return channelCache.get(channelUrl);
    }

    void cacheChannel(@NonNull BaseChannel channel) {
        channelCache.put(channel.z0(), channel);
    }

    private <T> T executeDbDirect(@NonNull Callable<T> task, T defaultValue) {
        return executeDb(task, defaultValue, false);
    }

    /**
     * Returns defaultValue without running the task when SendBird.C0() or DB.e().h() is false. Any
     * exception from the task, including ExecutionException or InterruptedException on the
     * executor path, is rethrown wrapped in SendBirdDBException, so a caller gets the task result,
     * the default, or that unchecked exception.
     */
    private <T> T executeDb(@NonNull Callable<T> task, T defaultValue, boolean submitToExecutor) {
        if (!SendBird.C0() || !DB.e().h()) {
            return defaultValue;
        }

        try {
            // Submit to the single-thread executor and wait when requested; otherwise run on the calling thread.
            return submitToExecutor ? executor.submit(task).get() : task.call();
        } catch (Exception e) {
            throw new SendBirdDBException(e);
        }
    }

    private GroupChannelDao getDao() {
        return DB.e().d();
    }

    /**
     * A fresh channel built here is not put in the map; upsert does that through saveChannel.
     * Synchronized so two merges into the same cached object cannot interleave. When isDirty is
     * true and the cached channel's B0() is false, the cached object is returned unchanged and the
     * JSON is ignored.
     */
    synchronized BaseChannel applyChannel(@NonNull BaseChannel.ChannelType type, @NonNull JsonElement channelJson, boolean isDirty) {
        String channelUrl = channelJson.o().H("channel_url").t();
        Logger.c(">> ChannelDataSource::apply() channel url=%s, dirty=%s", channelUrl, isDirty);

        BaseChannel cachedChannel = getCachedChannel(channelUrl);

        if (type == BaseChannel.ChannelType.GROUP) {
            // The cast assumes that whatever is cached under this URL is a GroupChannel when type
            // is GROUP; an OpenChannel there would throw ClassCastException.
            GroupChannel groupChannel = (GroupChannel) cachedChannel;
            if (groupChannel == null) {
                return new GroupChannel(channelJson);
            }

            if (isDirty && !groupChannel.B0()) {
                return groupChannel;
            }

            JsonObject channelJsonObj = channelJson.o();
            // A missing is_ephemeral key counts as false.
            boolean ephemeral = channelJsonObj.L("is_ephemeral") && channelJsonObj.H("is_ephemeral").e();

            // For an ephemeral, non-dirty payload, the cached last message and the r3() and q3()
            // values are written into the caller's JsonObject under last_message,
            // unread_message_count and unread_mention_count. E1 then receives the cached values
            // for these fields rather than the payload's.
            if (ephemeral && !isDirty) {
                if (groupChannel.J2() != null) {
                    channelJsonObj.z("last_message", groupChannel.J2().k0());
                }

                channelJsonObj.D("unread_message_count", groupChannel.r3());
                channelJsonObj.D("unread_mention_count", groupChannel.q3());
            }

            groupChannel.E1(channelJsonObj);
            groupChannel.z1(isDirty);
            return groupChannel;
        }

        // Open channels follow the same new, keep or merge rules as group channels, without the
        // ephemeral handling.
        if (cachedChannel == null) {
            return new OpenChannel(channelJson);
        }

        if (isDirty && !cachedChannel.B0()) {
            return cachedChannel;
        }

        cachedChannel.E1(channelJson);
        cachedChannel.z1(isDirty);
        return cachedChannel;
    }


    /**
     * isCacheResult is passed to applyChannel as its isDirty flag.
     */
    BaseChannel upsert(@NonNull BaseChannel.ChannelType type, @NonNull JsonElement channelObj, boolean isCacheResult) {
        Logger.c(">> ChannelDataSource::upsert() channel url=%s, dirty=%s", channelObj.o().H("channel_url").t(), isCacheResult);

        BaseChannel channel = applyChannel(type, channelObj, isCacheResult);
        return saveChannel(channel);
    }

    /**
     * The channel is cached, then written with getDao().r only if it is a GroupChannel. It is
     * still returned when executeDb skips the write.
     */
    BaseChannel updateChannel(@NonNull BaseChannel channel) {
        cacheChannel(channel);
        return channel instanceof GroupChannel ? executeDbDirect(() -> {
            getDao().r((GroupChannel) channel);
            return channel;
        }, channel) : channel;
    }

    /**
     * Unlike updateChannel, this chooses the DAO write by F0() and casts to GroupChannel, so F0()
     * being true on any other type would throw ClassCastException.
     */
    BaseChannel saveChannel(@NonNull BaseChannel channel) {
        cacheChannel(channel);

        return channel.F0() ? executeDbDirect(() -> {
            getDao().n((GroupChannel) channel);
            return channel;
        }, channel) : channel;
    }

    /**
     * Every channel is cached, but only those with F0() true are written, in one getDao().g call
     * after the loop. Returns true when nothing needs writing or the DB is unavailable; otherwise
     * it returns g's result.
     */
    boolean saveChannels(@NonNull List<? extends BaseChannel> channels) {
        List<GroupChannel> groupChannels = new ArrayList<>();
        for (BaseChannel channel : channels) {
            if (channel.F0()) {
                groupChannels.add((GroupChannel) channel);
            }

            cacheChannel(channel);
        }

        if (groupChannels.size() > 0) {
            return executeDbDirect(() -> getDao().g(groupChannels), true);
        }

        return true;
    }

    boolean updateChannels(@NonNull List<GroupChannel> channels) {
        Logger.a(">> ChannelDataSource::updateChannels()");
        for (BaseChannel channel : channels) {
            cacheChannel(channel);
        }

        // The cache is updated even when SendBird.C0() is false. The DAO call below does not go
        // through executeDb, so its exceptions are not wrapped in SendBirdDBException.
        if (!SendBird.C0()) {
            return false;
        }

        return getDao().g(channels);
    }

    /**
     * Null or empty URLs return false before reaching containsKey, which throws on a null key.
     */
    boolean hasChannel(@Nullable String channelUrl) {
        if (TextUtils.isEmpty(channelUrl)) {
            return false;
        }

        return channelCache.containsKey(channelUrl);
    }

    /**
     * Each call builds a new list. Iterating the concurrent map does not block writers, and
     * changes made during the iteration may or may not be seen.
     */
    List<GroupChannel> getGroupChannels() {
        List<GroupChannel> groupChannels = new ArrayList<>();

        for (BaseChannel channel : channelCache.values()) {
            if (channel instanceof GroupChannel) {
                groupChannels.add((GroupChannel) channel);
            }
        }

        return groupChannels;
    }

    List<GroupChannel> getGroupChannelsNotMatching(@NonNull Predicate<GroupChannel> predicate) {
        List<GroupChannel> groupChannels = new ArrayList<>();

        for (BaseChannel channel : channelCache.values()) {
            if (channel instanceof GroupChannel) {
                GroupChannel groupChannel = (GroupChannel) channel;
                // Keeps the channels the predicate rejects. ChannelRepository passes a negated
                // filter, so there the net effect is to keep the channels its query accepts.
                if (!predicate.a(groupChannel)) {
                    groupChannels.add(groupChannel);
                }
            }
        }

        return groupChannels;
    }

    List<GroupChannel> getGroupChannelsByUrlsNotMatching(
            @NonNull Collection<String> channelUrls, @NonNull Predicate<GroupChannel> predicate) {
        List<GroupChannel> groupChannels = new ArrayList<>();

        // A URL absent from the cache yields null, which fails the instanceof test and is skipped,
        // so the result can be shorter than channelUrls and follows its iteration order.
        for (String url : channelUrls) {
            BaseChannel channel = channelCache.get(url);

            if (channel instanceof GroupChannel) {
                GroupChannel groupChannel = (GroupChannel) channel;
                if (!predicate.a(groupChannel)) {
                    groupChannels.add(groupChannel);
                }
            }
        }

        return groupChannels;
    }

    void clearCache() {
        Logger.a(">> ChannelDataSource::clearCache()");
        channelCache.clear();
    }

    /**
     * Existing entries with the same key are replaced, and others are kept. Returns true both
     * after loading and when executeDb skips the DAO.
     */
    boolean loadAll() {
        Logger.a(">> ChannelDataSource::loadAll()");
        return executeDbDirect(() -> {
            List<GroupChannel> groupChannels = getDao().fetchAll();
            for (GroupChannel groupChannel : groupChannels) {
                cacheChannel(groupChannel);
            }
            Logger.a("load all channel finished()");
            return true;
        }, true);
    }

    boolean clearAll() {
        Logger.a(">> ChannelDataSource::clearAll()");

        // The map is emptied first, even when the DAO is unavailable. The DAO clear then runs on
        // the single-thread executor, and this call blocks until it finishes.
        clearCache();
        return executeDb(() -> {
            getDao().clear();
            return true;
        }, true, true);
    }

    Integer deleteChannel(@NonNull String channelUrl) {
        Logger.c(">> ChannelDataSource::delete() channel url=%s", channelUrl);
        // The DAO row is deleted only when the removed cache entry was a GroupChannel, so a URL
        // absent from the cache returns 0 without touching the DAO.
        BaseChannel channel = channelCache.remove(channelUrl);
        return channel instanceof GroupChannel ? executeDbDirect(() -> getDao().b(channelUrl), 0) : 0;
    }

    Integer deleteChannels(@NonNull List<String> channelUrls) {
        Logger.c(">> ChannelDataSource::deleteAll() channel urls=%s", channelUrls);
        for (String channelUrl : channelUrls) {
            channelCache.remove(channelUrl);
        }

        // Unlike deleteChannel, the DAO delete does not depend on what was cached; an empty list
        // returns 0 without calling executeDb.
        return !channelUrls.isEmpty() ? executeDbDirect(() -> getDao().c(channelUrls), 0) : 0;
    }
}
