/*
 * Error body that reports the last entry of errors, or message when that list is null or empty.
 */
package com.drasatro.drasatro.core.model.response

import com.google.gson.annotations.SerializedName

data class RestError(
    @SerializedName("message") private val message: String,
    @SerializedName("errors") private val errors: List<String>?,
) {
    fun getLastErrorOrMessage() = if (!errors.isNullOrEmpty()) errors.last() else message
}
