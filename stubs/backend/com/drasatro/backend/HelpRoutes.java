/*
 * Stand-in for the app's REST backend: the help center and the notifications feed, under
 * /api/v3.
 *
 * State: the sections of stubs/backend/seed-help.json: "help_center" (the help center's suggested actions, as
 * "link" nodes) and "notifications" (each user's notifications, with ascending ids), plus the bookings of
 * seed-bookings.json (the user's most recent booking heads the help center). Help contacts are kept by AppRoutes.
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HelpRoutes {

    /** The most notifications one page of the feed holds. */
    static final int MAX_PAGE_SIZE = 50;

    private HelpRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {
        // the help center's root node: its web page, the suggested actions and the user's most recent booking
        server.on("GET", "/api/v3/help_center", request -> {
            final JsonObject user = signedInUser(state, request);
            final JsonObject root = new JsonObject();
            root.addProperty("id", "root");
            root.addProperty("type", "root");
            root.addProperty("label", "Help");
            root.addProperty("url", "http://" + BackendServer.DOMAIN + "/help");
            root.add("booking", user == null ? null : mostRecentBooking(state, AppRoutes.string(user, "id")));
            final JsonArray children = new JsonArray();
            for (final JsonElement node : state.list("help_center")) {
                children.add(node.deepCopy());
            }
            root.add("children", children);
            final JsonObject response = new JsonObject();
            response.add("node", root);
            return response;
        });

        // a page of the user's notifications feed, newest first: newer than since_id, older than until_id
        server.on("GET", "/api/v3/users/{id}/notifications", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            if (!AppRoutes.string(user, "id").equals(request.param("id"))) {
                throw new HttpError(403, "You can only see your own notifications.", "forbidden");
            }
            final int count = intQuery(request, "count", 20);
            if (count < 1 || count > MAX_PAGE_SIZE) {
                throw new HttpError(422, "A page holds 1 to " + MAX_PAGE_SIZE + " notifications.", "invalid_count");
            }
            final Integer sinceId = request.query("since_id") == null ? null : intQuery(request, "since_id", 0);
            final Integer untilId = request.query("until_id") == null ? null : intQuery(request, "until_id", 0);
            final List<JsonObject> notifications = new ArrayList<>();
            for (final JsonObject notification : state.where("notifications", "user_id", request.param("id"))) {
                final int id = notification.get("id").getAsInt();
                if ((sinceId == null || id > sinceId) && (untilId == null || id < untilId)) {
                    notifications.add(notification);
                }
            }
            notifications.sort(Comparator.comparingInt((JsonObject n) -> n.get("id").getAsInt()).reversed());
            final JsonArray page = new JsonArray();
            // newer than since_id: the oldest of them first in line, so that none is skipped
            final List<JsonObject> chosen = sinceId != null && notifications.size() > count
                    ? notifications.subList(notifications.size() - count, notifications.size())
                    : notifications.subList(0, Math.min(count, notifications.size()));
            for (final JsonObject notification : chosen) {
                final JsonObject copy = notification.deepCopy();
                copy.remove("user_id");
                page.add(copy);
            }
            final JsonObject response = new JsonObject();
            response.add("notifications", page);
            return response;
        });
    }

    /** The user of the request's auth token; null for a visitor (no token). */
    private static JsonObject signedInUser(final BackendState state, final Request request) {
        return request.header("X-Auth-Token") == null ? null : AppRoutes.user(state, request);
    }

    /** The user's booking with the latest start. */
    private static JsonObject mostRecentBooking(final BackendState state, final String userId) {
        JsonObject latest = null;
        for (final JsonObject booking : state.where("bookings", "user_id", userId)) {
            final String start = AppRoutes.string(booking, "date_start");
            if (start != null && (latest == null || start.compareTo(AppRoutes.string(latest, "date_start")) > 0)) {
                latest = booking;
            }
        }
        return latest == null ? null : latest.deepCopy();
    }

    private static int intQuery(final Request request, final String name, final int fallback) {
        final String value = request.query(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (final NumberFormatException e) {
            throw new HttpError(422, "The " + name + " must be a number.", "invalid_" + name);
        }
    }
}
