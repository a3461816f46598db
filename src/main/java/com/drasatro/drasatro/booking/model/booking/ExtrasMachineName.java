/*
 * String keys naming the extras a booking can add, kept as constants so callers compare against
 * one spelling.
 */
package com.drasatro.drasatro.booking.model.booking;

public final class ExtrasMachineName {

    public static final String INSIDE_CABINETS = "inside_cabinets";

    public static final String INSIDE_FRIDGE = "inside_fridge";

    public static final String INSIDE_OVEN = "inside_oven";

    public static final String INTERIOR_WINDOWS = "interior_windows";

    public static final String LAUNDRY = "laundry";

}
