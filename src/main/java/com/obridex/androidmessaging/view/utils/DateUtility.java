package com.obridex.androidmessaging.view.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Formats the dates the messaging screens show. The app sets the instance to use through {@link Util}; until it
 * does, a {@link DefaultDateUtility} of the device's locale is used.
 */
public interface DateUtility {

    /**
     * @param date    the date to format, empty text when null
     * @param pattern a {@link java.text.SimpleDateFormat} pattern
     */
    @NonNull
    String formatDate(@Nullable Date date, @NonNull String pattern);

    /**
     * @return the date utility that does the formatting: this one
     */
    @NonNull
    default DateUtility getDateUtility() {
        return this;
    }

    /**
     * @return the date utility set through {@link Util#setInstance}, else a default one
     */
    @NonNull
    static DateUtility getInstance() {
        final DateUtility instance = Util.getInstance();
        return instance != null ? instance : Util.defaultInstance();
    }

    /** Holds the date utility the app has set. */
    final class Util {

        private static volatile DateUtility sInstance;
        private static volatile DateUtility sDefaultInstance;

        private Util() {
        }

        /**
         * @return the date utility the app has set, null when none is set
         */
        public static DateUtility getInstance() {
            return sInstance;
        }

        public static void setInstance(@Nullable final DateUtility dateUtility) {
            sInstance = dateUtility;
        }

        @NonNull
        static DateUtility defaultInstance() {
            DateUtility instance = sDefaultInstance;
            if (instance == null) {
                instance = new DefaultDateUtility(null);
                sDefaultInstance = instance;
            }
            return instance;
        }
    }
}
