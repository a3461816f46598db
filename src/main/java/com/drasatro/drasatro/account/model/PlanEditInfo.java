/*
 * Carries what the server offers for changing a plan, as Gson reads it: the current hours, the
 * extras' hours, the hourly rate, and the lists of hour, frequency and extra choices. The getters
 * for the currency, the hour options and both option lists never return null; they put "$", an
 * empty array or a fresh empty list in place of a missing value. getPriceCents prices a chosen
 * number of hours with the current extras, while each FrequencyOption and ExtraOption carries its
 * own price as the server sent it.
 */
package com.drasatro.drasatro.account.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a plan can be changed to, with the prices of the choices: the hours of a cleaning, the frequencies and the
 * extras. Prices are in cents.
 */
public class PlanEditInfo implements Serializable
{
    @SerializedName( "hours" )
    private double mHours;

    @SerializedName( "extras_hours" )
    private double mExtrasHours;

    @SerializedName( "hourly_rate" )
    private int mHourlyRateCents;

    @SerializedName( "currency_char" )
    private String mCurrencyChar;

    @SerializedName( "hours_options" )
    private double[] mHoursOptions;

    @SerializedName( "frequency_options" )
    private List<FrequencyOption> mFrequencyOptions;

    @SerializedName( "extras_options" )
    private List<ExtraOption> mExtrasOptions;

    public double getHours()
    {
        return mHours;
    }

    public double getExtrasHours()
    {
        return mExtrasHours;
    }

    public int getHourlyRateCents()
    {
        return mHourlyRateCents;
    }

    @NonNull
    public String getCurrencyChar()
    {
        // Falls back to a dollar sign when the response leaves the currency out.
        return mCurrencyChar == null ? "$" : mCurrencyChar;
    }

    @NonNull
    public double[] getHoursOptions()
    {
        return mHoursOptions == null ? new double[0] : mHoursOptions;
    }

    @NonNull
    public List<FrequencyOption> getFrequencyOptions()
    {
        // When the response has no list, each call builds a new empty list, so anything added to
        // the returned list is not kept.
        return mFrequencyOptions == null ? new ArrayList<>() : mFrequencyOptions;
    }

    @Nullable
    public FrequencyOption getFrequencyOption( final int frequency )
    {
        // Scans in order and returns the first option whose frequency equals the one asked for; it
        // returns null when none matches, including when the list is empty.
        for ( final FrequencyOption option : getFrequencyOptions() )
        {
            if ( option.getFrequency() == frequency )
            {
                return option;
            }
        }
        return null;
    }

    @NonNull
    public List<ExtraOption> getExtrasOptions()
    {
        return mExtrasOptions == null ? new ArrayList<>() : mExtrasOptions;
    }

    /** The price of a cleaning of the given hours at the plan's rate, extras included. */
    public int getPriceCents( final double hours )
    {
        // Extras hours are added to the chosen hours before pricing, then the product is rounded
        // to whole cents: 3 hours plus 0.5 extras hours at 2500 cents an hour gives 3.5 × 2500 =
        // 8750.
        return (int) Math.round( ( hours + mExtrasHours ) * mHourlyRateCents );
    }

    public static class FrequencyOption implements Serializable
    {
        @SerializedName( "frequency" )
        private int mFrequency;

        @SerializedName( "hourly_rate" )
        private int mHourlyRateCents;

        @SerializedName( "price" )
        private int mPriceCents;

        /** The number of weeks between two cleanings. */
        public int getFrequency()
        {
            return mFrequency;
        }

        public int getHourlyRateCents()
        {
            return mHourlyRateCents;
        }

        public int getPriceCents()
        {
            return mPriceCents;
        }
    }

    public static class ExtraOption implements Serializable
    {
        @SerializedName( "machine_name" )
        private String mMachineName;

        @SerializedName( "name" )
        private String mName;

        @SerializedName( "hours" )
        private double mHours;

        @SerializedName( "price" )
        private int mPriceCents;

        @SerializedName( "selected" )
        private boolean mSelected;

        public String getMachineName()
        {
            return mMachineName;
        }

        public String getName()
        {
            return mName;
        }

        public double getHours()
        {
            return mHours;
        }

        public int getPriceCents()
        {
            return mPriceCents;
        }

        public boolean isSelected()
        {
            return mSelected;
        }
    }
}
