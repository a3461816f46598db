/*
 * Enumerates two participant kinds, PRO and CONSUMER, with no data attached.
 */
package com.obridex.androidmessaging.webservice

enum class ConversationParticipantType {
    PRO, CONSUMER
}
