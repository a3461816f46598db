/*
 * Stand-in for the app's REST backend and the com.norrino / com.obridex gateway: a small HTTP server on this
 * machine (127.0.0.1, port 8077 unless the system property backend.port says otherwise), serving the endpoints
 * that the app calls from in-memory state seeded by stubs/backend/seed.json. Started by the tests and by the
 * start command; the app reaches it through the "local" environment with the domain 127.0.0.1:8077.
 */
package com.drasatro.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    public static final int PORT = Integer.getInteger("backend.port", 8077);
    /** The domain to give the app's "local" environment. */
    public static final String DOMAIN = "127.0.0.1:" + PORT;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static BackendServer sInstance;

    private final HttpServer mServer;
    private final List<Route> mRoutes = new ArrayList<>();
    private final BackendState mState;

    /** A request as a handler sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams;
        public final Map<String, List<String>> query;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(final String method, final String path, final Map<String, String> pathParams,
                final Map<String, List<String>> query, final Map<String, List<String>> headers, final String body) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String param(final String name) {
            return pathParams.get(name);
        }

        public String query(final String name) {
            final List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> queryAll(final String name) {
            final List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        public String header(final String name) {
            for (final Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                    return entry.getValue().get(0);
                }
            }
            return null;
        }

        /** The JSON body, or the form fields of a form-encoded body as a JSON object. */
        public JsonObject json() {
            if (body == null || body.isEmpty()) {
                return new JsonObject();
            }
            final String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                final JsonObject fields = new JsonObject();
                for (final Map.Entry<String, List<String>> field : parseQuery(body).entrySet()) {
                    fields.addProperty(field.getKey(), field.getValue().get(0));
                }
                return fields;
            }
            final JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        public JsonElement jsonElement() {
            return body == null || body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        }
    }

    /** An answer: a status and a JSON body. */
    public static final class Response {
        final int status;
        final JsonElement body;

        Response(final int status, final JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(final String method, final String template, final Handler handler) {
            this.method = method;
            this.names = new ArrayList<>();
            final Matcher matcher = Pattern.compile("\\{(\\w+)\\}").matcher(template);
            final StringBuffer regex = new StringBuffer();
            while (matcher.find()) {
                names.add(matcher.group(1));
                matcher.appendReplacement(regex, "([^/]+)");
            }
            matcher.appendTail(regex);
            this.pattern = Pattern.compile(regex + "/?");
            this.handler = handler;
        }
    }

    /** Thrown by a handler to answer with an error status and the backend's error body. */
    public static final class HttpError extends RuntimeException {
        final int status;
        final String code;

        public HttpError(final int status, final String message) {
            this(status, message, null);
        }

        public HttpError(final int status, final String message, final String code) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private BackendServer(final BackendState state) throws IOException {
        mState = state;
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        mServer.setExecutor(Executors.newFixedThreadPool(4));
        mServer.createContext("/", this::serve);
        AppRoutes.register(this, state);
        GatewayRoutes.register(this, state);
        BookingRoutes.register(this, state);
        AccountRoutes.register(this, state);
        ServicesRoutes.register(this, state);
        RescheduleRoutes.register(this, state);
        AppStartRoutes.register(this, state);
        MessagingRoutes.register(this, state);
        ProTeamRoutes.register(this, state);
        BookingFlowRoutes.register(this, state);
        RatingRoutes.register(this, state);
        HelpRoutes.register(this, state);
        ReferralRoutes.register(this, state);
        mServer.start();
    }

    /**
     * Starts the server with the seed data; later calls answer the running server. Robolectric loads this class
     * once per sandbox: a new one first stops the server an earlier sandbox left on the port (kept in the system
     * properties, which all class loaders share).
     */
    public static synchronized BackendServer start() {
        // (also when a sandbox's server was stopped by another sandbox since: the port is the latest one's)
        if (sInstance == null || System.getProperties().get(BackendServer.class.getName()) != sInstance.mServer) {
            final Object earlier = System.getProperties().get(BackendServer.class.getName());
            if (earlier instanceof HttpServer) {
                ((HttpServer) earlier).stop(0);
            }
            try {
                sInstance = new BackendServer(BackendState.fromSeed());
                System.getProperties().put(BackendServer.class.getName(), sInstance.mServer);
            } catch (final IOException e) {
                throw new IllegalStateException("backend stand-in could not start on port " + PORT, e);
            }
        }
        return sInstance;
    }

    public BackendState state() {
        return mState;
    }

    /** Puts the state back to the seed data. */
    public void reset() {
        mState.reset();
    }

    void on(final String method, final String template, final Handler handler) {
        mRoutes.add(new Route(method, template, handler));
    }

    static Response status(final int status, final JsonElement body) {
        return new Response(status, body);
    }

    private void serve(final HttpExchange exchange) throws IOException {
        final String method = exchange.getRequestMethod();
        final String path = exchange.getRequestURI().getPath();
        Response response = null;
        try {
            for (final Route route : mRoutes) {
                final Matcher matcher = route.pattern.matcher(path);
                if (route.method.equals(method) && matcher.matches()) {
                    final Map<String, String> params = new LinkedHashMap<>();
                    for (int i = 0; i < route.names.size(); i++) {
                        params.put(route.names.get(i), URLDecoder.decode(matcher.group(i + 1), "UTF-8"));
                    }
                    final Request request = new Request(method, path, params,
                            parseQuery(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(),
                            read(exchange.getRequestBody()));
                    final Object result;
                    synchronized (mState) {
                        result = route.handler.handle(request);
                    }
                    response = result instanceof Response ? (Response) result
                            : new Response(200, result == null ? new JsonObject() : GSON.toJsonTree(result));
                    break;
                }
            }
            if (response == null) {
                response = error(404, "No such endpoint: " + method + " " + path, null);
            }
        } catch (final HttpError e) {
            response = error(e.status, e.getMessage(), e.code);
        } catch (final RuntimeException e) {
            response = error(500, String.valueOf(e), null);
        }
        final byte[] bytes = GSON.toJson(response.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Response error(final int status, final String message, final String code) {
        final JsonObject body = new JsonObject();
        body.addProperty("error", true);
        body.addProperty("message", message);
        if (code != null) {
            body.addProperty("code", code);
        }
        return new Response(status, body);
    }

    static Map<String, List<String>> parseQuery(final String raw) {
        final Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (final String pair : raw.split("&")) {
            final int eq = pair.indexOf('=');
            try {
                final String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                final String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            } catch (final IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return query;
    }

    private static String read(final InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toString("UTF-8");
    }
}
