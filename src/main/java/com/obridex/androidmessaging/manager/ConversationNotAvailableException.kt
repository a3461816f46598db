/*
 * Plain Exception subclass that carries only a message string.
 */
package com.obridex.androidmessaging.manager

class ConversationNotAvailableException(message: String) : Exception(message)
