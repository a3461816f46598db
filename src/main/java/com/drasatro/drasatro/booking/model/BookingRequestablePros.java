package com.drasatro.drasatro.booking.model;

/**
 * The server's answer with the pros a booking can be requested from.
 */
public class BookingRequestablePros {
}
