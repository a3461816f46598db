/*
 * Gson-read partner data with only the machine name, which stays null when the JSON has no
 * "machine_name".
 */
package com.drasatro.drasatro.booking.model.booking;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PartnerInfo implements Serializable {

    @SerializedName("machine_name")
    private String mMachineName;

    @Nullable
    public String getMachineName() {
        return mMachineName;
    }
}
