// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
// One connection per process, to the in-process SendBirdStore. Handlers are called on the main thread.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SendBird {

    public enum ConnectionState { CONNECTING, OPEN, CLOSED }

    public enum PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }

    public interface ConnectHandler {
        void a(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void a();
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    /** Receives the messages that arrive in the current user's channels. */
    public abstract static class ChannelHandler {
        /** A message was received in {@code channel}. */
        public abstract void k(BaseChannel channel, BaseMessage message);
    }

    private static final Map<String, ChannelHandler> sChannelHandlers = new LinkedHashMap<>();
    private static String sAppId;
    private static Context sContext;
    private static volatile User sCurrentUser;
    private static volatile ConnectionState sConnectionState = ConnectionState.CLOSED;

    private SendBird() {
    }

    public static synchronized boolean init(String appId, Context context) {
        sAppId = appId;
        sContext = context.getApplicationContext();
        return true;
    }

    /** The connection state. */
    public static ConnectionState J() {
        return sConnectionState;
    }

    /** Connects as {@code userId} with {@code accessToken}. */
    public static void p(String userId, String accessToken, ConnectHandler handler) {
        if (sAppId == null) {
            runOnUIThread(() -> handler.a(null, new SendBirdException("SendBird instance hasn't been initialized.", 800100)));
            return;
        }
        try {
            sCurrentUser = SendBirdStore.getInstance().authenticate(userId, accessToken);
            sConnectionState = ConnectionState.OPEN;
            final User user = sCurrentUser;
            runOnUIThread(() -> handler.a(user, null));
        } catch (SendBirdException e) {
            sConnectionState = ConnectionState.CLOSED;
            runOnUIThread(() -> handler.a(null, e));
        }
    }

    /** Disconnects. */
    public static void A(DisconnectHandler handler) {
        sCurrentUser = null;
        sConnectionState = ConnectionState.CLOSED;
        if (handler != null) {
            runOnUIThread(handler::a);
        }
    }

    /** Adds (or replaces) the channel handler with this id. */
    public static void f(String id, ChannelHandler handler) {
        synchronized (sChannelHandlers) {
            sChannelHandlers.put(id, handler);
        }
    }

    /** Removes the channel handler with this id. */
    public static void V0(String id) {
        synchronized (sChannelHandlers) {
            sChannelHandlers.remove(id);
        }
    }

    /** Counts the current user's channels with unread messages. */
    public static void o0(GroupChannel.GroupChannelTotalUnreadChannelCountHandler handler) {
        final User user = sCurrentUser;
        if (user == null) {
            runOnUIThread(() -> handler.a(0, notConnected()));
            return;
        }
        final SendBirdStore store = SendBirdStore.getInstance();
        int count = 0;
        for (SendBirdStore.ChannelData channel : store.channelsOf(user.r())) {
            if (store.unreadCount(channel, user.r()) > 0) {
                count++;
            }
        }
        final int total = count;
        runOnUIThread(() -> handler.a(total, null));
    }

    /** Registers a push token for the current user; PENDING while not connected. */
    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        final User user = sCurrentUser;
        if (token == null || token.isEmpty()) {
            runOnUIThread(() -> handler.onRegistered(PushTokenRegistrationStatus.ERROR,
                    new SendBirdException("Invalid push token.", 800110)));
        } else if (user == null) {
            runOnUIThread(() -> handler.onRegistered(PushTokenRegistrationStatus.PENDING, null));
        } else {
            SendBirdStore.getInstance().addPushToken(user.r(), token);
            runOnUIThread(() -> handler.onRegistered(PushTokenRegistrationStatus.SUCCESS, null));
        }
    }

    public static void unregisterPushTokenForCurrentUser(String token, UnregisterPushTokenHandler handler) {
        final User user = sCurrentUser;
        if (user == null) {
            runOnUIThread(() -> handler.onUnregistered(notConnected()));
        } else {
            SendBirdStore.getInstance().removePushToken(user.r(), token);
            runOnUIThread(() -> handler.onUnregistered(null));
        }
    }

    /** Runs on the main thread: at once when already there, else posted to it. */
    static void runOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    static User currentUser() {
        return sCurrentUser;
    }

    static SendBirdException notConnected() {
        return new SendBirdException("Connection must be made before you use this.", 800101);
    }

    /** A message arrived in a channel: the handlers hear of it when the current user is another member. */
    static void onMessageReceived(SendBirdStore.ChannelData channel, BaseMessage message) {
        final User user = sCurrentUser;
        if (user == null || !channel.members.contains(user.r())
                || (message instanceof UserMessage && user.r().equals(((UserMessage) message).P().r()))) {
            return;
        }
        final ChannelHandler[] handlers;
        synchronized (sChannelHandlers) {
            handlers = sChannelHandlers.values().toArray(new ChannelHandler[0]);
        }
        final GroupChannel groupChannel = new GroupChannel(channel);
        runOnUIThread(() -> {
            for (ChannelHandler handler : handlers) {
                handler.k(groupChannel, message);
            }
        });
    }
}
