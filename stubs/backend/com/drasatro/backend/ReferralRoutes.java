/*
 * Stand-in for the app's REST backend: the user's referral offer and its shares, and redeeming a friend's
 * invite by signing up with it, under /api/v3/referrals.
 *
 * State: the sections of stubs/backend/seed-help.json: "referral_offers" (each user's offer, with the texts of its
 * channels) and "referral_invites" (each invite link's guid, its sender and its coupon). Shares are kept in
 * "referral_shares"; a sign-up with an invite adds a user to seed.json's "users" and its coupon to
 * "referral_redemptions".
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class ReferralRoutes {

    static final List<String> CHANNELS = Arrays.asList("email", "sms", "gmail", "facebook", "twitter", "gplus",
            "default");
    static final int PASSWORD_MIN_LENGTH = 6;

    private static final SecureRandom RANDOM = new SecureRandom();

    private ReferralRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {
        // the signed-in user's referral offer
        server.on("GET", "/api/v3/referrals", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject offer = state.find("referral_offers", "user_id", AppRoutes.string(user, "id"));
            if (offer == null) {
                throw new HttpError(404, "You have no referral offer right now.", "no_referral_offer");
            }
            final JsonObject referrals = offer.deepCopy();
            referrals.remove("user_id");
            referrals.remove("id");
            referrals.addProperty("shares_count",
                    state.where("referral_shares", "user_id", AppRoutes.string(user, "id")).size());
            final JsonObject response = new JsonObject();
            response.add("referrals", referrals);
            return response;
        });

        // the user shared the offer through a channel
        server.on("POST", "/api/v3/referrals/shares", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final String channel = AppRoutes.string(request.json(), "channel");
            if (channel == null || !CHANNELS.contains(channel)) {
                throw new HttpError(422, "Unknown sharing channel.", "invalid_channel");
            }
            final JsonObject share = new JsonObject();
            share.addProperty("user_id", AppRoutes.string(user, "id"));
            share.addProperty("channel", channel);
            state.add("referral_shares", share);
            return share;
        });

        // a friend's invite, by the guid of its link
        server.on("GET", "/api/v3/referrals/redemptions/{guid}", request -> {
            final JsonObject invite = invite(state, request.param("guid"));
            final JsonObject details = new JsonObject();
            details.addProperty("guid", AppRoutes.string(invite, "guid"));
            final JsonObject sender = state.byId("users", AppRoutes.string(invite, "sender_user_id"));
            details.addProperty("sender_first_name", sender == null ? null : AppRoutes.string(sender, "first_name"));
            details.add("receiver_coupon_amount", invite.get("receiver_coupon_amount"));
            details.add("currency_symbol", invite.get("currency_symbol"));
            return details;
        });

        // a new user signs up with an invite: signed in, with the invite's coupon
        server.on("POST", "/api/v3/referrals/redemptions/{guid}/users", request -> {
            final JsonObject invite = invite(state, request.param("guid"));
            final JsonObject body = request.json();
            final String email = AppRoutes.string(body, "email") == null ? ""
                    : AppRoutes.string(body, "email").trim().toLowerCase(Locale.US);
            final String password = AppRoutes.string(body, "password") == null ? ""
                    : AppRoutes.string(body, "password");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return invalid("Please enter a valid email address.", "invalid_email", "email");
            }
            if (password.trim().length() < PASSWORD_MIN_LENGTH) {
                return invalid("Your password must have at least " + PASSWORD_MIN_LENGTH + " characters.",
                        "invalid_password", "password");
            }
            if (state.find("users", "email", email) != null) {
                return invalid("An account with that email already exists. Please log in.", "email_taken", "email");
            }
            final String id = state.nextId();
            final JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("email", email);
            user.addProperty("password", password);
            final String firstName = email.substring(0, email.indexOf('@'));
            user.addProperty("name", firstName);
            user.addProperty("first_name", firstName);
            user.addProperty("auth_token", "tok-" + id + "-" + Long.toHexString(RANDOM.nextLong()));
            user.addProperty("session_key", "sess-" + id);
            final JsonObject profile = new JsonObject();
            profile.addProperty("id", id);
            user.add("profile", profile);
            state.add("users", user);
            final JsonObject redemption = new JsonObject();
            redemption.addProperty("user_id", id);
            redemption.addProperty("guid", AppRoutes.string(invite, "guid"));
            redemption.add("coupon_amount", invite.get("receiver_coupon_amount"));
            state.add("referral_redemptions", redemption);
            final JsonObject session = new JsonObject();
            session.addProperty("user_id", id);
            session.addProperty("auth_token", AppRoutes.string(user, "auth_token"));
            state.add("user_sessions", session);
            return AppRoutes.publicUser(user);
        });
    }

    private static JsonObject invite(final BackendState state, final String guid) {
        final JsonObject invite = state.find("referral_invites", "guid", guid);
        if (invite == null || !"active".equals(AppRoutes.string(invite, "status"))) {
            throw new HttpError(404, "This invite is no longer valid.", "invalid_invite");
        }
        return invite;
    }

    /** A 422 answer naming the input the request got wrong. */
    private static BackendServer.Response invalid(final String message, final String code, final String input) {
        final JsonObject body = new JsonObject();
        body.addProperty("error", true);
        body.addProperty("message", message);
        body.addProperty("code", code);
        final JsonArray inputs = new JsonArray();
        inputs.add(input);
        body.add("invalid_inputs", inputs);
        return BackendServer.status(422, body);
    }
}
