/*
 * Stand-in for the app's REST backend: the pro search (pros of stubs/backend/seed-services.json, "providers") and the
 * web pages of the services that are booked on the web.
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ServicesRoutes {

    /** The fields of a pro record that the app's Provider model reads. */
    private static final String[] PROVIDER_FIELDS = {
            "id", "first_name", "last_name", "display_name", "short_name", "phone", "image_url", "rating",
            "review_count", "is_favorite", "match_preference", "category_type", "profile_configuration",
            "activity_state", "bookable", "prioritized",
    };
    private static final String FILTER_AVAILABLE_DATE_TIME = "availability_date_time";
    private static final String INCLUDE_PRO_TEAM = "pro_team";
    private static final int DEFAULT_PAGE_SIZE = 10;

    private ServicesRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {
        server.on("POST", "/api/v3/providers/search", request -> search(state, request));

        server.on("GET", "/api/v3/pages/{machine_name}", request -> {
            final JsonObject service = state.find("services", "machine_name", request.param("machine_name"));
            if (service == null || AppRoutes.string(service, "web_url") == null) {
                throw new HttpError(404, "There is no page for this service.", "page_not_found");
            }
            final String title = AppRoutes.string(service, "display_name");
            final JsonObject page = new JsonObject();
            page.addProperty("title", title);
            page.addProperty("html", "<html><head><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>" + AppRoutes.string(service, "desc") + "</p></body></html>");
            return page;
        });
    }

    /**
     * The pros offering one of the requested services in the zip code (without a zip code: around the signed-in
     * user, in every area), but those the user never wants; prioritized pros first, then by rating. The user's
     * favorite and preferred pros come in "pro_team" when the request includes it.
     */
    private static JsonObject search(final BackendState state, final Request request) {
        final JsonObject body = request.json();
        final Set<String> services = new HashSet<>();
        if (body.has("services") && body.get("services").isJsonArray()) {
            for (final JsonElement service : body.getAsJsonArray("services")) {
                if (!service.isJsonNull() && !service.getAsString().trim().isEmpty()) {
                    services.add(service.getAsString().trim());
                }
            }
        }
        if (services.isEmpty()) {
            throw new HttpError(422, "Please choose a service.", "invalid_service");
        }
        for (final String service : services) {
            if (state.find("services", "machine_name", service) == null) {
                throw new HttpError(422, "We don't offer that service.", "invalid_service");
            }
        }
        final String zip = AppRoutes.string(body, "zip_code") == null ? "" : AppRoutes.string(body, "zip_code").trim();
        if (zip.isEmpty()) {
            if (request.header("X-Auth-Token") == null) {
                throw new HttpError(422, "Please enter a zip code.", "invalid_zip");
            }
            AppRoutes.user(state, request);
        } else if (!zip.matches("\\d{5}")) {
            throw new HttpError(422, "Please enter a valid zip code.", "invalid_zip");
        }
        final OffsetDateTime date = availableDateTime(body);

        final List<JsonObject> pros = new ArrayList<>();
        for (final JsonElement element : state.list("providers")) {
            final JsonObject pro = element.getAsJsonObject();
            if (!"never".equals(AppRoutes.string(pro, "match_preference"))
                    && (zip.isEmpty() || contains(pro.getAsJsonArray("zip_codes"), zip))
                    && offersAny(pro, services)) {
                pros.add(pro);
            }
        }
        pros.sort(Comparator.<JsonObject, Boolean>comparing(pro -> !flag(pro, "prioritized"))
                .thenComparing(pro -> -pro.get("rating").getAsDouble()));

        final JsonArray results = new JsonArray();
        final int pageSize = positive(body, "page_size", DEFAULT_PAGE_SIZE);
        final int first = (positive(body, "page_number", 1) - 1) * pageSize;
        for (int i = first; i < pros.size() && i < first + pageSize; i++) {
            results.add(result(pros.get(i), date));
        }
        final JsonObject response = new JsonObject();
        response.add("results", results);
        if (body.has("includes") && contains(body.getAsJsonArray("includes"), INCLUDE_PRO_TEAM)) {
            final JsonArray proTeam = new JsonArray();
            for (final JsonObject pro : pros) {
                final String preference = AppRoutes.string(pro, "match_preference");
                if ("favorite".equals(preference) || "preferred".equals(preference)) {
                    proTeam.add(result(pro, date));
                }
            }
            response.add("pro_team", proTeam);
        }
        return response;
    }

    /** A pro as a search result: available on the asked day when the pro works that weekday (1 Monday - 7 Sunday). */
    private static JsonObject result(final JsonObject pro, final OffsetDateTime date) {
        final JsonObject provider = new JsonObject();
        for (final String field : PROVIDER_FIELDS) {
            if (pro.has(field)) {
                provider.add(field, pro.get(field).deepCopy());
            }
        }
        final String status;
        if (date == null) {
            status = AppRoutes.string(pro, "availability_status");
        } else {
            status = contains(pro.getAsJsonArray("available_weekdays"),
                    String.valueOf(date.getDayOfWeek().getValue())) ? "available" : "requestable";
        }
        final JsonObject result = new JsonObject();
        result.add("provider", provider);
        result.addProperty("availability_status", status);
        result.add("result_context", pro.get("result_context").deepCopy());
        return result;
    }

    private static OffsetDateTime availableDateTime(final JsonObject body) {
        if (!body.has("filters") || !body.get("filters").isJsonArray()) {
            return null;
        }
        for (final JsonElement element : body.getAsJsonArray("filters")) {
            final JsonObject filter = element.getAsJsonObject();
            if (FILTER_AVAILABLE_DATE_TIME.equals(AppRoutes.string(filter, "name"))) {
                try {
                    return OffsetDateTime.parse(AppRoutes.string(filter, "value"));
                } catch (final DateTimeParseException e) {
                    throw new HttpError(422, "That date is not valid.", "invalid_date");
                }
            }
        }
        return null;
    }

    private static boolean offersAny(final JsonObject pro, final Set<String> services) {
        for (final String service : services) {
            if (contains(pro.getAsJsonArray("service_machine_names"), service)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(final JsonArray values, final String value) {
        if (values != null) {
            for (final JsonElement element : values) {
                if (element.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean flag(final JsonObject record, final String field) {
        return record.has(field) && record.get(field).getAsBoolean();
    }

    private static int positive(final JsonObject body, final String field, final int fallback) {
        return body.has(field) && body.get(field).getAsInt() > 0 ? body.get(field).getAsInt() : fallback;
    }
}
