/*
 * Click listener that drops any click arriving within allowedTimeBetweenClicks milliseconds of the
 * last accepted click.
 */
package com.obridex.androidmessaging.view

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val allowedTimeBetweenClicks: Int = 1_000,
    private val onSafeClick: ((View) -> Unit)
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(view: View?) {
        // With the 1,000 ms default, a click at 5,000 ms passes and one at 5,400 ms is dropped.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < allowedTimeBetweenClicks) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        view?.let {
            onSafeClick(view)
        }
    }
}
