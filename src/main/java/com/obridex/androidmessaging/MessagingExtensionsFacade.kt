/*
 * Exposes the messaging extension functions as static methods of one object, each delegating to
 * the matching extension.
 */
package com.obridex.androidmessaging

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Date

/**
 * The extensions of MessagingExtensions.kt as plain functions, for callers that name them through the file.
 */
object MessagingExtensions {

    @JvmStatic
    fun maybeExtractAlSpid(id: String): String = id.maybeExtractAlSpid()

    @JvmStatic
    fun isSameDate(date: Date?, dateToCompare: Date?): Boolean =
        date != null && dateToCompare != null && date.isSameDate(dateToCompare)

    @JvmStatic
    fun calculateIdSumMod(id: String): Int = id.calculateIdSumMod()

    @JvmStatic
    fun dismissIfShowing(fragmentManager: FragmentManager, tag: String): Boolean =
        fragmentManager.dismissIfShowing<DialogFragment>(tag)

    @JvmStatic
    fun inboxLastMessageDayStamp(date: Date): String? = date.inboxLastMessageDayStamp()
}
