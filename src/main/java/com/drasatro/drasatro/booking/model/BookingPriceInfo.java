package com.drasatro.drasatro.booking.model;

import java.io.Serializable;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * A row of a booking's price table.
 */
public class BookingPriceInfo implements Serializable {

    @SerializedName("frequency")
    private int mFrequency;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("hours")
    private float mHours;

    @SerializedName("price")
    private float mPrice;

    @SerializedName("discount_price")
    private Float mDiscountPrice;

    @SerializedName("discount_text")
    private String mDiscountText;

    /**
     * The frequency of the row in weeks; 0 for a booking that does not repeat.
     */
    public int getFrequency() {
        return mFrequency;
    }

    public String getTitle() {
        return mTitle;
    }

    public float getHours() {
        return mHours;
    }

    /**
     * The price of a visit at this frequency, in dollars.
     */
    public float getPrice() {
        return mPrice;
    }

    /**
     * The price of a visit with the coupon, or null without one.
     */
    @Nullable
    public Float getDiscountPrice() {
        return mDiscountPrice;
    }

    /**
     * What the frequency saves, such as "Save 15%"; null when it saves nothing.
     */
    @Nullable
    public String getDiscountText() {
        return mDiscountText;
    }

    /**
     * The price to pay: the discounted one when there is one.
     */
    public float getFinalPrice() {
        return mDiscountPrice != null ? mDiscountPrice : mPrice;
    }
}
