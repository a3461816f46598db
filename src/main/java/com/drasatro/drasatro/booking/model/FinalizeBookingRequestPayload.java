package com.drasatro.drasatro.booking.model;

/**
 * The request that finalizes a new booking with what the user entered in the finalize step.
 */
public class FinalizeBookingRequestPayload {

    public FinalizeBookingRequestPayload() {
    }
}
