package com.drasatro.drasatro.core.data

/**
 * The Retrofit 2 API of the app's REST backend called from coroutines, at the base URL of
 * [DynamicBaseUrlServiceProvider].
 */
interface HandyFlowRetrofit2Service
