/*
 * Declares the chat logs, each sent with the context "chat" and one of three fixed event types. A
 * log is made by building one of the nested classes, which passes its own type constant to
 * ChatLog. Gson writes their properties under the SerializedName keys. The submitted and success
 * logs carry the same six values, and the error log carries the same values except
 * instant_book_enabled.
 */
package com.drasatro.drasatro.logger.handylogger.model.chat

import com.google.gson.annotations.SerializedName
import com.drasatro.shared.core.logs.EventLog
import java.util.Date

/**
 * Logs of the actions started from a chat with a pro, such as rescheduling a booking.
 */
open class ChatLog(eventType: String) : EventLog(eventType, EVENT_CONTEXT) {

    /**
     * The event types are private here, so a log's type can only come from choosing one of the
     * nested classes.
     */
    companion object {
        private const val EVENT_CONTEXT = "chat"
        private const val RESCHEDULE_SUBMITTED = "reschedule_submitted"
        private const val RESCHEDULE_SUCCESS = "reschedule_success"
        private const val RESCHEDULE_ERROR = "reschedule_error"
    }

    class RescheduleSubmittedLog(
        @SerializedName("provider_id")
        val providerId: String?,
        @SerializedName("booking_id")
        val bookingId: String?,
        @SerializedName("service")
        val serviceName: String?,
        @SerializedName("date_start")
        val dateStart: Date?,
        @SerializedName("recurring_id")
        val recurringId: String?,
        @SerializedName("instant_book_enabled")
        val isInstantBookEnabled: Boolean
    ) : ChatLog(RESCHEDULE_SUBMITTED)

    class RescheduleSuccessLog(
        @SerializedName("provider_id")
        val providerId: String?,
        @SerializedName("booking_id")
        val bookingId: String?,
        @SerializedName("service")
        val serviceName: String?,
        @SerializedName("date_start")
        val dateStart: Date?,
        @SerializedName("recurring_id")
        val recurringId: String?,
        @SerializedName("instant_book_enabled")
        val isInstantBookEnabled: Boolean
    ) : ChatLog(RESCHEDULE_SUCCESS)

    /**
     * Has no instant_book_enabled property, so the error event carries one key fewer than the
     * other two.
     */
    class RescheduleErrorLog(
        @SerializedName("provider_id")
        val providerId: String?,
        @SerializedName("booking_id")
        val bookingId: String?,
        @SerializedName("service")
        val serviceName: String?,
        @SerializedName("date_start")
        val dateStart: Date?,
        @SerializedName("recurring_id")
        val recurringId: String?
    ) : ChatLog(RESCHEDULE_ERROR)
}
