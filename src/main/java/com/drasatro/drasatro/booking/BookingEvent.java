package com.drasatro.drasatro.booking;

import com.drasatro.drasatro.core.event.HandyEvent;

public abstract class BookingEvent
{
    /**
     * Enables or disables the action controls of every booking detail section shown.
     */
    public static class SetBookingDetailSectionFragmentActionControlsEnabled extends HandyEvent
    {
        public final boolean enabled;

        public SetBookingDetailSectionFragmentActionControlsEnabled( final boolean enabled )
        {
            this.enabled = enabled;
        }
    }
}
