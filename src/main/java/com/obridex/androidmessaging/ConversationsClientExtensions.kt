package com.obridex.androidmessaging

import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient

/**
 * The client's conversations (see [conversations]); a failure when the client is not synchronized yet.
 */
fun ConversationsClient.getConversations(): Result<List<Conversation>> = conversations
