/*
 * Gson fills the fields from the server's JSON by the names in @SerializedName; the getters give
 * defaults where a missing key would leave null. BookingEditManager totals hours and prices from
 * getBaseHours, getBasePrice and getExtras, and the extras screen builds one check box per Extra.
 */
package com.drasatro.drasatro.booking.bookingedit.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.model.PaidStatus;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer with the extras a booking can have, with their hours and prices, the chosen ones marked.
 */
public class BookingEditExtrasInfoResponse {

    /**
     * The hours without extras: getTotalHours adds each chosen extra's hours to it.
     */
    @SerializedName("hours")
    private float mBaseHours;

    @SerializedName("base_price")
    private float mBasePrice;

    @SerializedName("currency_symbol")
    private String mCurrencySymbol;

    @SerializedName("extras")
    private List<Extra> mExtras;

    @SerializedName("paid_status")
    private PaidStatus mPaidStatus;

    public float getBaseHours() {
        return mBaseHours;
    }

    /**
     * The booking's price without extras.
     */
    public float getBasePrice() {
        return mBasePrice;
    }

    @NonNull
    public String getCurrencySymbol() {
        // Falls back to "$" when the key is absent.
        return mCurrencySymbol == null ? "$" : mCurrencySymbol;
    }

    @NonNull
    public List<Extra> getExtras() {
        // Returns a fresh empty list when the key is absent, so callers can loop without a null
        // check; changes to that list are not kept.
        return mExtras == null ? new ArrayList<Extra>() : mExtras;
    }

    @Nullable
    public PaidStatus getPaidStatus() {
        return mPaidStatus;
    }

    /**
     * An extra the booking can have.
     */
    public static class Extra {

        @SerializedName("machine_name")
        private String mMachineName;

        @SerializedName("name")
        private String mName;

        @SerializedName("hours")
        private float mHours;

        @SerializedName("price")
        private float mPrice;

        /**
         * Sets each check box's first state on the extras screen.
         */
        @SerializedName("selected")
        private boolean mSelected;

        public String getMachineName() {
            return mMachineName;
        }

        public String getName() {
            return mName;
        }

        public float getHours() {
            return mHours;
        }

        public float getPrice() {
            return mPrice;
        }

        /**
         * Whether the booking has this extra now.
         */
        public boolean isSelected() {
            return mSelected;
        }
    }
}
