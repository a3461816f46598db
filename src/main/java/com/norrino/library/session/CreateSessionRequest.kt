/*
 * Session-creation payload for Gson. userAgent is written under the JSON key clientUseragent, and
 * every other field keeps its own name.
 */
package com.norrino.library.session

import com.google.gson.annotations.SerializedName

data class CreateSessionRequest(
        val referralUrl: String?,
        val clientIP: String?,
        @SerializedName("clientUseragent") val userAgent: String,
        val domainUrl: String,
        val entityId: Long?,
        val affiliateCode: String,
        val entryPointId: Int?,
        val todoId: Long?)
