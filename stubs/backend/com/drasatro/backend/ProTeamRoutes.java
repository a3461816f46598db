/*
 * Stand-in for the app's REST backend: the user's pro team (favorite, preferred and blocked pros), the pros a user
 * may add, a pro's profile and reviews, and the pro matching settings. Works on the pros of seed-services.json
 * ("providers") and on the sections of seed-proteam.json: the users' pro team entries ("pro_team": user, pro, kind
 * of service and match preference), the pros' reviews ("pro_reviews") and premium status ("pro_premiums"), the
 * matching settings offered ("provider_settings") and those the users chose ("provider_setting_values").
 */
package com.drasatro.backend;

import com.drasatro.backend.BackendServer.HttpError;
import com.drasatro.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProTeamRoutes {

    /** The fields of a pro record that the app's Provider model reads. */
    private static final String[] PROVIDER_FIELDS = {
            "id", "first_name", "last_name", "display_name", "short_name", "phone", "image_url", "rating",
            "review_count", "is_favorite", "match_preference", "category_type", "profile_configuration",
            "activity_state", "bookable", "prioritized",
    };
    private static final List<String> CATEGORIES = Arrays.asList("cleaning", "handymen");
    private static final List<String> PREFERENCES = Arrays.asList("favorite", "preferred", "indifferent", "never");
    private static final int DEFAULT_REVIEWS_PAGE_SIZE = 10;

    private ProTeamRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {

        server.on("GET", "/api/v3/users/{id}/pro_team", request -> proTeam(state, ownUser(state, request)));

        server.on("PUT", "/api/v3/users/{id}/pro_team", request -> {
            final String userId = AppRoutes.string(ownUser(state, request), "id");
            final JsonObject body = request.json();
            final JsonArray edits = body.has("pro_team_edits") && body.get("pro_team_edits").isJsonArray()
                    ? body.getAsJsonArray("pro_team_edits") : new JsonArray();
            if (edits.size() == 0) {
                throw new HttpError(422, "There are no changes to your pro team to save.", "no_changes");
            }
            final List<JsonObject> checked = new ArrayList<>();
            for (final JsonElement element : edits) {
                final JsonObject edit = element.getAsJsonObject();
                final String providerId = AppRoutes.string(edit, "provider_id");
                if (providerId == null || state.byId("providers", providerId) == null) {
                    throw new HttpError(404, "We couldn't find that pro.", "provider_not_found");
                }
                final String category = AppRoutes.string(edit, "category");
                final String preference = AppRoutes.string(edit, "match_preference");
                if (!CATEGORIES.contains(category) || !PREFERENCES.contains(preference)) {
                    throw invalid("That change to your pro team isn't possible.", "invalid_edit");
                }
                checked.add(edit);
            }
            for (final JsonObject edit : checked) {
                apply(state, userId, AppRoutes.string(edit, "provider_id"), AppRoutes.string(edit, "category"),
                        AppRoutes.string(edit, "match_preference"));
            }
            return proTeam(state, ownUser(state, request));
        });

        server.on("GET", "/api/v3/users/{id}/recommended_pros", request -> {
            final String userId = AppRoutes.string(ownUser(state, request), "id");
            final String category = request.query("category");
            final JsonArray pros = new JsonArray();
            for (final JsonElement element : state.list("providers")) {
                final JsonObject pro = element.getAsJsonObject();
                if ((category == null || category.equals(AppRoutes.string(pro, "category_type")))
                        && entry(state, userId, AppRoutes.string(pro, "id"), AppRoutes.string(pro, "category_type"))
                        == null) {
                    pros.add(provider(state, userId, pro));
                }
            }
            final JsonObject response = new JsonObject();
            response.add("recommended_pros", pros);
            return response;
        });

        server.on("GET", "/api/v3/providers/{id}/profile", request -> {
            final String userId = AppRoutes.string(AppRoutes.user(state, request), "id");
            final JsonObject pro = pro(state, request.param("id"));
            final JsonObject profile = new JsonObject();
            profile.add("provider", provider(state, userId, pro));
            profile.add("services", superServices(state, pro));
            profile.add("stats", copy(pro, "stats", new JsonObject()));
            profile.add("locations_served", copy(pro, "locations_served", new JsonArray()));
            profile.add("bio", copy(pro, "bio", new JsonObject()));
            final JsonObject premium = state.find("pro_premiums", "provider_id", AppRoutes.string(pro, "id"));
            if (premium != null) {
                final JsonObject copy = premium.deepCopy();
                copy.remove("provider_id");
                profile.add("premium", copy);
            }
            return profile;
        });

        server.on("GET", "/api/v3/providers/{id}/reviews", request -> {
            AppRoutes.user(state, request);
            final JsonObject pro = pro(state, request.param("id"));
            final int page = number(request.query("page"), 1);
            final int perPage = number(request.query("per_page"), DEFAULT_REVIEWS_PAGE_SIZE);
            if (page < 1 || perPage < 1) {
                throw invalid("That page of reviews doesn't exist.", "invalid_page");
            }
            final List<JsonObject> all = state.where("pro_reviews", "provider_id", AppRoutes.string(pro, "id"));
            all.sort((a, b) -> AppRoutes.string(b, "date").compareTo(AppRoutes.string(a, "date")));
            final JsonArray reviews = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
                final JsonObject review = all.get(i).deepCopy();
                review.remove("provider_id");
                reviews.add(review);
            }
            final JsonObject response = new JsonObject();
            response.add("reviews", reviews);
            return response;
        });

        server.on("GET", "/api/v3/provider_settings", request ->
                providerSettings(state, AppRoutes.string(AppRoutes.user(state, request), "id")));

        server.on("PUT", "/api/v3/provider_settings", request -> {
            final String userId = AppRoutes.string(AppRoutes.user(state, request), "id");
            final JsonObject body = request.json();
            final Map<String[], String> changes = new LinkedHashMap<>();
            for (final String category : CATEGORIES) {
                if (!body.has(category) || !body.get(category).isJsonObject()) {
                    continue;
                }
                for (final Map.Entry<String, JsonElement> value : body.getAsJsonObject(category).entrySet()) {
                    final JsonObject setting = setting(state, category, value.getKey());
                    if (setting == null) {
                        throw invalid("We don't know the setting \"" + value.getKey() + "\".", "invalid_setting");
                    }
                    final String chosen = value.getValue().isJsonNull() ? null : value.getValue().getAsString();
                    boolean offered = false;
                    for (final JsonElement option : setting.getAsJsonArray("options")) {
                        offered |= AppRoutes.string(option.getAsJsonObject(), "value").equals(chosen);
                    }
                    if (!offered) {
                        throw invalid("Please choose one of the options of \"" + AppRoutes.string(setting, "title")
                                + "\".", "invalid_setting_value");
                    }
                    changes.put(new String[]{category, value.getKey()}, chosen);
                }
            }
            if (changes.isEmpty()) {
                throw new HttpError(422, "There are no settings to save.", "no_changes");
            }
            for (final Map.Entry<String[], String> change : changes.entrySet()) {
                JsonObject stored = null;
                for (final JsonObject value : state.where("provider_setting_values", "user_id", userId)) {
                    if (change.getKey()[0].equals(AppRoutes.string(value, "category"))
                            && change.getKey()[1].equals(AppRoutes.string(value, "name"))) {
                        stored = value;
                    }
                }
                if (stored == null) {
                    stored = new JsonObject();
                    stored.addProperty("user_id", userId);
                    stored.addProperty("category", change.getKey()[0]);
                    stored.addProperty("name", change.getKey()[1]);
                    state.add("provider_setting_values", stored);
                }
                stored.addProperty("value", change.getValue());
            }
            return providerSettings(state, userId);
        });

        // a pro's referral: the link that books the pro for a friend, for a pro on the user's team only
        server.on("GET", "/api/v3/providers/{id}/referral", request -> {
            final String userId = AppRoutes.string(AppRoutes.user(state, request), "id");
            final JsonObject pro = pro(state, request.param("id"));
            final String providerId = AppRoutes.string(pro, "id");
            boolean onTeam = false;
            for (final String category : CATEGORIES) {
                final JsonObject entry = entry(state, userId, providerId, category);
                onTeam |= entry != null && Arrays.asList("favorite", "preferred")
                        .contains(AppRoutes.string(entry, "match_preference"));
            }
            if (!onTeam) {
                throw invalid("You can only share pros on your pro team.", "provider_not_on_team");
            }
            final String name = AppRoutes.string(pro, "first_name");
            final String url = "https://www.drasatro.com/pros/" + providerId + "?h=u" + userId;
            final JsonObject email = new JsonObject();
            email.addProperty("subject", "A pro I trust: " + name);
            email.addProperty("message", "I book " + name + " for my home. Book " + name + " here: " + url);
            final JsonObject sms = new JsonObject();
            sms.addProperty("message", "Book " + name + ", my pro, here: " + url);
            final JsonObject channels = new JsonObject();
            channels.add("email", email);
            channels.add("sms", sms);
            final JsonObject referral = new JsonObject();
            referral.addProperty("provider_id", providerId);
            referral.addProperty("referral_url", url);
            referral.add("channels", channels);
            return referral;
        });
    }

    /** The signed-in user, who may only reach their own pro team. */
    private static JsonObject ownUser(final BackendState state, final Request request) {
        final JsonObject user = AppRoutes.user(state, request);
        if (!AppRoutes.string(user, "id").equals(request.param("id"))) {
            throw new HttpError(403, "You can only see your own pro team.", "forbidden");
        }
        return user;
    }

    private static JsonObject pro(final BackendState state, final String providerId) {
        final JsonObject pro = state.byId("providers", providerId);
        if (pro == null) {
            throw new HttpError(404, "We couldn't find that pro.", "provider_not_found");
        }
        return pro;
    }

    private static HttpError invalid(final String message, final String code) {
        return new HttpError(422, message, code);
    }

    /** The user's pro team entry for a pro and a kind of service, if any. */
    private static JsonObject entry(final BackendState state, final String userId, final String providerId,
            final String category) {
        for (final JsonObject entry : state.where("pro_team", "user_id", userId)) {
            if (providerId.equals(AppRoutes.string(entry, "provider_id"))
                    && category != null && category.equals(AppRoutes.string(entry, "category"))) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Records a pro's match preference; a new favorite takes the place of the former one of that kind of service,
     * who stays on the team. The pro record follows, as the pro search reads it.
     */
    private static void apply(final BackendState state, final String userId, final String providerId,
            final String category, final String preference) {
        if ("favorite".equals(preference)) {
            for (final JsonObject other : state.where("pro_team", "user_id", userId)) {
                if (category.equals(AppRoutes.string(other, "category"))
                        && "favorite".equals(AppRoutes.string(other, "match_preference"))
                        && !providerId.equals(AppRoutes.string(other, "provider_id"))) {
                    other.addProperty("match_preference", "preferred");
                    mirror(state, AppRoutes.string(other, "provider_id"), "preferred");
                }
            }
        }
        JsonObject entry = entry(state, userId, providerId, category);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("user_id", userId);
            entry.addProperty("provider_id", providerId);
            entry.addProperty("category", category);
            state.add("pro_team", entry);
        }
        entry.addProperty("match_preference", preference);
        mirror(state, providerId, preference);
    }

    private static void mirror(final BackendState state, final String providerId, final String preference) {
        final JsonObject pro = state.byId("providers", providerId);
        if (pro != null) {
            pro.addProperty("match_preference", preference);
            pro.addProperty("is_favorite", "favorite".equals(preference));
        }
    }

    /** A pro as the app's Provider model reads it, with the user's preference for the pro. */
    private static JsonObject provider(final BackendState state, final String userId, final JsonObject pro) {
        final JsonObject provider = new JsonObject();
        for (final String field : PROVIDER_FIELDS) {
            if (pro.has(field)) {
                provider.add(field, pro.get(field).deepCopy());
            }
        }
        final JsonObject entry = entry(state, userId, AppRoutes.string(pro, "id"),
                AppRoutes.string(pro, "category_type"));
        if (entry != null) {
            final String preference = AppRoutes.string(entry, "match_preference");
            provider.addProperty("match_preference", preference);
            provider.addProperty("is_favorite", "favorite".equals(preference));
        }
        return provider;
    }

    /**
     * The user's pro team: for each kind of service, the pros on it (favorites first), those the user had but did
     * not add, and those blocked.
     */
    private static JsonObject proTeam(final BackendState state, final JsonObject user) {
        final String userId = AppRoutes.string(user, "id");
        final JsonObject team = new JsonObject();
        for (final String category : CATEGORIES) {
            final JsonArray favorite = new JsonArray();
            final JsonArray preferred = new JsonArray();
            final JsonArray indifferent = new JsonArray();
            final JsonArray never = new JsonArray();
            for (final JsonObject entry : state.where("pro_team", "user_id", userId)) {
                final JsonObject pro = state.byId("providers", AppRoutes.string(entry, "provider_id"));
                if (pro == null || !category.equals(AppRoutes.string(entry, "category"))) {
                    continue;
                }
                final JsonObject provider = provider(state, userId, pro);
                provider.addProperty("match_preference", AppRoutes.string(entry, "match_preference"));
                provider.addProperty("is_favorite", "favorite".equals(AppRoutes.string(entry, "match_preference")));
                switch (AppRoutes.string(entry, "match_preference")) {
                    case "favorite":
                        favorite.add(provider);
                        break;
                    case "preferred":
                        preferred.add(provider);
                        break;
                    case "never":
                        never.add(provider);
                        break;
                    default:
                        indifferent.add(provider);
                        break;
                }
            }
            favorite.addAll(preferred);
            final JsonObject pros = new JsonObject();
            pros.add("preferred", favorite);
            pros.add("indifferent", indifferent);
            pros.add("never", never);
            team.add(category, pros);
        }
        return team;
    }

    /** The services of a pro as super services, each with the pro's services under it. */
    private static JsonArray superServices(final BackendState state, final JsonObject pro) {
        final Map<String, JsonObject> supers = new LinkedHashMap<>();
        final JsonElement names = pro.get("service_machine_names");
        if (names == null || !names.isJsonArray()) {
            return new JsonArray();
        }
        for (final JsonElement name : names.getAsJsonArray()) {
            final JsonObject service = state.find("services", "machine_name", name.getAsString());
            if (service == null) {
                continue;
            }
            JsonObject parent = null;
            for (final JsonElement element : state.list("services")) {
                final JsonElement children = element.getAsJsonObject().get("child_machine_names");
                if (children != null && children.isJsonArray() && children.getAsJsonArray().contains(name)) {
                    parent = element.getAsJsonObject();
                }
            }
            final JsonObject top = parent == null ? service : parent;
            final JsonObject superService = supers.computeIfAbsent(AppRoutes.string(top, "machine_name"),
                    key -> service(top));
            if (parent != null) {
                superService.getAsJsonArray("services").add(service(service));
            }
        }
        final JsonArray result = new JsonArray();
        supers.values().forEach(result::add);
        return result;
    }

    private static JsonObject service(final JsonObject service) {
        final JsonObject result = new JsonObject();
        result.addProperty("id", service.get("id").getAsInt());
        result.addProperty("machine_name", AppRoutes.string(service, "machine_name"));
        result.addProperty("display_name", AppRoutes.string(service, "display_name"));
        result.addProperty("web_url", AppRoutes.string(service, "web_url"));
        result.add("services", new JsonArray());
        return result;
    }

    private static JsonElement copy(final JsonObject record, final String field, final JsonElement fallback) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).deepCopy() : fallback;
    }

    private static int number(final String text, final int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (final NumberFormatException e) {
            throw new HttpError(422, "That page of reviews doesn't exist.", "invalid_page");
        }
    }

    /** A setting offered for a kind of service. */
    private static JsonObject setting(final BackendState state, final String category, final String name) {
        final JsonElement settings = state.object("provider_settings").get(category);
        if (settings != null && settings.isJsonArray()) {
            for (final JsonElement setting : settings.getAsJsonArray()) {
                if (name.equals(AppRoutes.string(setting.getAsJsonObject(), "name"))) {
                    return setting.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The settings offered, each option marked as chosen ("default") by the user's choice or the default. */
    private static JsonObject providerSettings(final BackendState state, final String userId) {
        final JsonObject response = new JsonObject();
        for (final String category : CATEGORIES) {
            final JsonElement offered = state.object("provider_settings").get(category);
            final JsonArray settings = offered != null && offered.isJsonArray()
                    ? offered.getAsJsonArray().deepCopy() : new JsonArray();
            for (final JsonElement element : settings) {
                final JsonObject setting = element.getAsJsonObject();
                String chosen = null;
                for (final JsonObject value : state.where("provider_setting_values", "user_id", userId)) {
                    if (category.equals(AppRoutes.string(value, "category"))
                            && AppRoutes.string(setting, "name").equals(AppRoutes.string(value, "name"))) {
                        chosen = AppRoutes.string(value, "value");
                    }
                }
                if (chosen != null) {
                    for (final JsonElement option : setting.getAsJsonArray("options")) {
                        option.getAsJsonObject().addProperty("default",
                                chosen.equals(AppRoutes.string(option.getAsJsonObject(), "value")));
                    }
                }
            }
            response.add(category, settings);
        }
        return response;
    }
}
