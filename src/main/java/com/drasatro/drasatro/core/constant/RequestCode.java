/*
 * Holds integer request codes grouped by feature in blocks of one hundred, from 10100 to 10400,
 * with steps of ten inside a block, which leaves gaps for more codes within each block.
 */
package com.drasatro.drasatro.core.constant;

public class RequestCode {

    // -- General ------------------------------------------------------------ //
    public static final int EDIT_PRO_TEAM = 10100;
    public static final int EDIT_PRO_TEAM_PREFERENCE = 10110;

    // -- Edit Plan ---------------------------------------------------------- //
    public static final int EDIT_PLAN_ADDRESS = 10200;
    public static final int EDIT_PLAN_FREQUENCY = 10210;
    public static final int EDIT_PLAN_HOURS = 10220;
    public static final int EDIT_PLAN_EXTRAS = 10230;

    public static final int LOGIN_FROM_ONBOARDING = 10300;

    // -- Reschedule Booking ------------------------------------------------- //
    public static final int RESCHEDULE_BOOKING = 10400;
}
