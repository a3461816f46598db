package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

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
}
