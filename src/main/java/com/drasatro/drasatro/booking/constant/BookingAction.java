/*
 * String keys naming booking actions, kept as public constants so callers can pass or compare the
 * same literal values instead of retyping them.
 */
package com.drasatro.drasatro.booking.constant;

public class BookingAction {
    public static final String ACTION_CONTACT_PHONE = "contact_phone";
    public static final String ACTION_CONTACT_TEXT = "contact_text";
    public static final String ACTION_CANCEL = "cancel";
    public static final String ACTION_SKIP = "skip";
    public static final String ACTION_RESCHEDULE = "reschedule";
    public static final String ACTION_EDIT_HOURS = "edit_hours";
}
