/*
 * Passes each level call to the android.util.Log method of the same level, with an empty message
 * and no throwable unless the caller gives them.
 */
package com.twilio.conversations.util

import android.util.Log

object LogWriterImpl {
    fun v(tag: String, msg: String = "", t: Throwable? = null){
        Log.v(tag, msg, t)
    }

    fun d(tag: String, msg: String = "", t: Throwable? = null){
        Log.d(tag, msg, t)
    }

    fun i(tag: String, msg: String = "", t: Throwable? = null){
        Log.i(tag, msg, t)
    }

    fun w(tag: String, msg: String = "", t: Throwable? = null){
        Log.w(tag, msg, t)
    }

    fun e(tag: String, msg: String = "", t: Throwable? = null){
        Log.e(tag, msg, t)
    }
}
