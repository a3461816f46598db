package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The subscription plans a service is booked with (a number of months of visits at a lower price), and the single
 * trial visit offered instead.
 */
public class SubscriptionPlans implements Serializable {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("tooltip")
    private String mTooltip;

    @SerializedName("disclaimer")
    private String mDisclaimer;

    @SerializedName("trial")
    private Trial mTrial;

    @SerializedName("plans")
    private List<Plan> mPlans;

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getTooltip() {
        return mTooltip;
    }

    @Nullable
    public String getDisclaimer() {
        return mDisclaimer;
    }

    @Nullable
    public Trial getTrial() {
        return mTrial;
    }

    @NonNull
    public List<Plan> getPlans() {
        return mPlans == null ? new ArrayList<Plan>() : mPlans;
    }

    /**
     * A plan: its length in months (0: no plan) and what it takes off each visit.
     */
    public static class Plan implements Serializable {

        @SerializedName("machine_name")
        private String mMachineName;

        @SerializedName("title")
        private String mTitle;

        @SerializedName("subtitle")
        private String mSubtitle;

        @SerializedName("months")
        private int mMonths;

        @SerializedName("discount")
        private float mDiscount;

        public String getMachineName() {
            return mMachineName;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getSubtitle() {
            return mSubtitle;
        }

        public int getMonths() {
            return mMonths;
        }

        public float getDiscount() {
            return mDiscount;
        }
    }

    /**
     * The single visit offered instead of a plan.
     */
    public static class Trial implements Serializable {

        @SerializedName("title")
        private String mTitle;

        @SerializedName("subtitle")
        private String mSubtitle;

        public String getTitle() {
            return mTitle;
        }

        public String getSubtitle() {
            return mSubtitle;
        }
    }
}
