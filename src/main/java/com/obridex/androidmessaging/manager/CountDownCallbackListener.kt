package com.obridex.androidmessaging.manager

import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/*
    This class tracks the result of multiple call backs and
    only invokes the onSuccess call back when the callback completes successfully as many times as the count that was passed in.
 */
class CountDownCallbackListener(val startingCount: Int, val callbackListener: MMCallbackListener<Int>) {

    /**
     * The counter is atomic, so concurrent callbacks each decrement exactly once.
     */
    val counter = AtomicInteger(startingCount)

    init {
        Timber.i("Starting Count: $startingCount")
    }

    fun countDown(): Int {
        val availableCount = counter.decrementAndGet()
        // Only the step to zero fires onSuccess. Later calls go negative and fire nothing, and a
        // startingCount of 0 never fires.
        if(availableCount == 0) {
            onCountFinished()
        }

        return availableCount
    }

    private fun onCountFinished() {
        callbackListener.onSuccess(startingCount)
    }
}
