package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A time picker with a single wheel of times ("5:30 pm", "6:00 pm", ...): the times of the given
 * intervals, every so many minutes, ends included. Hour and minute are not picked apart.
 */
public class SingleSpinnerTimePicker extends NumberPicker {

    private static final int MINUTES_IN_HOUR = 60;

    private final List<Integer> mMinutesOfDay = new ArrayList<>();
    private final List<Boolean> mInstantBookEnabled = new ArrayList<>();

    public SingleSpinnerTimePicker(final Context context) {
        super(context);
    }

    public SingleSpinnerTimePicker(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the wheel.
     *
     * @param intervals      the intervals of time to offer, in order
     * @param minuteInterval the minutes between two times (1 or more)
     * @param timeFormatter  the format of the times shown
     */
    public void initialize(
            @NonNull final List<TimeInterval> intervals,
            final int minuteInterval,
            @NonNull final DateFormat timeFormatter
    ) {
        final int step = Math.max(1, minuteInterval);
        mMinutesOfDay.clear();
        mInstantBookEnabled.clear();
        final List<String> displayValues = new ArrayList<>();
        final Calendar calendar = Calendar.getInstance(timeFormatter.getTimeZone());
        for (final TimeInterval interval : intervals) {
            final int end = interval.getEndHourOfDay() * MINUTES_IN_HOUR + interval.getEndMinuteOfEndHour();
            for (int minuteOfDay = interval.getStartHourOfDay() * MINUTES_IN_HOUR
                    + interval.getStartMinuteOfStartHour(); minuteOfDay <= end; minuteOfDay += step) {
                calendar.set(Calendar.HOUR_OF_DAY, minuteOfDay / MINUTES_IN_HOUR);
                calendar.set(Calendar.MINUTE, minuteOfDay % MINUTES_IN_HOUR);
                calendar.set(Calendar.SECOND, 0);
                mMinutesOfDay.add(minuteOfDay);
                mInstantBookEnabled.add(interval.isInstantEnabled());
                displayValues.add(timeFormatter.format(calendar.getTime()).toLowerCase(Locale.US));
            }
        }

        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // the displayed values must cover the range whenever either changes
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, displayValues.size() - 1));
        setDisplayedValues(displayValues.isEmpty() ? null : displayValues.toArray(new String[0]));
        setWrapSelectorWheel(displayValues.size() > 1);
        setValue(0);
    }

    /**
     * Selects the time nearest to the given one.
     */
    public void setSelectedHourAndMinute(final int hourOfDay, final int minute) {
        setSelectedHourAndMinute(hourOfDay * MINUTES_IN_HOUR + minute);
    }

    /**
     * Selects the time nearest to the given minute of the day.
     */
    public void setSelectedHourAndMinute(final int minuteOfDay) {
        int nearest = -1;
        for (int i = 0; i < mMinutesOfDay.size(); i++) {
            if (nearest < 0 || Math.abs(mMinutesOfDay.get(i) - minuteOfDay)
                    < Math.abs(mMinutesOfDay.get(nearest) - minuteOfDay)) {
                nearest = i;
            }
        }
        if (nearest >= 0) {
            setValue(nearest);
        }
    }

    /**
     * @return the hour (0-23) of the selected time, -1 when there are no times
     */
    public int getCurrentHourOfDay() {
        return mMinutesOfDay.isEmpty() ? -1 : mMinutesOfDay.get(getValue()) / MINUTES_IN_HOUR;
    }

    /**
     * @return the minute of the hour of the selected time, -1 when there are no times
     */
    public int getCurrentMinuteOfHour() {
        return mMinutesOfDay.isEmpty() ? -1 : mMinutesOfDay.get(getValue()) % MINUTES_IN_HOUR;
    }

    /**
     * @return whether the selected time can be booked instantly
     */
    public boolean getCurrentIsInstantBookEnabled() {
        return !mInstantBookEnabled.isEmpty() && mInstantBookEnabled.get(getValue());
    }

    /**
     * An interval of time of the day, from a start to an end time, both included.
     */
    public static class TimeInterval implements Serializable {

        private final int mStartHourOfDay;
        private final int mStartMinuteOfStartHour;
        private final int mEndHourOfDay;
        private final int mEndMinuteOfEndHour;
        private final boolean mInstantEnabled;

        public TimeInterval(
                final int startHourOfDay,
                final int startMinuteOfStartHour,
                final int endHourOfDay,
                final int endMinuteOfEndHour,
                final boolean instantBookEnabled
        ) {
            mStartHourOfDay = startHourOfDay;
            mStartMinuteOfStartHour = startMinuteOfStartHour;
            mEndHourOfDay = endHourOfDay;
            mEndMinuteOfEndHour = endMinuteOfEndHour;
            mInstantEnabled = instantBookEnabled;
        }

        public TimeInterval(
                final int startHourOfDay,
                final int startMinuteOfStartHour,
                final int endHourOfDay,
                final int endMinuteOfEndHour
        ) {
            this(startHourOfDay, startMinuteOfStartHour, endHourOfDay, endMinuteOfEndHour, false);
        }

        public int getStartHourOfDay() {
            return mStartHourOfDay;
        }

        public int getStartMinuteOfStartHour() {
            return mStartMinuteOfStartHour;
        }

        public int getEndHourOfDay() {
            return mEndHourOfDay;
        }

        public int getEndMinuteOfEndHour() {
            return mEndMinuteOfEndHour;
        }

        public boolean isInstantEnabled() {
            return mInstantEnabled;
        }
    }
}
