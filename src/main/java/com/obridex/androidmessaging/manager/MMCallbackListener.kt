/*
 * Result callback that receives either a typed success value or a Twilio ErrorInfo.
 */
package com.obridex.androidmessaging.manager

import com.twilio.conversations.ErrorInfo

interface MMCallbackListener<in T> {
    fun onSuccess(result: T)
    fun onError(errorInfo: ErrorInfo)
}
