/*
 * Holds a coupon response read from JSON by Gson, with fields bound by their serialized names.
 * fromJson parses through the New Relic Gson wrapper, and the getters expose the parsed values.
 */
package com.drasatro.drasatro.booking.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

@Instrumented
public final class BookingCoupon {

    @SerializedName("coupon_id")
    private int id;
    @SerializedName("price_table")
    private ArrayList<BookingPriceInfo> priceTable;
    /**
     * Kept as a raw JsonObject rather than a typed class, so callers must read its keys
     * themselves.
     */
    @SerializedName("commitment_prices")
    private JsonObject mCommitmentPrices;

    /**
     * Package-private, unlike the other getters.
     */
    final int getId() {
        return id;
    }

    public final ArrayList<BookingPriceInfo> getPriceTable() {
        return priceTable;
    }

    public final JsonObject getCommitmentPrices() {
        return mCommitmentPrices;
    }

    public static BookingCoupon fromJson(final String response) {
        // The date pattern applies to any Date values Gson meets while parsing, including inside
        // nested types such as BookingPriceInfo.
        final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
        return GsonInstrumentation.fromJson(gson, response, BookingCoupon.class);
    }

    @SerializedName("code")
    private String mCode;

    @SerializedName("description")
    private String mDescription;

    /**
     * A float in dollars, so sums such as 0.1 plus 0.2 may not be exact. If the key is absent, the
     * value stays 0.
     */
    @SerializedName("total")
    private float mTotal;

    /**
     * The code applied, or null once the coupon was removed.
     */
    public final String getCode() {
        return mCode;
    }

    public final String getDescription() {
        return mDescription;
    }

    /**
     * What a visit costs at the frequency chosen, with the coupon, in dollars.
     */
    public final float getTotal() {
        return mTotal;
    }
}
