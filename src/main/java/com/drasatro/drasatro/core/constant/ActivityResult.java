/*
 * Holds integer code constants in one place for callers to share; the ten values are all distinct
 * and fall in the 100s, 1000s and 1100s, so comparing a code by value never matches two constants.
 */
package com.drasatro.drasatro.core.constant;

public class ActivityResult {

    public static final int BOOKING_UPDATED                 = 100;
    public static final int BOOKING_CANCELED                = 101;
    public static final int RESCHEDULE_NEW_DATE             = 102;
    public static final int START_RESCHEDULE                = 104;
    public static final int LOAD_MASKED_WALLET              = 1001;
    public static final int LOAD_FULL_WALLET                = 1002;
    public static final int PICK_ACTIVITY                   = 1003;
    public static final int LOGIN_FINISH                    = 103;
    public static final int PRO_TEAM_PREF_UPDATED           = 1101;
    public static final int SCAN_CREDIT_CARD                = 1100;
}
