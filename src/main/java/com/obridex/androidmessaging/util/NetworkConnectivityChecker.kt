/*
 * Reports whether the device has a connected active network. The answer is worked out again on
 * each read of isOnline. It is false when the connectivity service is unavailable or no network is
 * active.
 */
package com.obridex.androidmessaging.util

import android.content.Context
import android.net.ConnectivityManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NetworkConnectivityChecker @Inject constructor(
   @ApplicationContext private val appContext: Context
) {
   val isOnline: Boolean
      get() {
         var isOnline = false
         (appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.apply {
            activeNetworkInfo?.let {
               isOnline = it.isConnected
            }
         }
         return isOnline
      }
}
