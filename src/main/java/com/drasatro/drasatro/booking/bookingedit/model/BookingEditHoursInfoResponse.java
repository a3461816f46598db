package com.drasatro.drasatro.booking.bookingedit.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.model.PaidStatus;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The server's answer with the hours a booking can be changed to, with their prices.
 */
public class BookingEditHoursInfoResponse {

    @SerializedName("hours")
    private float mBaseHours;

    @SerializedName("extras_hours")
    private float mExtrasHours;

    @SerializedName("hours_options")
    private List<Float> mHoursOptions;

    /** The booking's total price for each number of base hours, keyed by the hours as "3.0". */
    @SerializedName("total_price_table")
    private Map<String, Float> mTotalPriceTable;

    @SerializedName("currency_symbol")
    private String mCurrencySymbol;

    @SerializedName("paid_status")
    private PaidStatus mPaidStatus;

    public float getBaseHours() {
        return mBaseHours;
    }

    public float getExtrasHours() {
        return mExtrasHours;
    }

    /**
     * The base hours to choose from, fewest first.
     */
    @NonNull
    public List<Float> getHoursOptions() {
        return mHoursOptions == null ? new ArrayList<Float>() : mHoursOptions;
    }

    /**
     * The booking's total price with the given base hours, or null when the hours are not among the options.
     */
    @Nullable
    public Float getTotalPrice(final float baseHours) {
        return mTotalPriceTable == null ? null : mTotalPriceTable.get(hoursKey(baseHours));
    }

    @NonNull
    public String getCurrencySymbol() {
        return mCurrencySymbol == null ? "$" : mCurrencySymbol;
    }

    @Nullable
    public PaidStatus getPaidStatus() {
        return mPaidStatus;
    }

    @NonNull
    public static String hoursKey(final float hours) {
        return String.format(Locale.US, "%.1f", hours);
    }
}
