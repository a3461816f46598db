package com.obridex.androidmessaging.model

/**
 * The dto created when you load the list of conversations from the web service
 *
 */

data class WebserviceConversationDto (
        val sid: String,
        val attributes: String,
        val friendlyName: String,
        val uniqueName: String,
        val messagesCount: Long,
        val participantsCount: Int
) {
    /**
     * False for 0 or 1 participants; 2 or more counts as correct.
     */
    fun hasCorrectParticipantCount(): Boolean {
        return participantsCount >= 2
    }
}
