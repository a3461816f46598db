/*
 * Lists the supported top-level service categories, each pairing a lowercase machine name with a
 * small drawable icon. Lookup by text goes through the constant names, not the stored machine
 * names; the two happen to match once upper-cased.
 */
package com.drasatro.drasatro.core.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Enums;
import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.R;

import java.util.Locale;

public enum SuperServiceType {

    HOME_CLEANING("home_cleaning", R.drawable.ic_profile_cleaning_icon),

    HANDYMAN("handyman", R.drawable.ic_profile_handyman_icon),

    PLUMBING("plumbing", R.drawable.ic_profile_plumber_icon),

    ELECTRICIAN("electrician", R.drawable.ic_profile_electrical_icon),

    PAINTING("painting", R.drawable.ic_profile_painting_icon);

    /**
     * Gson uses "machine_name" for this field, while the constant itself is looked up by its
     * declared name.
     */
    @SerializedName("machine_name")
    private String mMachineName;

    @DrawableRes
    private int mSmallIcon;

    SuperServiceType(final String machineName, @DrawableRes final int smallIcon) {
        mMachineName = machineName;
        mSmallIcon = smallIcon;
    }

    @DrawableRes
    @NonNull
    public int getSmallIcon() { return mSmallIcon; }

    @NonNull
    public String getMachineName() { return mMachineName;}

    /**
     * Upper-cases the input with Locale.US so locale-specific casing rules cannot change the
     * letters, then matches it against constant names. For example, "plumbing" becomes "PLUMBING"
     * and returns PLUMBING. Unknown text returns null, and a null name throws.
     */
    @Nullable
    public static SuperServiceType findByName(final String name) {
        final SuperServiceType
                superServiceType =
                Enums.getIfPresent(SuperServiceType.class, name.toUpperCase(Locale.US)).orNull();
        return superServiceType;
    }
}
