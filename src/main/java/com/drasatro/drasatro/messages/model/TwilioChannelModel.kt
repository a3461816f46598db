/*
 * Gson-mapped conversation summary: the sid, member count and message count. Every field is
 * nullable, so missing JSON keys give null.
 */
package com.drasatro.drasatro.messages.model

import com.google.gson.annotations.SerializedName
import com.drasatro.drasatro.core.model.response.BaseResponse

data class TwilioChannelModel(
    @SerializedName("conversation_sid")
    val conversationSid: String?,
    @SerializedName("members_count")
    val memberCount: Int?,
    @SerializedName("messages_count")
    val messagesCount: Int?,
) : BaseResponse()
