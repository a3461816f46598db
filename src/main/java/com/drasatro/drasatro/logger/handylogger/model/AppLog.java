/*
 * Builds event logs in the "app" context, and Gson writes their fields under their SerializedName
 * keys. Services page logs compose their event type from "services_page" and a subtype, so Shown
 * becomes "services_page_shown" and Submitted becomes "services_page_submitted".
 */
package com.drasatro.drasatro.logger.handylogger.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.shared.core.logs.EventLog;

/**
 * Logs of app-wide navigation and of the services page.
 */
public abstract class AppLog extends EventLog {

    private static final String EVENT_CONTEXT = "app";

    /**
     * Private, so only the classes nested here can extend AppLog.
     */
    private AppLog(final String eventType) {
        super(eventType, EVENT_CONTEXT);
    }

    public static class AppNavigationLog extends AppLog {

        private static final String EVENT_TYPE = "navigation";

        @SerializedName("page")
        private final String mPage;

        /**
         * The page name is written as "page".
         */
        public AppNavigationLog(@NonNull final String page) {
            super(EVENT_TYPE);
            mPage = page;
        }
    }

    public static abstract class ServicesPageLog extends AppLog {

        private static final String EVENT_TYPE = "services_page";

        @SerializedName("provider_id")
        private final String mProviderId;

        @SerializedName("source")
        private final String mSource;

        /**
         * Private, so Shown and Submitted are its only subclasses. The provider id and source may
         * be null.
         */
        private ServicesPageLog(
                @NonNull final String eventSubType,
                @Nullable final String providerId,
                @Nullable final String source
        ) {
            super(EVENT_TYPE + "_" + eventSubType);
            mProviderId = providerId;
            mSource = source;
        }

        public static class Shown extends ServicesPageLog {

            private static final String EVENT_SUB_TYPE = "shown";

            public Shown(@Nullable final String providerId, @Nullable final String source) {
                super(EVENT_SUB_TYPE, providerId, source);
            }
        }

        public static class Submitted extends ServicesPageLog {

            private static final String EVENT_SUB_TYPE = "submitted";

            /**
             * Written as "service_id" next to the shared provider id and source fields.
             */
            @SerializedName("service_id")
            private final int mServiceId;

            public Submitted(
                    @Nullable final String providerId,
                    @Nullable final String source,
                    final int serviceId
            ) {
                super(EVENT_SUB_TYPE, providerId, source);
                mServiceId = serviceId;
            }
        }
    }
}
