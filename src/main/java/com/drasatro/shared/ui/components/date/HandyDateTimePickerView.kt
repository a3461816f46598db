/*
 * Shows two vertical wheels, one listing days and one listing time slots, and keeps a selected day
 * and time in step with them. Each constructor inflates the layout and fills 28 days from today.
 * Every one of those days shares a default list of 27 half-hour slots starting at 07:00, and
 * callers can replace them through setDateRange or setDisplayDates. refreshWheels rebuilds both
 * adapters and selects the first day and its first slot. After that, a finished scroll on the day
 * wheel reloads the time wheel from the chosen day and resets it to slot 0, while a finished
 * scroll on the time wheel changes only the slot. Finished scrolls and setSelectedDateTime report
 * the result to the registered listener as a LocalDateTime, together with the slot's instant-book
 * flag.
 */
package com.drasatro.shared.ui.components.date

import android.content.Context
import android.os.Build
import android.text.format.DateFormat.getTimeFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import com.drasatro.shared.R
import com.drasatro.shared.ui.view.antistaticspinnerwheel.AbstractWheel
import com.drasatro.shared.ui.view.antistaticspinnerwheel.OnWheelScrollListener
import com.drasatro.shared.ui.view.antistaticspinnerwheel.WheelVerticalView
import com.drasatro.shared.ui.view.antistaticspinnerwheel.adapters.AbstractWheelAdapter
import java.text.SimpleDateFormat
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * This is a customized View that wraps two WheelVerticalView. An adapter is provided to display the
 * dates and times properly.
 *
 * @see AbstractWheel
 */
class HandyDateTimePickerView : LinearLayout {

    /**
     * Both wheels are looked up in initView, and every later use still guards them against null.
     */
    private var mDatePicker: WheelVerticalView? = null
    private var mTimePicker: WheelVerticalView? = null
    /**
     * Wherever the selection changes, mSelectedTime is taken from mSelectedDate's displayTimes, so
     * the pair always refers to one day and one of its slots.
     */
    private var mSelectedDate: DisplayDate? = null
    private var mSelectedTime: DisplayTime? = null
    /**
     * This may be the very list passed to setDisplayDates, in which case a later setDateRange
     * clears and refills the caller's list in place.
     */
    private var mDisplayDates = ArrayList<DisplayDate>()
    /**
     * This is one shared instance, since fillDefaultTimes hands this same list to every day
     * without slots, so clear() in setDateRange empties it for all of them before refilling.
     */
    private var mDefaultTimes = ArrayList<DisplayTime>()
    private var mUpdateListener: OnSelectedTimeUpdatedListener? = null
    /**
     * Both adapters read this flag, and an icon shows only when it is true and the item's own
     * isInstantBook is set.
     */
    private var mShowInstantBookIcon = false

    /**
     * Kotlin initializes these listener fields after the super call and before any secondary
     * constructor body, so they already exist when initView leads to refreshWheels.
     */
    private var mDateWheelScrollListenerListener: OnWheelScrollListener? =
        object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: AbstractWheel) {
                val itemIndex = wheel.currentItem
                // Defaults are filled in before the adapter is built so a day without its own
                // slots still shows the default ones, and the time wheel goes back to slot 0
                // because an index from the previous day need not fit this day's list.
                fillDefaultTimes(mDisplayDates[itemIndex])
                mTimePicker!!.setViewAdapter(
                    TimeAdapter(context, mDisplayDates[itemIndex].displayTimes, mShowInstantBookIcon)
                )
                mTimePicker!!.setCurrentItem(0)
                mSelectedDate = mDisplayDates[itemIndex]
                mSelectedTime = mDisplayDates[itemIndex].displayTimes[0]
                notifyListener(mSelectedDate, mSelectedTime)
            }

            override fun onScrollingStarted(wheel: AbstractWheel?) {}
        }
    private var mTimeWheelScrollListenerListener: OnWheelScrollListener? =
        object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: AbstractWheel) {
                val timeIndex = wheel.currentItem
                // The cast holds because this class only ever gives the time wheel a TimeAdapter,
                // and reading from the wheel's own adapter ties the index to the list actually
                // shown.
                val timeAdapter = wheel.viewAdapter as TimeAdapter
                mSelectedTime = timeAdapter.displayTimes[timeIndex]
                notifyListener(mSelectedDate, mSelectedTime)
            }

            override fun onScrollingStarted(wheel: AbstractWheel?) {}
        }

    constructor(context: Context) : super(
        context
    ) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initView()
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initView()
    }

    /**
     * Fill in all the default times to the target display date
     */
    private fun fillDefaultTimes(date: DisplayDate?) {
        // Only empty lists are replaced, so days that arrive with their own slots keep them, and
        // because the assignment shares mDefaultTimes, a later addDisplayTime on such a day adds
        // to the shared list.
        if (date != null && date.displayTimes.size == 0) {
            date.displayTimes = mDefaultTimes
        }
    }

    /**
     * The selected day and slot are combined into one LocalDateTime, and the instant-book flag
     * passed along belongs to the slot, not the day.
     */
    private fun notifyListener(date: DisplayDate?, time: DisplayTime?) {
        if (mUpdateListener != null) {
            mUpdateListener!!.onSelectedTimeUpdated(
                LocalDateTime.of(date?.date, time?.time),
                time?.isInstantBook
            )
        }
    }

    /**
     * Set up or refresh the wheels view with the mDisplayDates <br></br>
     * <b>Note:</b> It is OK to set up the wheelview with empty mDisplayTimes
     */
    private fun refreshWheels() {
        if (mDatePicker != null) {
            mDatePicker!!.setViewAdapter(DateAdapter(context, mDisplayDates, mShowInstantBookIcon))
        }
        // The selection always restarts at the first day and its first slot, and with no dates
        // both stay null and the time wheel gets an empty list.
        mSelectedDate = mDisplayDates.firstOrNull()
        fillDefaultTimes(mSelectedDate)
        mSelectedTime = mSelectedDate?.displayTimes?.get(0)
        mDatePicker?.setCurrentItem(0)
        // The listener is removed first so that calling refreshWheels again replaces the
        // registration rather than adding the same listener a second time.
        mDatePicker?.removeScrollingListener(mDateWheelScrollListenerListener)
        mDatePicker?.addScrollingListener(mDateWheelScrollListenerListener)
        if (mTimePicker != null) {
            mTimePicker!!.setViewAdapter(
                TimeAdapter(context, mSelectedDate?.displayTimes ?: emptyList(), mShowInstantBookIcon)
            )
        }
        mTimePicker?.setCurrentItem(0)
        mTimePicker?.removeScrollingListener(mTimeWheelScrollListenerListener)
        mTimePicker?.addScrollingListener(mTimeWheelScrollListenerListener)
    }

    private fun initDefaultRange() {
        val start = LocalDate.now()
        // The range covers 28 days, and since setDateRange excludes the end date, the last day
        // shown is today plus 27.
        val end = start.plusDays(DEFAULT_DAYS_CAN_BOOK_IN_ADVANCE)
        setDateRange(start, end)
    }

    private fun selectDateTime(
        date: LocalDate,
        time: LocalTime
    ) {
        var newTimePosition: Int
        var i = 0
        // The loop finds the first day not before date and stops at the last index, so with seven
        // days a date before the first picks 0, one after the last picks 6, and an exact match
        // picks its own index; with no dates the loop is skipped and i stays 0.
        while (i < mDisplayDates.size - 1) {
            if (!date.isAfter(mDisplayDates[i].date)) {
                break
            }
            i++
        }
        val newDatePosition = i
        // mSelectedDate is null when the date list is empty, so this guard also keeps the lookups
        // below from running on an empty list.
        if (mDatePicker != null && mTimePicker != null && mSelectedDate != null) {
            mDatePicker!!.setCurrentItem(newDatePosition)
            mSelectedDate = mDisplayDates[newDatePosition]
            fillDefaultTimes(mSelectedDate)
            mTimePicker!!.setViewAdapter(
                TimeAdapter(context, mSelectedDate!!.displayTimes, mShowInstantBookIcon)
            )
            var ii = 0
            // The same scan runs over the slots, so a time between slots rounds up: with the
            // defaults, 08:10 picks 08:30 at index 3, and anything after 20:00 picks the last
            // slot, index 26.
            while (ii < mSelectedDate!!.displayTimes.size - 1) {
                if (!time.isAfter(mSelectedDate!!.displayTimes[ii].time)) {
                    break
                }
                ii++
            }
            newTimePosition = ii
            mTimePicker!!.setCurrentItem(newTimePosition)
            mSelectedTime = mSelectedDate!!.displayTimes[newTimePosition]
            notifyListener(mSelectedDate, mSelectedTime)
        }
    }

    private fun initView() {
        // The wheel lookups must come before initDefaultRange so that refreshWheels finds both
        // wheels when it sets up the adapters.
        inflate(context, R.layout.handy_datetime_picker, this)
        mDatePicker = findViewById<WheelVerticalView>(R.id.booking_date_picker)
        mTimePicker = findViewById<WheelVerticalView>(R.id.booking_time_picker)
        initDefaultRange()
    }

    fun setDisplayDates(
        displayDates: ArrayList<DisplayDate>,
        showInstantBookIcon: Boolean
    ) {
        // An empty list is ignored and the current days stay, but the icon flag still changes and
        // the wheels are still rebuilt, which resets the selection to the first day.
        if (!displayDates.isEmpty()) {
            mDisplayDates = displayDates
        }
        mShowInstantBookIcon = showInstantBookIcon
        refreshWheels()
    }

    /**
     * Fills the display dates from [minDate] up to, but not including, [maxDate] and resets the
     * default time slots.
     */
    fun setDateRange(
        minDate: LocalDate,
        maxDate: LocalDate
    ) {
        mDisplayDates.clear()
        mDefaultTimes.clear()
        // Whole days are counted, so maxDate itself is excluded, and if maxDate is not after
        // minDate the count is zero or negative and no days are added.
        val range = ChronoUnit.DAYS.between(minDate, maxDate)
        run {
            var i: Long = 0L
            var cursor = minDate
            while (i < range) {
                val cache = DisplayDate(context, cursor)
                mDisplayDates.add(cache)
                cursor = cursor.plusDays(1)
                i++
            }
        }
        // Slots start at 07:00 and step 30 minutes 27 times, giving 07:00 through 20:00.
        var startTime = LocalTime.of(7, 0)
        run {
            var i = 0
            while (i < DEFAULT_NUM_OF_TIME_SLOTS) {
                val time = DisplayTime(startTime)
                mDefaultTimes.add(time)
                startTime = startTime.plusMinutes(DEFAULT_MINUTES_OF_BOOKING_TIME_INTERVAL.toLong())
                i++
            }
        }
        refreshWheels()
    }

    fun setSelectedDateTime(localDateTime: LocalDateTime) {
        selectDateTime(localDateTime.toLocalDate(), localDateTime.toLocalTime())
    }

    /**
     * This reads the current selection without notifying the listener, combining the same two
     * fields that notifyListener uses.
     */
    val selectedDateTime: LocalDateTime
        get() {
            val date = mSelectedDate?.date
            return LocalDateTime.of(date, mSelectedTime?.time)
        }

    fun setOnSelectedTimeUpdatedListener(updateListener: OnSelectedTimeUpdatedListener?) {
        mUpdateListener = updateListener
    }

    /**
     * This is an adapter wrapper for the DatePicker
     */
    private class DateAdapter(
        context: Context,
        items: List<DisplayDate>,
        private val mShowInstantBookIcon: Boolean
    ) : AbstractWheelAdapter() {

        private val mContext = context
        private val mDisplayDays = items
        override fun getItemsCount(): Int {
            return mDisplayDays.size
        }

        override fun getItem(
            index: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View? {
            // A recycled row is reused when one is given, with its ViewHolder kept in the view's
            // tag so the two child lookups happen only when a row is inflated.
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_date, null)
                holder =
                    ViewHolder(
                        convertView,
                        R.id.item_date_text,
                        R.id.item_date_icon
                    )
                convertView!!.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.textView.text = mDisplayDays[index].toString()
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without the icon
            // stay aligned.
            holder.imageView.visibility =
                if (mDisplayDays[index]
                        .isInstantBook && mShowInstantBookIcon
                ) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            return convertView
        }
    }

    /**
     * Display wrapper for a date shown in the date wheel
     */
    class DisplayDate(
        private val mContext: Context,
        var date: LocalDate
    ) {
        var isInstantBook = false
        /**
         * This starts empty, and fillDefaultTimes later swaps it for the shared default list if it
         * is still empty when the day is selected.
         */
        var displayTimes: MutableList<DisplayTime> = ArrayList()
        fun addDisplayTime(time: DisplayTime) {
            displayTimes.add(time)
        }

        override fun toString(): String {
            // The date is compared with the device's current date each time a row is bound, so the
            // today label moves if the view stays open past midnight.
            return if (date == LocalDate.now()) {
                mContext.resources.getString(R.string.today)
            } else {
                date.format(FORMAT)
            }
        }

        companion object {
            /**
             * No locale is given, so day and month names follow the default locale.
             */
            private val FORMAT = DateTimeFormatter.ofPattern("EEE, MMM d")
        }
    }

    /**
     * Display wrapper for a time shown in the time wheel
     */
    inner class DisplayTime(
        val time: LocalTime,
        val isInstantBook: Boolean = false
    )

    /**
     * This is an adapter wrapper for the TimePicker
     */
    private class TimeAdapter(
        context: Context,
        items: List<DisplayTime>,
        showInstantBookIcon: Boolean
    ) : AbstractWheelAdapter() {

        private val mFormat: DateTimeFormatter
        val displayTimes: List<DisplayTime>
        private val mContext: Context
        private val mShowInstantBookIcon: Boolean
        override fun getItemsCount(): Int {
            return displayTimes.size
        }

        /**
         * This follows the same row reuse and icon rules as DateAdapter, but the text is the
         * slot's time in the device's time format.
         */
        override fun getItem(
            index: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View? {
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_time, null)
                holder =
                    ViewHolder(
                        convertView,
                        R.id.item_time_text,
                        R.id.item_time_icon
                    )
                convertView!!.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.textView.text = displayTimes[index].time.format(
                mFormat
            )
            holder.imageView.visibility =
                if (displayTimes[index]
                        .isInstantBook && mShowInstantBookIcon
                ) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            return convertView
        }

        /**
         * The formatter is built from the pattern of the device's time format, so slots follow the
         * user's 12- or 24-hour setting; the cast assumes getTimeFormat returns a
         * SimpleDateFormat.
         */
        init {
            val sdf =
                getTimeFormat(context) as SimpleDateFormat
            val formatString = sdf.toPattern()
            mFormat = DateTimeFormatter.ofPattern(formatString)
            mContext = context
            displayTimes = items
            mShowInstantBookIcon = showInstantBookIcon
        }
    }

    private class ViewHolder(
        view: View?,
        @IdRes textId: Int,
        @IdRes imageId: Int
    ) {
        var textView: TextView
        var imageView: ImageView

        init {
            // Either cast throws if the inflated row lacks the id or the view found is not a
            // TextView or an ImageView.
            textView = view?.findViewById<View>(textId) as TextView
            imageView = view?.findViewById<View>(imageId) as ImageView
        }
    }

    /**
     * Callback for when the selected displayDate is updated
     */
    interface OnSelectedTimeUpdatedListener {

        /**
         * notifyListener calls this after a finished scroll or a successful setSelectedDateTime,
         * but refreshWheels never does.
         */
        fun onSelectedTimeUpdated(
            selectedDateTime: LocalDateTime?,
            isInstantBookEnabled: Boolean?
        )
    }

    companion object {
        /**
         * Twenty-seven 30-minute slots span 13 hours after the 07:00 start, so the last default
         * slot is 20:00.
         */
        private const val DEFAULT_DAYS_CAN_BOOK_IN_ADVANCE = 28L
        private const val DEFAULT_MINUTES_OF_BOOKING_TIME_INTERVAL = 30
        private const val DEFAULT_NUM_OF_TIME_SLOTS = 27
    }
}
