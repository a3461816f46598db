/*
 * Builds event logs in the "my_pros" context. Three of them carry only their event type.
 * ProSettingChanged also writes the category, setting name and setting title of the changed
 * setting under their SerializedName keys.
 */
package com.drasatro.drasatro.logger.handylogger.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.shared.core.logs.EventLog;

/**
 * Logs of the My Pros tab and of the pro settings screen.
 */
public abstract class MyProsLog extends EventLog {

    private static final String EVENT_CONTEXT = "my_pros";

    /**
     * Private, so only the classes nested here can extend MyProsLog.
     */
    private MyProsLog(final String eventType) {
        super(eventType, EVENT_CONTEXT);
    }

    /**
     * Has no fields of its own; the event type alone records the tap.
     */
    public static class ProTeamQuestionMarkButtonTapped extends MyProsLog {

        private static final String EVENT_TYPE = "pro_team_question_mark_tapped";

        public ProTeamQuestionMarkButtonTapped() {
            super(EVENT_TYPE);
        }
    }

    public static class SearchProsBannerButtonClicked extends MyProsLog {

        private static final String EVENT_TYPE = "search_pros_banner_button_clicked";

        public SearchProsBannerButtonClicked() {
            super(EVENT_TYPE);
        }
    }

    public static class ProSettingsScreenShown extends MyProsLog {

        private static final String EVENT_TYPE = "pro_settings_shown";

        public ProSettingsScreenShown() {
            super(EVENT_TYPE);
        }
    }

    public static class ProSettingChanged extends MyProsLog {

        private static final String EVENT_TYPE = "pro_setting_changed";

        @SerializedName("category")
        private final String mCategory;

        @SerializedName("setting_name")
        private final String mSettingName;

        @SerializedName("setting_title")
        private final String mSettingTitle;

        /**
         * All three values may be null, and each is written under its own key, such as
         * "setting_name".
         */
        public ProSettingChanged(
                @Nullable final String category,
                @Nullable final String settingName,
                @Nullable final String settingTitle
        ) {
            super(EVENT_TYPE);
            mCategory = category;
            mSettingName = settingName;
            mSettingTitle = settingTitle;
        }
    }
}
