/*
 * A LinearLayout holding two vertical wheels, one listing days and one listing time slots for the
 * selected day, and reporting the chosen booking moment. Construction inflates the layout, binds
 * both wheels, builds 28 days starting today and a shared list of 27 default slots, then attaches
 * adapters and selects the first day and slot. When the date wheel stops scrolling, the time wheel
 * is rebuilt for that day and reset to its first slot. When the time wheel stops, its slot is read
 * back from its adapter. The scroll handlers and selectDateTime store the selection and pass it to
 * the optional listener; setDisplayDates swaps in caller-supplied days and rebinds.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.shared.ui.view.antistaticspinnerwheel.AbstractWheel;
import com.drasatro.shared.ui.view.antistaticspinnerwheel.OnWheelScrollListener;
import com.drasatro.shared.ui.view.antistaticspinnerwheel.WheelVerticalView;
import com.drasatro.shared.ui.view.antistaticspinnerwheel.adapters.AbstractWheelAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class BookingDateTimePickerView extends LinearLayout {

    /**
     * Receives the combined date and time after a wheel stops scrolling or after selectDateTime,
     * together with that slot's own instant-book flag.
     */
    public interface OnSelectedTimeUpdatedListener {
        void onSelectedTimeUpdated(LocalDateTime selectedDateTime, boolean isInstantBookSelected);
    }

    /**
     * One selectable slot; its flag shows an icon in the time wheel only when the picker also has
     * icons enabled.
     */
    public static class DisplayTime {

        private LocalTime mTime;
        private boolean   mInstantBook;

        public DisplayTime(@NonNull LocalTime time, boolean instantBook) {
            mTime = time;
            mInstantBook = instantBook;
        }

        @NonNull
        public LocalTime getTime() {
            return mTime;
        }

        public boolean isInstantBook() {
            return mInstantBook;
        }
    }

    /**
     * One row of the date wheel, owning the slot list shown in the time wheel when this day is
     * selected; an empty list is replaced by the defaults at that point.
     */
    public static class DisplayDate {

        /**
         * Rows other than today show an abbreviated weekday, an abbreviated month and the day
         * number.
         */
        private static final DateTimeFormatter FORMAT =
                DateTimeFormatter.ofPattern("EEE, MMM d");

        private Context mContext;

        @NonNull
        private LocalDate mDate;

        @NonNull
        private List<DisplayTime> mDisplayTimes = new ArrayList<>();

        /**
         * Day-level flag read only by DateAdapter; it is independent of the per-slot flags in
         * mDisplayTimes.
         */
        private boolean mInstantBook;

        public DisplayDate(@NonNull Context context, @NonNull LocalDate date) {
            mContext = context;
            mDate = date;
        }

        @Override
        public String toString() {
            // Compares against the current date on every call, so the "today" label follows the
            // clock each time the wheel draws the row.
            if (mDate.equals(LocalDate.now())) {
                return mContext.getResources().getString(R.string.today);
            } else {
                return mDate.format(FORMAT);
            }
        }

        public void addDisplayTime(DisplayTime displayTime) {
            mDisplayTimes.add(displayTime);
        }

        @NonNull
        public LocalDate getDate() {
            return mDate;
        }

        @NonNull
        public List<BookingDateTimePickerView.DisplayTime> getDisplayTimes() {
            return mDisplayTimes;
        }

        public boolean isInstantBook() {
            return mInstantBook;
        }

        public void setDate(@NonNull LocalDate date) {
            mDate = date;
        }

        /**
         * Stores the given list itself, so days filled by populateDefaultTimes all share the one
         * mDefaultTimes list.
         */
        public void setDisplayTimes(@NonNull List<BookingDateTimePickerView.DisplayTime> displayTimes) {
            mDisplayTimes = displayTimes;
        }

        public void setInstantBook(boolean instantBook) {
            mInstantBook = instantBook;
        }
    }

    /**
     * initDisplayData builds this many consecutive days, today included, so the last default day
     * is today plus 27.
     */
    private static final int DEFAULT_DAYS_CAN_BOOK_IN_ADVANCE = 28;
    private static final int DEFAULT_MINUTES_OF_BOOKING_TIME_INTERVAL = 30;
    /**
     * Slots start at 07:00 and step by the interval above, so the 27th slot is 07:00 plus 26 × 30
     * minutes, which is 20:00.
     */
    private static final int DEFAULT_NUM_OF_TIME_SLOTS = 27;

    /**
     * Days behind the date wheel; setDisplayDates replaces this with the caller's list.
     */
    private List<DisplayDate> mDisplayDates;
    /**
     * Together with mSelectedTime, the state read by getSelectedDateTime; both are set by
     * bindWheelAdapters, which every constructor reaches.
     */
    private DisplayDate mSelectedDate;
    private DisplayTime mSelectedTime;
    /**
     * Shared fallback list handed by reference to any day whose own slot list is empty.
     */
    private List<DisplayTime> mDefaultTimes;

    @BindView(R.id.booking_date_picker)
    WheelVerticalView mDatePicker;

    @BindView(R.id.booking_time_picker)
    WheelVerticalView mTimePicker;

    private OnSelectedTimeUpdatedListener mUpdateListener;

    /**
     * Gates the instant-book icons in both adapters; it stays false until setDisplayDates passes
     * true.
     */
    private boolean mShowInstantBookIcon;

    private OnWheelScrollListener mDateWheelScrollListenerListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(final AbstractWheel wheel) {
        }

        @Override
        public void onScrollingFinished(final AbstractWheel wheel) {
            final int dayPosition = wheel.getCurrentItem();
            // Defaults are filled before the adapter is built so the day has slots and the get(0)
            // below can succeed.
            populateDefaultTimes(mDisplayDates.get(dayPosition));
            mTimePicker.setViewAdapter(new TimeAdapter(getContext(), mDisplayDates.get(dayPosition).getDisplayTimes(),
                    mShowInstantBookIcon));
            // Changing day discards the earlier time choice: the wheel and mSelectedTime both go
            // back to the day's first slot.
            mTimePicker.setCurrentItem(0);
            mSelectedDate = mDisplayDates.get(dayPosition);
            mSelectedTime = mDisplayDates.get(dayPosition).getDisplayTimes().get(0);
            notifyTimeUpdated(mSelectedDate, mSelectedTime);
        }
    };

    private OnWheelScrollListener mTimeWheelScrollListenerListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(final AbstractWheel wheel) {
        }

        @Override
        public void onScrollingFinished(final AbstractWheel wheel) {
            int timeSelected = wheel.getCurrentItem();
            // Reads the slot through the wheel's own adapter, so the index always refers to the
            // list that is actually displayed.
            mSelectedTime = ((TimeAdapter) wheel.getViewAdapter()).getDisplayTimes().get(timeSelected);
            notifyTimeUpdated(mSelectedDate, mSelectedTime);
        }
    };

    /**
     * Only an empty list is replaced; a day that already has slots keeps them untouched.
     */
    private void populateDefaultTimes(@NonNull BookingDateTimePickerView.DisplayDate date) {
        if (date.getDisplayTimes().size() == 0) {
            date.setDisplayTimes(mDefaultTimes);
        }
    }

    private void initView() {
        // The layout must be inflated before binding so the wheel ids resolve, and binding must
        // precede initDisplayData because it sets adapters on the wheels.
        inflate(getContext(), R.layout.view_booking_date_time_picker, this);
        ButterKnife.bind(this);
        initDisplayData();
    }

    /**
     * Does nothing without a listener; bindWheelAdapters never calls this, so initial setup and
     * setDisplayDates stay silent.
     */
    private void notifyTimeUpdated(DisplayDate date, DisplayTime time) {
        if (mUpdateListener != null) {
            mUpdateListener.onSelectedTimeUpdated(LocalDateTime.of(date.getDate(), time.getTime()),
                                                  time.isInstantBook());
        }
    }

    /**
     * Resets the selection to the first day and its first slot. mDisplayDates must be non-empty,
     * and the first day must have slots or defaults, or get(0) throws.
     */
    private void bindWheelAdapters() {
        mDatePicker.setViewAdapter(new DateAdapter(getContext(), mDisplayDates, mShowInstantBookIcon));

        mSelectedDate = mDisplayDates.get(0);
        populateDefaultTimes(mSelectedDate);
        mSelectedTime = mSelectedDate.getDisplayTimes().get(0);

        mDatePicker.setViewAdapter(new DateAdapter(getContext(), mDisplayDates, mShowInstantBookIcon));
        mDatePicker.setCurrentItem(0);
        // Removing before adding keeps repeated calls from setDisplayDates from stacking the same
        // listener on the wheel.
        mDatePicker.removeScrollingListener(mDateWheelScrollListenerListener);
        mDatePicker.addScrollingListener(mDateWheelScrollListenerListener);

        mTimePicker.setViewAdapter(new TimeAdapter(getContext(),
                                                   mDisplayDates.get(0).getDisplayTimes(),
                                                   mShowInstantBookIcon));
        mTimePicker.setCurrentItem(0);
        mTimePicker.removeScrollingListener(mTimeWheelScrollListenerListener);
        mTimePicker.addScrollingListener(mTimeWheelScrollListenerListener);
    }

    /**
     * Days start at LocalDate.now() at construction time, and each DisplayDate gets the view's
     * context so it can resolve the "today" string.
     */
    private void initDisplayData() {
        mDisplayDates = new ArrayList<>();

        LocalDate startDate = LocalDate.now();

        for (int i = 0; i < DEFAULT_DAYS_CAN_BOOK_IN_ADVANCE; i++) {
            DisplayDate date = new DisplayDate(getContext(), startDate);
            mDisplayDates.add(date);
            startDate = startDate.plusDays(1);
        }

        mDefaultTimes = new ArrayList<>();

        LocalTime startTime = LocalTime.of(7, 0);

        for (int i = 0; i < DEFAULT_NUM_OF_TIME_SLOTS; i++) {
            DisplayTime time = new DisplayTime(startTime, false);
            mDefaultTimes.add(time);
            startTime = startTime.plusMinutes(DEFAULT_MINUTES_OF_BOOKING_TIME_INTERVAL);
        }

        bindWheelAdapters();
    }

    /**
     * Replaces the days and the icon flag, then resets the selection to the first day and slot
     * without notifying the listener.
     */
    public void setDisplayDates(
            @NonNull List<BookingDateTimePickerView.DisplayDate> displayDates,
            boolean instantBookEnabled) {
        mDisplayDates = displayDates;
        mShowInstantBookIcon = instantBookEnabled;
        bindWheelAdapters();
    }

    /**
     * Both searches pick the first entry not earlier than the request, so a time between slots
     * rounds up. With default slots, 08:10 passes 07:00, 07:30 and 08:00, stops at 08:30 and gives
     * position 3. A date before the first day gives 0, and a date after the last day gives the
     * last index.
     */
    public void selectDateTime(
            @NonNull LocalDate date,
            @NonNull LocalTime time) {
        // Stops at the first entry the comparison fails for, or at the last entry
        int dayPosition = 0;
        for (int idx = 0; idx < mDisplayDates.size() - 1; idx++) {
            final BookingDateTimePickerView.DisplayDate
                    comparisonDate =
                    mDisplayDates.get(idx);
            if (!date.isAfter(comparisonDate.getDate())) {
                break;
            }
            dayPosition = idx + 1;
        }

        mDatePicker.setCurrentItem(dayPosition);

        mSelectedDate = mDisplayDates.get(dayPosition);
        populateDefaultTimes(mSelectedDate);

        // The time adapter is rebuilt because the chosen day may differ from the one the wheel
        // currently shows.
        mTimePicker.setViewAdapter(new TimeAdapter(getContext(),
                                                   mSelectedDate.getDisplayTimes(),
                                                   mShowInstantBookIcon));
        int timePosition = 0;
        // Looping only to size minus one keeps timePosition within the list even when the
        // requested time is after every slot.
        for (int idx = 0; idx < mSelectedDate.getDisplayTimes().size() - 1; idx++) {
            final BookingDateTimePickerView.DisplayTime
                    comparisonTime =
                    mSelectedDate.getDisplayTimes()
                                 .get(idx);
            if (!time.isAfter(comparisonTime.getTime())) {
                break;
            }
            timePosition = idx + 1;
        }

        mTimePicker.setCurrentItem(timePosition);
        mSelectedTime = mSelectedDate.getDisplayTimes().get(timePosition);
        // Unlike bindWheelAdapters, this path notifies the listener of the selection it has just
        // made.
        notifyTimeUpdated(mSelectedDate, mSelectedTime);
    }

    public BookingDateTimePickerView(final Context context) {
        super(context);
        initView();
    }

    public BookingDateTimePickerView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingDateTimePickerView(
            final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BookingDateTimePickerView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Combines the stored day and slot; it reflects programmatic selection as well as user
     * scrolling.
     */
    public
    @NonNull
    LocalDateTime getSelectedDateTime() {
        return LocalDateTime.of(mSelectedDate.getDate(), mSelectedTime.getTime());
    }

    public void setOnSelectedTimeUpdatedListener(
            @Nullable final OnSelectedTimeUpdatedListener listener) {
        mUpdateListener = listener;
    }

    public
    void setSelectedDateTime(@NonNull
                             final LocalDateTime selectedDateTime) {
        selectDateTime(selectedDateTime.toLocalDate(), selectedDateTime.toLocalTime());
    }


    /**
     * Supplies one row per DisplayDate to the date wheel, reusing row views through a ViewHolder
     * stored in the view's tag.
     */
    private static class DateAdapter extends AbstractWheelAdapter {

        private List<DisplayDate> mDisplayDays;

        private Context mContext;

        private boolean mShowInstantBookIcon;

        DateAdapter(
                final Context context,
                @NonNull
                final List<DisplayDate> displayDays,
                final boolean showInstantBookIcon) {
            mContext = context;
            mDisplayDays = displayDays;
            mShowInstantBookIcon = showInstantBookIcon;
        }

        @Override
        public View getItem(final int index, View convertView, final ViewGroup parent) {

            ViewHolder viewHolder;

            // A fresh view is inflated and its children looked up once; a recycled view must come
            // from this same layout, since its tag is cast to ViewHolder.
            if (convertView == null) {

                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_date, null);
                viewHolder =
                        new ViewHolder(convertView,
                                       R.id.item_date_text,
                                       R.id.item_date_icon);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.mTextView.setText(mDisplayDays.get(index).toString());
            // INVISIBLE rather than GONE keeps the icon's space, so labels line up whether or not
            // the icon shows.
            viewHolder.mImageView.setVisibility(
                    mDisplayDays.get(index).isInstantBook() && mShowInstantBookIcon ? View.VISIBLE
                                                                                    : View.INVISIBLE);
            return convertView;
        }

        @Override
        public int getItemsCount() {
            return mDisplayDays.size();
        }
    }

    /**
     * Supplies one row per DisplayTime to the time wheel, formatting times the way the device's
     * time setting does.
     */
    private static class TimeAdapter extends AbstractWheelAdapter {

        private List<DisplayTime> mDisplayTimes;

        private Context mContext;

        private DateTimeFormatter mFormat;

        private boolean mShowInstantBookIcon;

        TimeAdapter(
                @NonNull
                final Context context,
                @NonNull
                final List<DisplayTime> displayTimes,
                final boolean showInstantBookIcon) {
            mContext = context;
            mDisplayTimes = displayTimes;
            mShowInstantBookIcon = showInstantBookIcon;
            // Takes the pattern of the device's time format, which follows the 12- or 24-hour
            // setting, and rebuilds it as a threeten formatter; the cast throws ClassCastException
            // if the platform returns another DateFormat subclass.
            mFormat =
                    DateTimeFormatter.ofPattern(((SimpleDateFormat) DateFormat.getTimeFormat(
                            context)).toPattern());
        }


        @Override
        public View getItem(final int index, View convertView, final ViewGroup parent) {

            ViewHolder viewHolder;

            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_time, null);
                viewHolder =
                        new ViewHolder(convertView,
                                       R.id.item_time_text,
                                       R.id.item_time_icon);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.mTextView.setText(mDisplayTimes.get(index).getTime().format(mFormat));
            viewHolder.mImageView.setVisibility(mDisplayTimes.get(index).isInstantBook()
                                                && mShowInstantBookIcon
                                                ? View.VISIBLE
                                                : View.INVISIBLE);
            return convertView;
        }

        @Override
        public int getItemsCount() {
            return mDisplayTimes.size();
        }

        /**
         * Exposed so the time wheel's scroll listener can map the wheel index back to a
         * DisplayTime.
         */
        @NonNull
        public List<DisplayTime> getDisplayTimes() {
            return mDisplayTimes;
        }
    }

    /**
     * Holds the text and icon children found once per inflated row, so later binds skip
     * findViewById.
     */
    private static class ViewHolder {

        TextView mTextView;

        ImageView mImageView;

        public ViewHolder(final View view, @IdRes final int textViewId, @IdRes
                          final int imageViewId) {
            this.mTextView = view.findViewById(textViewId);
            this.mImageView = view.findViewById(imageViewId);
        }
    }
}
