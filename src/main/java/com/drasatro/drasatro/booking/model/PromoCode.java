package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A promo code the user entered, as the server knows it: its code, what it gives, and the service it is for, if
 * it is for one.
 */
public class PromoCode implements Serializable {

    @SerializedName("code")
    private String mCode;

    @SerializedName("type")
    private String mType;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("service_id")
    private int mServiceId;

    @SerializedName("service_machine_name")
    private String mServiceMachineName;

    public String getCode() {
        return mCode;
    }

    public String getType() {
        return mType;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    /**
     * The id of the service the code is for; 0 for a code of any service.
     */
    public int getServiceId() {
        return mServiceId;
    }

    @Nullable
    public String getServiceMachineName() {
        return mServiceMachineName;
    }

    public boolean isForService() {
        return mServiceId > 0;
    }
}
