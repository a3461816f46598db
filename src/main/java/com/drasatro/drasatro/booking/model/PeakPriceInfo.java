package com.drasatro.drasatro.booking.model;

import java.io.Serializable;

/**
 * A time slot of the peak pricing table, with its price.
 */
public class PeakPriceInfo implements Serializable {
}
