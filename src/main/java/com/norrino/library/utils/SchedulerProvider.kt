/*
 * Supplies three RxJava schedulers so implementations can swap threading for tests.
 */
package com.norrino.library.utils

import io.reactivex.Scheduler

interface SchedulerProvider {

    fun mainThread2(): Scheduler

    fun computation2(): Scheduler

    fun io2(): Scheduler
}
