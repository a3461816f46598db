/*
 * Static checks on a nullable match preference: whether it is NEVER, and whether it is FAVORITE or
 * PREFERRED. A null preference yields false from both.
 */
package com.drasatro.drasatro.proteam.util;

import androidx.annotation.Nullable;

import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;

public class ProTeamUtils {

    public static boolean isNever(@Nullable final ProviderMatchPreference providerMatchPreference) {
        return providerMatchPreference != null
                && providerMatchPreference == ProviderMatchPreference.NEVER;
    }

    public static boolean isFavoriteOrPreferred(
            @Nullable final ProviderMatchPreference providerMatchPreference) {
        // Enum identity comparison, so a null argument simply fails both tests.
        return ProviderMatchPreference.FAVORITE == providerMatchPreference
                || ProviderMatchPreference.PREFERRED == providerMatchPreference;
    }

}
