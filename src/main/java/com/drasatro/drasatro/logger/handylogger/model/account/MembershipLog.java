/*
 * Builds membership analytics events whose fields Gson serializes under snake_case keys. Each
 * event first passes its type and the "membership" context to EventLog through the private
 * constructor. It then copies details from either a User.MembershipInfo (ID only) or a Membership
 * (ID, status, term end date, type and recurring booking IDs). Both nested subclasses take a
 * Membership.
 */
package com.drasatro.drasatro.logger.handylogger.model.account;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.account.model.Membership;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.core.User;
import com.drasatro.shared.core.logs.EventLog;

import java.util.ArrayList;

public abstract class MembershipLog extends EventLog
{
    private static final String EVENT_CONTEXT = "membership";

    @SerializedName( "hourly_rate" )
    private Long mHourlyRate;

    @SerializedName( "membership_id" )
    private Long mMembershipId;

    @SerializedName( "membership_status" )
    private String mMembershipStatus;

    @SerializedName( "term_end_date" )
    private String mTermEndDate;

    @SerializedName( "membership_type" )
    private String mMembershipType;

    @SerializedName( "recurring_booking_ids" )
    private Long[] mRecurringBookingIds;

    /**
     * Private, so both public constructors must chain through it and set type and context before
     * copying any field.
     */
    private MembershipLog( final String eventType )
    {
        super( eventType, EVENT_CONTEXT );
    }

    public MembershipLog( final String eventType, final User.MembershipInfo membershipInfo )
    {
        this( eventType );
        // Only the membership ID is filled here, and status, term end date, type and booking IDs
        // stay null.
        this.mMembershipId = membershipInfo.getMembershipId();
    }

    public MembershipLog( final String eventType, final Membership membership )
    {
        this( eventType );

        // A null membership still yields an event carrying type and context, with every detail
        // field left null.
        if ( membership == null )
        {
            return;
        }

        this.mMembershipId = membership.getId();
        this.mMembershipStatus = membership.getStatus();
        this.mTermEndDate = membership.getTermEndDate();
        this.mMembershipType = membership.getMembershipType();

        try
        {
            final ArrayList<RecurringBooking> bookings = membership.getRecurringBookings();
            final int bookingsLength = bookings.size();
            // The array is assigned to the field only after the loop completes, so a failure
            // partway through leaves the booking IDs null rather than partly filled.
            final Long[] ids = new Long[bookingsLength];

            for ( int i = 0; i < bookingsLength; i++ )
            {
                // Each ID is cast to long and then boxed into Long, so an ID of 42 is stored as
                // 42L.
                ids[i] = (long) bookings.get( i ).getId();
            }

            this.mRecurringBookingIds = ids;
        }
        catch ( Exception e )
        {
            // An exception while reading bookings is only printed, and the event keeps the ID,
            // status, term end date and type already set above.
            e.printStackTrace();
        }
    }

    public static class MembershipDetailsShown extends MembershipLog
    {
        private static final String EVENT_TYPE = "membership_details_shown";

        public MembershipDetailsShown( final Membership membership )
        {
            super( EVENT_TYPE, membership );
        }
    }

    public static class CancelMembershipTapped extends MembershipLog
    {
        private static final String EVENT_TYPE = "cancel_membership_tapped";

        public CancelMembershipTapped( final Membership membership )
        {
            super( EVENT_TYPE, membership );
        }
    }

}
