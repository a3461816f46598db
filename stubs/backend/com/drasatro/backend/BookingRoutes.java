/*
 * Stand-in for the app's REST backend: the user's bookings (the "bookings" collection, seeded from
 * seed-bookings.json), an active booking's status, and the edits of a booking's details.
 *
 * A booking record follows the app's Booking model (see its @SerializedName fields), with a few fields of the
 * stand-in's own: "user_id" (whose booking it is), "hourly_rate", "min_hours", "extras_selected" (machine names)
 * and, for the seed's booking that is going on now, "start_offset_minutes" (when it starts from the time the
 * stand-in first answers about it; its "date_start" is set then).
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class BookingRoutes {

    static final String BOOKINGS = "bookings";
    private static final String EXTRAS = "booking_extras";
    private static final String ENTRY_METHODS = "entry_methods";

    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final String DEFAULT_ZONE = "America/New_York";
    private static final double DEFAULT_HOURLY_RATE = 35.0;
    private static final int NOTE_MAX_LENGTH = 500;
    /** How far the pro moves towards the booking, as a share of the way left, each time the app asks. */
    private static final double PRO_STEP = 0.5;

    private BookingRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {
        server.on("GET", "/api/v3/bookings", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final boolean past = "past".equals(request.query("type"));
            final List<JsonObject> bookings = new ArrayList<>();
            for (final JsonObject booking : state.where(BOOKINGS, "user_id", AppRoutes.string(user, "id"))) {
                if (isPast(state, booking) == past) {
                    bookings.add(booking);
                }
            }
            final Comparator<JsonObject> byStart = Comparator.comparing(b -> start(state, b));
            bookings.sort(past ? byStart.reversed() : byStart);
            final JsonArray list = new JsonArray();
            for (final JsonObject booking : bookings) {
                list.add(view(state, booking));
            }
            final JsonObject response = new JsonObject();
            response.add("bookings", list);
            response.add("user_recurring_bookings", new JsonArray());
            return response;
        });

        server.on("GET", "/api/v3/bookings/{id}", request -> {
            final JsonObject booking = booking(state, request);
            if (activeStatus(state, booking) != null) {
                advancePro(booking);
            }
            return view(state, booking);
        });

        server.on("GET", "/api/v3/bookings/{id}/location_status", request -> {
            final JsonObject booking = booking(state, request);
            final JsonElement status = booking.get("active_booking_status");
            if (status == null || status.isJsonNull()) {
                throw new HttpError(404, "This booking isn't going on now.", "booking_not_active");
            }
            return status;
        });

        server.on("GET", "/api/v3/bookings/{id}/geo_status", request -> geoStatus(state, booking(state, request)));

        server.on("GET", "/api/v3/bookings/{id}/edit_hours", request -> {
            final JsonObject booking = editable(state, booking(state, request));
            final JsonObject info = new JsonObject();
            info.addProperty("hours", number(booking, "hours"));
            info.addProperty("extras_hours", number(booking, "extras_hours"));
            final JsonArray options = new JsonArray();
            final JsonObject prices = new JsonObject();
            for (final double hours : hoursOptions(booking)) {
                options.add(hours);
                prices.addProperty(String.format(Locale.US, "%.1f", hours),
                        hours * rate(booking) + extrasPrice(state, booking));
            }
            info.add("hours_options", options);
            info.add("total_price_table", prices);
            info.addProperty("currency_symbol", "$");
            info.add("paid_status", paidStatus(state, booking));
            return info;
        });

        server.on("POST", "/api/v3/bookings/{id}/edit_hours", request -> {
            final JsonObject booking = editable(state, booking(state, request));
            final JsonObject body = request.json();
            final double hours = body.has("new_hrs") ? body.get("new_hrs").getAsDouble() : 0;
            if (!hoursOptions(booking).contains(hours)) {
                throw new HttpError(422, "Please choose between " + minHours(booking) + " and 8 hours.",
                        "invalid_hours");
            }
            for (final JsonObject changed : withSeries(state, booking, body)) {
                changed.addProperty("hours", hours);
                price(state, changed);
            }
            return view(state, booking);
        });

        server.on("GET", "/api/v3/bookings/{id}/edit_extras", request -> {
            final JsonObject booking = editable(state, booking(state, request));
            final JsonArray selected = selectedExtras(booking);
            final JsonObject info = new JsonObject();
            info.addProperty("hours", number(booking, "hours"));
            info.addProperty("base_price", number(booking, "hours") * rate(booking));
            info.addProperty("currency_symbol", "$");
            final JsonArray extras = new JsonArray();
            for (final JsonElement element : state.list(EXTRAS)) {
                final JsonObject extra = element.getAsJsonObject().deepCopy();
                extra.addProperty("selected", selected.contains(extra.get("machine_name")));
                extras.add(extra);
            }
            info.add("extras", extras);
            info.add("paid_status", paidStatus(state, booking));
            return info;
        });

        server.on("POST", "/api/v3/bookings/{id}/edit_extras", request -> {
            final JsonObject booking = editable(state, booking(state, request));
            final JsonObject body = request.json();
            final JsonArray extras = body.has("extras") && body.get("extras").isJsonArray()
                                     ? body.getAsJsonArray("extras") : new JsonArray();
            for (final JsonElement extra : extras) {
                if (state.find(EXTRAS, "machine_name", extra.getAsString()) == null) {
                    throw new HttpError(422, "That extra isn't offered.", "invalid_extra");
                }
            }
            for (final JsonObject changed : withSeries(state, booking, body)) {
                changed.add("extras_selected", extras.deepCopy());
                price(state, changed);
            }
            return view(state, booking);
        });

        server.on("POST", "/api/v3/bookings/{id}/edit_address", request -> {
            final JsonObject booking = editable(state, booking(state, request));
            final JsonObject body = request.json();
            final String street = AppRoutes.string(body, "address1");
            final String zip = AppRoutes.string(body, "zipcode");
            if (street == null || street.trim().isEmpty()) {
                throw new HttpError(422, "Please enter your street address.", "invalid_address");
            }
            if (zip == null || !zip.trim().matches("\\d{5}")) {
                throw new HttpError(422, "Please enter a valid zip code.", "invalid_zip");
            }
            final JsonObject address = booking.has("address") && booking.get("address").isJsonObject()
                                       ? booking.getAsJsonObject("address") : new JsonObject();
            address.addProperty("address1", street.trim());
            address.addProperty("address2", trimmed(AppRoutes.string(body, "address2")));
            address.addProperty("city", trimmed(AppRoutes.string(body, "city")));
            address.addProperty("state", trimmed(AppRoutes.string(body, "state")));
            address.addProperty("zipcode", zip.trim());
            booking.add("address", address);
            return view(state, booking);
        });

        server.on("GET", "/api/v3/bookings/{id}/entry_methods", request -> {
            final JsonObject booking = editable(state, booking(state, request));
            final JsonObject info = new JsonObject();
            info.addProperty("instructions_text", "How will your pro get in?");
            info.add("entry_method_options", state.list(ENTRY_METHODS).deepCopy());
            info.addProperty("selected_option_machine_name", AppRoutes.string(booking, "entry_method"));
            return info;
        });

        server.on("POST", "/api/v3/bookings/{id}/entry_information", request -> {
            final JsonObject booking = editable(state, booking(state, request));
            final JsonObject body = request.json();
            final String method = AppRoutes.string(body, "entry_method");
            final JsonObject option = method == null ? null : state.find(ENTRY_METHODS, "machine_name", method);
            if (option == null) {
                throw new HttpError(422, "Please choose how your pro will get in.", "invalid_entry_method");
            }
            final String text = trimmed(AppRoutes.string(body, "getintxt"));
            final boolean required = option.has("input_required") && option.get("input_required").getAsBoolean();
            if (required && (text == null || text.isEmpty())) {
                throw new HttpError(422, "Please tell your pro more about getting in.", "missing_entry_info");
            }
            booking.addProperty("entry_method", method);
            booking.addProperty("getin_string", AppRoutes.string(option, "title"));
            booking.addProperty("getintxt", text);
            return view(state, booking);
        });

        server.on("POST", "/api/v3/bookings/{id}/preferences", request -> {
            final JsonObject booking = editable(state, booking(state, request));
            final JsonObject body = request.json();
            final String note = AppRoutes.string(body, "msg_to_pro");
            if (note != null && note.length() > NOTE_MAX_LENGTH) {
                throw new HttpError(422, "Please keep your note under " + NOTE_MAX_LENGTH + " characters.",
                        "note_too_long");
            }
            for (final JsonObject changed : withSeries(state, booking, body)) {
                if (body.has("msg_to_pro")) {
                    changed.addProperty("note_to_pro", note == null ? null : note.trim());
                }
                if (body.has("instructions") && body.get("instructions").isJsonObject()) {
                    changed.add("instructions", body.get("instructions").deepCopy());
                }
            }
            return view(state, booking);
        });
    }

    // -- Records ---------------------------------------------------------------------------------------------- //

    /** The request's booking, which must be the signed-in user's. */
    static JsonObject booking(final BackendState state, final Request request) {
        final JsonObject user = AppRoutes.user(state, request);
        final JsonObject booking = state.byId(BOOKINGS, request.param("id"));
        if (booking == null || !AppRoutes.string(user, "id").equals(AppRoutes.string(booking, "user_id"))) {
            throw new HttpError(404, "We couldn't find that booking.", "booking_not_found");
        }
        start(state, booking);
        return booking;
    }

    /** A booking that may still be changed: not over and not locked. */
    private static JsonObject editable(final BackendState state, final JsonObject booking) {
        if (isPast(state, booking) || bool(booking, "is_locked")) {
            throw new HttpError(422, "This booking can no longer be changed.", "booking_locked");
        }
        return booking;
    }

    /** The booking and, when the body asks to apply the change to the recurring plan, its later bookings. */
    private static List<JsonObject> withSeries(final BackendState state, final JsonObject booking,
            final JsonObject body) {
        final List<JsonObject> bookings = new ArrayList<>();
        bookings.add(booking);
        final boolean all = body.has("apply_to_recurring") && body.get("apply_to_recurring").getAsBoolean();
        final String recurringId = AppRoutes.string(booking, "recurring_id");
        if (all && recurringId != null && !"0".equals(recurringId)) {
            for (final JsonObject other : state.where(BOOKINGS, "recurring_id", recurringId)) {
                if (other != booking && !isPast(state, other)
                        && start(state, other).isAfter(start(state, booking))) {
                    bookings.add(other);
                }
            }
        }
        return bookings;
    }

    /** The booking as the app reads it, with its price, extras and payment filled in. */
    static JsonObject view(final BackendState state, final JsonObject booking) {
        start(state, booking);
        price(state, booking);
        final JsonObject view = booking.deepCopy();
        final boolean past = isPast(state, booking);
        view.addProperty("booking_status", past ? 1 : 0);
        if (past) {
            view.addProperty("is_locked", true);
            view.addProperty("read_only", true);
        }
        return view;
    }

    /** When the booking starts; a seed's relative start becomes its "date_start" the first time. */
    static OffsetDateTime start(final BackendState state, final JsonObject booking) {
        if (booking.has("start_offset_minutes")) {
            final ZoneId zone = ZoneId.of(booking.has("timezone") ? AppRoutes.string(booking, "timezone")
                                                                  : DEFAULT_ZONE);
            final ZonedDateTime start = ZonedDateTime.now(zone)
                                                     .plusMinutes(booking.get("start_offset_minutes").getAsLong())
                                                     .withSecond(0).withNano(0);
            booking.remove("start_offset_minutes");
            booking.addProperty("date_start", DATE_FORMAT.format(start));
        }
        final String date = AppRoutes.string(booking, "date_start");
        return date == null ? OffsetDateTime.now() : OffsetDateTime.parse(date, DATE_FORMAT);
    }

    /** A booking is over once it is marked so, or once its hours have passed. */
    static boolean isPast(final BackendState state, final JsonObject booking) {
        if (booking.has("booking_status") && !booking.get("booking_status").isJsonNull()
                && booking.get("booking_status").getAsInt() == 1) {
            return true;
        }
        final double hours = number(booking, "hours") + number(booking, "extras_hours");
        return start(state, booking).plusMinutes((long) (hours * 60)).isBefore(OffsetDateTime.now());
    }

    // -- Price, extras and payment ---------------------------------------------------------------------------- //

    private static double rate(final JsonObject booking) {
        return booking.has("hourly_rate") ? booking.get("hourly_rate").getAsDouble() : DEFAULT_HOURLY_RATE;
    }

    private static double minHours(final JsonObject booking) {
        return booking.has("min_hours") ? booking.get("min_hours").getAsDouble() : 2.0;
    }

    private static List<Double> hoursOptions(final JsonObject booking) {
        final List<Double> options = new ArrayList<>();
        for (double hours = minHours(booking); hours <= 8.0; hours += 0.5) {
            options.add(hours);
        }
        return options;
    }

    private static JsonArray selectedExtras(final JsonObject booking) {
        return booking.has("extras_selected") && booking.get("extras_selected").isJsonArray()
               ? booking.getAsJsonArray("extras_selected") : new JsonArray();
    }

    private static double extrasPrice(final BackendState state, final JsonObject booking) {
        double price = 0;
        for (final JsonElement name : selectedExtras(booking)) {
            final JsonObject extra = state.find(EXTRAS, "machine_name", name.getAsString());
            price += extra == null ? 0 : number(extra, "price");
        }
        return price;
    }

    /** Sets the booking's extras hours, extras list and payment from its hours and extras. */
    private static void price(final BackendState state, final JsonObject booking) {
        double extrasHours = 0;
        final JsonArray extrasInfo = new JsonArray();
        for (final JsonElement name : selectedExtras(booking)) {
            final JsonObject extra = state.find(EXTRAS, "machine_name", name.getAsString());
            if (extra == null) {
                continue;
            }
            extrasHours += number(extra, "hours");
            final JsonObject info = new JsonObject();
            info.addProperty("label", AppRoutes.string(extra, "name"));
            info.addProperty("image_name", AppRoutes.string(extra, "image_name"));
            extrasInfo.add(info);
        }
        booking.addProperty("extras_hours", extrasHours);
        booking.add("extras_info", extrasInfo);

        final double base = number(booking, "hours") * rate(booking);
        final double extras = extrasPrice(state, booking);
        final JsonArray items = new JsonArray();
        items.add(paymentItem(String.format(Locale.US, "%s hours", hoursText(number(booking, "hours"))), base, 0));
        if (extras > 0) {
            items.add(paymentItem("Extras", extras, 1));
        }
        final JsonObject payment = new JsonObject();
        payment.addProperty("total_price", Math.round((base + extras) * 100));
        payment.addProperty("currency_code", "USD");
        payment.addProperty("currency_symbol", "$");
        payment.addProperty("price_subtext", isPast(state, booking) ? "Charged" : "Estimated total");
        payment.addProperty("billed_status", isPast(state, booking) ? "Billed" : "Billed after the job");
        payment.add("payment_items", items);
        booking.add("payment_info", payment);
    }

    private static JsonObject paymentItem(final String label, final double amount, final int order) {
        final JsonObject item = new JsonObject();
        item.addProperty("label", label);
        item.addProperty("amount", String.format(Locale.US, "$%.2f", amount));
        item.addProperty("order", order);
        return item;
    }

    private static String hoursText(final double hours) {
        return hours == Math.floor(hours) ? String.valueOf((long) hours) : String.valueOf(hours);
    }

    private static JsonObject paidStatus(final BackendState state, final JsonObject booking) {
        final JsonObject paid = new JsonObject();
        paid.addProperty("future_bill_date",
                start(state, booking).format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)));
        return paid;
    }

    // -- An active booking's pro ------------------------------------------------------------------------------ //

    /** The active status of a booking going on now; null for any other booking. */
    private static JsonObject activeStatus(final BackendState state, final JsonObject booking) {
        final JsonElement active = booking.get("active_booking_status");
        if (active == null || !active.isJsonObject() || isPast(state, booking)) {
            return null;
        }
        final JsonObject details = active.getAsJsonObject();
        if (!details.has("active_status") || !details.get("active_status").isJsonObject()) {
            details.add("active_status", new JsonObject());
        }
        return details.getAsJsonObject("active_status");
    }

    /**
     * The pro on the way comes half of the way left closer each time the app asks about the booking, and arrives
     * once the time left is a minute or less.
     */
    private static void advancePro(final JsonObject booking) {
        final JsonObject status = booking.getAsJsonObject("active_booking_status").getAsJsonObject("active_status");
        final JsonObject proLocation = proLocation(booking);
        final JsonObject home = coordinate(booking.getAsJsonObject("address"), "location");
        if (!"on_my_way".equals(AppRoutes.string(status, "code")) || proLocation == null || home == null) {
            return;
        }
        final JsonObject coordinate = proLocation.getAsJsonObject("coordinate");
        final double lat = move(coordinate, home, "latitude");
        final double lng = move(coordinate, home, "longitude");
        coordinate.addProperty("latitude", String.format(Locale.US, "%.6f", lat));
        coordinate.addProperty("longitude", String.format(Locale.US, "%.6f", lng));
        proLocation.addProperty("timestamp", DATE_FORMAT.format(OffsetDateTime.now()));
        final int eta = (status.has("eta_minutes") && !status.get("eta_minutes").isJsonNull()
                         ? status.get("eta_minutes").getAsInt() : 10) / 2;
        if (eta <= 1) {
            status.addProperty("code", "arrived");
            status.addProperty("display_text", firstName(booking) + " has arrived");
            status.add("eta_minutes", null);
        } else {
            status.addProperty("eta_minutes", eta);
            status.addProperty("display_text", firstName(booking) + " is on the way");
        }
    }

    /**
     * Where the pro is and how soon the pro arrives, the pro having come closer (see {@link #advancePro}).
     */
    private static JsonObject geoStatus(final BackendState state, final JsonObject booking) {
        final JsonObject status = activeStatus(state, booking);
        if (status == null) {
            throw new HttpError(404, "This booking isn't going on now.", "booking_not_active");
        }
        advancePro(booking);
        final String code = AppRoutes.string(status, "code");
        final JsonObject geo = new JsonObject();
        geo.addProperty("status", code);
        geo.addProperty("notice_text", AppRoutes.string(status, "display_text"));
        geo.add("eta_minutes", status.has("eta_minutes") ? status.get("eta_minutes") : null);
        geo.addProperty("in_progress", "arrived".equals(code));
        final JsonObject proLocation = proLocation(booking);
        if (proLocation != null && bool(booking.getAsJsonObject("active_booking_status"), "provider_location_visible")) {
            final JsonObject coordinate = proLocation.getAsJsonObject("coordinate");
            geo.add("pro_lat", new JsonPrimitive(Double.parseDouble(AppRoutes.string(coordinate, "latitude"))));
            geo.add("pro_lng", new JsonPrimitive(Double.parseDouble(AppRoutes.string(coordinate, "longitude"))));
            geo.addProperty("pro_coord_timestamp", AppRoutes.string(proLocation, "timestamp"));
        }
        return geo;
    }

    private static JsonObject proLocation(final JsonObject booking) {
        if (!booking.has("location_details") || !booking.get("location_details").isJsonObject()) {
            return null;
        }
        final JsonObject details = booking.getAsJsonObject("location_details");
        return details.has("provider_location") && details.get("provider_location").isJsonObject()
               ? details.getAsJsonObject("provider_location") : null;
    }

    private static JsonObject coordinate(final JsonObject parent, final String field) {
        return parent != null && parent.has(field) && parent.get(field).isJsonObject()
               ? parent.getAsJsonObject(field) : null;
    }

    private static double move(final JsonObject from, final JsonObject to, final String field) {
        final double a = Double.parseDouble(AppRoutes.string(from, field));
        final double b = Double.parseDouble(AppRoutes.string(to, field));
        return a + (b - a) * PRO_STEP;
    }

    private static String firstName(final JsonObject booking) {
        final JsonObject provider = booking.has("provider") && booking.get("provider").isJsonObject()
                                    ? booking.getAsJsonObject("provider") : null;
        final String name = provider == null ? null : AppRoutes.string(provider, "first_name");
        return name == null ? "Your pro" : name;
    }

    // -- Fields ----------------------------------------------------------------------------------------------- //

    private static double number(final JsonObject json, final String field) {
        final JsonElement value = json.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static boolean bool(final JsonObject json, final String field) {
        final JsonElement value = json.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static String trimmed(final String text) {
        return text == null ? null : text.trim();
    }
}
