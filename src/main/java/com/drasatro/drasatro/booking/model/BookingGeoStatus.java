package com.drasatro.drasatro.booking.model;

/**
 * The server's answer about where a booking's pro is, relative to the booking's place.
 */
public class BookingGeoStatus {
}
