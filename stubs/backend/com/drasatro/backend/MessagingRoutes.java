/*
 * Stand-in for the app's messaging endpoints: the Twilio conversations of the inbox and the chat with a pro
 * (HandyFlowRetrofit2Service: v3/twilio/identity_token, v3/twilio/channel) and the legacy SendBird chat
 * (NetworkService: v3/sendbird/identity_token, v3/sendbird/sendbird_id).
 *
 * Identities: a user's Twilio client id is the user's id (the gateway's entity id of the same user), a pro's is the
 * pro's spId; the SendBird ids are "customer-<user id>" and "pro-<spId>". The pros are the gateway's ("pros" of the
 * "gateway" section). Tokens are registered with the stand-ins' stores (Twilio's ConversationsStore, SendBird's
 * SendBirdStore), and conversations are created there, so that the app's SDK clients connect with the tokens and
 * see the conversations; the conversations of seed-messaging.json are put in the stores when their user gets a
 * token. A pro's message is posted straight into the store, as the backend does.
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendBirdStore;
import com.twilio.conversations.ConversationsStore;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class MessagingRoutes {

    /** The SendBird channel of each user and pro pair (the stores outlive the backend's resets). */
    private static final Map<String, String> SENDBIRD_CHANNELS = new LinkedHashMap<>();

    private MessagingRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {
        server.on("GET", "/api/v3/twilio/identity_token", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final String clientId = twilioClientId(user);
            final String token = "twilio-" + clientId + "-" + UUID.randomUUID();
            ConversationsStore.getInstance().registerToken(token, clientId);
            seedTwilioConversations(state, clientId);

            final JsonObject response = new JsonObject();
            response.addProperty("token", token);
            response.addProperty("clientId", clientId);
            return response;
        });

        server.on("GET", "/api/v3/twilio/channel", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject pro = messageablePro(state, request.query("pro_client_id"));
            final ConversationsStore.ConversationData conversation =
                    twilioConversation(twilioClientId(user), pro);
            final ConversationsStore store = ConversationsStore.getInstance();

            final JsonObject response = new JsonObject();
            response.addProperty("success", true);
            response.addProperty("conversation_sid", conversation.getSid());
            response.addProperty("members_count", store.getParticipants(conversation.getSid()).size());
            response.addProperty("messages_count", store.getMessages(conversation.getSid()).size());
            return response;
        });

        server.on("GET", "/api/v3/sendbird/identity_token", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final String sendBirdId = customerSendBirdId(AppRoutes.string(user, "id"));
            final String token = "sendbird-" + UUID.randomUUID();
            SendBirdStore.getInstance().createUser(sendBirdId, AppRoutes.string(user, "name"), "", token);
            seedSendBirdConversations(state, user);

            final JsonObject response = new JsonObject();
            response.addProperty("success", true);
            response.addProperty("identity_token", token);
            response.addProperty("sendbird_id", sendBirdId);
            return response;
        });

        // The SendBird id of the other side of a chat: for a customer (customer_id: the pro's id), the pro's;
        // for a pro (provider_id: the customer's id), the customer's
        server.on("GET", "/api/v3/sendbird/sendbird_id", request -> {
            AppRoutes.user(state, request);
            final String proId = request.query("customer_id");
            final String customerId = request.query("provider_id");
            final String sendBirdId;
            if (proId != null && !proId.isEmpty()) {
                sendBirdId = proSendBirdUser(messageablePro(state, proId));
            } else if (customerId != null && !customerId.isEmpty()) {
                final JsonObject customer = state.byId("users", customerId);
                if (customer == null) {
                    throw new HttpError(404, "We couldn't find that customer.", "not_found");
                }
                sendBirdId = customerSendBirdId(customerId);
                SendBirdStore.getInstance().createUser(sendBirdId, AppRoutes.string(customer, "name"), "", null);
            } else {
                throw new HttpError(422, "Please say whose chat to open.", "invalid_inputs");
            }
            final JsonObject response = new JsonObject();
            response.addProperty("sendbird_id", sendBirdId);
            return response;
        });
    }

    // region Twilio

    private static String twilioClientId(final JsonObject user) {
        return AppRoutes.string(user, "id");
    }

    /** The conversation of a user and a pro, as the gateway names it; made when there is none. */
    static ConversationsStore.ConversationData twilioConversation(final String clientId, final JsonObject pro) {
        final String spId = AppRoutes.string(pro, "spId");
        final String uniqueName = "conversation:sp:" + spId + ":consumer:" + clientId;
        final ConversationsStore store = ConversationsStore.getInstance();
        synchronized (store) {
            final ConversationsStore.ConversationData existing = store.getConversation(uniqueName);
            if (existing != null) {
                return existing;
            }
            final Map<String, Object> attributes = new LinkedHashMap<>();
            attributes.put("spId", spId);
            attributes.put("userId", clientId);
            return store.createConversation(uniqueName, AppRoutes.string(pro, "businessName"),
                    new JSONObject(attributes), Arrays.asList(clientId, spId));
        }
    }

    private static void seedTwilioConversations(final BackendState state, final String clientId) {
        for (final JsonElement element : state.list("twilio_conversations")) {
            final JsonObject seeded = element.getAsJsonObject();
            if (!clientId.equals(AppRoutes.string(seeded, "user_id"))) {
                continue;
            }
            final JsonObject pro = pro(state, AppRoutes.string(seeded, "pro_id"));
            final ConversationsStore store = ConversationsStore.getInstance();
            final ConversationsStore.ConversationData conversation = twilioConversation(clientId, pro);
            if (!store.getMessages(conversation.getSid()).isEmpty()) {
                continue;
            }
            for (final JsonElement message : seeded.getAsJsonArray("messages")) {
                final JsonObject text = message.getAsJsonObject();
                final String author = "pro".equals(AppRoutes.string(text, "from")) ? AppRoutes.string(pro, "spId") : clientId;
                store.postMessage(conversation.getSid(), author, AppRoutes.string(text, "body"), null);
            }
        }
    }

    // endregion

    // region SendBird

    static String customerSendBirdId(final String userId) {
        return "customer-" + userId;
    }

    /** The SendBird user of a pro, made when there is none; answers its id. */
    static String proSendBirdUser(final JsonObject pro) {
        final String sendBirdId = "pro-" + AppRoutes.string(pro, "spId");
        final SendBirdStore store = SendBirdStore.getInstance();
        if (store.getUser(sendBirdId) == null) {
            store.createUser(sendBirdId, AppRoutes.string(pro, "businessName"), "", null);
        }
        return sendBirdId;
    }

    /** The channel of a customer and a pro (in the store, since the store may have been emptied), made when there is none. */
    static String sendBirdChannel(final String customerSendBirdId, final String proSendBirdId) {
        final String pair = customerSendBirdId + "|" + proSendBirdId;
        final SendBirdStore store = SendBirdStore.getInstance();
        synchronized (SENDBIRD_CHANNELS) {
            final String url = SENDBIRD_CHANNELS.get(pair);
            if (url != null && !store.getMembers(url).isEmpty()) {
                return url;
            }
            final String created = store.createGroupChannel(Arrays.asList(customerSendBirdId, proSendBirdId), true);
            SENDBIRD_CHANNELS.put(pair, created);
            return created;
        }
    }

    private static void seedSendBirdConversations(final BackendState state, final JsonObject user) {
        final String userId = AppRoutes.string(user, "id");
        for (final JsonElement element : state.list("sendbird_conversations")) {
            final JsonObject seeded = element.getAsJsonObject();
            if (!userId.equals(AppRoutes.string(seeded, "user_id"))) {
                continue;
            }
            final String proSendBirdId = proSendBirdUser(pro(state, AppRoutes.string(seeded, "pro_id")));
            final String customerSendBirdId = customerSendBirdId(userId);
            final String url = sendBirdChannel(customerSendBirdId, proSendBirdId);
            final SendBirdStore store = SendBirdStore.getInstance();
            if (!store.getMessages(url).isEmpty()) {
                continue;
            }
            for (final JsonElement message : seeded.getAsJsonArray("messages")) {
                final JsonObject text = message.getAsJsonObject();
                final String sender = "pro".equals(AppRoutes.string(text, "from")) ? proSendBirdId : customerSendBirdId;
                try {
                    store.sendUserMessage(url, sender, AppRoutes.string(text, "body"));
                } catch (final SendBirdException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    // endregion

    /** A pro of the gateway by spId (an "al_" prefix names the same pro). */
    private static JsonObject pro(final BackendState state, final String spId) {
        final String id = spId != null && spId.startsWith("al_") ? spId.substring(3) : spId;
        for (final JsonElement element : state.object("gateway").getAsJsonArray("pros")) {
            final JsonObject pro = element.getAsJsonObject();
            if (AppRoutes.string(pro, "spId").equals(id)) {
                return pro;
            }
        }
        return null;
    }

    /** The pro a user asks to message: it must exist and take messages. */
    private static JsonObject messageablePro(final BackendState state, final String spId) {
        if (spId == null || spId.isEmpty()) {
            throw new HttpError(422, "Please choose a pro to message.", "invalid_inputs");
        }
        final JsonObject pro = pro(state, spId);
        if (pro == null) {
            throw new HttpError(404, "We couldn't find that pro.", "not_found");
        }
        if (!pro.get("messagingEligible").getAsBoolean()) {
            throw new HttpError(403, AppRoutes.string(pro, "businessName") + " doesn't take messages in the app.",
                    "messaging_not_available");
        }
        return pro;
    }
}
