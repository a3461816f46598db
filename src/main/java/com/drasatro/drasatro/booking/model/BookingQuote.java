package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.annotation.NonNull;
import com.drasatro.drasatro.booking.model.booking.Address;
import com.drasatro.drasatro.core.CreditCard;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * The server's quote for a booking: its id, the booking it is for, its currency and the peak pricing table.
 */
public class BookingQuote implements Serializable {

    @SerializedName("id")
    private int mId;

    @SerializedName("booking_id")
    private String mBookingId;

    @SerializedName("service_id")
    private int mServiceId;

    @SerializedName("currency_code")
    private String mCurrencyCode;

    @SerializedName("peak_price_table")
    private ArrayList<ArrayList<PeakPriceInfo>> mPeakPriceTable;

    public int getId() {
        return mId;
    }

    public String getBookingId() {
        return mBookingId;
    }

    public int getServiceId() {
        return mServiceId;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    @Nullable
    public ArrayList<ArrayList<PeakPriceInfo>> getPeakPriceTable() {
        return mPeakPriceTable;
    }

    // -- What the booking flow shows of the quote: its time, hours, prices, extras and what is on file -------- //

    @SerializedName("service_name")
    private String mServiceName;

    @SerializedName("service_machine_name")
    private String mServiceMachineName;

    @SerializedName("currency_char")
    private String mCurrencyChar;

    @SerializedName("timezone")
    private String mTimeZone;

    @SerializedName("zipcode")
    private String mZipCode;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("date_start")
    private Date mStartDate;

    @SerializedName("hours")
    private float mHours;

    @SerializedName("frequency")
    private int mFrequency;

    @SerializedName("total")
    private float mTotal;

    @SerializedName("options")
    private HashMap<String, String> mOptions;

    @SerializedName("price_table")
    private ArrayList<BookingPriceInfo> mPriceTable;

    @SerializedName("extras_options")
    private BookingOption mExtrasOptions;

    @SerializedName("peak")
    private boolean mIsPeak;

    @SerializedName("commitment_prices")
    private SubscriptionPlans mCommitmentPrices;

    @SerializedName("address")
    private Address mAddress;

    @SerializedName("card_on_file")
    private CreditCard mCardOnFile;

    @SerializedName("full_name")
    private String mFullName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("coupon")
    private AppliedCoupon mCoupon;

    public String getServiceName() {
        return mServiceName;
    }

    public String getServiceMachineName() {
        return mServiceMachineName;
    }

    @NonNull
    public String getCurrencyChar() {
        return mCurrencyChar == null ? "$" : mCurrencyChar;
    }

    @NonNull
    public TimeZone getBookingTimeZone() {
        return mTimeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(mTimeZone);
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public String getEmail() {
        return mEmail;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public float getHours() {
        return mHours;
    }

    /**
     * The frequency chosen, in weeks; 0 for once.
     */
    public int getFrequency() {
        return mFrequency;
    }

    /**
     * What a visit costs at the frequency chosen, with the coupon, in dollars.
     */
    public float getTotal() {
        return mTotal;
    }

    /**
     * The answers to the service's questions the quote was priced from.
     */
    @NonNull
    public HashMap<String, String> getOptions() {
        return mOptions == null ? new HashMap<String, String>() : mOptions;
    }

    /**
     * A row per frequency offered, with its price.
     */
    @NonNull
    public ArrayList<BookingPriceInfo> getPriceTable() {
        return mPriceTable == null ? new ArrayList<BookingPriceInfo>() : mPriceTable;
    }

    public void setPriceTable(@Nullable final ArrayList<BookingPriceInfo> priceTable) {
        mPriceTable = priceTable;
    }

    /**
     * The row of the given frequency, or null when it is not offered.
     */
    @Nullable
    public BookingPriceInfo getPriceInfo(final int frequency) {
        for (final BookingPriceInfo info : getPriceTable()) {
            if (info.getFrequency() == frequency) {
                return info;
            }
        }
        return null;
    }

    /**
     * Whether the booking may repeat: whether more than one frequency is offered.
     */
    public boolean hasRecurrence() {
        return getPriceTable().size() > 1;
    }

    /**
     * The service's extras as a checklist, the chosen ones as its value; null when the service has none.
     */
    @Nullable
    public BookingOption getExtrasOptions() {
        final BookingOption extras = mExtrasOptions;
        return extras == null || extras.getOptions().length == 0 ? null : extras;
    }

    /**
     * Whether the time chosen is in high demand, so that a cheaper time may be offered.
     */
    public boolean isPeak() {
        return mIsPeak;
    }

    public void setStartDate(final Date startDate) {
        mStartDate = startDate;
    }

    /**
     * The subscription plans of the service, when it is booked as a subscription.
     */
    @Nullable
    public SubscriptionPlans getCommitmentPrices() {
        return mCommitmentPrices;
    }

    public boolean hasCommitment() {
        return mCommitmentPrices != null && !mCommitmentPrices.getPlans().isEmpty();
    }

    /**
     * The address of the booking, or the user's address on file.
     */
    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    /**
     * The card the user has on file, or null.
     */
    @Nullable
    public CreditCard getCardOnFile() {
        return mCardOnFile;
    }

    @Nullable
    public String getFullName() {
        return mFullName;
    }

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    @Nullable
    public AppliedCoupon getCoupon() {
        return mCoupon;
    }

    /**
     * Takes in the prices of a coupon just applied or removed.
     */
    public void applyCoupon(@NonNull final BookingCoupon coupon) {
        mPriceTable = coupon.getPriceTable();
        mTotal = coupon.getTotal();
        mCoupon = coupon.getCode() == null ? null : new AppliedCoupon(coupon.getCode(), coupon.getDescription());
    }

    /**
     * The coupon applied to a quote.
     */
    public static class AppliedCoupon implements Serializable {

        @SerializedName("code")
        private String mCode;

        @SerializedName("description")
        private String mDescription;

        public AppliedCoupon(final String code, final String description) {
            mCode = code;
            mDescription = description;
        }

        public String getCode() {
            return mCode;
        }

        public String getDescription() {
            return mDescription;
        }
    }
}
