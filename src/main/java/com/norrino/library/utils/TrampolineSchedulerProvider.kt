/*
 * Maps all three scheduler slots to trampoline, so work runs synchronously on the calling thread,
 * queued in order.
 */
package com.norrino.library.utils

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TrampolineSchedulerProvider : SchedulerProvider {
    override fun mainThread2(): Scheduler = Schedulers.trampoline()

    override fun computation2(): Scheduler = Schedulers.trampoline()

    override fun io2(): Scheduler = Schedulers.trampoline()
}
