package com.drasatro.drasatro.booking.bookingedit.model;

/**
 * The server's answer with the prices of a booking for each frequency it can be changed to.
 */
public class BookingEditFrequencyInfoResponse {
}
