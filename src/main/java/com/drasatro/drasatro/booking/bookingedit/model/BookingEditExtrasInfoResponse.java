package com.drasatro.drasatro.booking.bookingedit.model;

/**
 * The server's answer with the extras that can be added to or removed from a booking, with their prices.
 */
public class BookingEditExtrasInfoResponse {
}
