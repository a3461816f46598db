package com.drasatro.drasatro.library.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates of bookings are shown and picked in the booking's time zone.
 */
public final class DateTimeUtils {

    public static final SimpleDateFormat DAY_OF_WEEK_SHORT_MONTH_DAY_FORMATTER =
            new SimpleDateFormat("EEEE, MMM d", Locale.US);
    public static final SimpleDateFormat SHORT_DAY_MONTH_DATE_AT_TIME_FORMATTER =
            new SimpleDateFormat("EEE, MMM d 'at' h:mm a", Locale.US);
    public static final SimpleDateFormat MONTH_YEAR_FORMATTER = new SimpleDateFormat("MMMM yyyy", Locale.US);

    private DateTimeUtils() {
    }

    /**
     * The time zone of the given id, or the device's when there is none.
     */
    @NonNull
    public static TimeZone getTimeZone(@Nullable final String timezone) {
        return timezone == null || timezone.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(timezone);
    }

    @NonNull
    public static LocalDateTime toLocalDateTime(@NonNull final Date date, @Nullable final String timezone) {
        return toLocalDateTime(date, getTimeZone(timezone));
    }

    @NonNull
    public static LocalDateTime toLocalDateTime(@NonNull final Date date, @NonNull final TimeZone timeZone) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.of(timeZone.getID()));
    }

    @NonNull
    public static Date toDate(@NonNull final LocalDateTime localDateTime, @NonNull final TimeZone timeZone) {
        return new Date(localDateTime.atZone(ZoneId.of(timeZone.getID())).toInstant().toEpochMilli());
    }

    @NonNull
    public static String formatDate(@NonNull final Date date, @NonNull final String pattern,
            @NonNull final TimeZone timeZone) {
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /**
     * The time of day of a time stamp: a full date and time in the given format is read in that format's time
     * zone; anything else as a plain time of day in the given time format.
     */
    @NonNull
    public static LocalTime parseLocalTime(@NonNull final String text, @NonNull final SimpleDateFormat dateFormat,
            @NonNull final DateTimeFormatter timeFormatter) {
        try {
            final Date date = dateFormat.parse(text);
            return toLocalDateTime(date, dateFormat.getTimeZone()).toLocalTime();
        } catch (final ParseException e) {
            try {
                return LocalTime.parse(text, timeFormatter);
            } catch (final DateTimeParseException ignored) {
                throw new IllegalArgumentException("Not a time: " + text, e);
            }
        }
    }

    /**
     * Whole minutes from the first date to the second (negative when the second is earlier).
     */
    public static long minutesBetween(@NonNull final Date from, @NonNull final Date to) {
        return TimeUnit.MILLISECONDS.toMinutes(to.getTime() - from.getTime());
    }
}
