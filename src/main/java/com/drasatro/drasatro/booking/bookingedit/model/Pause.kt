/*
 * Gson-mapped, serializable record of pause state: a flag, a start and end date, and two optional
 * action URLs.
 */
package com.drasatro.drasatro.booking.bookingedit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Dates stay raw strings, with no parsing or order check here, and either URL may be null.
 */
data class Pause(
        @SerializedName("paused")
        val isPaused: Boolean,
        @SerializedName("date_start")
        val dateStart: String,
        @SerializedName("date_end")
        val dateEnd: String,
        @SerializedName("resume_url")
        val resumeUrl: String?,
        @SerializedName("extend_pause_url")
        val extendPauseUrl: String?
) : Serializable
