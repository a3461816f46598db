package com.drasatro.drasatro.library.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;

public final class StringUtils {

    private StringUtils() {
    }

    @NonNull
    public static String toNonNullString(@Nullable final Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Appends the text when it has any.
     */
    public static void append(@NonNull final StringBuilder builder, @Nullable final String text) {
        if (!TextUtils.isBlank(text)) {
            builder.append(text);
        }
    }

    /**
     * Appends the text when it has any, after the separator when the builder already holds text.
     */
    public static void appendWithSeparator(@NonNull final StringBuilder builder, @NonNull final String separator,
            @Nullable final String text) {
        if (!TextUtils.isBlank(text)) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(text);
        }
    }

    /**
     * How often a plan recurs, in words: every week, every 2 weeks, ... (0 is a one-time booking).
     */
    @NonNull
    public static String formatFrequency(@NonNull final Context context, final int frequencyWeeks) {
        if (frequencyWeeks <= 0) {
            return context.getString(R.string.frequency_once);
        }
        if (frequencyWeeks == 1) {
            return context.getString(R.string.frequency_every_week);
        }
        return context.getString(R.string.frequency_every_n_weeks, frequencyWeeks);
    }
}
