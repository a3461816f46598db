package com.obridex.androidmessaging.manager

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.max
import timber.log.Timber

/**
 * Centralized nexus for the Messaging Library to execute background work on.
 */
class MessagingBackgroundThreadPool private constructor() {

    private var threadPoolExecutor: ScheduledExecutorService

    companion object : NoArgSingletonHolder<MessagingBackgroundThreadPool>(::MessagingBackgroundThreadPool)

    init {
        /**
         * One core is left free. For example, 8 processors give 7 threads, and 1 processor still
         * gives 1.
         */
        val numberOfThreads = max(1, Runtime.getRuntime().availableProcessors() - 1)
        Timber.d("Thread pool size $numberOfThreads")
        threadPoolExecutor = Executors.newScheduledThreadPool(numberOfThreads)
    }

    /**
     * This is an alias for runBackgroundJob.
     */
    fun <T> run(body: () -> T) {
        runBackgroundJob(body)
    }

    /**
     * Defines a block of code to run in the background that will finish as soon as possible.
     *
     * THIS FAILS SILENTLY. Notify calling code of failures manually.
     *
     * @param body that will run on the background thread pool
     */
    fun <T> runBackgroundJob(body: () -> T) {
        threadPoolExecutor.execute {
            try {
                body.invoke()
            } catch (t: Throwable) {
                Timber.e(t, "uncaught exception in MessagingBackgroundThreadPool")
                // When no factory instance exists, the error is only logged.
                MessagingManagerFactory.getInstance()?.crashlytics?.recordException(t)
            }
        }
    }

    /**
     * Defines a block of code to asynchronously run in the background after a given amount of delay.
     */
    fun <T> scheduleBackgroundTask(delay: Long, unit: TimeUnit, body: () -> T): ScheduledFuture<*>? {
        // The task can be cancelled through the returned future. Exceptions are caught inside, so
        // the future never completes exceptionally.
        return threadPoolExecutor.schedule({
            try {
                body.invoke()
            } catch (t: Throwable) {
                Timber.e(t, "uncaught exception in MessagingBackgroundThreadPool")
                MessagingManagerFactory.getInstance()?.crashlytics?.recordException(t)
            }
        }, delay, unit)
    }
}
