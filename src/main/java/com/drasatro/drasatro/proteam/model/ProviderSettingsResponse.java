/*
 * Parses the provider-settings JSON response into two lists of settings, one per category, read
 * from the keys cleaning and handymen. parse builds a Gson instance and deserializes through the
 * New Relic instrumentation wrapper. On malformed JSON it records the raw payload and the
 * exception in Crashlytics and returns null. Each setting has a title, type, name and list of
 * options, and each option a label, value and default flag, all filled by Gson from the
 * SerializedName keys.
 */
package com.drasatro.drasatro.proteam.model;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Nullable;

@Instrumented
public class ProviderSettingsResponse implements Serializable {

    /**
     * These constants are shared with the SerializedName annotations below, so changing one
     * renames the JSON key that is read.
     */
    public static final String KEY_CLEANING = "cleaning";

    public static final String KEY_HANDYMEN = "handymen";

    /**
     * This stays null when the key is absent from the response, because Gson leaves missing fields
     * unset.
     */
    @SerializedName(KEY_CLEANING)
    private ArrayList<ProviderSetting> mCleaningSettings;

    @SerializedName(KEY_HANDYMEN)
    private ArrayList<ProviderSetting> mHandymenSettings;

    @Nullable
    public static ProviderSettingsResponse parse(String responseJson) {
        // This stays null unless parsing succeeds. Only JsonSyntaxException is caught, so any
        // other runtime error reaches the caller.
        ProviderSettingsResponse parsedSettings = null;
        try {
            final Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .create();
            parsedSettings = GsonInstrumentation.fromJson(
                    gson,
                    responseJson,
                    ProviderSettingsResponse.class
            );
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            // The whole response text is attached as a custom key, so the recorded exception can
            // be inspected together with the input that caused it.
            FirebaseCrashlytics.getInstance().setCustomKey("providerSettings", responseJson);
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        return parsedSettings;
    }

    @Nullable
    public ArrayList<ProviderSetting> getCleaningSettings() {
        return mCleaningSettings;
    }

    @Nullable
    public ArrayList<ProviderSetting> getHandymenSettings() {
        return mHandymenSettings;
    }

    public static class ProviderSetting implements Serializable {

        @SerializedName("title")
        String mTitle;

        @SerializedName("type")
        String mType;

        @SerializedName("name")
        String mName;

        @SerializedName("options")
        ArrayList<ProviderSettingOption> mOptions;

        @NonNull
        public ArrayList<ProviderSettingOption> getOptions() {
            return mOptions;
        }

        @Nullable
        public String getTitle() {
            return mTitle;
        }

        @NonNull
        public String getType() {
            return mType;
        }

        @NonNull
        public String getName() {
            return mName;
        }

    }

    public static class ProviderSettingOption {

        @SerializedName("label")
        String mLabel;

        @SerializedName("value")
        String mValue;

        /**
         * Because this is a primitive boolean, it reads as false when the key is missing.
         */
        @SerializedName("default")
        boolean mDefault;

        @Nullable
        public String getLabel() {
            return mLabel;
        }

        @Nullable
        public String getValue() {
            return mValue;
        }

        public boolean isDefault() {
            return mDefault;
        }

    }

}
