package com.drasatro.drasatro.booking.model;

/**
 * The server's answer with the booking options (the questions) of a service.
 */
public class BookingOptionsWrapper {
}
