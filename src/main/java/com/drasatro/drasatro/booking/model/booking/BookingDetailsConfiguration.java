/*
 * Feature switches for the booking details screen, read from JSON by Gson into boolean fields. A
 * key missing from the JSON leaves its field false, so each feature is off unless the server turns
 * it on. The getters hand back the stored flags unchanged.
 */
package com.drasatro.drasatro.booking.model.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingDetailsConfiguration implements Serializable {

    @SerializedName("edit_hours_enabled")
    private boolean mIsEditHoursEnabled;

    @SerializedName("edit_extras_enabled")
    private boolean mIsEditExtrasEnabled;

    @SerializedName("smart_schedule_enabled")
    private boolean mIsSmartScheduleEnabled;

    @SerializedName("end_time_enabled")
    private boolean mIsEndTimeEnabled;

    @SerializedName("repeat_booking_enabled")
    private boolean mIsRepeatBookingEnabled;

    @SerializedName("payment_section_enabled")
    private boolean mIsPaymentSectionEnabled;

    /**
     * Read from the key "leave_tip_enabled" but exposed as getTippingEnabled.
     */
    @SerializedName("leave_tip_enabled")
    private boolean mIsTippingEnabled;

    /**
     * Read from "milestones_enabled" and exposed through getMilestonesEnabled.
     */
    @SerializedName("milestones_enabled")
    private boolean mAreMilestonesEnabled;

    public boolean getEditExtrasEnabled() {
        return mIsEditExtrasEnabled;
    }

    public boolean getEditHoursEnabled() {
        return mIsEditHoursEnabled;
    }

    public boolean getEndTimeEnabled() {
        return mIsEndTimeEnabled;
    }

    public boolean getMilestonesEnabled() {
        return mAreMilestonesEnabled;
    }

    public boolean getPaymentSectionEnabled() {
        return mIsPaymentSectionEnabled;
    }

    public boolean getRepeatBookingEnabled() {
        return mIsRepeatBookingEnabled;
    }

    public boolean getSmartScheduleEnabled() {
        return mIsSmartScheduleEnabled;
    }

    public boolean getTippingEnabled() {
        return mIsTippingEnabled;
    }
}
