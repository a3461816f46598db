/*
 * Routes all three schedulers to one TestScheduler, whose virtual clock the test advances through
 * testScheduler.
 */
package com.norrino.library.utils

import io.reactivex.schedulers.TestScheduler

class TestSchedulerProvider(val testScheduler: TestScheduler = TestScheduler()) :
    SchedulerProvider {
    override fun mainThread2() = testScheduler

    override fun computation2() = testScheduler

    override fun io2() = testScheduler
}
