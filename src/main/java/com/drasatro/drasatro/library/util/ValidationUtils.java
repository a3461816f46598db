/*
 * Tells whether text is null or blank, so "  " counts as empty just like null.
 */
package com.drasatro.drasatro.library.util;

import androidx.annotation.Nullable;

public final class ValidationUtils {

    private ValidationUtils() {
    }

    public static boolean isNullOrEmpty(@Nullable final String text) {
        return text == null || text.trim().isEmpty();
    }
}
