/*
 * Pairs an eligibility flag with a webservice conversation, which may be null.
 */
package com.obridex.androidmessaging.model

data class EligibilityDTO(
		val eligible: Boolean,
		val conversation: WebserviceConversationDto?
)
