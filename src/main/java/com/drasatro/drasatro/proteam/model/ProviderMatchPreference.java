package com.drasatro.drasatro.proteam.model;

import com.google.gson.annotations.SerializedName;

/**
 * How much the user wants a pro for the user's bookings.
 */
public enum ProviderMatchPreference {
    @SerializedName("favorite")
    FAVORITE,
    @SerializedName("preferred")
    PREFERRED,
    @SerializedName("indifferent")
    INDIFFERENT,
    @SerializedName("never")
    NEVER
}
