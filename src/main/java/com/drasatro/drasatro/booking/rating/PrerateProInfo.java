package com.drasatro.drasatro.booking.rating;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.ratingflow.model.RateAdjustmentRequest;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the backend tells before a booking's pro is rated: the pro, the tip amounts offered, the reasons a user
 * may pick when the service could have been better, and a change of the pro's rate that awaits the user's answer.
 */
public class PrerateProInfo implements Serializable {

    @SerializedName("booking_id")
    private String mBookingId;
    @SerializedName("provider_id")
    private String mProviderId;
    @SerializedName("provider_name")
    private String mProviderName;
    @SerializedName("service_name")
    private String mServiceName;
    @SerializedName("tip_enabled")
    private boolean mTipEnabled;
    @SerializedName("tip_amounts")
    private List<Integer> mTipAmounts;
    @SerializedName("default_tip_amount")
    private Integer mDefaultTipAmount;
    @SerializedName("currency_symbol")
    private String mCurrencySymbol;
    @SerializedName("match_preference_enabled")
    private boolean mMatchPreferenceEnabled;
    @SerializedName("improvement_reasons")
    private List<RateImprovementReason> mImprovementReasons;
    @SerializedName("rate_adjustment_request")
    private RateAdjustmentRequest mRateAdjustmentRequest;
    @SerializedName("rated")
    private boolean mRated;

    public String getBookingId() {
        return mBookingId;
    }

    public String getProviderId() {
        return mProviderId;
    }

    public String getProviderName() {
        return mProviderName;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public boolean isTipEnabled() {
        return mTipEnabled && mTipAmounts != null && !mTipAmounts.isEmpty();
    }

    /** The tip amounts offered, in cents. */
    @NonNull
    public List<Integer> getTipAmounts() {
        return mTipAmounts == null ? new ArrayList<Integer>() : mTipAmounts;
    }

    @Nullable
    public Integer getDefaultTipAmount() {
        return mDefaultTipAmount;
    }

    @NonNull
    public String getCurrencySymbol() {
        return mCurrencySymbol == null ? "$" : mCurrencySymbol;
    }

    public boolean isMatchPreferenceEnabled() {
        return mMatchPreferenceEnabled;
    }

    @NonNull
    public List<RateImprovementReason> getImprovementReasons() {
        return mImprovementReasons == null ? new ArrayList<RateImprovementReason>() : mImprovementReasons;
    }

    /** A change of the pro's rate the user has not answered yet, if any. */
    @Nullable
    public RateAdjustmentRequest getRateAdjustmentRequest() {
        return mRateAdjustmentRequest;
    }

    /** Whether the booking has been rated already. */
    public boolean isRated() {
        return mRated;
    }

    /** An amount in cents as the user reads it, e.g. "$5" or "$2.50". */
    @NonNull
    public String formatAmount(final int cents) {
        return formatAmount(getCurrencySymbol(), cents);
    }

    @NonNull
    public static String formatAmount(@NonNull final String currencySymbol, final int cents) {
        if (cents % 100 == 0) {
            return currencySymbol + (cents / 100);
        }
        return currencySymbol + String.format(java.util.Locale.US, "%.2f", cents / 100f);
    }
}
