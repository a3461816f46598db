package com.drasatro.drasatro.booking.model;

/**
 * What the user adds to a new booking after it was requested, in the finalize step.
 */
public class BookingPostInfo {

    public BookingPostInfo() {
    }
}
