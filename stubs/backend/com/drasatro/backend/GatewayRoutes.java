/*
 * Stand-in for the com.norrino / com.obridex gateway (paths under /resource): app properties, sessions, client
 * identification, app messages, security (login, password reset) and the conversation handler (conversation
 * tokens, conversations between a consumer and a pro, messaging eligibility).
 *
 * State: the "gateway" section of stubs/backend/seed.json (API users, the token secret, app properties, app
 * messages, users, pros) plus what the requests create in it (sessions, registered clients). Conversation tokens
 * are registered with the Twilio stand-in's ConversationsStore, and conversations are created there, so that a
 * client of the stand-in SDK can connect with the token and find the conversation.
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.twilio.conversations.ConversationsStore;

import org.json.JSONObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class GatewayRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ISSUER = "gateway-stand-in";

    // Error codes the client identification library reads from the message of a 401
    private static final String INVALID_TOKEN = "40101";
    private static final String CLIENT_NOT_REGISTERED = "40103";
    private static final String CLIENT_DEACTIVATED = "40104";
    private static final String INVALID_CLIENT_SIGNATURE = "40108";

    private GatewayRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {
        registerAppProperties(server, state);
        registerSessions(server, state);
        registerClientIdentification(server, state);
        registerAppMessages(server, state);
        registerSecurity(server, state);
        registerConversationHandler(server, state);
    }

    // region App properties (AppPropertyWebservice)

    private static void registerAppProperties(final BackendServer server, final BackendState state) {
        server.on("GET", "/resource/app_props", request -> {
            checkCaller(state, request);
            final String component = required(request.query("component"), "component");
            final String property = required(request.query("property"), "property");
            final JsonObject record = findProperty(state, null, component, property);
            if (record == null) {
                throw new HttpError(404, "No app property " + component + "/" + property);
            }
            final JsonObject appProperty = new JsonObject();
            appProperty.addProperty("componentName", component);
            appProperty.addProperty("propertyName", property);
            final JsonArray values = values(record);
            appProperty.addProperty("value", values.size() > 0 ? values.get(0).getAsString() : "");
            appProperty.add("values", values.deepCopy());
            return appProperty;
        });

        server.on("GET", "/resource/{appName}/application-property/{component}/{property}", request -> {
            checkCaller(state, request);
            final String component = request.param("component");
            final JsonObject record = findProperty(state, request.param("appName"), component, request.param("property"));
            if (record == null) {
                throw new HttpError(404, "No app property " + component + "/" + request.param("property")
                        + " for " + request.param("appName"));
            }
            final JsonArray dtos = new JsonArray();
            dtos.add(propertyDto(record));
            final JsonObject properties = new JsonObject();
            properties.add(component, dtos);
            final JsonObject propertySet = new JsonObject();
            propertySet.add("properties", properties);
            return propertySet;
        });

        server.on("POST", "/resource/{appName}/application-property/v2/byComponentNames", request -> {
            checkCaller(state, request);
            final JsonElement body = request.jsonElement();
            if (!body.isJsonArray()) {
                throw new HttpError(400, "The body must be the list of component names");
            }
            final List<String> components = new ArrayList<>();
            for (final JsonElement component : body.getAsJsonArray()) {
                components.add(component.getAsString());
            }
            final JsonArray dtos = new JsonArray();
            for (final JsonElement element : gatewayList(state, "appProperties")) {
                final JsonObject record = element.getAsJsonObject();
                if (appMatches(record, request.param("appName"))
                        && components.contains(AppRoutes.string(record, "component"))) {
                    dtos.add(propertyDto(record));
                }
            }
            return dtos;
        });

        // Stores (creates or replaces) a property of an app: body {"values": [...]} or {"value": "..."}
        server.on("PUT", "/resource/{appName}/application-property/{component}/{property}", request -> {
            checkCaller(state, request);
            final JsonObject body = request.json();
            final JsonArray values = new JsonArray();
            if (body.has("values") && body.get("values").isJsonArray()) {
                for (final JsonElement value : body.getAsJsonArray("values")) {
                    values.add(value.getAsString());
                }
            } else if (body.has("value") && !body.get("value").isJsonNull()) {
                values.add(body.get("value").getAsString());
            } else {
                throw new HttpError(422, "A property needs a value or values");
            }
            JsonObject record = findProperty(state, request.param("appName"), request.param("component"),
                    request.param("property"));
            if (record == null || !request.param("appName").equals(AppRoutes.string(record, "appName"))) {
                record = new JsonObject();
                record.addProperty("appName", request.param("appName"));
                record.addProperty("component", request.param("component"));
                record.addProperty("property", request.param("property"));
                record.addProperty("enabled", true);
                gatewayList(state, "appProperties").add(record);
            }
            record.add("values", values);
            if (body.has("description")) {
                record.addProperty("description", AppRoutes.string(body, "description"));
            }
            return propertyDto(record);
        });
    }

    /** A property of {@code appName} (null: of any app); a property of every app ("*") when the app has none. */
    private static JsonObject findProperty(final BackendState state, final String appName, final String component,
                                           final String property) {
        JsonObject shared = null;
        for (final JsonElement element : gatewayList(state, "appProperties")) {
            final JsonObject record = element.getAsJsonObject();
            if (!component.equals(AppRoutes.string(record, "component"))
                    || !property.equals(AppRoutes.string(record, "property"))) {
                continue;
            }
            final String recordApp = AppRoutes.string(record, "appName");
            if (appName == null || appName.equals(recordApp)) {
                return record;
            }
            if ("*".equals(recordApp)) {
                shared = record;
            }
        }
        return shared;
    }

    private static boolean appMatches(final JsonObject record, final String appName) {
        final String recordApp = AppRoutes.string(record, "appName");
        return "*".equals(recordApp) || appName.equals(recordApp);
    }

    private static JsonArray values(final JsonObject record) {
        return record.has("values") && record.get("values").isJsonArray() ? record.getAsJsonArray("values")
                : new JsonArray();
    }

    /** An ApplicationPropertyDto: type = component, label = property, tags = values. */
    private static JsonObject propertyDto(final JsonObject record) {
        final JsonObject dto = new JsonObject();
        dto.addProperty("description", orEmpty(AppRoutes.string(record, "description")));
        dto.addProperty("enabled", !record.has("enabled") || record.get("enabled").getAsBoolean());
        dto.addProperty("type", AppRoutes.string(record, "component"));
        dto.addProperty("label", AppRoutes.string(record, "property"));
        dto.add("tags", values(record).deepCopy());
        final JsonArray ids = new JsonArray();
        if (record.has("id")) {
            ids.add(record.get("id").getAsInt());
        }
        dto.add("ids", ids);
        return dto;
    }

    // endregion

    // region Sessions (SessionWebService)

    private static void registerSessions(final BackendServer server, final BackendState state) {
        server.on("POST", "/resource/session/v2/create", request -> {
            checkCaller(state, request);
            final JsonObject body = request.json();
            final String affiliateCode = AppRoutes.string(body, "affiliateCode");
            final String domainUrl = AppRoutes.string(body, "domainUrl");
            if (affiliateCode == null || affiliateCode.isEmpty()) {
                throw new HttpError(422, "A session needs an affiliate code");
            }
            if (domainUrl == null || domainUrl.isEmpty()) {
                throw new HttpError(422, "A session needs a domain");
            }
            final JsonObject session = new JsonObject();
            final String sessionId = UUID.randomUUID().toString().replace("-", "");
            session.addProperty("sessionId", sessionId);
            for (final String field : Arrays.asList("referralUrl", "clientIP", "clientUseragent", "domainUrl",
                    "entityId", "affiliateCode", "entryPointId", "todoId")) {
                session.add(field, body.has(field) ? body.get(field).deepCopy() : null);
            }
            session.addProperty("createdAt", System.currentTimeMillis());
            session.addProperty("writtenToDb", false);
            session.add("pages", new JsonArray());
            gatewayList(state, "sessions").add(session);

            final JsonObject response = new JsonObject();
            response.addProperty("sessionId", sessionId);
            return response;
        });

        server.on("POST", "/resource/session/{id}/writetodb", request -> {
            checkCaller(state, request);
            final JsonObject session = session(state, request.param("id"));
            session.addProperty("writtenToDb", true);
            session.addProperty("writtenAt", System.currentTimeMillis());
            return session.deepCopy();
        });

        server.on("POST", "/resource/session/detail", request -> {
            checkCaller(state, request);
            final JsonObject body = request.json();
            final JsonObject session = session(state, required(AppRoutes.string(body, "sessionId"), "sessionId"));
            final JsonObject page = new JsonObject();
            page.addProperty("page", AppRoutes.string(body, "page"));
            page.addProperty("linkId", AppRoutes.string(body, "linkId"));
            page.addProperty("at", System.currentTimeMillis());
            session.getAsJsonArray("pages").add(page);
            return session.deepCopy();
        });
    }

    private static JsonObject session(final BackendState state, final String sessionId) {
        final JsonObject session = findIn(gatewayList(state, "sessions"), "sessionId", sessionId);
        if (session == null) {
            throw new HttpError(404, "No session " + sessionId);
        }
        return session;
    }

    // endregion

    // region Client identification (ClientIdentificationWebService)

    private static void registerClientIdentification(final BackendServer server, final BackendState state) {
        server.on("POST", "/resource/{gatewayProxy}/api-user/client/registration", request -> {
            checkCaller(state, request);
            final JsonObject body = request.json();
            final String clientId = required(AppRoutes.string(body, "clientId"), "clientId");
            final String publicKey = required(AppRoutes.string(body, "clientPublicKey"), "clientPublicKey");
            final String apiUserName = required(AppRoutes.string(body, "apiUserName"), "apiUserName");
            final PublicKey key;
            try {
                key = KeyFactory.getInstance("RSA")
                        .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
            } catch (final GeneralSecurityException | IllegalArgumentException e) {
                throw new HttpError(400, "The client public key is not an RSA key: " + e.getMessage());
            }
            final JsonObject claims = verifyClientJwt(AppRoutes.string(body, "requestToken"), key);
            if (!clientId.equals(AppRoutes.string(claims, "sub"))) {
                throw new HttpError(401, INVALID_CLIENT_SIGNATURE + ": the request token is not the client's");
            }
            JsonObject client = findIn(gatewayList(state, "clients"), "clientId", clientId);
            if (client != null && !client.get("active").getAsBoolean()) {
                throw new HttpError(401, CLIENT_DEACTIVATED + ": client " + clientId + " is deactivated");
            }
            if (client == null) {
                client = new JsonObject();
                client.addProperty("clientId", clientId);
                gatewayList(state, "clients").add(client);
            }
            client.addProperty("publicKey", publicKey);
            client.addProperty("apiUserName", apiUserName);
            client.addProperty("gatewayProxy", request.param("gatewayProxy"));
            client.addProperty("active", true);
            client.addProperty("registeredAt", System.currentTimeMillis());
            return clientToken(state, client);
        });

        server.on("POST", "/resource/{gatewayProxy}/api-user/client/token", request -> {
            checkCaller(state, request);
            final JsonObject body = request.json();
            final String clientId = required(AppRoutes.string(body, "clientId"), "clientId");
            final JsonObject client = activeClient(state, clientId);
            final JsonObject claims = verifyClientJwt(AppRoutes.string(body, "requestToken"), clientKey(client));
            if (!clientId.equals(AppRoutes.string(claims, "sub"))) {
                throw new HttpError(401, INVALID_CLIENT_SIGNATURE + ": the request token is not the client's");
            }
            return clientToken(state, client);
        });

        // Deactivates a client: its tokens stop working and it cannot register again
        server.on("POST", "/resource/{gatewayProxy}/api-user/client/{clientId}/deactivation", request -> {
            final JsonObject client = findIn(gatewayList(state, "clients"), "clientId", request.param("clientId"));
            if (client == null) {
                throw new HttpError(404, "No client " + request.param("clientId"));
            }
            client.addProperty("active", false);
            return client.deepCopy();
        });
    }

    /** A ClientToken: {"apiToken": a signed JWT for the client, "isValid": true}. */
    private static JsonObject clientToken(final BackendState state, final JsonObject client) {
        final long now = System.currentTimeMillis() / 1000L;
        final JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        final JsonObject payload = new JsonObject();
        payload.addProperty("sub", AppRoutes.string(client, "clientId"));
        payload.addProperty("iss", ISSUER);
        payload.addProperty("jti", state.nextId());
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + gateway(state).get("tokenTtlSeconds").getAsLong());
        final String unsigned = base64Url(header.toString()) + "." + base64Url(payload.toString());
        final String token = unsigned + "." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(hmac(state, unsigned));
        client.addProperty("lastTokenIssuedAt", System.currentTimeMillis());

        final JsonObject clientToken = new JsonObject();
        clientToken.addProperty("apiToken", token);
        clientToken.addProperty("isValid", true);
        return clientToken;
    }

    private static JsonObject activeClient(final BackendState state, final String clientId) {
        final JsonObject client = clientId == null ? null : findIn(gatewayList(state, "clients"), "clientId", clientId);
        if (client == null) {
            throw new HttpError(401, CLIENT_NOT_REGISTERED + ": client " + clientId + " is not registered");
        }
        if (!client.get("active").getAsBoolean()) {
            throw new HttpError(401, CLIENT_DEACTIVATED + ": client " + clientId + " is deactivated");
        }
        return client;
    }

    private static PublicKey clientKey(final JsonObject client) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getMimeDecoder().decode(AppRoutes.string(client, "publicKey"))));
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks a JWT the client signed with its RSA key (RS256/384/512) and answers its claims. */
    private static JsonObject verifyClientJwt(final String jwt, final PublicKey key) {
        final String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length != 3) {
            throw new HttpError(401, INVALID_CLIENT_SIGNATURE + ": not a signed JWT");
        }
        try {
            final JsonObject header = JsonParser.parseString(fromBase64Url(parts[0])).getAsJsonObject();
            final String alg = AppRoutes.string(header, "alg");
            final String algorithm;
            if ("RS256".equals(alg)) {
                algorithm = "SHA256withRSA";
            } else if ("RS384".equals(alg)) {
                algorithm = "SHA384withRSA";
            } else if ("RS512".equals(alg)) {
                algorithm = "SHA512withRSA";
            } else {
                throw new HttpError(401, INVALID_CLIENT_SIGNATURE + ": unsupported algorithm " + alg);
            }
            final Signature signature = Signature.getInstance(algorithm);
            signature.initVerify(key);
            signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!signature.verify(Base64.getUrlDecoder().decode(parts[2]))) {
                throw new HttpError(401, INVALID_CLIENT_SIGNATURE + ": bad signature");
            }
            final JsonObject claims = JsonParser.parseString(fromBase64Url(parts[1])).getAsJsonObject();
            if (claims.has("exp") && claims.get("exp").getAsLong() * 1000L < System.currentTimeMillis()) {
                throw new HttpError(401, INVALID_CLIENT_SIGNATURE + ": the signed request has expired");
            }
            return claims;
        } catch (final GeneralSecurityException | JsonParseException | IllegalArgumentException
                | IllegalStateException e) {
            throw new HttpError(401, INVALID_CLIENT_SIGNATURE + ": " + e.getMessage());
        }
    }

    /**
     * Checks the client identification of a request that carries it: the HA_TOKEN header must be a token this
     * gateway issued to the client of the r_client_id parameter, still valid, and the HA_CLIENT_TOKEN header a
     * JWT the client signed for this method, path and body. Requests without HA_TOKEN go through (security off).
     */
    private static void checkClientIdentification(final BackendState state, final Request request) {
        final String token = request.header("HA_TOKEN");
        if (token == null) {
            return;
        }
        final String[] parts = token.split("\\.");
        final JsonObject claims;
        try {
            if (parts.length != 3 || !Arrays.equals(hmac(state, parts[0] + "." + parts[1]),
                    Base64.getUrlDecoder().decode(parts[2]))) {
                throw new HttpError(401, INVALID_TOKEN + ": the token was not issued by this gateway");
            }
            claims = JsonParser.parseString(fromBase64Url(parts[1])).getAsJsonObject();
        } catch (final IllegalArgumentException | JsonParseException e) {
            throw new HttpError(401, INVALID_TOKEN + ": the token is not a JWT");
        }
        if (claims.get("exp").getAsLong() * 1000L < System.currentTimeMillis()) {
            throw new HttpError(401, INVALID_TOKEN + ": the token has expired");
        }
        final String clientId = AppRoutes.string(claims, "sub");
        if (!clientId.equals(request.query("r_client_id"))) {
            throw new HttpError(401, INVALID_TOKEN + ": the token is not the one of client " + request.query("r_client_id"));
        }
        final JsonObject client = activeClient(state, clientId);
        final JsonObject signed = verifyClientJwt(request.header("HA_CLIENT_TOKEN"), clientKey(client));
        final String body = request.body == null ? "" : request.body;
        if (!clientId.equals(AppRoutes.string(signed, "sub"))
                || !request.method.equalsIgnoreCase(AppRoutes.string(signed, "httpMethod"))
                || !sha256Hex(body.getBytes(StandardCharsets.UTF_8)).equalsIgnoreCase(AppRoutes.string(signed, "bodyHash"))
                || !request.path.equals(pathOf(AppRoutes.string(signed, "url")))) {
            throw new HttpError(401, INVALID_CLIENT_SIGNATURE + ": the client token does not sign this request");
        }
    }

    // endregion

    // region App messages (AppMessageService)

    private static void registerAppMessages(final BackendServer server, final BackendState state) {
        server.on("GET", "/resource/appmessage", request -> {
            checkCaller(state, request);
            final String platform = required(request.query("platform"), "platform");
            final String appName = required(request.query("appName"), "appName");
            final int appVersion = intQuery(request, "appVersion", 0);
            final int lastMessageId = intQuery(request, "lastMessageId", 0);
            final JsonArray messages = new JsonArray();
            for (final JsonElement element : gatewayList(state, "appMessages")) {
                final JsonObject record = element.getAsJsonObject();
                if (!platform.equalsIgnoreCase(AppRoutes.string(record, "platform"))
                        || !appName.equals(AppRoutes.string(record, "appName"))
                        || record.get("id").getAsInt() <= lastMessageId
                        || record.has("minAppVersion") && appVersion < record.get("minAppVersion").getAsInt()
                        || record.has("maxAppVersion") && appVersion > record.get("maxAppVersion").getAsInt()) {
                    continue;
                }
                final JsonObject message = new JsonObject();
                message.addProperty("id", record.get("id").getAsInt());
                message.addProperty("typeId", record.get("typeId").getAsInt());
                message.addProperty("title", AppRoutes.string(record, "title"));
                message.addProperty("messageText", AppRoutes.string(record, "messageText"));
                message.addProperty("appVersion", appVersion);
                messages.add(message);
            }
            final JsonObject list = new JsonObject();
            list.add("messages", messages);
            return list;
        });
    }

    // endregion

    // region Security (SecurityRestService)

    private static void registerSecurity(final BackendServer server, final BackendState state) {
        server.on("POST", "/resource/security/login", request -> {
            checkCaller(state, request);
            final JsonObject body = request.json();
            final JsonObject user = user(state, AppRoutes.string(body, "username"));
            if (user == null || !AppRoutes.string(user, "password").equals(AppRoutes.string(body, "password"))) {
                throw new HttpError(401, "The user name or password is not correct");
            }
            return login(user);
        });

        server.on("POST", "/resource/security/pwreset", request -> {
            checkCaller(state, request);
            final JsonObject body = request.json();
            final JsonObject user = user(state, AppRoutes.string(body, "username"));
            final String password = AppRoutes.string(body, "password");
            final String hash = AppRoutes.string(body, "hash");
            final long expiration = longValue(AppRoutes.string(body, "expirationDateMillis"));
            if (user == null || hash == null || expiration < System.currentTimeMillis()
                    || !hash.equalsIgnoreCase(resetHash(state, AppRoutes.string(user, "userName"), expiration))) {
                throw new HttpError(400, "The password reset link is not valid or has expired");
            }
            if (password == null || password.isEmpty()) {
                throw new HttpError(422, "A new password is needed");
            }
            user.addProperty("password", password);
            return login(user);
        });

        // The link of the password reset email: the hash and expiry the reset request carries
        server.on("GET", "/resource/security/pwreset/link", request -> {
            final JsonObject user = user(state, request.query("username"));
            if (user == null) {
                throw new HttpError(404, "No user " + request.query("username"));
            }
            final long expiration = System.currentTimeMillis() + 24L * 60L * 60L * 1000L;
            final JsonObject link = new JsonObject();
            link.addProperty("username", AppRoutes.string(user, "userName"));
            link.addProperty("hash", resetHash(state, AppRoutes.string(user, "userName"), expiration));
            link.addProperty("expirationDateMillis", expiration);
            return link;
        });
    }

    private static JsonObject user(final BackendState state, final String userName) {
        if (userName == null) {
            return null;
        }
        for (final JsonElement element : gatewayList(state, "users")) {
            final JsonObject user = element.getAsJsonObject();
            if (userName.equalsIgnoreCase(AppRoutes.string(user, "userName"))) {
                return user;
            }
        }
        return null;
    }

    /** Signs the user in: a new entity hash, answered as a LoginDTO. */
    private static JsonObject login(final JsonObject user) {
        final byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        final String entityHash = hex(bytes);
        user.addProperty("entityHash", entityHash);
        final JsonObject login = new JsonObject();
        login.addProperty("entityHash", entityHash);
        login.addProperty("entityType", user.get("entityType").getAsInt());
        login.addProperty("userName", AppRoutes.string(user, "userName"));
        login.addProperty("userId", user.get("userId").getAsInt());
        return login;
    }

    private static String resetHash(final BackendState state, final String userName, final long expiration) {
        return hex(hmac(state, "pwreset:" + userName.toLowerCase(Locale.US) + ":" + expiration));
    }

    // endregion

    // region Conversation handler (ConversationHandlerWebservice, ProEligibilityWebService)

    private static void registerConversationHandler(final BackendServer server, final BackendState state) {
        server.on("GET", "/resource/{proxy}/programmable-chat-management/twilio/token", request -> {
            checkCaller(state, request);
            final String entityId = required(request.query("entityId"), "entityId");
            checkEntity(state, entityId, request.query("entityHash"));
            final String clientId = request.query("clientId");
            final long now = System.currentTimeMillis() / 1000L;
            final JsonObject payload = new JsonObject();
            final JsonObject grants = new JsonObject();
            grants.addProperty("identity", entityId);
            payload.add("grants", grants);
            payload.addProperty("sub", clientId == null ? entityId : clientId);
            payload.addProperty("iat", now);
            payload.addProperty("exp", now + gateway(state).get("conversationTokenTtlSeconds").getAsLong());
            payload.addProperty("jti", state.nextId());
            final JsonObject header = new JsonObject();
            header.addProperty("alg", "HS256");
            header.addProperty("typ", "JWT");
            final String unsigned = base64Url(header.toString()) + "." + base64Url(payload.toString());
            final String token = unsigned + "." + Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(hmac(state, unsigned));
            ConversationsStore.getInstance().registerToken(token, entityId);

            final JsonObject conversationToken = new JsonObject();
            conversationToken.addProperty("token", token);
            return conversationToken;
        });

        server.on("GET", "/resource/{proxy}/conversation-handler/user/eligibility/{consumerId}", request -> {
            checkCaller(state, request);
            final String consumerId = request.param("consumerId");
            checkEntity(state, required(request.query("entityId"), "entityId"), request.query("entityHash"));
            final JsonObject eligibilityMap = new JsonObject();
            for (final String spId : request.queryAll("spIds")) {
                final JsonObject pro = pro(state, spId);
                final JsonObject eligibility = new JsonObject();
                eligibility.addProperty("eligible", pro != null && pro.get("messagingEligible").getAsBoolean());
                final ConversationsStore.ConversationData conversation =
                        ConversationsStore.getInstance().getConversation(uniqueName(spId, consumerId));
                eligibility.add("conversation", conversation == null ? null : conversationDto(conversation));
                eligibilityMap.add(spId, eligibility);
            }
            final JsonObject response = new JsonObject();
            response.add("eligibilityMap", eligibilityMap);
            return response;
        });

        server.on("GET", "/resource/{proxy}/conversation-handler/channel/v2/for-users", request -> {
            checkCaller(state, request);
            checkEntity(state, required(request.query("entityId"), "entityId"), request.query("entityHash"));
            final String spId = required(request.query("spId"), "spId");
            final String userId = required(request.query("userId"), "userId");
            final JsonObject pro = pro(state, spId);
            if (pro == null) {
                throw new HttpError(404, "No pro " + spId);
            }
            if (!pro.get("messagingEligible").getAsBoolean()) {
                throw new HttpError(403, "Pro " + spId + " cannot be messaged");
            }
            final ConversationsStore store = ConversationsStore.getInstance();
            ConversationsStore.ConversationData conversation = store.getConversation(uniqueName(spId, userId));
            if (conversation == null) {
                final Map<String, Object> attributeValues = new LinkedHashMap<>();
                attributeValues.put("spId", spId);
                attributeValues.put("userId", userId);
                final JSONObject attributes = new JSONObject(attributeValues);
                conversation = store.createConversation(uniqueName(spId, userId),
                        AppRoutes.string(pro, "businessName"), attributes, Arrays.asList(userId, spId));
            } else {
                // Both members belong to the conversation, whoever created it
                store.addParticipant(conversation.getSid(), userId);
                store.addParticipant(conversation.getSid(), spId);
            }
            return conversationDto(conversation);
        });

        server.on("GET", "/resource/{proxy}/conversation-handler/user/for-pro", request -> {
            checkCaller(state, request);
            checkEntity(state, required(request.query("entityId"), "entityId"), request.query("entityHash"));
            final JsonObject pro = pro(state, required(request.query("spId"), "spId"));
            final JsonObject response = new JsonObject();
            response.addProperty("shouldDisplay", pro != null && pro.get("messagingEligible").getAsBoolean());
            response.add("matchTypeBlacklist",
                    pro != null && pro.has("matchTypeBlacklist") ? pro.get("matchTypeBlacklist").deepCopy() : new JsonArray());
            return response;
        });
    }

    /** The unique name of the conversation of a pro and a consumer; its 3rd part is the pro, its 5th the consumer. */
    private static String uniqueName(final String spId, final String userId) {
        return "conversation:sp:" + spId + ":consumer:" + userId;
    }

    /** A pro by id; an "al_" prefix names the same pro. */
    private static JsonObject pro(final BackendState state, final String spId) {
        final String id = spId.startsWith("al_") ? spId.substring(3) : spId;
        return findIn(gatewayList(state, "pros"), "spId", id);
    }

    /** When the request names an entity hash, it must be the one the entity's last sign-in was given. */
    private static void checkEntity(final BackendState state, final String entityId, final String entityHash) {
        if (entityHash == null || entityHash.isEmpty()) {
            return;
        }
        for (final JsonElement element : gatewayList(state, "users")) {
            final JsonObject user = element.getAsJsonObject();
            if (entityId.equals(user.get("userId").getAsString())) {
                if (entityHash.equals(AppRoutes.string(user, "entityHash"))) {
                    return;
                }
                break;
            }
        }
        throw new HttpError(403, "The entity hash does not match entity " + entityId);
    }

    /** A WebserviceConversationDto of a conversation of the Twilio stand-in. */
    private static JsonObject conversationDto(final ConversationsStore.ConversationData conversation) {
        final ConversationsStore store = ConversationsStore.getInstance();
        final JsonObject dto = new JsonObject();
        dto.addProperty("sid", conversation.getSid());
        dto.addProperty("attributes", conversation.getAttributes() == null ? "{}" : conversation.getAttributes().toString());
        dto.addProperty("friendlyName", conversation.getFriendlyName());
        dto.addProperty("uniqueName", conversation.getUniqueName());
        dto.addProperty("messagesCount", store.getMessages(conversation.getSid()).size());
        dto.addProperty("participantsCount", store.getParticipants(conversation.getSid()).size());
        return dto;
    }

    // endregion

    // region Helpers

    /**
     * Checks the API credentials every library request carries (r_username and r_accesskey, see the libraries'
     * ParametersInterceptor and Parameters2Interceptor) and the client identification when present.
     */
    private static void checkCaller(final BackendState state, final Request request) {
        final String userName = request.query("r_username");
        final String accessKey = request.query("r_accesskey");
        boolean known = false;
        for (final JsonElement element : gateway(state).getAsJsonArray("apiUsers")) {
            final JsonObject apiUser = element.getAsJsonObject();
            if (AppRoutes.string(apiUser, "username").equals(userName)
                    && AppRoutes.string(apiUser, "accessKey").equals(accessKey)) {
                known = true;
                break;
            }
        }
        if (!known) {
            throw new HttpError(403, "Unknown API user " + userName, "unknown_api_user");
        }
        checkClientIdentification(state, request);
    }

    private static JsonObject gateway(final BackendState state) {
        return state.object("gateway");
    }

    /** A list of the gateway's state, made empty on first use. */
    private static JsonArray gatewayList(final BackendState state, final String name) {
        final JsonObject gateway = gateway(state);
        if (!gateway.has(name)) {
            gateway.add(name, new JsonArray());
        }
        return gateway.getAsJsonArray(name);
    }

    private static JsonObject findIn(final JsonArray list, final String field, final String value) {
        for (final JsonElement element : list) {
            final JsonObject record = element.getAsJsonObject();
            if (value != null && value.equals(AppRoutes.string(record, field))) {
                return record;
            }
        }
        return null;
    }

    private static String required(final String value, final String name) {
        if (value == null || value.isEmpty()) {
            throw new HttpError(400, "Missing " + name);
        }
        return value;
    }

    private static int intQuery(final Request request, final String name, final int defaultValue) {
        final String value = request.query(name);
        try {
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (final NumberFormatException e) {
            throw new HttpError(400, name + " is not a number: " + value);
        }
    }

    private static long longValue(final String value) {
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (final NumberFormatException e) {
            return 0L;
        }
    }

    private static String orEmpty(final String value) {
        return value == null ? "" : value;
    }

    private static byte[] hmac(final BackendState state, final String data) {
        try {
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(AppRoutes.string(gateway(state), "tokenSecret")
                    .getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256Hex(final byte[] data) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(final byte[] bytes) {
        final StringBuilder text = new StringBuilder();
        for (final byte b : bytes) {
            text.append(String.format(Locale.US, "%02x", b));
        }
        return text.toString();
    }

    private static String base64Url(final String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String fromBase64Url(final String text) {
        return new String(Base64.getUrlDecoder().decode(text), StandardCharsets.UTF_8);
    }

    private static String pathOf(final String url) {
        try {
            return url == null ? null : new URI(url).getPath();
        } catch (final Exception e) {
            return null;
        }
    }

    // endregion
}
