/*
 * Server reply saying whether to display messaging, plus an optional match-type blacklist.
 */
package com.obridex.androidmessaging.webservice

data class MessagingEligibilityResponseDTO(
    val shouldDisplay: Boolean,
    val matchTypeBlacklist: List<Int>?)
