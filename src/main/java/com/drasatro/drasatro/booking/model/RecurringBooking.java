/*
 * Models a recurring plan as the server sends it: Gson fills the fields by their annotated names,
 * and the class is Serializable so it can be passed along whole. The first part holds the id,
 * description and next date. The second holds what the plan's editing screens show: prices as
 * whole cents, hours as decimals, and flags saying whether hours and extras may be changed. A few
 * getters derive values from the extras list or supply defaults for fields the server left out.
 */
package com.drasatro.drasatro.booking.model;

import com.google.gson.annotations.SerializedName;

import com.drasatro.drasatro.booking.bookingedit.model.Pause;
import com.drasatro.drasatro.booking.model.booking.Address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A recurring plan of bookings.
 */
public class RecurringBooking implements Serializable {

    @SerializedName("id")
    private int mId;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("next_booking_date")
    private Date mNextBookingDate;

    public int getId() {
        return mId;
    }

    public String getDescription() {
        return mDescription;
    }

    public Date getNextBookingDate() {
        return mNextBookingDate;
    }

    // -- The plan as its account screens edit it -------------------------------------------------------- //

    @SerializedName("service_name")
    private String mServiceName;

    @SerializedName("frequency")
    private String mFrequency;

    @SerializedName("frequency_value")
    private int mFrequencyValue;

    @SerializedName("hours")
    private double mHours;

    /**
     * Whole cents, like the plan price below: a rate of 3500 is 35.00 in the plan's currency.
     */
    @SerializedName("hourly_rate")
    private int mHourlyRateCents;

    @SerializedName("price")
    private int mPriceCents;

    @SerializedName("currency_char")
    private String mCurrencyChar;

    @SerializedName("address")
    private Address mAddress;

    @SerializedName("extras")
    private List<Extra> mExtras;

    @SerializedName("can_edit_hours")
    private boolean mCanEditHours;

    @SerializedName("can_edit_extras")
    private boolean mCanEditExtras;

    @SerializedName("edit_hours_subtext")
    private String mEditHoursSubtext;

    @SerializedName("edit_extras_subtext")
    private String mEditExtrasSubtext;

    @SerializedName("pause")
    private Pause mPause;

    public String getServiceName() {
        return mServiceName;
    }

    /** The frequency as the server words it, such as "Every 2 weeks". */
    public String getFrequency() {
        return mFrequency;
    }

    /** The number of weeks between two cleanings. */
    public int getFrequencyValue() {
        return mFrequencyValue;
    }

    public double getHours() {
        return mHours;
    }

    public int getHourlyRateCents() {
        return mHourlyRateCents;
    }

    /** The price of one cleaning of the plan, extras included. */
    public int getPriceCents() {
        return mPriceCents;
    }

    public String getCurrencyChar() {
        // Falls back to "$" when the response carries no currency sign.
        return mCurrencyChar == null ? "$" : mCurrencyChar;
    }

    public Address getAddress() {
        return mAddress;
    }

    public List<Extra> getExtras() {
        // An absent list yields a new empty one that is not stored, so items added to it are lost.
        // The label and hour helpers below read through here, so they also work on a plan with no
        // extras.
        return mExtras == null ? new ArrayList<>() : mExtras;
    }

    public List<String> getExtrasLabels() {
        final List<String> labels = new ArrayList<>();
        // One label per extra, in the order of the extras list.
        for (final Extra extra : getExtras()) {
            labels.add(extra.getName());
        }
        return labels;
    }

    public double getExtrasHours() {
        double hours = 0;
        // Sums each extra's own hours: extras of 0.5 and 1.0 give 1.5, and no extras give 0.
        for (final Extra extra : getExtras()) {
            hours += extra.getHours();
        }
        return hours;
    }

    public boolean canEditHours() {
        return mCanEditHours;
    }

    public boolean canEditExtras() {
        return mCanEditExtras;
    }

    public String getEditHoursSubtext() {
        return mEditHoursSubtext;
    }

    public String getEditExtrasSubtext() {
        return mEditExtrasSubtext;
    }

    public Pause getPause() {
        return mPause;
    }

    public boolean isPaused() {
        // A plan with no pause object counts as not paused; otherwise the pause object decides.
        return mPause != null && mPause.isPaused();
    }

    /**
     * An extra that each cleaning of a plan includes.
     */
    public static class Extra implements Serializable {

        @SerializedName("machine_name")
        private String mMachineName;

        @SerializedName("name")
        private String mName;

        @SerializedName("hours")
        private double mHours;

        /**
         * The extra's price in whole cents, like the plan's prices.
         */
        @SerializedName("price")
        private int mPriceCents;

        public String getMachineName() {
            return mMachineName;
        }

        public String getName() {
            return mName;
        }

        public double getHours() {
            return mHours;
        }

        public int getPriceCents() {
            return mPriceCents;
        }
    }
}
