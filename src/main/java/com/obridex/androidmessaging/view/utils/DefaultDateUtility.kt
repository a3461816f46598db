package com.obridex.androidmessaging.view.utils

import android.content.Context
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * [DateUtility] formatting in the locale of [context]'s configuration (the device's default locale without one).
 */
class DefaultDateUtility(context: Context?) : DateUtility {

    private val locale: Locale = context?.resources?.configuration?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) it.locales[0] else null
    } ?: Locale.getDefault()

    override fun formatDate(date: Date?, pattern: String): String =
        date?.let { SimpleDateFormat(pattern, locale).format(it) } ?: ""
}
