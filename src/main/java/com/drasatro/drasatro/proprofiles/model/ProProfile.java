/*
 * Holds a pro's profile as read from JSON by Gson: the provider, the offered services as a
 * two-level tree, stats, locations served, bio and premium status. The getters for services, stats
 * and bio never return null; they hand back a fresh empty object when the field is missing. The
 * provider, locations and premium can be null. Each service is a BookingSuperService: a top-level
 * ProviderSuperService holds its child ProviderService entries, and a child reports no children of
 * its own.
 */
package com.drasatro.drasatro.proprofiles.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.BookingSuperService;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.core.model.SuperServiceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A pro's profile: the pro, the services the pro offers, the pro's stats and bio.
 */
public class ProProfile implements Serializable {

    @SerializedName("provider")
    private Provider mProvider;

    @SerializedName("services")
    private List<ProviderSuperService> mServices;

    @SerializedName("stats")
    private ProviderStats mProviderStats;

    @SerializedName("locations_served")
    private String[] mLocationsServed;

    @SerializedName("bio")
    private Bio mBio;

    public Provider getProvider() {
        return mProvider;
    }

    @NonNull
    public List<ProviderSuperService> getServices() {
        // Returns a new empty list when the JSON had no services; changes to that list are not
        // kept.
        return mServices == null ? new ArrayList<ProviderSuperService>() : mServices;
    }

    @NonNull
    public ProviderStats getProviderStats() {
        // A missing stats object gives a fresh ProviderStats whose getters all return null.
        return mProviderStats == null ? new ProviderStats() : mProviderStats;
    }

    @Nullable
    public String[] getLocationsServed() {
        // May be null when the JSON has no locations_served key.
        return mLocationsServed;
    }

    @NonNull
    public Bio getBio() {
        // A missing bio gives a fresh Bio whose text is null.
        return mBio == null ? new Bio() : mBio;
    }

    /**
     * A service the pro offers.
     */
    public static class ProviderService implements BookingSuperService {

        @SerializedName("id")
        private int mId;

        @SerializedName("machine_name")
        private String mMachineName;

        @SerializedName("display_name")
        private String mDisplayName;

        @SerializedName("web_url")
        private String mWebUrl;

        @Override
        public int getId() {
            return mId;
        }

        @NonNull
        @Override
        public String getMachineName() {
            // May still be null if the JSON lacks machine_name, despite the annotation;
            // getServiceType checks for this.
            return mMachineName;
        }

        @NonNull
        @Override
        public String getDisplayName() {
            return mDisplayName;
        }

        @Nullable
        @Override
        public String getWebUrl() {
            return mWebUrl;
        }

        @NonNull
        @Override
        public List<? extends BookingSuperService> getServices() {
            // A child service is a leaf: it always reports a new empty list.
            return new ArrayList<ProviderService>();
        }

        /**
         * The kind of service, as known by its machine name, or null for another kind.
         */
        @Nullable
        public SuperServiceType getServiceType() {
            // Null when the machine name is missing; otherwise the result of
            // SuperServiceType.findByName.
            return mMachineName == null ? null : SuperServiceType.findByName(mMachineName);
        }
    }

    /**
     * A service the pro offers together with the pro's services under it.
     */
    public static class ProviderSuperService extends ProviderService {

        @SerializedName("services")
        private List<ProviderService> mServices;

        @NonNull
        @Override
        public List<ProviderService> getServices() {
            // Replaces the leaf behavior so that a top-level service lists its children; a missing
            // list gives a new empty one.
            return mServices == null ? new ArrayList<ProviderService>() : mServices;
        }
    }

    public static class ProviderStats implements Serializable {

        @SerializedName("completed_jobs_text")
        private String mCompletedJobsText;

        @SerializedName("experience_text")
        private String mExperienceText;

        /**
         * A boxed Boolean, so it has three states: null when the key is absent, distinct from
         * false.
         */
        @SerializedName("background_checked")
        private Boolean mBackgroundChecked;

        @Nullable
        public String getCompletedJobsText() {
            return mCompletedJobsText;
        }

        @Nullable
        public String getExperienceText() {
            return mExperienceText;
        }

        @Nullable
        public Boolean getBackgroundChecked() {
            return mBackgroundChecked;
        }
    }

    public static class Bio implements Serializable {

        @SerializedName("text")
        private String mText;

        @Nullable
        public String getText() {
            return mText;
        }
    }

    /**
     * Gson maps this field like the others, even though it is declared after the nested classes.
     */
    @SerializedName("premium")
    private ProPremium mPremium;

    /**
     * The pro's premium status, when the pro has one.
     */
    @Nullable
    public ProPremium getPremium() {
        return mPremium;
    }
}
