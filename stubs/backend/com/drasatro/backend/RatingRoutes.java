/*
 * Stand-in for the app's REST backend: rating a booking's pro, tipping, the feedback after a rating, a pro's rate
 * change awaiting the user's answer, help asked from the rating flow, and the rewards game offered after a rating.
 * Works on the "bookings" collection and on the sections of seed-rating.json: "rating_config" (tip amounts and
 * improvement reasons), "ratings", "tips", "rate_adjustment_requests", "rating_help_requests",
 * "rating_flow_referral" and "rewards" (each with the game the user plays for it, "vegas_game").
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

final class RatingRoutes {

    static final String RATINGS = "ratings";
    static final String TIPS = "tips";
    static final String RATE_ADJUSTMENT_REQUESTS = "rate_adjustment_requests";
    static final String HELP_REQUESTS = "rating_help_requests";
    static final String REWARDS = "rewards";

    /** The largest tip taken, in cents. */
    static final int MAX_TIP = 50000;

    private RatingRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {

        server.on("GET", "/api/v3/bookings/{id}/prerate_pro_info", request -> {
            final JsonObject booking = ratableBooking(state, request);
            final JsonObject config = state.object("rating_config");
            final JsonObject provider = booking.getAsJsonObject("provider");
            final JsonObject info = new JsonObject();
            info.addProperty("booking_id", AppRoutes.string(booking, "id"));
            info.addProperty("provider_id", AppRoutes.string(provider, "id"));
            info.addProperty("provider_name", AppRoutes.string(provider, "first_name"));
            info.addProperty("service_name", AppRoutes.string(booking, "service_name"));
            info.addProperty("tip_enabled", true);
            info.add("tip_amounts", config.get("tip_amounts"));
            info.add("default_tip_amount", config.get("default_tip_amount"));
            info.add("currency_symbol", config.get("currency_symbol"));
            info.addProperty("match_preference_enabled", true);
            info.add("improvement_reasons", config.get("improvement_reasons"));
            final JsonObject pending = pendingAdjustment(state, AppRoutes.string(booking, "user_id"),
                    AppRoutes.string(provider, "id"));
            info.add("rate_adjustment_request", pending == null ? JsonNull.INSTANCE : pending);
            info.addProperty("rated", rating(state, booking) != null);
            return info;
        });

        server.on("POST", "/api/v3/bookings/{id}/rate_pro", request -> {
            final JsonObject booking = ratableBooking(state, request);
            final JsonObject body = request.json();
            final int rating = integer(body, "rating", 0);
            if (rating < 1 || rating > 5) {
                throw new HttpError(422, "Please choose a rating from 1 to 5 stars.", "invalid_rating");
            }
            if (rating(state, booking) != null) {
                throw new HttpError(409, "You have already rated this booking.", "already_rated");
            }
            final int tip = integer(body, "tip_amount", 0);
            checkTip(tip, true);
            final String preference = AppRoutes.string(body, "match_preference");
            if (preference != null && !preference.matches("favorite|team|never")) {
                throw new HttpError(422, "Please choose whether you want this pro again.", "invalid_match_preference");
            }
            final JsonObject record = new JsonObject();
            record.addProperty("booking_id", AppRoutes.string(booking, "id"));
            record.addProperty("user_id", AppRoutes.string(booking, "user_id"));
            record.addProperty("provider_id", AppRoutes.string(booking.getAsJsonObject("provider"), "id"));
            record.addProperty("rating", rating);
            record.addProperty("tip_amount", tip);
            record.addProperty("match_preference", preference);
            record.addProperty("created_at", now());
            state.add(RATINGS, record);
            if (tip > 0) {
                addTip(state, booking, tip);
            }
            if (preference != null) {
                booking.getAsJsonObject("provider").addProperty("is_favorite", "favorite".equals(preference));
            }
            final JsonObject response = new JsonObject();
            response.addProperty("post_rating_deeplink",
                    unclaimedReward(state, AppRoutes.string(booking, "user_id")) != null ? "rewards" : null);
            return response;
        });

        server.on("POST", "/api/v3/bookings/{id}/rating_feedback", request -> {
            final JsonObject booking = RescheduleRoutes.booking(state, request);
            final JsonObject rating = rating(state, booking);
            if (rating == null) {
                throw new HttpError(422, "Please rate your pro first.", "not_rated");
            }
            final JsonObject body = request.json();
            final JsonElement reasons = body.get("improvement_reasons");
            final boolean noReasons = reasons == null || reasons.isJsonNull()
                    || (reasons.isJsonObject() && reasons.getAsJsonObject().size() == 0);
            final String review = AppRoutes.string(body, "review");
            if (noReasons && (review == null || review.trim().isEmpty())) {
                throw new HttpError(422, "Please pick what could be better or write a review.", "empty_feedback");
            }
            if (!noReasons) {
                rating.add("improvement_reasons", reasons);
            }
            if (review != null && !review.trim().isEmpty()) {
                rating.addProperty("review", review.trim());
            }
            return new JsonObject();
        });

        server.on("POST", "/api/v3/bookings/{id}/tips", request -> {
            final JsonObject booking = ratableBooking(state, request);
            final int tip = integer(request.json(), "tip_amount", 0);
            checkTip(tip, false);
            addTip(state, booking, tip);
            return new JsonObject();
        });

        server.on("PUT", "/api/v3/rate_adjustment_requests/{id}", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject adjustment = state.byId(RATE_ADJUSTMENT_REQUESTS, request.param("id"));
            if (adjustment == null || !AppRoutes.string(user, "id").equals(AppRoutes.string(adjustment, "client_id"))) {
                throw new HttpError(404, "We couldn't find that rate change.", "rate_adjustment_not_found");
            }
            if (!"pending".equals(AppRoutes.string(adjustment, "status"))) {
                throw new HttpError(409, "You have already answered this rate change.", "already_answered");
            }
            final String status = AppRoutes.string(request.json(), "status");
            if (!"accepted".equals(status) && !"rejected".equals(status)) {
                throw new HttpError(422, "Please accept or decline the new rate.", "invalid_status");
            }
            adjustment.addProperty("status", status);
            return adjustment;
        });

        server.on("POST", "/api/v3/bookings/{id}/rating_help", request -> {
            final JsonObject booking = RescheduleRoutes.booking(state, request);
            final String text = AppRoutes.string(request.json(), "text");
            if (text == null || text.trim().isEmpty()) {
                throw new HttpError(422, "Please tell us what we can help with.", "empty_text");
            }
            final JsonObject record = new JsonObject();
            record.addProperty("id", state.nextId());
            record.addProperty("booking_id", AppRoutes.string(booking, "id"));
            record.addProperty("text", text.trim());
            record.addProperty("created_at", now());
            state.add(HELP_REQUESTS, record);
            return new JsonObject();
        });

        server.on("GET", "/api/v3/bookings/{id}/rating_flow_referral", request -> {
            final JsonObject booking = RescheduleRoutes.booking(state, request);
            final JsonObject referral = state.object("rating_flow_referral").deepCopy();
            referral.addProperty("share_url",
                    AppRoutes.string(referral, "share_url") + AppRoutes.string(booking, "user_id"));
            return referral;
        });

        server.on("GET", "/api/v3/rewards", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject reward = unclaimedReward(state, AppRoutes.string(user, "id"));
            final JsonObject response = new JsonObject();
            if (reward != null) {
                final JsonObject game = reward.getAsJsonObject("vegas_game").deepCopy();
                game.addProperty("reward_id", Long.parseLong(AppRoutes.string(reward, "id")));
                response.add("vegas_game", game);
            }
            return response;
        });

        server.on("POST", "/api/v3/rewards/claim", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject reward = state.byId(REWARDS, AppRoutes.string(request.json(), "id"));
            if (reward == null || !AppRoutes.string(user, "id").equals(AppRoutes.string(reward, "user_id"))) {
                throw new HttpError(404, "We couldn't find that reward.", "reward_not_found");
            }
            if (reward.get("claimed").getAsBoolean()) {
                throw new HttpError(409, "You have already claimed this reward.", "already_claimed");
            }
            reward.addProperty("claimed", true);
            return new JsonObject();
        });
    }

    /** The user's booking, once it is over and has a pro to rate. */
    private static JsonObject ratableBooking(final BackendState state, final Request request) {
        final JsonObject booking = RescheduleRoutes.booking(state, request);
        final OffsetDateTime start = OffsetDateTime.parse(AppRoutes.string(booking, "date_start"),
                DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        if (start.isAfter(OffsetDateTime.now())) {
            throw new HttpError(422, "You can rate your pro once the booking is over.", "booking_not_completed");
        }
        final JsonElement provider = booking.get("provider");
        if (provider == null || !provider.isJsonObject()) {
            throw new HttpError(422, "This booking has no pro to rate.", "no_pro");
        }
        return booking;
    }

    private static void checkTip(final int tip, final boolean noneAllowed) {
        if (tip < 0 || (!noneAllowed && tip == 0)) {
            throw new HttpError(422, "Please enter a tip amount.", "invalid_tip");
        }
        if (tip > MAX_TIP) {
            throw new HttpError(422, "A tip can be at most $" + MAX_TIP / 100 + ".", "tip_too_large");
        }
    }

    private static void addTip(final BackendState state, final JsonObject booking, final int tip) {
        final JsonObject record = new JsonObject();
        record.addProperty("id", state.nextId());
        record.addProperty("booking_id", AppRoutes.string(booking, "id"));
        record.addProperty("provider_id", AppRoutes.string(booking.getAsJsonObject("provider"), "id"));
        record.addProperty("tip_amount", tip);
        record.addProperty("created_at", now());
        state.add(TIPS, record);
    }

    static JsonObject rating(final BackendState state, final JsonObject booking) {
        return state.find(RATINGS, "booking_id", AppRoutes.string(booking, "id"));
    }

    private static JsonObject pendingAdjustment(final BackendState state, final String userId,
            final String providerId) {
        for (final JsonObject adjustment : state.where(RATE_ADJUSTMENT_REQUESTS, "provider_id", providerId)) {
            if (userId != null && userId.equals(AppRoutes.string(adjustment, "client_id"))
                    && "pending".equals(AppRoutes.string(adjustment, "status"))) {
                return adjustment;
            }
        }
        return null;
    }

    private static JsonObject unclaimedReward(final BackendState state, final String userId) {
        for (final JsonObject reward : state.where(REWARDS, "user_id", userId)) {
            if (!reward.get("claimed").getAsBoolean()) {
                return reward;
            }
        }
        return null;
    }

    private static int integer(final JsonObject body, final String field, final int fallback) {
        final JsonElement value = body.get(field);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        try {
            return value.getAsInt();
        } catch (final RuntimeException e) {
            throw new HttpError(422, "Please check the " + field.replace('_', ' ') + ".", "invalid_" + field);
        }
    }

    private static String now() {
        return OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
