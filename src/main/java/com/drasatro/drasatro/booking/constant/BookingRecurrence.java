/*
 * Integer recurrence codes for bookings, plus an annotation that is kept only in source and is
 * discarded before run time.
 */
package com.drasatro.drasatro.booking.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BookingRecurrence {

    public static final int ONE_TIME = 0;
    public static final int WEEKLY = 1;
    public static final int BIWEEKLY = 2;
    public static final int MONTHLY = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface BookingRecurrenceCode {
    }
}
