/*
 * Stand-in for the app's REST backend: the endpoints of the app's start and session: signing in with
 * email and password, password reset requests, zip code validation, the start-up splash promos and the referral
 * offered at app launch. Data in the sections of stubs/backend/seed-appstart.json.
 */
package com.drasatro.backend;

import static com.drasatro.backend.AppRoutes.string;

import com.drasatro.backend.BackendServer.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Random;

final class AppStartRoutes {

    private static final Random RANDOM = new Random();

    private AppStartRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {
        // sign in with email and password: the user, with an auth token for the following requests
        server.on("POST", "/api/v3/user_sessions", request -> {
            final JsonObject body = request.json();
            final String email = trimmed(string(body, "email")).toLowerCase(Locale.US);
            final String password = string(body, "password");
            final JsonArray invalid = new JsonArray();
            if (!email.contains("@")) {
                invalid.add("email");
            }
            if (password == null || password.isEmpty()) {
                invalid.add("password");
            }
            if (invalid.size() > 0) {
                return invalidInputs("Please enter your email and password.", "invalid_login", invalid);
            }
            final JsonObject user = state.find("users", "email", email);
            if (user == null || !password.equals(string(user, "password"))) {
                throw new HttpError(401, "The email or password you entered is not correct.", "invalid_credentials");
            }
            if (string(user, "auth_token") == null) {
                user.addProperty("auth_token", "tok-" + string(user, "id") + "-" + Long.toHexString(RANDOM.nextLong()));
            }
            final JsonObject session = new JsonObject();
            session.addProperty("user_id", string(user, "id"));
            session.addProperty("auth_token", string(user, "auth_token"));
            state.add("user_sessions", session);
            return AppRoutes.publicUser(user);
        });

        // sign out: the session's token stops working
        server.on("DELETE", "/api/v3/user_sessions", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            for (final JsonObject session : state.where("user_sessions", "auth_token", string(user, "auth_token"))) {
                state.remove("user_sessions", session);
            }
            user.add("auth_token", null);
            return new JsonObject();
        });

        // forgot password: a reset link sent by email
        server.on("POST", "/api/v3/password_resets", request -> {
            final String email = trimmed(string(request.json(), "email")).toLowerCase(Locale.US);
            if (!email.contains("@")) {
                final JsonArray invalid = new JsonArray();
                invalid.add("email");
                return invalidInputs("Please enter a valid email address.", "invalid_email", invalid);
            }
            final JsonObject user = state.find("users", "email", email);
            if (user == null) {
                throw new HttpError(404, "We couldn't find an account with that email.", "user_not_found");
            }
            final JsonObject reset = new JsonObject();
            reset.addProperty("email", email);
            reset.addProperty("token", Long.toHexString(RANDOM.nextLong()));
            state.add("password_resets", reset);
            final JsonObject response = new JsonObject();
            response.addProperty("message", "We sent instructions to reset your password to " + email + ".");
            return response;
        });

        // whether a zip code is served: its area, or none
        server.on("GET", "/api/v3/zipcode_validation", request -> {
            final String zip = trimmed(request.query("zipcode"));
            if (!zip.matches("\\d{5}")) {
                final JsonArray invalid = new JsonArray();
                invalid.add("zipcode");
                return invalidInputs("Please enter a valid 5-digit zip code.", "invalid_zipcode", invalid);
            }
            final JsonObject response = new JsonObject();
            response.add("zip_area", null);
            for (final JsonElement element : state.list("zip_areas")) {
                final JsonObject area = element.getAsJsonObject();
                for (final JsonElement code : area.getAsJsonArray("zipcodes")) {
                    if (code.getAsString().equals(zip)) {
                        final JsonObject zipArea = new JsonObject();
                        zipArea.addProperty("id", string(area, "id"));
                        zipArea.addProperty("name", string(area, "name"));
                        zipArea.addProperty("state", string(area, "state"));
                        response.add("zip_area", zipArea);
                    }
                }
            }
            response.addProperty("zipcode", zip);
            return response;
        });

        // the splash promo the user has not seen yet, or an empty answer
        server.on("GET", "/api/v3/splash_promos/available", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            for (final JsonElement element : state.list("splash_promos")) {
                final JsonObject promo = element.getAsJsonObject();
                if (promo.get("active").getAsBoolean() && !seen(state, promo, string(user, "id"))) {
                    final JsonObject copy = promo.deepCopy();
                    copy.remove("active");
                    return copy;
                }
            }
            return new JsonObject();
        });

        server.on("POST", "/api/v3/splash_promos/{id}/displayed",
                request -> markSplashPromo(state, request, "displayed"));
        server.on("POST", "/api/v3/splash_promos/{id}/accepted",
                request -> markSplashPromo(state, request, "accepted"));

        // the referral offered once when the app starts, while it is pending
        server.on("GET", "/api/v3/referrals/app_launch", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject response = new JsonObject();
            response.add("referral_modal", null);
            for (final JsonObject offer : state.where("app_launch_referrals", "user_id", string(user, "id"))) {
                if ("pending".equals(string(offer, "status"))) {
                    offer.addProperty("status", "shown");
                    response.add("referral_modal", offer.get("referral").deepCopy());
                    break;
                }
            }
            return response;
        });
    }

    private static JsonObject markSplashPromo(final BackendState state, final BackendServer.Request request,
            final String action) {
        final JsonObject user = AppRoutes.user(state, request);
        final JsonObject promo = state.byId("splash_promos", request.param("id"));
        if (promo == null) {
            throw new HttpError(404, "No such promotion.", "not_found");
        }
        final JsonObject view = new JsonObject();
        view.addProperty("splash_promo_id", string(promo, "id"));
        view.addProperty("user_id", string(user, "id"));
        view.addProperty("action", action);
        state.add("splash_promo_views", view);
        return new JsonObject();
    }

    private static boolean seen(final BackendState state, final JsonObject promo, final String userId) {
        for (final JsonObject view : state.where("splash_promo_views", "splash_promo_id", string(promo, "id"))) {
            if (userId.equals(string(view, "user_id"))) {
                return true;
            }
        }
        return false;
    }

    /** A 422 answer naming the inputs the request got wrong (the app highlights them). */
    private static BackendServer.Response invalidInputs(final String message, final String code,
            final JsonArray inputs) {
        final JsonObject body = new JsonObject();
        body.addProperty("error", true);
        body.addProperty("message", message);
        body.addProperty("code", code);
        body.add("invalid_inputs", inputs);
        return BackendServer.status(422, body);
    }

    private static String trimmed(final String text) {
        return text == null ? "" : text.trim();
    }
}
