/*
 * Builds the picker's selectable dates and times from a pro's availability response, and keeps the
 * date-time to select first. Each available day with intervals becomes a DisplayDate. Each
 * interval is walked from start to end in steps of the response's interval length, adding one
 * DisplayTime per step. Interval times are parsed with a timestamp formatter set to the pro's time
 * zone. The dates are rebuilt on every getDisplayDates call, and the result is not cached.
 */
package com.drasatro.drasatro.booking.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.model.ProTimeInterval;
import com.drasatro.drasatro.core.model.response.ProAvailabilityResponse;
import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView.DisplayDate;
import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView.DisplayTime;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class BookingDateTimePickerWithAvailabilityDM {

    /**
     * The Z is a quoted literal, so no offset is read from the text; the zone comes from
     * setTimeZone below.
     */
    private static final String DATE_FORMATTER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    @NonNull
    private final LocalDateTime mInitialSelectedLocalDateTime;
    @Nullable
    private final ProAvailabilityResponse mProAvailability;

    /**
     * A null availability is allowed and makes getDisplayDates return null.
     */
    public BookingDateTimePickerWithAvailabilityDM(
            @NonNull final LocalDateTime initialSelectedLocalDateTime,
            @Nullable final ProAvailabilityResponse proAvailability) {
        mInitialSelectedLocalDateTime = initialSelectedLocalDateTime;
        mProAvailability = proAvailability;
    }

    @NonNull
    private static List<DisplayDate> buildDisplayDates(
            @NonNull final Context context,
            @NonNull final ProAvailabilityResponse proAvailabilityResponse) {

        final SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_FORMATTER_PATTERN,
                Locale.getDefault());

        final TimeZone timeZone = DateTimeUtils
                .getTimeZone(proAvailabilityResponse.getTimezone());

        // The formatter uses the response's time zone, so parsed times are in the pro's zone.
        dateFormatter.setTimeZone(timeZone);

        final List<DisplayDate> displayDates = new ArrayList<>();

        for (final ProAvailabilityResponse.AvailableDay availableDay : proAvailabilityResponse
                .getAvailableDays()) {
            // Days with a null interval list are skipped entirely, so no DisplayDate is built for
            // them.
            if (availableDay.getTimeIntervals() == null) {
                continue;
            }

            final DisplayDate displayDate = new DisplayDate(
                    context,
                    LocalDate.parse(availableDay.getDate()));

            for (final ProTimeInterval timeInterval : availableDay.getTimeIntervals()) {
                // A date is flagged instant book if any one of its intervals is, while each time
                // keeps its own interval's flag.
                if (timeInterval.isInstantBook()) {
                    displayDate.setInstantBook(true);
                }

                final LocalTime startTime = DateTimeUtils
                        .parseLocalTime(timeInterval.getStartTime(), dateFormatter,
                                DateTimeFormatter.ISO_LOCAL_TIME);
                final LocalTime endTime = DateTimeUtils
                        .parseLocalTime(timeInterval.getEndTime(), dateFormatter,
                                DateTimeFormatter.ISO_LOCAL_TIME);

                // one selectable time per interval step, end time included
                for (LocalTime currentTime = startTime;
                     currentTime.compareTo(endTime) <= 0;
                     currentTime = currentTime.plusMinutes(
                             TimeUnit.SECONDS.toMinutes(proAvailabilityResponse.getIntervalSeconds()))) {

                    // With start 09:00, end 10:00 and 1800 seconds per step (30 minutes), this
                    // adds 09:00, 09:30 and 10:00. If start is after end, the interval adds
                    // nothing.
                    final DisplayTime displayTime = new DisplayTime(currentTime,
                            timeInterval.isInstantBook());
                    displayDate.addDisplayTime(displayTime);
                    // stop once the next step would wrap past midnight
                    if (!currentTime.plusMinutes(
                            TimeUnit.SECONDS.toMinutes(proAvailabilityResponse.getIntervalSeconds()))
                            .isAfter(currentTime)) {
                        // toMinutes truncates, so a step under 60 seconds becomes 0 minutes. The
                        // next time then equals the current one and is not after it, so this break
                        // also ends the loop after a single entry.
                        break;
                    }
                }
            }

            // A day is added even when its intervals yield no times, for example with an empty
            // interval list.
            displayDates.add(displayDate);
        }

        return displayDates;
    }

    @Nullable
    public List<DisplayDate> getDisplayDates(@NonNull final Context context) {
        // The result is null rather than an empty list when there is no availability or no
        // available days, so callers must check for null.
        if (mProAvailability == null || mProAvailability.getAvailableDays().isEmpty()) {
            return null;
        }

        return buildDisplayDates(context, mProAvailability);
    }

    @NonNull
    public LocalDateTime getInitialSelectedLocalDateTime() {
        return mInitialSelectedLocalDateTime;
    }
}
