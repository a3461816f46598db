/*
 * Stand-in for the app's REST backend: the booking flow's endpoints (a service's booking options, quotes priced
 * from the options chosen, the peak pricing table, coupons and promo codes, the booking request, its finishing
 * details, booking again and the quick-book card). Seeded by stubs/backend/seed-booking.json: how each service is
 * priced ("booking_flow_services"), the peak hours, the coupons, the users' addresses on file, and the places the
 * address autocomplete knows; the cards on file are the account's ("cards", with the billing service's
 * "test_card_tokens").
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class BookingFlowRoutes {

    /** Dates as the app's Gson reads and writes them. */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
    /** Dates in the book-again link, as DuplicateBookingDateActivity parses them. */
    static final DateTimeFormatter LINK_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    private static final int PEAK_TABLE_DAYS = 3;

    private BookingFlowRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {
        server.on("GET", "/api/v3/services/{id}/booking_options", request -> {
            final JsonObject service = service(state, request.param("id"));
            final JsonObject pricing = pricing(state, service);
            final JsonArray options = new JsonArray();
            for (final JsonElement element : pricing.getAsJsonArray("options")) {
                final JsonObject option = element.getAsJsonObject().deepCopy();
                option.remove("hours");
                option.remove("prices");
                options.add(option);
            }
            final JsonObject response = new JsonObject();
            response.addProperty("service_id", service.get("id").getAsInt());
            response.addProperty("service_name", AppRoutes.string(service, "display_name"));
            response.addProperty("timezone", AppRoutes.string(pricing, "timezone"));
            response.add("booking_options", options);
            final String userId = request.query("user_id");
            final JsonObject address = userId == null ? null : state.find("addresses", "user_id", userId);
            response.addProperty("zipcode", address == null ? null : AppRoutes.string(address, "zipcode"));
            return response;
        });

        server.on("POST", "/api/v3/quotes", request -> {
            final JsonObject body = request.json();
            final JsonObject service = service(state, AppRoutes.string(body, "service_id"));
            final JsonObject pricing = pricing(state, service);
            final JsonObject user = optionalUser(state, request);

            final String zipcode = AppRoutes.digits(AppRoutes.string(body, "zipcode"));
            if (zipcode.length() != 5) {
                throw invalid("Please enter a valid zip code.", "invalid_zip", "zipcode");
            }
            for (final JsonElement unserved : state.object("booking_flow").getAsJsonArray("unserved_zipcodes")) {
                if (unserved.getAsString().equals(zipcode)) {
                    throw invalid("We don't serve that area yet.", "zip_not_served", "zipcode");
                }
            }
            String email = user == null ? AppRoutes.string(body, "email") : AppRoutes.string(user, "email");
            if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw invalid("Please enter a valid email address.", "invalid_email", "email");
            }
            email = email.trim().toLowerCase(Locale.US);
            final ZonedDateTime start = futureStart(AppRoutes.string(body, "date_start"), pricing);

            final JsonObject answers = body.has("options") && body.get("options").isJsonObject()
                    ? body.getAsJsonObject("options") : new JsonObject();
            for (final JsonElement element : pricing.getAsJsonArray("options")) {
                final JsonObject option = element.getAsJsonObject();
                final String uniq = AppRoutes.string(option, "uniq");
                if (!answers.has(uniq)) {
                    answers.addProperty(uniq, AppRoutes.string(option, "default_value"));
                }
                choice(option, AppRoutes.string(answers, uniq));
            }

            final JsonObject quote = new JsonObject();
            quote.addProperty("id", Integer.parseInt(state.nextId()));
            quote.addProperty("booking_id", state.nextId());
            quote.addProperty("service_id", service.get("id").getAsInt());
            quote.addProperty("zipcode", zipcode);
            quote.addProperty("email", email);
            quote.addProperty("user_id", user == null ? null : AppRoutes.string(user, "id"));
            quote.addProperty("date_start", ISO.format(start));
            quote.add("options", answers);
            quote.add("extras", new JsonArray());
            quote.addProperty("frequency", 0);
            quote.addProperty("provider_id", AppRoutes.string(body, "provider_id"));
            quote.add("coupon_code", JsonNull.INSTANCE);
            final String promo = AppRoutes.string(body, "promo_code");
            if (promo != null && !promo.trim().isEmpty()) {
                final JsonObject coupon = coupon(state, promo);
                if (coupon != null && appliesTo(coupon, service)) {
                    quote.addProperty("coupon_code", AppRoutes.string(coupon, "code"));
                }
            }
            state.add("quotes", quote);
            return quoteJson(state, quote);
        });

        server.on("PUT", "/api/v3/quotes/{id}/date", request -> {
            final JsonObject quote = quote(state, request.param("id"));
            final JsonObject pricing = pricing(state, service(state, AppRoutes.string(quote, "service_id")));
            final ZonedDateTime start = futureStart(AppRoutes.string(request.json(), "date_start"), pricing);
            quote.addProperty("date_start", ISO.format(start));
            return quoteJson(state, quote);
        });

        server.on("POST", "/api/v3/quotes/{id}/coupon", request -> {
            final JsonObject quote = quote(state, request.param("id"));
            final String code = AppRoutes.string(request.json(), "code");
            if (code == null || code.trim().isEmpty()) {
                throw invalid("Please enter a promo code.", "missing_coupon", "code");
            }
            final JsonObject coupon = coupon(state, code);
            if (coupon == null) {
                throw invalid("That promo code isn't valid.", "invalid_coupon", "code");
            }
            if (!appliesTo(coupon, service(state, AppRoutes.string(quote, "service_id")))) {
                throw invalid("That promo code doesn't apply to this service.", "coupon_not_applicable", "code");
            }
            quote.addProperty("coupon_code", AppRoutes.string(coupon, "code"));
            return couponJson(state, quote);
        });

        server.on("DELETE", "/api/v3/quotes/{id}/coupon", request -> {
            final JsonObject quote = quote(state, request.param("id"));
            quote.add("coupon_code", JsonNull.INSTANCE);
            return couponJson(state, quote);
        });

        server.on("GET", "/api/v3/promos/{code}", request -> {
            final JsonObject coupon = coupon(state, request.param("code"));
            if (coupon == null) {
                throw new HttpError(404, "That promo code isn't valid.", "invalid_promo");
            }
            final JsonObject promo = new JsonObject();
            promo.addProperty("code", AppRoutes.string(coupon, "code"));
            promo.addProperty("type", "coupon");
            promo.addProperty("description", AppRoutes.string(coupon, "description"));
            final String machineName = AppRoutes.string(coupon, "service");
            final JsonObject service = machineName == null ? null : state.find("services", "machine_name", machineName);
            promo.addProperty("service_id", service == null ? 0 : service.get("id").getAsInt());
            promo.addProperty("service_machine_name", machineName);
            return promo;
        });

        server.on("PUT", "/api/v3/bookings/{id}/transaction", request -> {
            final JsonObject quote = state.find("quotes", "booking_id", request.param("id"));
            if (quote == null) {
                throw new HttpError(404, "This quote has expired. Please start again.", "quote_not_found");
            }
            applyTransaction(state, quote, request.json());
            return quoteJson(state, quote);
        });

        server.on("POST", "/api/v3/bookings/{id}/duplicate", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            final JsonObject booking = state.byId("bookings", request.param("id"));
            if (booking == null || !AppRoutes.string(user, "id").equals(AppRoutes.string(booking, "user_id"))) {
                throw new HttpError(404, "We couldn't find that booking.", "booking_not_found");
            }
            final JsonObject service = bookedService(state, booking);
            final JsonObject pricing = pricing(state, service);
            final ZonedDateTime start = futureStart(AppRoutes.string(request.json(), "date_start"), pricing);
            final JsonObject quote = new JsonObject();
            quote.addProperty("id", Integer.parseInt(state.nextId()));
            quote.addProperty("booking_id", state.nextId());
            quote.addProperty("service_id", service.get("id").getAsInt());
            quote.addProperty("zipcode", booking.getAsJsonObject("address").get("zipcode").getAsString());
            quote.addProperty("email", AppRoutes.string(user, "email"));
            quote.addProperty("user_id", AppRoutes.string(user, "id"));
            quote.addProperty("date_start", ISO.format(start));
            final JsonObject answers = booking.has("quote_options") && booking.get("quote_options").isJsonObject()
                    ? booking.getAsJsonObject("quote_options").deepCopy() : new JsonObject();
            for (final JsonElement element : pricing.getAsJsonArray("options")) {
                final JsonObject option = element.getAsJsonObject();
                if (!answers.has(AppRoutes.string(option, "uniq"))) {
                    answers.addProperty(AppRoutes.string(option, "uniq"), AppRoutes.string(option, "default_value"));
                }
            }
            quote.add("options", answers);
            final JsonArray extras = new JsonArray();
            if (booking.has("extras_selected") && booking.get("extras_selected").isJsonArray()) {
                for (final JsonElement extra : booking.getAsJsonArray("extras_selected")) {
                    if (pricing.has("extras") && extra(state, quote, extra.getAsString()) != null) {
                        extras.add(extra.getAsString());
                    }
                }
            }
            quote.add("extras", extras);
            quote.addProperty("frequency", 0);
            quote.add("coupon_code", JsonNull.INSTANCE);
            quote.addProperty("duplicate_of", AppRoutes.string(booking, "id"));
            quote.add("address", booking.get("address").deepCopy());
            state.add("quotes", quote);
            return quoteJson(state, quote);
        });

        server.on("POST", "/api/v3/bookings", request -> createBooking(state, request));

        server.on("PUT", "/api/v3/bookings/{id}/finalize", request -> {
            final JsonObject booking = state.byId("bookings", request.param("id"));
            if (booking == null) {
                throw new HttpError(404, "We couldn't find that booking.", "booking_not_found");
            }
            final JsonObject body = request.json();
            final String password = AppRoutes.string(body, "password");
            if (password != null) {
                if (password.length() < 6) {
                    throw invalid("Your password needs at least 6 characters.", "invalid_password", "password");
                }
                state.byId("users", AppRoutes.string(booking, "user_id")).addProperty("password", password);
            }
            final String entryMethod = AppRoutes.string(body, "entry_method");
            if (entryMethod != null) {
                JsonObject entryOption = null;
                for (final JsonElement option : state.object("booking_flow").getAsJsonObject("entry_methods_info")
                        .getAsJsonArray("entry_method_options")) {
                    if (entryMethod.equals(AppRoutes.string(option.getAsJsonObject(), "machine_name"))) {
                        entryOption = option.getAsJsonObject();
                    }
                }
                if (entryOption == null) {
                    throw invalid("Please choose how the pro gets in.", "invalid_entry_method", "entry_method");
                }
                booking.addProperty("entry_method", entryMethod);
                booking.addProperty("getin_string", AppRoutes.string(entryOption, "title"));
                booking.add("getintxt", body.get("entry_instructions"));
            }
            if (body.has("note_to_pro")) {
                booking.add("note_to_pro", body.get("note_to_pro"));
            }
            if (body.has("instructions") && body.get("instructions").isJsonObject()) {
                booking.add("instructions", body.get("instructions").deepCopy());
            }
            final JsonObject response = new JsonObject();
            response.addProperty("success", true);
            return response;
        });

        server.on("GET", "/api/v3/users/{id}/config_params", request -> {
            final JsonObject user = AppRoutes.user(state, request);
            if (!AppRoutes.string(user, "id").equals(request.param("id"))) {
                throw new HttpError(403, "You can only see your own account.", "forbidden");
            }
            final JsonObject response = new JsonObject();
            final JsonObject last = lastBooking(state, AppRoutes.string(user, "id"));
            if (last != null) {
                final ZoneId zone = ZoneId.of(AppRoutes.string(last, "timezone"));
                final ZonedDateTime next = OffsetDateTime.parse(AppRoutes.string(last, "date_start"), ISO)
                        .atZoneSameInstant(zone).plusWeeks(1);
                final JsonObject cta = new JsonObject();
                cta.addProperty("title", "Book " + AppRoutes.string(last, "service_name") + " again");
                cta.addProperty("description", "Same place and options, at the time you pick.");
                cta.addProperty("deeplink", "drasatro://book_again?booking_id=" + AppRoutes.string(last, "id")
                        + "&date_start=" + LINK_DATE.format(next).replace("+", "%2B")
                        + "&time_zone=" + zone.getId());
                final JsonObject quickBook = new JsonObject();
                quickBook.add("upcoming_bookings_cta", cta);
                response.add("quick_book", quickBook);
            }
            return response;
        });
    }

    // -- the booking request ------------------------------------------------------------------------------------ //

    private static JsonObject createBooking(final BackendState state, final Request request) {
        final JsonObject transaction = request.json();
        JsonObject quote = null;
        if (transaction.has("quote_id") && !transaction.get("quote_id").isJsonNull()) {
            quote = state.find("quotes", "id", transaction.get("quote_id").getAsString());
        }
        if (quote == null && AppRoutes.string(transaction, "booking_id") != null) {
            quote = state.find("quotes", "booking_id", AppRoutes.string(transaction, "booking_id"));
        }
        if (quote == null) {
            throw new HttpError(404, "This quote has expired. Please start again.", "quote_not_found");
        }
        if (quote.has("booked") && quote.get("booked").getAsBoolean()) {
            throw new HttpError(422, "This booking was already requested.", "already_booked");
        }
        applyTransaction(state, quote, transaction);

        final JsonObject address = quote.has("address") && quote.get("address").isJsonObject()
                ? quote.getAsJsonObject("address") : null;
        if (address == null || blank(AppRoutes.string(address, "address1")) || blank(AppRoutes.string(address, "city"))
                || blank(AppRoutes.string(address, "state"))) {
            throw invalid("Please enter the address of the booking.", "invalid_address", "address");
        }
        final String phone = AppRoutes.digits(AppRoutes.string(quote, "phone"));
        if (phone.length() < 10) {
            throw invalid("Please enter a valid phone number.", "invalid_phone", "phone");
        }
        final JsonObject verified = lastOtp(state, phone);
        if (verified == null || !"approved".equals(AppRoutes.string(verified, "status"))) {
            throw new HttpError(422, "Please verify your phone number.", "phone_not_verified");
        }

        JsonObject user = optionalUser(state, request);
        boolean newUser = false;
        if (user == null) {
            final String email = AppRoutes.string(quote, "email");
            if (state.find("users", "email", email) != null) {
                throw new HttpError(422, "There is an account with this email. Please log in to book.",
                        "user_exists");
            }
            user = new JsonObject();
            user.addProperty("id", state.nextId());
            user.addProperty("email", email);
            user.addProperty("name", AppRoutes.string(quote, "full_name"));
            user.addProperty("phone", phone);
            user.addProperty("auth_token", "tok-" + state.nextId());
            state.add("users", user);
            newUser = true;
        }
        final String userId = AppRoutes.string(user, "id");

        final String token = AppRoutes.string(transaction, "stripe_token");
        if (token != null && !token.isEmpty()) {
            // the billing service knows the card of a token: here, the test tokens of the seed
            final JsonObject tokenCard = state.find("test_card_tokens", "token", token);
            if (tokenCard == null) {
                throw new HttpError(402, "Your card was declined.", "card_declined");
            }
            for (final JsonObject old : state.where("cards", "user_id", userId)) {
                state.remove("cards", old);
            }
            final JsonObject card = new JsonObject();
            card.addProperty("user_id", userId);
            card.addProperty("brand", AppRoutes.string(tokenCard, "brand"));
            card.addProperty("last4", AppRoutes.string(tokenCard, "last4"));
            state.add("cards", card);
        } else if (state.find("cards", "user_id", userId) == null) {
            throw new HttpError(422, "Please enter a card to pay with.", "card_required");
        }

        final JsonObject service = service(state, AppRoutes.string(quote, "service_id"));
        final JsonObject pricing = pricing(state, service);
        final int frequency = quote.get("frequency").getAsInt();
        final double price = total(state, quote);
        final JsonObject booking = new JsonObject();
        booking.addProperty("id", AppRoutes.string(quote, "booking_id"));
        booking.addProperty("user_id", userId);
        booking.addProperty("service_id", service.get("id").getAsInt());
        booking.addProperty("service_name", AppRoutes.string(service, "display_name"));
        booking.add("service", AppRoutes.bookingService(state, service, 0));
        booking.addProperty("date_start", AppRoutes.string(quote, "date_start"));
        booking.addProperty("timezone", AppRoutes.string(pricing, "timezone"));
        booking.addProperty("hours", hours(state, quote));
        booking.addProperty("price", price);
        booking.addProperty("currency_code", AppRoutes.string(pricing, "currency_code"));
        booking.addProperty("currency_char", AppRoutes.string(pricing, "currency_char"));
        booking.addProperty("frequency", frequency);
        booking.addProperty("recurring_id", frequency > 0 ? Integer.parseInt(state.nextId()) : 0);
        booking.add("address", address.deepCopy());
        booking.add("provider", JsonNull.INSTANCE);
        final JsonObject extras = new JsonObject();
        extras.addProperty("enabled", true);
        booking.add("extras", extras);
        booking.add("extras_selected", quote.getAsJsonArray("extras").deepCopy());
        booking.add("hourly_rate", pricing.get("hourly_rate"));
        booking.add("min_hours", pricing.get("base_hours"));
        final JsonObject configuration = new JsonObject();
        configuration.addProperty("edit_hours_enabled", true);
        configuration.addProperty("edit_extras_enabled", pricing.has("extras"));
        configuration.addProperty("payment_section_enabled", true);
        configuration.addProperty("milestones_enabled", false);
        booking.add("configuration", configuration);
        booking.addProperty("recurring_string", frequencyTitle(pricing, frequency));
        booking.add("quote_options", quote.getAsJsonObject("options").deepCopy());
        booking.add("note_to_pro", JsonNull.INSTANCE);
        booking.add("instructions", instructions(state));
        booking.add("entry_method", JsonNull.INSTANCE);
        booking.add("getin_string", JsonNull.INSTANCE);
        booking.add("getintxt", JsonNull.INSTANCE);
        booking.addProperty("status", "requested");
        booking.addProperty("is_past", false);
        booking.addProperty("quote_id", quote.get("id").getAsInt());
        booking.addProperty("coupon_code", AppRoutes.string(quote, "coupon_code"));
        booking.addProperty("commitment_type", AppRoutes.string(quote, "commitment_type"));
        state.add("bookings", booking);
        quote.addProperty("booked", true);
        verified.addProperty("status", "used");

        final JsonObject response = new JsonObject();
        response.addProperty("booking_id", AppRoutes.string(booking, "id"));
        response.addProperty("price", Math.round(price * 100));
        response.addProperty("new_user", newUser);
        final JsonObject transactionUser = new JsonObject();
        transactionUser.addProperty("id", userId);
        transactionUser.addProperty("email", AppRoutes.string(user, "email"));
        transactionUser.addProperty("auth_token", AppRoutes.string(user, "auth_token"));
        response.add("user", transactionUser);
        response.add("instructions", instructions(state));
        response.add("entry_methods_info", state.object("booking_flow").get("entry_methods_info").deepCopy());
        return response;
    }

    /** Takes the choices of a booking transaction into its quote. */
    private static void applyTransaction(final BackendState state, final JsonObject quote,
            final JsonObject transaction) {
        if (transaction.has("recurring") && !transaction.get("recurring").isJsonNull()) {
            final int frequency = transaction.get("recurring").getAsInt();
            final JsonObject pricing = pricing(state, service(state, AppRoutes.string(quote, "service_id")));
            boolean offered = false;
            for (final JsonElement row : pricing.getAsJsonArray("frequencies")) {
                offered |= row.getAsJsonObject().get("frequency").getAsInt() == frequency;
            }
            if (!offered) {
                throw invalid("That frequency isn't offered for this service.", "invalid_frequency", "recurring");
            }
            quote.addProperty("frequency", frequency);
        }
        if (transaction.has("extras") && transaction.get("extras").isJsonArray()) {
            final JsonArray extras = new JsonArray();
            for (final JsonElement extra : transaction.getAsJsonArray("extras")) {
                if (extra(state, quote, extra.getAsString()) == null) {
                    throw invalid("That extra isn't offered for this service.", "invalid_extra", "extras");
                }
                extras.add(extra.getAsString());
            }
            quote.add("extras", extras);
        }
        if (transaction.has("address") && transaction.get("address").isJsonObject()) {
            quote.add("address", transaction.get("address").deepCopy());
        }
        for (final String field : new String[]{"phone", "full_name"}) {
            if (AppRoutes.string(transaction, field) != null) {
                quote.addProperty(field, AppRoutes.string(transaction, field));
            }
        }
        if (AppRoutes.string(transaction, "commitment_type") != null) {
            final JsonObject pricing = pricing(state, service(state, AppRoutes.string(quote, "service_id")));
            if (plan(pricing, AppRoutes.string(transaction, "commitment_type")) == null) {
                throw invalid("That plan isn't offered for this service.", "invalid_commitment", "commitment_type");
            }
            quote.addProperty("commitment_type", AppRoutes.string(transaction, "commitment_type"));
        }
        if (transaction.has("coupon_code")) {
            final String code = AppRoutes.string(transaction, "coupon_code");
            final JsonObject coupon = code == null ? null : coupon(state, code);
            quote.addProperty("coupon_code", coupon == null ? null : AppRoutes.string(coupon, "code"));
        }
    }

    // -- pricing ----------------------------------------------------------------------------------------------- //

    /** The quote as the app reads it (BookingQuote): its hours, its prices per frequency, extras, peak table. */
    static JsonObject quoteJson(final BackendState state, final JsonObject quote) {
        final JsonObject service = service(state, AppRoutes.string(quote, "service_id"));
        final JsonObject pricing = pricing(state, service);
        final JsonObject json = new JsonObject();
        json.add("id", quote.get("id"));
        json.add("booking_id", quote.get("booking_id"));
        json.add("service_id", quote.get("service_id"));
        json.addProperty("service_name", AppRoutes.string(service, "display_name"));
        json.addProperty("service_machine_name", AppRoutes.string(service, "machine_name"));
        json.add("currency_code", pricing.get("currency_code"));
        json.add("currency_char", pricing.get("currency_char"));
        json.add("timezone", pricing.get("timezone"));
        json.add("zipcode", quote.get("zipcode"));
        json.add("email", quote.get("email"));
        json.add("date_start", quote.get("date_start"));
        json.addProperty("hours", hours(state, quote));
        json.add("frequency", quote.get("frequency"));
        json.add("options", quote.get("options").deepCopy());
        json.add("price_table", priceTable(state, quote, true));
        json.addProperty("total", total(state, quote));
        json.add("extras_options", extrasOption(state, quote, pricing));
        final String slot = slotType(pricing, start(quote, pricing));
        json.addProperty("peak", "peak".equals(slot));
        json.add("peak_price_table", peakTable(state, quote, pricing));
        if (pricing.has("commitments")) {
            json.add("commitment_prices", pricing.get("commitments").deepCopy());
        }
        final String userId = AppRoutes.string(quote, "user_id");
        JsonElement address = quote.get("address");
        if ((address == null || address.isJsonNull()) && userId != null) {
            final JsonObject onFile = state.find("addresses", "user_id", userId);
            if (onFile != null) {
                final JsonObject copy = onFile.deepCopy();
                copy.remove("user_id");
                address = copy;
            }
        }
        json.add("address", address == null ? JsonNull.INSTANCE : address);
        final JsonObject card = userId == null ? null : state.find("cards", "user_id", userId);
        if (card != null) {
            final JsonObject onFile = new JsonObject();
            onFile.add("brand", card.get("brand"));
            onFile.add("last4", card.get("last4"));
            json.add("card_on_file", onFile);
        } else {
            json.add("card_on_file", JsonNull.INSTANCE);
        }
        final JsonObject user = userId == null ? null : state.byId("users", userId);
        json.addProperty("full_name", user == null ? AppRoutes.string(quote, "full_name") : AppRoutes.string(user, "name"));
        json.addProperty("phone", user == null ? AppRoutes.string(quote, "phone") : AppRoutes.string(user, "phone"));
        final String code = AppRoutes.string(quote, "coupon_code");
        final JsonObject coupon = code == null ? null : coupon(state, code);
        if (coupon != null) {
            final JsonObject applied = new JsonObject();
            applied.add("coupon_id", coupon.get("id"));
            applied.add("code", coupon.get("code"));
            applied.add("description", coupon.get("description"));
            json.add("coupon", applied);
        } else {
            json.add("coupon", JsonNull.INSTANCE);
        }
        return json;
    }

    /** A coupon answer (BookingCoupon): the quote's prices per frequency with the coupon taken off. */
    private static JsonObject couponJson(final BackendState state, final JsonObject quote) {
        final String code = AppRoutes.string(quote, "coupon_code");
        final JsonObject coupon = code == null ? null : coupon(state, code);
        final JsonObject json = new JsonObject();
        json.addProperty("coupon_id", coupon == null ? 0 : coupon.get("id").getAsInt());
        json.addProperty("code", code);
        json.addProperty("description", coupon == null ? null : AppRoutes.string(coupon, "description"));
        json.add("price_table", priceTable(state, quote, true));
        json.addProperty("total", total(state, quote));
        final JsonObject pricing = pricing(state, service(state, AppRoutes.string(quote, "service_id")));
        if (pricing.has("commitments")) {
            json.add("commitment_prices", pricing.get("commitments").deepCopy());
        }
        return json;
    }

    /** Hours of a quote: the service's base hours, those of the options chosen, and those of the extras. */
    static double hours(final BackendState state, final JsonObject quote) {
        final JsonObject pricing = pricing(state, service(state, AppRoutes.string(quote, "service_id")));
        double hours = pricing.get("base_hours").getAsDouble();
        final JsonObject answers = quote.getAsJsonObject("options");
        for (final JsonElement element : pricing.getAsJsonArray("options")) {
            final JsonObject option = element.getAsJsonObject();
            final int choice = choice(option, AppRoutes.string(answers, AppRoutes.string(option, "uniq")));
            if (choice >= 0 && option.has("hours")) {
                hours += option.getAsJsonArray("hours").get(choice).getAsDouble();
            }
        }
        for (final JsonElement name : quote.getAsJsonArray("extras")) {
            hours += extra(state, quote, name.getAsString()).get("hours").getAsDouble();
        }
        return hours;
    }

    /** The price of one visit before any frequency discount or coupon, at the quote's start. */
    private static double basePrice(final BackendState state, final JsonObject quote) {
        final JsonObject pricing = pricing(state, service(state, AppRoutes.string(quote, "service_id")));
        double price = hours(state, quote) * pricing.get("hourly_rate").getAsDouble();
        final JsonObject answers = quote.getAsJsonObject("options");
        for (final JsonElement element : pricing.getAsJsonArray("options")) {
            final JsonObject option = element.getAsJsonObject();
            final int choice = choice(option, AppRoutes.string(answers, AppRoutes.string(option, "uniq")));
            if (choice >= 0 && option.has("prices")) {
                price += option.getAsJsonArray("prices").get(choice).getAsDouble();
            }
        }
        for (final JsonElement name : quote.getAsJsonArray("extras")) {
            price += extra(state, quote, name.getAsString()).get("price").getAsDouble();
        }
        return price * slotFactor(pricing, slotType(pricing, start(quote, pricing)));
    }

    private static double priceFor(final BackendState state, final JsonObject quote, final JsonObject frequencyRow,
            final boolean withCoupon) {
        double price = basePrice(state, quote) * (1 - frequencyRow.get("discount").getAsDouble());
        final JsonObject pricing = pricing(state, service(state, AppRoutes.string(quote, "service_id")));
        final JsonObject plan = plan(pricing, AppRoutes.string(quote, "commitment_type"));
        if (plan != null) {
            price *= 1 - plan.get("discount").getAsDouble();
        }
        final String code = AppRoutes.string(quote, "coupon_code");
        final JsonObject coupon = code == null ? null : coupon(state, code);
        if (withCoupon && coupon != null) {
            final double value = coupon.get("value").getAsDouble();
            price = "percent".equals(AppRoutes.string(coupon, "type")) ? price * (1 - value / 100) : price - value;
        }
        return Math.max(0, Math.round(price * 100) / 100.0);
    }

    /** What the booking costs a visit at the frequency chosen, with its coupon. */
    static double total(final BackendState state, final JsonObject quote) {
        final JsonObject pricing = pricing(state, service(state, AppRoutes.string(quote, "service_id")));
        final int frequency = quote.get("frequency").getAsInt();
        for (final JsonElement row : pricing.getAsJsonArray("frequencies")) {
            if (row.getAsJsonObject().get("frequency").getAsInt() == frequency) {
                return priceFor(state, quote, row.getAsJsonObject(), true);
            }
        }
        return priceFor(state, quote, pricing.getAsJsonArray("frequencies").get(0).getAsJsonObject(), true);
    }

    /** A row per frequency offered: its title, its price and, with a coupon, its discounted price. */
    private static JsonArray priceTable(final BackendState state, final JsonObject quote, final boolean withCoupon) {
        final JsonObject pricing = pricing(state, service(state, AppRoutes.string(quote, "service_id")));
        final JsonArray table = new JsonArray();
        final boolean hasCoupon = AppRoutes.string(quote, "coupon_code") != null;
        for (final JsonElement element : pricing.getAsJsonArray("frequencies")) {
            final JsonObject row = element.getAsJsonObject();
            final JsonObject info = new JsonObject();
            info.add("frequency", row.get("frequency"));
            info.add("title", row.get("title"));
            info.addProperty("hours", hours(state, quote));
            info.addProperty("price", priceFor(state, quote, row, false));
            if (withCoupon && hasCoupon) {
                info.addProperty("discount_price", priceFor(state, quote, row, true));
            } else {
                info.add("discount_price", JsonNull.INSTANCE);
            }
            final double discount = row.get("discount").getAsDouble();
            info.addProperty("discount_text", discount > 0
                    ? "Save " + Math.round(discount * 100) + "%" : null);
            table.add(info);
        }
        return table;
    }

    /** The service's extras as a booking option of type "checklist", the chosen ones as its value. */
    private static JsonObject extrasOption(final BackendState state, final JsonObject quote,
            final JsonObject pricing) {
        final JsonArray extras = pricing.has("extras") ? pricing.getAsJsonArray("extras") : new JsonArray();
        final JsonObject option = new JsonObject();
        option.addProperty("uniq", "extras");
        option.addProperty("type", "checklist");
        option.addProperty("title", "Would you like any extras?");
        final JsonArray titles = new JsonArray();
        final JsonArray subtitles = new JsonArray();
        final JsonArray rightTitles = new JsonArray();
        final JsonArray values = new JsonArray();
        final List<String> chosen = new ArrayList<>();
        for (int i = 0; i < extras.size(); i++) {
            final JsonObject extra = extras.get(i).getAsJsonObject();
            titles.add(extra.get("name"));
            subtitles.add(extra.get("description"));
            rightTitles.add("+" + AppRoutes.string(pricing, "currency_char")
                    + String.format(Locale.US, "%.0f", extra.get("price").getAsDouble()
                    + extra.get("hours").getAsDouble() * pricing.get("hourly_rate").getAsDouble()));
            values.add(extra.get("machine_name"));
            for (final JsonElement name : quote.getAsJsonArray("extras")) {
                if (name.getAsString().equals(AppRoutes.string(extra, "machine_name"))) {
                    chosen.add(String.valueOf(i));
                }
            }
        }
        option.add("options", titles);
        option.add("options_sub_text", subtitles);
        option.add("options_right_title_text", rightTitles);
        option.add("values", values);
        option.addProperty("default_value", String.join(",", chosen));
        return option;
    }

    /** The prices of each hour slot of the quote's day and the days after it, by day. */
    private static JsonArray peakTable(final BackendState state, final JsonObject quote, final JsonObject pricing) {
        final JsonObject peak = state.object("booking_flow").getAsJsonObject("peak_pricing");
        final ZonedDateTime start = start(quote, pricing);
        final JsonArray table = new JsonArray();
        final String originalStart = AppRoutes.string(quote, "date_start");
        for (int day = 0; day < PEAK_TABLE_DAYS; day++) {
            final LocalDate date = start.toLocalDate().plusDays(day);
            final JsonArray slots = new JsonArray();
            for (int hour = peak.get("first_hour").getAsInt(); hour <= peak.get("last_hour").getAsInt(); hour++) {
                final ZonedDateTime slot = date.atTime(hour, 0).atZone(start.getZone());
                if (!slot.isAfter(ZonedDateTime.now(start.getZone()))) {
                    continue;
                }
                quote.addProperty("date_start", ISO.format(slot));
                final JsonObject info = new JsonObject();
                info.addProperty("date", ISO.format(slot));
                info.addProperty("type", slotType(pricing, slot));
                info.addProperty("price", total(state, quote));
                slots.add(info);
            }
            quote.addProperty("date_start", originalStart);
            table.add(slots);
        }
        return table;
    }

    private static String slotType(final JsonObject pricing, final ZonedDateTime start) {
        final JsonObject peak = pricing.getAsJsonObject("peak");
        if (peak == null) {
            return "reg";
        }
        final int hour = start.getHour();
        final boolean weekend = start.getDayOfWeek() == DayOfWeek.SATURDAY
                || start.getDayOfWeek() == DayOfWeek.SUNDAY;
        for (final JsonElement peakHour : peak.getAsJsonArray("peak_hours")) {
            if (peakHour.getAsInt() == hour || weekend && peak.get("weekends_peak").getAsBoolean()) {
                return "peak";
            }
        }
        for (final JsonElement offPeakHour : peak.getAsJsonArray("off_peak_hours")) {
            if (offPeakHour.getAsInt() == hour) {
                return "off_peak";
            }
        }
        return "reg";
    }

    private static double slotFactor(final JsonObject pricing, final String type) {
        final JsonObject peak = pricing.getAsJsonObject("peak");
        if ("peak".equals(type)) {
            return peak.get("peak_factor").getAsDouble();
        }
        if ("off_peak".equals(type)) {
            return peak.get("off_peak_factor").getAsDouble();
        }
        return 1;
    }

    // -- lookups ----------------------------------------------------------------------------------------------- //

    /** The service of a booking: by its id, else by the machine name of its service. */
    private static JsonObject bookedService(final BackendState state, final JsonObject booking) {
        JsonObject service = AppRoutes.string(booking, "service_id") == null ? null
                : state.find("services", "id", AppRoutes.string(booking, "service_id"));
        if (service == null && booking.has("service") && booking.get("service").isJsonObject()) {
            final String machineName = AppRoutes.string(booking.getAsJsonObject("service"), "machine_name");
            service = machineName == null ? null : state.find("services", "machine_name", machineName);
        }
        if (service == null) {
            throw new HttpError(422, "This booking can't be booked again in the app.", "service_not_bookable");
        }
        return service;
    }

    private static JsonObject service(final BackendState state, final String id) {
        final JsonObject service = id == null ? null : state.find("services", "id", id);
        if (service == null) {
            throw new HttpError(404, "We couldn't find that service.", "service_not_found");
        }
        return service;
    }

    /** How a service is booked and priced; a service without it is not bookable in the app. */
    private static JsonObject pricing(final BackendState state, final JsonObject service) {
        final JsonObject services = state.object("booking_flow_services");
        final String machineName = AppRoutes.string(service, "machine_name");
        if (!services.has(machineName)) {
            throw new HttpError(422, "This service can't be booked in the app yet.", "service_not_bookable");
        }
        return services.getAsJsonObject(machineName);
    }

    private static JsonObject quote(final BackendState state, final String id) {
        final JsonObject quote = state.find("quotes", "id", id);
        if (quote == null) {
            throw new HttpError(404, "This quote has expired. Please start again.", "quote_not_found");
        }
        return quote;
    }

    private static JsonObject extra(final BackendState state, final JsonObject quote, final String machineName) {
        final JsonObject pricing = pricing(state, service(state, AppRoutes.string(quote, "service_id")));
        if (!pricing.has("extras")) {
            return null;
        }
        for (final JsonElement extra : pricing.getAsJsonArray("extras")) {
            if (machineName.equals(AppRoutes.string(extra.getAsJsonObject(), "machine_name"))) {
                return extra.getAsJsonObject();
            }
        }
        return null;
    }

    private static String frequencyTitle(final JsonObject pricing, final int frequency) {
        for (final JsonElement row : pricing.getAsJsonArray("frequencies")) {
            if (row.getAsJsonObject().get("frequency").getAsInt() == frequency) {
                return frequency > 0 ? AppRoutes.string(row.getAsJsonObject(), "title") : null;
            }
        }
        return null;
    }

    /** A subscription plan of the service, by its machine name. */
    private static JsonObject plan(final JsonObject pricing, final String machineName) {
        if (machineName == null || !pricing.has("commitments")) {
            return null;
        }
        for (final JsonElement plan : pricing.getAsJsonObject("commitments").getAsJsonArray("plans")) {
            if (machineName.equals(AppRoutes.string(plan.getAsJsonObject(), "machine_name"))) {
                return plan.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject coupon(final BackendState state, final String code) {
        for (final JsonElement element : state.list("coupons")) {
            final JsonObject coupon = element.getAsJsonObject();
            if (AppRoutes.string(coupon, "code").equalsIgnoreCase(code.trim())) {
                return coupon;
            }
        }
        return null;
    }

    private static boolean appliesTo(final JsonObject coupon, final JsonObject service) {
        final String only = AppRoutes.string(coupon, "service");
        return only == null || only.equals(AppRoutes.string(service, "machine_name"));
    }

    /** The index chosen for an option (-1: none, as an unchecked checkbox); a value out of range is an error. */
    private static int choice(final JsonObject option, final String value) {
        if (value == null || value.isEmpty()) {
            return -1;
        }
        final int size = option.getAsJsonArray("options").size();
        final String type = AppRoutes.string(option, "type");
        try {
            if ("checkbox".equals(type)) {
                return Boolean.parseBoolean(value) || "1".equals(value) ? 0 : -1;
            }
            final int index = Integer.parseInt(value.trim());
            if (index >= 0 && index < size) {
                return index;
            }
        } catch (final NumberFormatException ignored) {
            // out of range below
        }
        throw invalid("Please choose one of the options for \"" + AppRoutes.string(option, "title") + "\".",
                "invalid_option", AppRoutes.string(option, "uniq"));
    }

    private static ZonedDateTime start(final JsonObject quote, final JsonObject pricing) {
        return OffsetDateTime.parse(AppRoutes.string(quote, "date_start"), ISO)
                .atZoneSameInstant(ZoneId.of(AppRoutes.string(pricing, "timezone")));
    }

    private static ZonedDateTime futureStart(final String text, final JsonObject pricing) {
        if (text == null) {
            throw invalid("Please pick a date and time.", "invalid_date", "date_start");
        }
        final ZonedDateTime start;
        try {
            start = OffsetDateTime.parse(text, ISO).atZoneSameInstant(ZoneId.of(AppRoutes.string(pricing, "timezone")));
        } catch (final DateTimeParseException e) {
            throw invalid("Please pick a date and time.", "invalid_date", "date_start");
        }
        if (!start.isAfter(ZonedDateTime.now())) {
            throw invalid("Please pick a time in the future.", "invalid_date", "date_start");
        }
        return start;
    }

    private static JsonObject optionalUser(final BackendState state, final Request request) {
        final String token = request.header("X-Auth-Token");
        return token == null ? null : state.find("users", "auth_token", token);
    }

    private static JsonObject lastOtp(final BackendState state, final String phone) {
        JsonObject last = null;
        for (final JsonObject otp : state.where("otp_codes", "phone", phone)) {
            last = otp;
        }
        return last;
    }

    private static JsonObject lastBooking(final BackendState state, final String userId) {
        JsonObject last = null;
        for (final JsonObject booking : state.where("bookings", "user_id", userId)) {
            last = booking;
        }
        return last;
    }

    /** The instructions to the pro a new booking starts with, none of them asked for yet. */
    private static JsonObject instructions(final BackendState state) {
        final JsonObject instructions = new JsonObject();
        instructions.add("instructions",
                state.object("booking_flow").getAsJsonArray("default_instructions").deepCopy());
        return instructions;
    }

    private static boolean blank(final String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A 422 for an input that is wrong; its code names what is wrong (invalid_zip, invalid_email, ...). */
    static HttpError invalid(final String message, final String code, final String field) {
        return new HttpError(422, message, code);
    }
}
