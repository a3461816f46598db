/*
 * Stand-in for the app's REST backend: moving, cancelling and skipping a booking, cancelling a recurring plan,
 * and a booking's progress with its issue reports. Works on the "bookings" collection (the signed-in user's
 * bookings, in the Booking model's field names), on the user's recurring plans ("plans", the account's plans, in the
 * RecurringBooking model's field names), and on the sections of seed-reschedule.json: the reasons offered when cancelling ("cancellation_reasons"), the cancellation policy page
 * ("cancellation_policy") and the issues a user can report about a booking ("booking_issue_types").
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class RescheduleRoutes {

    /** The collection of the recurring plans, the bookings of which share the plan's id as their recurring_id. */
    static final String PLANS = "plans";

    /** How the backend writes a booking's start: ISO 8601 with the offset of the booking's time zone. */
    static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
    private static final DateTimeFormatter MESSAGE_FORMAT =
            DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a", Locale.US);

    /** A booking starting sooner than this may still be moved or cancelled, for a fee. */
    static final Duration LATE_CHANGE_WINDOW = Duration.ofHours(24);
    private static final String LATE_FEE = "$15";

    /** The pro's working hours offered when moving a booking, and the days ahead they are offered for. */
    private static final LocalTime WORK_START = LocalTime.of(8, 0);
    private static final LocalTime WORK_END = LocalTime.of(18, 0);
    private static final int AVAILABILITY_DAYS = 14;
    private static final int SLOT_MINUTES = 30;
    private static final int DEFAULT_HOURS = 3;

    private RescheduleRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {

        server.on("GET", "/api/v3/bookings/{id}/pro_availability", request -> {
            final JsonObject booking = booking(state, request);
            return availability(state, booking, ZonedDateTime.now(zone(booking)));
        });

        server.on("GET", "/api/v3/bookings/{id}/reschedule_info", request -> {
            final JsonObject booking = changeableBooking(state, request);
            final JsonObject response = new JsonObject();
            if (isLateChange(booking)) {
                response.addProperty("notice",
                        "Moving a booking less than 24 hours before it starts costs a " + LATE_FEE + " fee.");
            }
            return response;
        });

        server.on("PUT", "/api/v3/bookings/{id}/reschedule", request -> {
            final JsonObject booking = changeableBooking(state, request);
            final JsonObject body = request.json();
            final ZonedDateTime newStart = parseStart(AppRoutes.string(body, "date_start"), zone(booking));
            if (!newStart.isAfter(ZonedDateTime.now(newStart.getZone()))) {
                throw new HttpError(422, "Please choose a time in the future.", "date_in_past");
            }
            final ZonedDateTime oldStart = start(booking);
            final String providerId = AppRoutes.string(body, "provider_id");
            final JsonObject pro = booking.has("provider") && booking.get("provider").isJsonObject()
                    ? booking.getAsJsonObject("provider") : new JsonObject();
            final boolean newPro = providerId != null && !providerId.isEmpty()
                    && !providerId.equals(AppRoutes.string(pro, "id"));
            if (newStart.toInstant().equals(oldStart.toInstant()) && !newPro) {
                throw new HttpError(422, "Your booking is already at that time.", "same_time");
            }
            final boolean rescheduleAll = body.has("reschedule_all") && !body.get("reschedule_all").isJsonNull()
                    && body.get("reschedule_all").getAsBoolean();

            final Duration shift = Duration.between(oldStart, newStart);
            final List<JsonObject> moved = new ArrayList<>();
            moved.add(booking);
            if (rescheduleAll && recurringId(booking) != null) {
                for (final JsonObject other : userBookings(state, AppRoutes.user(state, request))) {
                    if (other != booking && recurringId(booking).equals(recurringId(other))
                            && start(other).isAfter(oldStart)) {
                        moved.add(other);
                    }
                }
            }
            final String linkedId = AppRoutes.string(booking, "linked_booking_id");
            if (rescheduleAll && linkedId != null && !"0".equals(linkedId)) {
                final JsonObject linked = state.byId("bookings", linkedId);
                if (linked != null && !moved.contains(linked)) {
                    moved.add(linked);
                }
            }
            for (final JsonObject record : moved) {
                record.addProperty("date_start", start(record).plus(shift).format(DATE_FORMAT));
            }
            if (newPro) {
                final JsonObject known = state.byId("providers", providerId);
                final JsonObject chosen = known != null ? known.deepCopy() : new JsonObject();
                chosen.addProperty("id", providerId);
                booking.add("provider", chosen);
            }
            final JsonObject response = new JsonObject();
            response.addProperty("message", (moved.size() > 1
                    ? "Your bookings have been moved. The next one is on "
                    : "Your booking has been moved to ") + newStart.format(MESSAGE_FORMAT) + ".");
            response.add("booking", booking.deepCopy());
            return response;
        });

        server.on("GET", "/api/v3/bookings/{id}/cancellation_data", request -> {
            final JsonObject booking = changeableBooking(state, request);
            final boolean skip = recurringId(booking) != null;
            final JsonObject data = new JsonObject();
            if (isLateChange(booking)) {
                data.addProperty("warning_message", (skip ? "Skipping" : "Cancelling")
                        + " less than 24 hours before the booking starts costs a " + LATE_FEE + " fee.");
            }
            final JsonObject info = new JsonObject();
            info.addProperty("navigation_title", skip ? "Skip booking" : "Cancel booking");
            info.addProperty("title", skip ? "Please let us know why you're skipping."
                    : "Please let us know why you're cancelling.");
            info.addProperty("button_label", skip ? "Skip booking" : "Cancel booking");
            info.add("reasons", state.list("cancellation_reasons").deepCopy());
            data.add("cancellation_info", info);
            final JsonObject policy = state.object("cancellation_policy");
            if (policy.has("title")) {
                final JsonObject webView = new JsonObject();
                webView.addProperty("title", AppRoutes.string(policy, "title"));
                webView.addProperty("url", "http://" + BackendServer.DOMAIN + "/api/v3/bookings/"
                        + AppRoutes.string(booking, "id") + "/cancellation_policy");
                webView.addProperty("warning_text", AppRoutes.string(data, "warning_message"));
                webView.addProperty("button_text", AppRoutes.string(policy, "button_text"));
                data.add("web_view_info", webView);
            }
            return data;
        });

        server.on("GET", "/api/v3/bookings/{id}/cancellation_policy", request -> {
            final JsonObject booking = state.byId("bookings", request.param("id"));
            if (booking == null) {
                throw new HttpError(404, "We couldn't find that booking.", "booking_not_found");
            }
            return state.object("cancellation_policy").deepCopy();
        });

        server.on("POST", "/api/v3/bookings/{id}/cancel", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject booking = changeableBooking(state, request);
            final String reasonId = AppRoutes.string(request.json(), "cancellation_reason");
            if (reasonId == null && state.list("cancellation_reasons").size() > 0) {
                throw new HttpError(422, "Please tell us why you're cancelling.", "reason_required");
            }
            if (reasonId != null && state.find("cancellation_reasons", "id", reasonId) == null) {
                throw new HttpError(422, "Please choose one of the reasons.", "invalid_reason");
            }
            final boolean skip = recurringId(booking) != null;
            final JsonObject cancellation = new JsonObject();
            cancellation.addProperty("booking_id", AppRoutes.string(booking, "id"));
            cancellation.addProperty("user_id", AppRoutes.string(user, "id"));
            cancellation.addProperty("recurring_id", recurringId(booking));
            cancellation.addProperty("reason_id", reasonId);
            cancellation.addProperty("type", skip ? "skip" : "cancel");
            cancellation.addProperty("late", isLateChange(booking));
            state.add("booking_cancellations", cancellation);
            state.remove("bookings", booking);
            if (skip) {
                advancePlan(state, recurringId(booking));
            }
            final JsonObject response = new JsonObject();
            response.addProperty("message", skip ? "Your booking has been skipped." : "Your booking has been cancelled.");
            return response;
        });

        server.on("GET", "/api/v3/bookings/{id}/milestones", request -> jobStatus(state, booking(state, request)));

        server.on("POST", "/api/v3/bookings/{id}/issues", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject booking = booking(state, request);
            final String issue = AppRoutes.string(request.json(), "issue");
            final JsonObject type = issue == null ? null : state.find("booking_issue_types", "link", issue);
            if (type == null) {
                throw new HttpError(422, "Please choose what went wrong.", "invalid_issue");
            }
            for (final JsonObject report : state.where("booking_issue_reports", "booking_id",
                    AppRoutes.string(booking, "id"))) {
                if (issue.equals(AppRoutes.string(report, "issue"))) {
                    throw new HttpError(409, "You already reported this. We're looking into it.", "already_reported");
                }
            }
            final JsonObject report = new JsonObject();
            report.addProperty("booking_id", AppRoutes.string(booking, "id"));
            report.addProperty("user_id", AppRoutes.string(user, "id"));
            report.addProperty("issue", issue);
            report.addProperty("title", AppRoutes.string(type, "report_title"));
            report.addProperty("reported_at", ZonedDateTime.now(zone(booking)).format(DATE_FORMAT));
            state.add("booking_issue_reports", report);
            final JsonObject response = new JsonObject();
            response.addProperty("message", "Thanks for letting us know. We've recorded your report.");
            return response;
        });

        server.on("GET", "/api/v3/recurring_bookings", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonArray plans = new JsonArray();
            for (final JsonObject plan : state.where(PLANS, "user_id", AppRoutes.string(user, "id"))) {
                plans.add(AccountRoutes.planJson(state, plan));
            }
            final JsonObject response = new JsonObject();
            response.add("recurring_bookings", plans);
            return response;
        });

        server.on("POST", "/api/v3/recurring_bookings/{id}/cancel", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject plan = state.byId(PLANS, request.param("id"));
            if (plan == null || !AppRoutes.string(user, "id").equals(AppRoutes.string(plan, "user_id"))) {
                throw new HttpError(404, "We couldn't find that plan.", "plan_not_found");
            }
            int removed = 0;
            for (final JsonObject booking : userBookings(state, user)) {
                if (request.param("id").equals(recurringId(booking)) && start(booking).isAfter(ZonedDateTime.now())) {
                    state.remove("bookings", booking);
                    removed++;
                }
            }
            state.remove(PLANS, plan);
            final JsonObject cancellation = new JsonObject();
            cancellation.addProperty("recurring_id", request.param("id"));
            cancellation.addProperty("user_id", AppRoutes.string(user, "id"));
            cancellation.addProperty("type", "cancel_plan");
            cancellation.addProperty("bookings_cancelled", removed);
            state.add("booking_cancellations", cancellation);
            final JsonObject response = new JsonObject();
            response.addProperty("message", "Your plan \"" + AppRoutes.string(plan, "description")
                    + "\" has been cancelled.");
            return response;
        });

        server.on("GET", "/api/v3/providers/{id}/reschedulable_bookings", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonArray bookings = new JsonArray();
            for (final JsonObject booking : userBookings(state, user)) {
                if (start(booking).isAfter(ZonedDateTime.now()) && !flag(booking, "is_locked")
                        && !flag(booking, "read_only")) {
                    bookings.add(booking.deepCopy());
                }
            }
            final JsonObject response = new JsonObject();
            response.add("bookings", bookings);
            return response;
        });
    }

    /** The signed-in user's booking of the request's id. */
    static JsonObject booking(final BackendState state, final Request request) {
        final JsonObject user = AppRoutes.user(state, request);
        final JsonObject booking = state.byId("bookings", request.param("id"));
        if (booking == null || (booking.has("user_id")
                && !AppRoutes.string(user, "id").equals(AppRoutes.string(booking, "user_id")))) {
            throw new HttpError(404, "We couldn't find that booking.", "booking_not_found");
        }
        return booking;
    }

    /** The user's booking, when it may still be moved or cancelled: not started, not locked. */
    private static JsonObject changeableBooking(final BackendState state, final Request request) {
        final JsonObject booking = booking(state, request);
        if (flag(booking, "is_locked") || flag(booking, "read_only")) {
            throw new HttpError(422, "This booking can't be changed any more. Please contact us.", "booking_locked");
        }
        if (!start(booking).isAfter(ZonedDateTime.now())) {
            throw new HttpError(422, "This booking has already started.", "booking_started");
        }
        return booking;
    }

    static List<JsonObject> userBookings(final BackendState state, final JsonObject user) {
        final List<JsonObject> bookings = new ArrayList<>();
        for (final JsonElement element : state.list("bookings")) {
            final JsonObject booking = element.getAsJsonObject();
            if (!booking.has("user_id") || AppRoutes.string(user, "id").equals(AppRoutes.string(booking, "user_id"))) {
                bookings.add(booking);
            }
        }
        return bookings;
    }

    static ZoneId zone(final JsonObject booking) {
        final String timezone = AppRoutes.string(booking, "timezone");
        try {
            return timezone == null ? ZoneId.systemDefault() : ZoneId.of(timezone);
        } catch (final RuntimeException e) {
            return ZoneId.systemDefault();
        }
    }

    static ZonedDateTime start(final JsonObject booking) {
        return OffsetDateTime.parse(AppRoutes.string(booking, "date_start"), DATE_FORMAT)
                .atZoneSameInstant(zone(booking));
    }

    /**
     * A new start as the app sends it: with an offset ("2030-05-01T10:00:00-04:00"), or as a time of day of the
     * booking's time zone ("2030-05-01T10:00").
     */
    static ZonedDateTime parseStart(final String text, final ZoneId zone) {
        if (text == null || text.trim().isEmpty()) {
            throw new HttpError(422, "Please choose a new time.", "date_required");
        }
        try {
            return OffsetDateTime.parse(text.trim()).atZoneSameInstant(zone);
        } catch (final DateTimeParseException notOffset) {
            try {
                return LocalDateTime.parse(text.trim()).atZone(zone);
            } catch (final DateTimeParseException e) {
                throw new HttpError(422, "That is not a valid time.", "invalid_date");
            }
        }
    }

    static String recurringId(final JsonObject booking) {
        final String id = AppRoutes.string(booking, "recurring_id");
        return id == null || id.equals("0") || id.isEmpty() ? null : id;
    }

    private static boolean flag(final JsonObject record, final String field) {
        return record.has(field) && !record.get(field).isJsonNull() && record.get(field).getAsBoolean();
    }

    private static boolean isLateChange(final JsonObject booking) {
        return Duration.between(ZonedDateTime.now(), start(booking)).compareTo(LATE_CHANGE_WINDOW) < 0;
    }

    private static int hours(final JsonObject booking) {
        final JsonElement hours = booking.get("hours");
        return hours == null || hours.isJsonNull() ? DEFAULT_HOURS : (int) Math.ceil(hours.getAsDouble());
    }

    /** A plan's next booking after a skip: the earliest of its bookings left. */
    private static void advancePlan(final BackendState state, final String recurringId) {
        final JsonObject plan = state.byId(PLANS, recurringId);
        if (plan == null) {
            return;
        }
        ZonedDateTime next = null;
        for (final JsonObject booking : state.where("bookings", "recurring_id", recurringId)) {
            if (next == null || start(booking).isBefore(next)) {
                next = start(booking);
            }
        }
        if (next != null) {
            plan.addProperty("next_booking_date", next.format(DATE_FORMAT));
        }
    }

    /**
     * The booking's pro's free times for the next days, in the booking's time zone: working hours in half-hour
     * steps, less the times of the pro's other bookings. Mornings are offered for instant booking.
     */
    static JsonObject availability(final BackendState state, final JsonObject booking, final ZonedDateTime now) {
        final ZoneId zone = zone(booking);
        final String providerId = booking.has("provider") && booking.get("provider").isJsonObject()
                ? AppRoutes.string(booking.getAsJsonObject("provider"), "id") : null;
        final List<ZonedDateTime[]> busy = new ArrayList<>();
        if (providerId != null) {
            for (final JsonElement element : state.list("bookings")) {
                final JsonObject other = element.getAsJsonObject();
                if (other != booking && other.has("provider") && other.get("provider").isJsonObject()
                        && providerId.equals(AppRoutes.string(other.getAsJsonObject("provider"), "id"))) {
                    busy.add(new ZonedDateTime[]{start(other), start(other).plusHours(hours(other))});
                }
            }
        }
        final JsonArray days = new JsonArray();
        final int hours = hours(booking);
        for (int i = 1; i <= AVAILABILITY_DAYS; i++) {
            final LocalDate date = now.withZoneSameInstant(zone).toLocalDate().plusDays(i);
            final JsonArray intervals = new JsonArray();
            LocalTime intervalStart = null;
            LocalTime last = null;
            for (LocalTime time = WORK_START; !time.plusHours(hours).isAfter(WORK_END);
                 time = time.plusMinutes(SLOT_MINUTES)) {
                final ZonedDateTime slotStart = date.atTime(time).atZone(zone);
                final ZonedDateTime slotEnd = slotStart.plusHours(hours);
                boolean free = true;
                for (final ZonedDateTime[] taken : busy) {
                    free &= !(slotStart.isBefore(taken[1]) && taken[0].isBefore(slotEnd));
                }
                if (free && intervalStart == null) {
                    intervalStart = time;
                } else if (!free && intervalStart != null) {
                    intervals.add(interval(intervalStart, last));
                    intervalStart = null;
                }
                last = time;
            }
            if (intervalStart != null) {
                intervals.add(interval(intervalStart, last));
            }
            if (intervals.size() > 0) {
                final JsonObject day = new JsonObject();
                day.addProperty("date", date.toString());
                day.add("time_intervals", intervals);
                days.add(day);
            }
        }
        final JsonObject response = new JsonObject();
        response.addProperty("timezone", zone.getId());
        response.addProperty("interval_seconds", SLOT_MINUTES * 60);
        response.add("available_days", days);
        return response;
    }

    private static JsonObject interval(final LocalTime start, final LocalTime end) {
        final JsonObject interval = new JsonObject();
        interval.addProperty("start_time", start.toString() + ":00");
        interval.addProperty("end_time", end.toString() + ":00");
        interval.addProperty("instant_book", start.isBefore(LocalTime.NOON));
        return interval;
    }

    /**
     * A booking's progress: its confirmation, its pro, whether it started or ended, and what the user reported,
     * with the links to report an issue, move or cancel it.
     */
    static JsonObject jobStatus(final BackendState state, final JsonObject booking) {
        final ZoneId zone = zone(booking);
        final ZonedDateTime start = start(booking);
        final ZonedDateTime now = ZonedDateTime.now(zone);
        final JsonArray milestones = new JsonArray();
        milestones.add(milestone("Booking confirmed", "We received your booking for "
                + start.format(MESSAGE_FORMAT) + ".", "normal", null, null));
        final JsonObject provider = booking.has("provider") && booking.get("provider").isJsonObject()
                ? booking.getAsJsonObject("provider") : null;
        if (provider != null && AppRoutes.string(provider, "first_name") != null) {
            final JsonObject action = new JsonObject();
            action.addProperty("type", "call_sms_contact");
            milestones.add(milestone(AppRoutes.string(provider, "first_name") + " is your pro",
                    "Your pro will arrive at the start of your booking.", "normal", action, null));
        }
        final boolean started = !now.isBefore(start);
        final boolean complete = !now.isBefore(start.plusHours(hours(booking)));
        if (started) {
            milestones.add(milestone(complete ? "Booking completed" : "Booking in progress", null,
                    "normal", null, start.format(DATE_FORMAT)));
        }
        for (final JsonObject report : state.where("booking_issue_reports", "booking_id",
                AppRoutes.string(booking, "id"))) {
            milestones.add(milestone(AppRoutes.string(report, "title"), "We're looking into it.", "warning", null,
                    AppRoutes.string(report, "reported_at")));
        }
        final JsonArray links = new JsonArray();
        for (final JsonElement type : state.list("booking_issue_types")) {
            links.add(type.deepCopy());
        }
        if (!started) {
            links.add(link("Reschedule booking", "reschedule"));
            links.add(link(recurringId(booking) != null ? "Skip booking" : "Cancel booking", "cancel"));
        }
        final JsonObject status = new JsonObject();
        status.add("milestones", milestones);
        status.add("links", links);
        status.addProperty("complete", complete);
        return status;
    }

    private static JsonObject milestone(final String title, final String body, final String status,
            final JsonObject action, final String timestamp) {
        final JsonObject milestone = new JsonObject();
        milestone.addProperty("title", title);
        milestone.addProperty("body", body);
        milestone.addProperty("status", status);
        milestone.add("action", action);
        milestone.addProperty("timestamp", timestamp);
        return milestone;
    }

    private static JsonObject link(final String text, final String type) {
        final JsonObject link = new JsonObject();
        link.addProperty("text", text);
        link.addProperty("type", type);
        return link;
    }
}
