package com.drasatro.drasatro.booking.bookingedit.model;

/**
 * The server's answer with the hours a booking can be changed to, with their prices.
 */
public class BookingEditHoursInfoResponse {
}
