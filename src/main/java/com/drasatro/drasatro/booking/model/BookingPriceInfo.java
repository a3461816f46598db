package com.drasatro.drasatro.booking.model;

import java.io.Serializable;

/**
 * A row of a booking's price table.
 */
public class BookingPriceInfo implements Serializable {
}
