/*
 * Stand-in for the app's REST backend: the endpoints under /api that HandyRetrofitService, HandyRetrofit2Service,
 * HandyFlowRetrofit2Service, NetworkService and PlacesService call.
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Random;

final class AppRoutes {

    private static final Random RANDOM = new Random();

    private AppRoutes() {
    }

    /** The signed-in user of a request: the one whose auth token the X-Auth-Token header carries. */
    static JsonObject user(final BackendState state, final Request request) {
        final String token = request.header("X-Auth-Token");
        final JsonObject user = token == null ? null : state.find("users", "auth_token", token);
        if (user == null) {
            throw new HttpError(401, "Please log in again.", "unauthorized");
        }
        return user;
    }

    static String string(final JsonObject json, final String field) {
        final JsonElement value = json.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static void register(final BackendServer server, final BackendState state) {
        server.on("GET", "/api/v3/configuration", request -> state.object("configuration"));

        server.on("GET", "/api/v3/app_blocked", request -> {
            final JsonObject response = new JsonObject();
            boolean blocked = false;
            for (final JsonElement code : state.object("configuration").getAsJsonArray("blocked_version_codes")) {
                blocked |= code.getAsString().equals(request.query("version_code"));
            }
            response.addProperty("blocked", blocked);
            return response;
        });

        server.on("GET", "/api/v3/users/{id}", request -> {
            final JsonObject user = user(state, request);
            if (!string(user, "id").equals(request.param("id"))) {
                throw new HttpError(403, "You can only see your own account.", "forbidden");
            }
            return publicUser(user);
        });

        server.on("GET", "/api/v3/services", request -> {
            final JsonArray services = new JsonArray();
            for (final JsonElement element : state.list("services")) {
                final JsonObject service = element.getAsJsonObject();
                if (!isChildService(state, string(service, "machine_name"))) {
                    services.add(bookingService(state, service, 0));
                }
            }
            final JsonObject response = new JsonObject();
            response.add("services", services);
            return response;
        });

        server.on("POST", "/api/v3/events", request -> {
            final JsonObject bundle = request.json();
            final JsonObject stored = new JsonObject();
            stored.add("bundle", bundle);
            final JsonObject saved = state.add("event_bundles", stored);
            final JsonObject response = new JsonObject();
            response.addProperty("bundleID", string(saved, "id"));
            return response;
        });

        server.on("GET", "/api/v3/services/categories", request -> {
            final JsonObject categories = state.object("service_categories").deepCopy();
            categories.add("services_list", state.list("services").deepCopy());
            return categories;
        });

        server.on("POST", "/api/v3/login_link", request -> {
            final String email = string(request.json(), "email");
            if (email == null || !email.contains("@")) {
                throw new HttpError(422, "Please enter a valid email address.", "invalid_email");
            }
            final JsonObject user = state.find("users", "email", email.trim().toLowerCase(Locale.US));
            if (user == null) {
                throw new HttpError(404, "We couldn't find an account with that email.", "user_not_found");
            }
            final JsonObject link = new JsonObject();
            link.addProperty("email", string(user, "email"));
            link.addProperty("token", state.nextId() + Long.toHexString(RANDOM.nextLong()));
            state.add("login_links", link);
            final JsonObject response = new JsonObject();
            response.addProperty("message", "We sent a login link to " + string(user, "email") + ".");
            return response;
        });

        server.on("POST", "/api/v3/otp/request", request -> {
            final String phone = digits(string(request.json(), "phone"));
            if (phone.length() < 10) {
                throw new HttpError(422, "Please enter a valid phone number.", "invalid_phone");
            }
            final JsonObject otp = new JsonObject();
            otp.addProperty("phone", phone);
            otp.addProperty("code", String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)));
            otp.addProperty("status", "pending");
            state.add("otp_codes", otp);
            final JsonObject response = new JsonObject();
            response.addProperty("status", "pending");
            return response;
        });

        server.on("POST", "/api/v3/otp/verify", request -> {
            final String code = string(request.json(), "code");
            final JsonArray codes = state.list("otp_codes");
            if (codes.size() == 0) {
                throw new HttpError(422, "Please request a code first.", "no_code_requested");
            }
            final JsonObject latest = codes.get(codes.size() - 1).getAsJsonObject();
            if (!"pending".equals(string(latest, "status")) || !string(latest, "code").equals(code)) {
                throw new HttpError(422, "That code is not correct.", "invalid_code");
            }
            latest.addProperty("status", "approved");
            final JsonObject response = new JsonObject();
            response.addProperty("status", "approved");
            return response;
        });

        server.on("POST", "/api/v3/help/contact", request -> {
            state.add("help_contacts", request.json());
            return new JsonObject();
        });

        server.on("GET", "/api/v5/maps/api/place/autocomplete/json", request -> {
            final String input = request.query("input") == null ? "" : request.query("input").toLowerCase(Locale.US);
            final JsonArray predictions = new JsonArray();
            for (final JsonElement place : state.list("places")) {
                final String description = string(place.getAsJsonObject(), "description");
                if (!input.isEmpty() && description.toLowerCase(Locale.US).contains(input)) {
                    predictions.add(place.deepCopy());
                }
            }
            final JsonObject response = new JsonObject();
            response.add("predictions", predictions);
            return response;
        });
    }

    /** A user record as the app sees it: without the password. */
    static JsonObject publicUser(final JsonObject user) {
        final JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    static boolean isChildService(final BackendState state, final String machineName) {
        for (final JsonElement element : state.list("services")) {
            final JsonElement children = element.getAsJsonObject().get("child_machine_names");
            if (children != null && children.isJsonArray()) {
                for (final JsonElement child : children.getAsJsonArray()) {
                    if (child.getAsString().equals(machineName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A service of the seed in the booking flow's shape, with its sub-services. */
    static JsonObject bookingService(final BackendState state, final JsonObject service, final int parentId) {
        final JsonObject result = new JsonObject();
        result.addProperty("id", service.get("id").getAsInt());
        result.addProperty("name", string(service, "display_name"));
        result.addProperty("machine_name", string(service, "machine_name"));
        result.addProperty("uniq", string(service, "machine_name"));
        result.addProperty("web_url", string(service, "web_url"));
        result.addProperty("parent", parentId);
        result.addProperty("ignore", service.has("ignore") && service.get("ignore").getAsBoolean());
        final JsonArray children = new JsonArray();
        final JsonElement childNames = service.get("child_machine_names");
        if (childNames != null && childNames.isJsonArray()) {
            for (final JsonElement childName : childNames.getAsJsonArray()) {
                final JsonObject child = state.find("services", "machine_name", childName.getAsString());
                if (child != null) {
                    children.add(bookingService(state, child, service.get("id").getAsInt()));
                }
            }
        }
        result.add("services", children);
        return result;
    }

    static String digits(final String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
