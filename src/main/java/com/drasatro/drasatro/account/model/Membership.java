/*
 * Holds one membership as parsed by Gson from JSON, each field filled from the key named in its
 * SerializedName annotation, along with its recurring bookings and a set of screen titles and
 * descriptions. The plain getters return the stored values, and a second group of getters gives
 * some of the same fields under shorter names. getCancelCta withholds the button title when there
 * is no cancel URL. Wrapper pairs a membership with the error fields of HandyErrorResponseModel
 * for a whole response body.
 */
package com.drasatro.drasatro.account.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.core.model.response.HandyErrorResponseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class Membership implements Serializable
{
    @SerializedName( "id" )
    private long mId;

    @SerializedName( "membership_name" )
    private String mMembershipName;

    @SerializedName( "membership_description" )
    private String mMembershipDescription;

    @SerializedName( "membership_status" )
    private String mStatus;

    @SerializedName( "recurring_bookings" )
    private ArrayList<RecurringBooking> mRecurringBookings;

    @SerializedName( "taxable" )
    private boolean mIsTaxable;

    @SerializedName( "hourly_rate" )
    private Long mHourlyRate;

    @SerializedName( "membership_rate_description" )
    private String mMembershipRateDescription;

    @SerializedName( "cancel_url" )
    private String mCancelUrl;

    @SerializedName( "term_end_date" )
    private String mTermEndDate;

    @SerializedName( "membership_type" )
    private String mMembershipType;

    @SerializedName( "cancellation_description" )
    private String mCancellationDescription;

    @SerializedName( "charge_description" )
    private String mChargeDescription;

    @SerializedName( "title" )
    private String mScreenTitle;

    @SerializedName( "membership_title" )
    private String mSectionMembershipTitle;

    @SerializedName( "recurring_bookings_title" )
    private String mSectionRecurringTitle;

    @SerializedName( "cancel_cta_title" )
    private String mCancelCtaTitle;

    @NonNull
    public String getMembershipName()
    {
        return mMembershipName;
    }

    @Nullable
    public String getMembershipDescription()
    {
        return mMembershipDescription;
    }

    @NonNull
    public String getStatus()
    {
        return mStatus;
    }

    public long getId()
    {
        return mId;
    }

    @Nullable
    public ArrayList<RecurringBooking> getRecurringBookings()
    {
        return mRecurringBookings;
    }

    @Nullable
    public String getCancelUrl()
    {
        return mCancelUrl;
    }

    @NonNull
    public String getTermEndDate()
    {
        return mTermEndDate;
    }

    @Nullable
    public Long getHourlyRate()
    {
        return mHourlyRate;
    }

    @NonNull
    public String getMembershipRateDescription()
    {
        return mMembershipRateDescription;
    }

    public boolean isTaxable()
    {
        return mIsTaxable;
    }

    @Nullable
    public String getMembershipType()
    {
        return mMembershipType;
    }

    @Nullable
    public String getCancellationDescription()
    {
        return mCancellationDescription;
    }

    @Nullable
    public String getChargeDescription()
    {
        return mChargeDescription;
    }

    @NonNull
    public String getScreenTitle()
    {
        return mScreenTitle;
    }

    @NonNull
    public String getSectionMembershipTitle()
    {
        return mSectionMembershipTitle;
    }

    @Nullable
    public String getSectionRecurringTitle()
    {
        return mSectionRecurringTitle;
    }

    @Nullable
    public String getCancelCtaTitle()
    {
        return mCancelCtaTitle;
    }

    public static class Wrapper extends HandyErrorResponseModel implements Serializable
    {
        @SerializedName( "membership" )
        private Membership mMembership;

        @Nullable
        public Membership getMembership()
        {
            return mMembership;
        }
    }

    // -- What the membership screen's binding reads ------------------------------------------------------- //

    @NonNull
    public String getName()
    {
        // Same field as getMembershipName.
        return mMembershipName;
    }

    @Nullable
    public String getDescription()
    {
        // Same field as getMembershipDescription.
        return mMembershipDescription;
    }

    /** The membership's rate, as the server words it. */
    @Nullable
    public String getPrice()
    {
        // Returns the rate description string, not the numeric hourly rate.
        return mMembershipRateDescription;
    }

    @Nullable
    public String getSectionTitle()
    {
        // Same field as getSectionMembershipTitle, not the recurring bookings title.
        return mSectionMembershipTitle;
    }

    /** The title of the button that cancels the membership; none when it can't be cancelled here. */
    @Nullable
    public String getCancelCta()
    {
        // Example: cancel_cta_title "Cancel" with no cancel_url gives null; with a cancel_url
        // present it gives "Cancel". The URL is checked only for null, so an empty string still
        // counts as present.
        return mCancelUrl == null ? null : mCancelCtaTitle;
    }

    /** When and for how much the membership renews. */
    @Nullable
    public String getRenewalInfo()
    {
        // Same field as getChargeDescription.
        return mChargeDescription;
    }
}
