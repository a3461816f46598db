/*
 * Lists the main navigation tab values, plus an UNKNOWN value.
 */
package com.drasatro.drasatro.core;

public enum MainNavTab {
    BOOKINGS,
    MESSAGES,
    SERVICES,
    SHARE,
    ACCOUNT,
    UNKNOWN
}
