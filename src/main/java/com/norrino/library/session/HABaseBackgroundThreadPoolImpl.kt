/*
 * Creates an executor with one thread per available processor and an unbounded queue. Once every
 * thread is busy, new work waits in the queue instead of being rejected.
 */
package com.norrino.library.session

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class HABaseBackgroundThreadPoolImpl {

    var executor: ThreadPoolExecutor


    init {
        val cpu = Runtime.getRuntime().availableProcessors()
        executor = ThreadPoolExecutor(cpu, cpu, 1, KEEP_ALIVE_UNIT, LinkedBlockingQueue())
    }

    companion object {
        private val MIN_POOL_SIZE = 1
        private val KEEP_ALIVE_UNIT = TimeUnit.SECONDS
    }
}
