/*
 * Data for composing a message to another user; the photo URL may be null.
 */
package com.obridex.inbox.compose.data

class ComposeMessageDetails(
    val otherUserId: String,
    val name: String,
    val taskDescription: String,
    val leadType: LeadType,
    val profilePhotoUrl: String?
)
