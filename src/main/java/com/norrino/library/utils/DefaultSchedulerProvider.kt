package com.norrino.library.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Provider of IO and Computation Rx Java thread schedulers for production environment.
 */
class DefaultSchedulerProvider : SchedulerProvider {

    /**
     * Posts to the Android main looper, so plain JVM tests need another SchedulerProvider.
     */
    override fun mainThread2(): Scheduler = AndroidSchedulers.mainThread()

    override fun computation2(): Scheduler = Schedulers.computation()

    override fun io2(): Scheduler = Schedulers.io()

}
