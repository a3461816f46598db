/*
 * Defines analytics event payloads for the pro search and reschedule screens as nested subclasses
 * of the abstract ProSearchLog, which extends EventLog. Each event passes its own event type and a
 * source page up through the private base constructor, which adds the shared "pro_search" context.
 * Each event sets all of its fields in its constructor and has no setters. The Gson
 * @SerializedName annotations fix the JSON key for each field. The reschedule events share a
 * further abstract layer that builds their event type from a prefix plus a subtype and fixes their
 * source page.
 */
package com.drasatro.drasatro.logger.handylogger.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.ProviderActivityState;
import com.drasatro.drasatro.search.model.ProviderSearchRequestFilter;
import com.drasatro.drasatro.search.model.ProviderSearchResult;
import com.drasatro.drasatro.search.model.ProviderSearchResultContext;
import com.drasatro.shared.core.logs.EventLog;

import java.util.Date;
import java.util.List;

/**
 * Contains event logs for the pro search flow (including search and reschedule flows)
 */
public abstract class ProSearchLog extends EventLog {

    /**
     * Passed to EventLog as the context for every event in this file, search and reschedule alike,
     * so the context string never varies by subclass.
     */
    private static final String EVENT_CONTEXT = "pro_search";

    /**
     * Serialized under the key "source". Search events take it from the caller, while
     * ReschedulePage events always set it to the literal "reschedule".
     */
    @SerializedName("source")
    private final String mSourcePage;

    /**
     * Private, so only classes nested in this file can extend ProSearchLog. Java lets nested
     * classes reach a private constructor of the enclosing class.
     */
    private ProSearchLog(final String eventType, final String sourcePage) {
        super(eventType, EVENT_CONTEXT);
        mSourcePage = sourcePage;
    }

    // ============
    // = SEARCH   =
    // ============
    public static class SearchViewShown extends ProSearchLog {

        /**
         * Each concrete event keeps its own EVENT_TYPE constant and hands it to the base
         * constructor as the event type string.
         */
        private static final String EVENT_TYPE = "search_view_shown";

        @SerializedName("booking_id")
        private final String mBookingId;

        @SerializedName("date_start")
        private final Date mDateStart;

        /**
         * Both counts are taken as given by the caller and are not derived from recommendedProIds.
         * They can therefore differ from the size of that list.
         */
        @SerializedName("num_pro_team_available")
        private final int mNumProTeamAvailable;

        @SerializedName("num_recommended_pros_available")
        private final int mNumRecommendedProsAvailable;

        /**
         * The caller's list is stored by reference, so if the caller changes it before the event
         * is serialized, the change appears in the logged payload.
         */
        @SerializedName("recommended_pros")
        private final List<String> mRecommendedProIds;

        public SearchViewShown(
                @NonNull final String sourcePage,
                @NonNull final String bookingId,
                @Nullable final Date dateStart,
                final int numProTeamAvailable,
                final int numRecommendedProsAvailable,
                @NonNull final List<String> recommendedProIds
        ) {
            super(EVENT_TYPE, sourcePage);
            mBookingId = bookingId;
            // dateStart may be null, so the "date_start" value can be absent for this event.
            mDateStart = dateStart;
            mNumProTeamAvailable = numProTeamAvailable;
            mNumRecommendedProsAvailable = numRecommendedProsAvailable;
            mRecommendedProIds = recommendedProIds;
        }
    }

    public static class ViewFullProTeamSelected extends ProSearchLog {

        private static final String EVENT_TYPE = "view_full_pro_team_selected";

        @SerializedName("booking_id")
        private final String mBookingId;

        @SerializedName("date_start")
        private final Date mDateStart;

        public ViewFullProTeamSelected(
                @NonNull final String sourcePage,
                @NonNull final String bookingId,
                @Nullable final Date dateStart
        ) {
            super(EVENT_TYPE, sourcePage);
            mBookingId = bookingId;
            mDateStart = dateStart;
        }
    }

    public static class LoadMoreRecommendedProsSelected extends ProSearchLog {

        /**
         * This value drops the "_selected" suffix that the class name suggests, so the logged
         * event type is exactly this string.
         */
        private static final String EVENT_TYPE = "load_more_recommended_pros";

        @SerializedName("booking_id")
        private final String mBookingId;

        @SerializedName("date_start")
        private final Date mDateStart;

        @SerializedName("num_recommended_pros_available")
        private final int mNumRecommendedProsAvailable;

        @SerializedName("recommended_pros")
        private final List<String> mRecommendedProIds;

        /**
         * Stored as passed, with no range check. The caller decides whether the first page is 0 or
         * 1.
         */
        @SerializedName("page_number")
        private final int mPageNumber;

        public LoadMoreRecommendedProsSelected(
                @NonNull final String sourcePage,
                @NonNull final String bookingId,
                @Nullable final Date dateStart,
                final int numRecommendedProsAvailable,
                @NonNull final List<String> recommendedProIds,
                final int pageNumber
        ) {
            super(EVENT_TYPE, sourcePage);
            mBookingId = bookingId;
            mDateStart = dateStart;
            mNumRecommendedProsAvailable = numRecommendedProsAvailable;
            mRecommendedProIds = recommendedProIds;
            mPageNumber = pageNumber;
        }
    }

    public static class ProSelected extends ProSearchLog {

        private static final String EVENT_TYPE = "pro_selected";

        @SerializedName("provider_id")
        private final String mProviderId;

        @SerializedName("is_favorite")
        private final boolean mIsProFavorite;

        @SerializedName("is_pro_team")
        private final boolean mIsProOnProTeam;

        /**
         * Rating and job count are boxed so that an unknown value can be null, which keeps it
         * distinct from a real rating of 0 or zero jobs done.
         */
        @SerializedName("provider_rating")
        private final Float mProviderRating;

        @SerializedName("provider_jobs_done")
        private final Integer mProviderJobsDone;

        /**
         * The context type, activity state and availability status are enums from the search and
         * booking models. Only the context type is required; the other two may be null.
         */
        @SerializedName("provider_context_type")
        private final ProviderSearchResultContext.ResultContextType mProviderResultContextType;

        @SerializedName("provider_has_photo")
        private final boolean mProviderHasPhoto;

        @SerializedName("provider_activity")
        private final ProviderActivityState.ActiveState mActiveState;

        @SerializedName("provider_availability")
        private final ProviderSearchResult.AvailabilityStatus mProviderAvailabilityStatus;

        public ProSelected(
                @NonNull final String sourcePage,
                @NonNull final String providerId,
                final boolean isProFavorite,
                final boolean isProOnProTeam,
                @Nullable final Float providerRating,
                @Nullable final Integer jobsDone,
                @NonNull final ProviderSearchResultContext.ResultContextType providerResultContextType,
                final boolean providerHasPhoto,
                @Nullable final ProviderActivityState.ActiveState activeState,
                @Nullable final ProviderSearchResult.AvailabilityStatus availabilityStatus
        ) {
            super(EVENT_TYPE, sourcePage);
            mProviderId = providerId;
            mIsProFavorite = isProFavorite;
            mIsProOnProTeam = isProOnProTeam;
            mProviderRating = providerRating;
            mProviderJobsDone = jobsDone;
            mProviderResultContextType = providerResultContextType;
            mProviderHasPhoto = providerHasPhoto;
            mActiveState = activeState;
            mProviderAvailabilityStatus = availabilityStatus;
        }
    }

    public static class FilterSelected extends ProSearchLog {

        /**
         * FilterSelected records only the booking and source page, with no filter details.
         * ApplyFilterSubmitted below carries the filters themselves.
         */
        private static final String EVENT_TYPE = "filter_selected";

        @SerializedName("booking_id")
        private final String mBookingId;

        public FilterSelected(@NonNull final String sourcePage, @NonNull final String bookingId) {
            super(EVENT_TYPE, sourcePage);
            mBookingId = bookingId;
        }
    }

    public static class ApplyFilterSubmitted extends ProSearchLog {

        private static final String EVENT_TYPE = "apply_filter_submitted";

        @SerializedName("booking_id")
        private final String mBookingId;

        @SerializedName("filter_count")
        private final int mFilterCount;

        @SerializedName("filters")
        private final List<ProviderSearchRequestFilter> mFilters;

        public ApplyFilterSubmitted(
                @NonNull final String sourcePage,
                @NonNull final String bookingId,
                @Nullable final List<ProviderSearchRequestFilter> filters
        ) {
            super(EVENT_TYPE, sourcePage);
            mBookingId = bookingId;
            // The count is derived from the list so the two cannot disagree. For example, three
            // filters give 3, and a null list gives 0 while mFilters stays null.
            mFilterCount = filters != null ? filters.size() : 0;
            mFilters = filters;
        }
    }

    // ==============
    // = RESCHEDULE =
    // ==============
    public static abstract class ReschedulePage extends ProSearchLog {

        /**
         * Used only as a prefix. With the subtypes below, the event types become
         * "reschedule_page_shown" and "reschedule_page_submitted".
         */
        private static final String EVENT_TYPE = "reschedule_page";

        @SerializedName("booking_id")
        private final String mBookingId;

        public ReschedulePage(@NonNull final String eventSubType, @NonNull final String bookingId) {
            // Subclasses supply only the subtype and booking id. The source page is fixed to
            // "reschedule" here, so callers cannot choose it.
            super(EVENT_TYPE + "_" + eventSubType, "reschedule");
            mBookingId = bookingId;
        }

        public static class Shown extends ReschedulePage {

            /**
             * Shown adds no fields of its own, so its payload is just the booking id plus the base
             * source and context.
             */
            private static final String EVENT_SUB_TYPE = "shown";

            public Shown(@NonNull final String bookingId) {
                super(EVENT_SUB_TYPE, bookingId);
            }
        }

        public static class Submitted extends ReschedulePage {

            private static final String EVENT_SUB_TYPE = "submitted";

            /**
             * Holds the index of the recurring option the user picked, or null when none was
             * given, even though the key name reads like a flag.
             */
            @SerializedName("reschedule_all")
            @Nullable
            private Integer mRecurringOptionSelectedIndex;

            /**
             * A primitive, unlike the recurring index above, so a value is always serialized. The
             * caller must pass an index even when the choice is not meaningful.
             */
            @SerializedName("prefer_choose_pro")
            private int mChooseProOptionSelectedIndex;

            public Submitted(
                    @NonNull final String bookingId,
                    @Nullable final Integer recurringOptionSelectedIndex,
                    final int chooseProOptionSelectedIndex
            ) {
                // The superclass call must come first in a Java constructor, so the event type and
                // booking id are set before the two option indexes are assigned.
                super(EVENT_SUB_TYPE, bookingId);
                mRecurringOptionSelectedIndex = recurringOptionSelectedIndex;
                mChooseProOptionSelectedIndex = chooseProOptionSelectedIndex;
            }
        }
    }
}
