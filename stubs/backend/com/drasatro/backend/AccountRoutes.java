/*
 * Stand-in for the app's REST backend: the account endpoints under /api/v3 (contact info, password, payment card,
 * membership, account deletion) and the user's plans (recurring bookings) with their edits, resume, extended pause
 * and cancellation email.
 *
 * State: the sections of stubs/backend/seed-account.json ("plans", "plan_extras", "plan_rates", "memberships",
 * "cards", "test_card_tokens") and the user records of seed.json's "users", which the account endpoints change.
 * Sent emails are kept in "emails".
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class AccountRoutes {

    static final int PASSWORD_MIN_LENGTH = 6;
    static final double MIN_HOURS = 2.0;
    static final double MAX_HOURS = 8.0;
    /** The longest a plan may stay paused, in weeks from the start of its pause. */
    static final int MAX_PAUSE_WEEKS = 12;
    static final String STRIPE_PUBLISHABLE_KEY = "pk_test_drasatro_stand_in";

    private AccountRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {
        registerUser(server, state);
        registerPlans(server, state);
    }

    private static void registerUser(final BackendServer server, final BackendState state) {
        server.on("PUT", "/api/v3/users/{id}", request -> {
            final JsonObject user = ownUser(state, request);
            final JsonObject body = request.json();
            final String firstName = trimmed(body, "first_name");
            final String lastName = trimmed(body, "last_name");
            final String email = trimmed(body, "email");
            final String phone = AppRoutes.digits(AppRoutes.string(body, "phone"));
            if (firstName.isEmpty() || lastName.isEmpty()) {
                return invalid("Please enter your first and last name.", "invalid_name", "name");
            }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return invalid("Please enter a valid email address.", "invalid_email", "email");
            }
            final JsonObject owner = state.find("users", "email", email.toLowerCase(Locale.US));
            if (owner != null && owner != user) {
                return invalid("That email is already used by another account.", "email_taken", "email");
            }
            if (phone.length() != 10) {
                return invalid("Please enter a valid phone number.", "invalid_phone", "phone");
            }
            user.addProperty("first_name", firstName);
            user.addProperty("last_name", lastName);
            user.addProperty("name", firstName + " " + lastName);
            user.addProperty("email", email.toLowerCase(Locale.US));
            user.addProperty("phone", phone);
            return AppRoutes.publicUser(user);
        });

        server.on("PUT", "/api/v3/users/{id}/password", request -> {
            final JsonObject user = ownUser(state, request);
            final JsonObject body = request.json();
            final String current = AppRoutes.string(body, "current_password");
            final String password = AppRoutes.string(body, "password");
            if (current == null || !current.equals(AppRoutes.string(user, "password"))) {
                return invalid("Your current password is not correct.", "invalid_password", "current_password");
            }
            if (password == null || password.length() < PASSWORD_MIN_LENGTH) {
                return invalid("Your new password must have at least " + PASSWORD_MIN_LENGTH + " characters.",
                        "password_too_short", "password");
            }
            if (!password.equals(AppRoutes.string(body, "password_confirmation"))) {
                return invalid("The new passwords do not match.", "password_mismatch", "password_confirmation");
            }
            user.addProperty("password", password);
            return AppRoutes.publicUser(user);
        });

        server.on("GET", "/api/v3/users/{id}/payment_method", request -> {
            final JsonObject user = ownUser(state, request);
            return cardResponse(state.find("cards", "user_id", AppRoutes.string(user, "id")));
        });

        // The billing service knows the card of a token: here, the test tokens of the seed.
        server.on("PUT", "/api/v3/users/{id}/payment_method", request -> {
            final JsonObject user = ownUser(state, request);
            final String token = AppRoutes.string(request.json(), "stripe_token");
            final JsonObject tokenCard = token == null ? null : state.find("test_card_tokens", "token", token);
            if (tokenCard == null) {
                throw new HttpError(402, "Your card was declined.", "card_declined");
            }
            final String userId = AppRoutes.string(user, "id");
            final JsonObject old = state.find("cards", "user_id", userId);
            if (old != null) {
                state.remove("cards", old);
            }
            final JsonObject card = new JsonObject();
            card.addProperty("user_id", userId);
            card.addProperty("brand", AppRoutes.string(tokenCard, "brand"));
            card.addProperty("last4", AppRoutes.string(tokenCard, "last4"));
            state.list("cards").add(card);
            return cardResponse(card);
        });

        server.on("GET", "/api/v3/users/{id}/membership", request -> {
            final JsonObject user = ownUser(state, request);
            final JsonObject membership = state.find("memberships", "user_id", AppRoutes.string(user, "id"));
            final JsonObject response = new JsonObject();
            if (membership == null) {
                response.add("membership", JsonNull.INSTANCE);
                return response;
            }
            final JsonObject copy = membership.deepCopy();
            final JsonArray plans = new JsonArray();
            for (final JsonObject plan : state.where("plans", "user_id", AppRoutes.string(user, "id"))) {
                plans.add(planJson(state, plan));
            }
            copy.add("recurring_bookings", plans);
            response.add("membership", copy);
            return response;
        });

        // Deleting an account removes the user with what it holds here.
        server.on("DELETE", "/api/v3/users/{id}", request -> {
            final JsonObject user = ownUser(state, request);
            final String userId = AppRoutes.string(user, "id");
            for (final String collection : new String[]{"plans", "cards", "memberships"}) {
                for (final JsonObject record : state.where(collection, "user_id", userId)) {
                    state.remove(collection, record);
                }
            }
            state.remove("users", user);
            final JsonObject response = new JsonObject();
            response.addProperty("message", "Your account has been deleted.");
            return response;
        });
    }

    private static void registerPlans(final BackendServer server, final BackendState state) {
        server.on("GET", "/api/v3/plans", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonArray plans = new JsonArray();
            for (final JsonObject plan : state.where("plans", "user_id", AppRoutes.string(user, "id"))) {
                plans.add(planJson(state, plan));
            }
            final JsonObject response = new JsonObject();
            response.add("recurring_bookings", plans);
            return response;
        });

        server.on("GET", "/api/v3/plans/{id}", request -> wrapped(state, ownPlan(state, request)));

        server.on("GET", "/api/v3/plans/{id}/edit_info", request -> {
            final JsonObject plan = ownPlan(state, request);
            final JsonObject info = new JsonObject();
            info.addProperty("hours", plan.get("hours").getAsDouble());
            info.addProperty("extras_hours", extrasHours(state, plan));
            info.addProperty("hourly_rate", hourlyRate(state, frequency(plan)));
            info.addProperty("currency_char", "$");
            final JsonArray hours = new JsonArray();
            for (double value = MIN_HOURS; value <= MAX_HOURS; value += 0.5) {
                hours.add(value);
            }
            info.add("hours_options", hours);
            final JsonArray frequencies = new JsonArray();
            for (final JsonElement element : state.list("plan_rates")) {
                final int value = element.getAsJsonObject().get("frequency").getAsInt();
                final JsonObject option = new JsonObject();
                option.addProperty("frequency", value);
                option.addProperty("hourly_rate", hourlyRate(state, value));
                option.addProperty("price", price(state, plan, value));
                frequencies.add(option);
            }
            info.add("frequency_options", frequencies);
            final JsonArray extras = new JsonArray();
            for (final JsonElement element : state.list("plan_extras")) {
                final JsonObject option = extraJson(state, plan, element.getAsJsonObject());
                option.addProperty("selected", extraNames(plan).contains(AppRoutes.string(option, "machine_name")));
                extras.add(option);
            }
            info.add("extras_options", extras);
            return info;
        });

        server.on("PUT", "/api/v3/plans/{id}/frequency", request -> {
            final JsonObject plan = ownPlan(state, request);
            final JsonElement value = request.json().get("new_freq");
            if (value == null || value.isJsonNull() || findRate(state, value.getAsInt()) == null) {
                return invalid("Please choose how often you want your cleanings.", "invalid_frequency", "new_freq");
            }
            plan.addProperty("frequency_value", value.getAsInt());
            return wrapped(state, plan);
        });

        server.on("PUT", "/api/v3/plans/{id}/hours", request -> {
            final JsonObject plan = ownPlan(state, request);
            if (!plan.get("can_edit_hours").getAsBoolean()) {
                throw new HttpError(422, "The hours of this plan can't be changed.", "hours_not_editable");
            }
            final JsonElement value = request.json().get("new_hrs");
            final double hours = value == null || value.isJsonNull() ? 0 : value.getAsDouble();
            if (hours < MIN_HOURS || hours > MAX_HOURS || hours * 2 != Math.floor(hours * 2)) {
                return invalid("A cleaning lasts from 2 to 8 hours, in half hours.", "invalid_hours", "new_hrs");
            }
            plan.addProperty("hours", hours);
            return wrapped(state, plan);
        });

        server.on("PUT", "/api/v3/plans/{id}/extras", request -> {
            final JsonObject plan = ownPlan(state, request);
            if (!plan.get("can_edit_extras").getAsBoolean()) {
                throw new HttpError(422, "The extras of this plan can't be changed.", "extras_not_editable");
            }
            final JsonElement value = request.json().get("extras");
            final JsonArray names = new JsonArray();
            if (value != null && value.isJsonArray()) {
                for (final JsonElement name : value.getAsJsonArray()) {
                    if (state.find("plan_extras", "machine_name", name.getAsString()) == null) {
                        throw new HttpError(422, "There is no extra " + name.getAsString() + ".", "invalid_extra");
                    }
                    names.add(name.getAsString());
                }
            }
            plan.add("extras", names);
            return wrapped(state, plan);
        });

        server.on("PUT", "/api/v3/plans/{id}/address", request -> {
            final JsonObject plan = ownPlan(state, request);
            final JsonObject body = request.json();
            final List<String> missing = new ArrayList<>();
            for (final String field : new String[]{"address1", "city", "state"}) {
                if (trimmed(body, field).isEmpty()) {
                    missing.add(field);
                }
            }
            if (!trimmed(body, "zipcode").matches("\\d{5}")) {
                missing.add("zipcode");
            }
            if (!missing.isEmpty()) {
                return invalid("Please complete the address.", "invalid_address", missing.toArray(new String[0]));
            }
            final JsonObject address = new JsonObject();
            for (final String field : new String[]{"address1", "address2", "city", "state", "zipcode"}) {
                address.addProperty(field, trimmed(body, field));
            }
            plan.add("address", address);
            return wrapped(state, plan);
        });

        server.on("PUT", "/api/v3/plans/{id}/resume", request -> {
            final JsonObject plan = ownPlan(state, request);
            if (pause(plan) == null) {
                throw new HttpError(422, "This plan is not paused.", "not_paused");
            }
            plan.add("pause", JsonNull.INSTANCE);
            return wrapped(state, plan);
        });

        // A pause is extended by one period of the plan, up to MAX_PAUSE_WEEKS from its start.
        server.on("PUT", "/api/v3/plans/{id}/extend_pause", request -> {
            final JsonObject plan = ownPlan(state, request);
            final JsonObject pause = pause(plan);
            if (pause == null) {
                throw new HttpError(422, "This plan is not paused.", "not_paused");
            }
            final LocalDate start = LocalDate.parse(AppRoutes.string(pause, "date_start"));
            final LocalDate end = LocalDate.parse(AppRoutes.string(pause, "date_end")).plusWeeks(frequency(plan));
            if (ChronoUnit.WEEKS.between(start, end) > MAX_PAUSE_WEEKS) {
                throw new HttpError(422, "A plan can be paused for up to " + MAX_PAUSE_WEEKS + " weeks.",
                        "pause_too_long");
            }
            pause.addProperty("date_end", end.toString());
            return wrapped(state, plan);
        });

        server.on("POST", "/api/v3/plans/{id}/cancellation_email", request -> {
            final JsonObject plan = ownPlan(state, request);
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject email = new JsonObject();
            email.addProperty("to", AppRoutes.string(user, "email"));
            email.addProperty("subject", "Cancel your plan");
            email.addProperty("plan_id", plan.get("id").getAsString());
            state.add("emails", email);
            final JsonObject response = new JsonObject();
            response.addProperty("message",
                    "We emailed " + AppRoutes.string(user, "email") + " a link to cancel your plan.");
            return response;
        });
    }

    /** The signed-in user, who may only reach the own account. */
    private static JsonObject ownUser(final BackendState state, final Request request) {
        final JsonObject user = AppRoutes.user(state, request);
        if (!AppRoutes.string(user, "id").equals(request.param("id"))) {
            throw new HttpError(403, "You can only change your own account.", "forbidden");
        }
        return user;
    }

    private static JsonObject ownPlan(final BackendState state, final Request request) {
        final JsonObject user = AppRoutes.user(state, request);
        final JsonObject plan = state.byId("plans", request.param("id"));
        if (plan == null || !AppRoutes.string(user, "id").equals(AppRoutes.string(plan, "user_id"))) {
            throw new HttpError(404, "We couldn't find that plan.", "plan_not_found");
        }
        return plan;
    }

    /** A 422 answer with the backend's error body, naming the inputs the app highlights. */
    private static BackendServer.Response invalid(final String message, final String code, final String... fields) {
        final JsonObject body = new JsonObject();
        body.addProperty("error", true);
        body.addProperty("message", message);
        body.addProperty("code", code);
        final JsonArray inputs = new JsonArray();
        for (final String field : fields) {
            inputs.add(field);
        }
        body.add("invalid_inputs", inputs);
        return BackendServer.status(422, body);
    }

    private static String trimmed(final JsonObject json, final String field) {
        final String value = AppRoutes.string(json, field);
        return value == null ? "" : value.trim();
    }

    /** The card on file, with the billing service's publishable key that tokenizes a new card. */
    private static JsonObject cardResponse(final JsonObject card) {
        final JsonObject response = new JsonObject();
        response.addProperty("stripe_key", STRIPE_PUBLISHABLE_KEY);
        if (card == null) {
            response.add("card", JsonNull.INSTANCE);
        } else {
            final JsonObject copy = card.deepCopy();
            copy.remove("user_id");
            response.add("card", copy);
        }
        return response;
    }

    private static JsonObject wrapped(final BackendState state, final JsonObject plan) {
        final JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.add("recurring_booking", planJson(state, plan));
        return response;
    }

    private static JsonObject pause(final JsonObject plan) {
        final JsonElement pause = plan.get("pause");
        return pause == null || pause.isJsonNull() ? null : pause.getAsJsonObject();
    }

    private static int frequency(final JsonObject plan) {
        return plan.get("frequency_value").getAsInt();
    }

    private static JsonObject findRate(final BackendState state, final int frequency) {
        return state.find("plan_rates", "frequency", Integer.toString(frequency));
    }

    private static int hourlyRate(final BackendState state, final int frequency) {
        return findRate(state, frequency).get("hourly_rate").getAsInt();
    }

    private static List<String> extraNames(final JsonObject plan) {
        final List<String> names = new ArrayList<>();
        for (final JsonElement name : plan.getAsJsonArray("extras")) {
            names.add(name.getAsString());
        }
        return names;
    }

    private static double extrasHours(final BackendState state, final JsonObject plan) {
        double hours = 0;
        for (final String name : extraNames(plan)) {
            hours += state.find("plan_extras", "machine_name", name).get("hours").getAsDouble();
        }
        return hours;
    }

    /** The price of a cleaning of the plan at a frequency, in cents. */
    private static int price(final BackendState state, final JsonObject plan, final int frequency) {
        return (int) Math.round((plan.get("hours").getAsDouble() + extrasHours(state, plan))
                * hourlyRate(state, frequency));
    }

    private static JsonObject extraJson(final BackendState state, final JsonObject plan, final JsonObject extra) {
        final JsonObject json = extra.deepCopy();
        json.addProperty("price",
                (int) Math.round(extra.get("hours").getAsDouble() * hourlyRate(state, frequency(plan))));
        return json;
    }

    static String frequencyLabel(final int weeks) {
        return weeks == 1 ? "Every week" : "Every " + weeks + " weeks";
    }

    /** A plan as the app sees it (RecurringBooking): its extras in full, with its label, rate and price. */
    static JsonObject planJson(final BackendState state, final JsonObject plan) {
        final JsonObject json = plan.deepCopy();
        json.remove("user_id");
        final int frequency = frequency(plan);
        json.addProperty("frequency", frequencyLabel(frequency));
        json.addProperty("description", AppRoutes.string(plan, "service_name") + ", "
                + frequencyLabel(frequency).toLowerCase(Locale.US));
        json.addProperty("hourly_rate", hourlyRate(state, frequency));
        json.addProperty("price", price(state, plan, frequency));
        json.addProperty("currency_char", "$");
        final JsonArray extras = new JsonArray();
        for (final String name : extraNames(plan)) {
            extras.add(extraJson(state, plan, state.find("plan_extras", "machine_name", name)));
        }
        json.add("extras", extras);
        return json;
    }
}
