/*
 * Lets the user pick a duration on two vertical wheels, hours on one and minutes on the other, and
 * reports the total in minutes. setTimeRange builds the hour list and the minute steps, then
 * refreshWheels binds adapters and resets both wheels to their first item. Each hour's minute list
 * is filled only when that hour is first shown, through populateMinutes. When the hour wheel
 * stops, the minute adapter is swapped and the minute resets to the first entry. When the minute
 * wheel stops, only the minute changes. Both paths go through setSelectedTime, which notifies the
 * listener.
 */
package com.drasatro.shared.ui.components

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import com.drasatro.shared.R
import com.drasatro.shared.ui.view.antistaticspinnerwheel.AbstractWheel
import com.drasatro.shared.ui.view.antistaticspinnerwheel.OnWheelScrollListener
import com.drasatro.shared.ui.view.antistaticspinnerwheel.WheelVerticalView
import com.drasatro.shared.ui.view.antistaticspinnerwheel.adapters.AbstractWheelAdapter

class HandyHourMinutePickerView : LinearLayout {

    private var mHourPicker: WheelVerticalView? = null
    private var mMinPicker: WheelVerticalView? = null
    private var maxMinutes = 0
    private var mSelectedHour: DisplayHour? = null
    private var mSelectedMin: DisplayMin? = null

    private var mDisplayHours: MutableList<DisplayHour> = mutableListOf()
    private var mDisplayMinutes: MutableList<DisplayMin> = mutableListOf()
    private var mUpdateListener: OnSelectedTimeUpdatedListener? = null

    /**
     * Total minutes of the current selection, e.g. hour 2 with minute 30 gives 150. The result is
     * 0 while either part is null.
     */
    private val selectedMinutes: Int
        get() = if (mSelectedHour != null && mSelectedMin != null) {
            mSelectedHour!!.hour * 60 + mSelectedMin!!.min
        } else {
            0
        }

    constructor(context: Context) : super(context) {
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateViews()
    }

    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflateViews()
    }

    /**
     * Example with maxMins 180 and minuteIncrement 30: maxHours = 4, giving hours 0 to 3, and
     * loops = 2, giving minutes 00 and 30. minuteIncrement must be between 1 and 60. Zero makes
     * the division throw. Above 60 leaves no minutes, so refreshWheels' get(0) fails. New
     * DisplayHour objects are created each time, so minute lists cached from an earlier range are
     * discarded.
     */
    fun setTimeRange(maxMins: Int, minuteIncrement: Int) {
        mDisplayHours.clear()
        mDisplayMinutes.clear()
        maxMinutes = maxMins
        val maxHours = maxMins / 60 + 1
        for (i in 0 until maxHours) {
            mDisplayHours.add(DisplayHour(i))
        }
        // Integer division drops any remainder: an increment of 25 gives loops = 2, so minutes 00
        // and 25 only.
        val loops = 60 / minuteIncrement
        for (j in 0 until loops) {
            mDisplayMinutes.add(DisplayMin(j * minuteIncrement))
        }
        refreshWheels()
    }

    private fun initDefaultRange() {
        setTimeRange(DEFAULT_MAX_MINUTES, DEFAULT_INCREMENT_MINUTES)
    }

    /**
     * The wheels must be looked up before initDefaultRange, because refreshWheels sets adapters
     * and listeners on them.
     */
    private fun inflateViews() {
        inflate(context, R.layout.handy_hour_min_picker, this)
        mHourPicker = findViewById(R.id.hour_picker)
        mMinPicker = findViewById(R.id.min_picker)
        initDefaultRange()
    }

    /**
     * Fills the hour's minutes once; hours other than 0 only get minutes within [maxMinutes].
     */
    private fun populateMinutes(selectedHour: DisplayHour?) {
        var loops: Int
        selectedHour?.let { hour ->
            if (hour.minutes.isEmpty()) {
                // Hour 0 takes every minute step without checking maxMinutes. With maxMins 20 and
                // increment 30, hour 0 still offers 00 and 30.
                if (hour.hour == 0) {
                    loops = 0
                    while (loops < mDisplayMinutes.size) {
                        hour.addMinute(mDisplayMinutes[loops])
                        loops++
                    }
                } else {
                    loops = 0
                    while (loops < mDisplayMinutes.size) {
                        // Example with the defaults: hour 3 keeps minute 00 (180 ≤ 180) and drops
                        // 30 (210). The last hour always keeps minute 0, since (maxMins / 60) * 60
                        // ≤ maxMins.
                        if (hour.hour * 60 + mDisplayMinutes[loops].min <= maxMinutes) {
                            hour.addMinute(mDisplayMinutes[loops])
                        }
                        loops++
                    }
                }
            }
        }
    }

    /**
     * This is the only place the listener is told of a change, and it runs only after a wheel
     * finishes scrolling.
     */
    private fun setSelectedTime(selectedDate: DisplayHour?, selectedMin: DisplayMin?) {
        mSelectedHour = selectedDate
        mSelectedMin = selectedMin
        if (mUpdateListener != null) {
            mUpdateListener?.onSelectedTimeUpdated(selectedMinutes)
        }
    }

    /**
     * Resets the selection to hour 0 and its first minute without notifying the listener. Listener
     * fields declared below are already set by property initializers before any constructor body
     * calls this.
     */
    private fun refreshWheels() {
        val areaVertical = context
        mHourPicker?.setViewAdapter(HourAdapter(areaVertical, mDisplayHours))
        mSelectedHour = mDisplayHours[0]
        populateMinutes(mSelectedHour)
        mSelectedMin = mSelectedHour?.minutes?.get(0)
        mHourPicker?.currentItem = 0
        // Removing before adding keeps each wheel with one registration when setTimeRange is
        // called again.
        mHourPicker?.removeScrollingListener(mDateWheelScrollListenerListener)
        mHourPicker?.addScrollingListener(mDateWheelScrollListenerListener)
        // Uses the minute list that populateMinutes has just filled for hour 0.
        mMinPicker?.setViewAdapter(MiuteAdapter(context, mDisplayHours[0].minutes))
        mMinPicker?.currentItem = 0
        mMinPicker?.removeScrollingListener(mTimeWheelScrollListenerListener)
        mMinPicker?.addScrollingListener(mTimeWheelScrollListenerListener)
    }

    private var mTimeWheelScrollListenerListener: OnWheelScrollListener? = object : OnWheelScrollListener {
        override fun onScrollingStarted(wheel: AbstractWheel?) {}
        // Indexes the adapter's own list, so the position maps into the minutes of the hour
        // currently shown.
        override fun onScrollingFinished(wheel: AbstractWheel) {
            val timePos = wheel.currentItem
            mSelectedMin = (wheel.viewAdapter as MiuteAdapter).displayMinutes[timePos]
            setSelectedTime(mSelectedHour, mSelectedMin)
        }
    }

    private var mDateWheelScrollListenerListener: OnWheelScrollListener? = object : OnWheelScrollListener {
        override fun onScrollingStarted(wheel: AbstractWheel?) {}
        // The order matters here: the hour's minutes are filled first, then the minute wheel gets
        // the new adapter and goes back to the first entry, then the selection is stored and
        // reported. Example with the defaults: stopping on hour 3 leaves only 00, reported as 180.
        override fun onScrollingFinished(wheel: AbstractWheel) {
            val datePos = wheel.currentItem
            populateMinutes(mDisplayHours[datePos])
            mMinPicker!!.setViewAdapter(MiuteAdapter(context, mDisplayHours[datePos].minutes))
            mMinPicker!!.currentItem = 0
            mSelectedHour = mDisplayHours[datePos]
            mSelectedMin = mDisplayHours[datePos].minutes[0]
            setSelectedTime(mSelectedHour, mSelectedMin)
        }
    }

    fun setOnSelectedTimeUpdatedListener(updateListener: OnSelectedTimeUpdatedListener?) {
        mUpdateListener = updateListener
    }

    interface OnSelectedTimeUpdatedListener {
        fun onSelectedTimeUpdated(selectedMinutes: Int)
    }

    /**
     * Reuses convertView when given and keeps its TextView in the tag, so recycled rows skip
     * inflation and lookup.
     */
    private class HourAdapter(
        private val mContext: Context,
        private val mDisplayHours: List<DisplayHour>
    ) : AbstractWheelAdapter() {

        override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View {
            var currentConvertView = convertView
            val holder: ViewHolder
            if (currentConvertView == null) {
                currentConvertView = LayoutInflater.from(mContext).inflate(R.layout.item_date, null)
                holder = ViewHolder(currentConvertView, R.id.item_date_text)
                currentConvertView.tag = holder
            } else {
                holder = currentConvertView.tag as ViewHolder
            }
            holder.textView.text = mDisplayHours[index].toString()
            return currentConvertView
        }

        override fun getItemsCount(): Int = mDisplayHours.size
    }

    private class MiuteAdapter(
        private val mContext: Context,
        val displayMinutes: List<DisplayMin>
    ) : AbstractWheelAdapter() {

        override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View {
            var currentConvertView = convertView
            val holder: ViewHolder
            if (currentConvertView == null) {
                currentConvertView = LayoutInflater.from(mContext).inflate(R.layout.item_time, null)
                holder = ViewHolder(currentConvertView, R.id.item_time_text)
                currentConvertView.tag = holder
            } else {
                holder = currentConvertView.tag as ViewHolder
            }
            holder.textView.text = displayMinutes[index].toString()
            return currentConvertView
        }

        override fun getItemsCount(): Int = displayMinutes.size
    }

    /**
     * Each hour holds its own list of the shared DisplayMin objects. setMinutes replaces the list
     * reference rather than copying it.
     */
    class DisplayHour(val hour: Int) {
        private var mDisplayMinutes: MutableList<DisplayMin> = mutableListOf()

        override fun toString(): String {
            return hour.toString()
        }

        val minutes: List<DisplayMin>
            get() = mDisplayMinutes

        fun setMinutes(displayMinutes: MutableList<DisplayMin>) {
            this.mDisplayMinutes = displayMinutes
        }

        fun addMinute(displayMin: DisplayMin) {
            mDisplayMinutes.add(displayMin)
        }
    }

    class DisplayMin(val min: Int) {

        override fun toString(): String {
            // Pads to two digits, e.g. 5 shows as "05".
            return String.format("%02d", min)
        }
    }

    private class ViewHolder(view: View?, @IdRes textId: Int) {
        var textView: TextView = (view?.findViewById(textId) as TextView)
    }

    /**
     * With these defaults the wheels offer hours 0 to 3 in steps of 30 minutes, with hour 3
     * limited to minute 00.
     */
    companion object {
        const val DEFAULT_MAX_MINUTES = 180
        const val DEFAULT_INCREMENT_MINUTES = 30
    }
}
