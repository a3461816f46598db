/*
 * Callbacks SessionManager fires; onFailure and onComplete arrive after its in-progress flag
 * clears.
 */
package com.norrino.library.session

import com.norrino.library.basemanager.NotifyObserver

interface SessionObserver : NotifyObserver {
    fun onSuccess()

    fun onFailure(e: RuntimeException?)

    fun onComplete()

    fun onRequestError(e: RuntimeException?)
}
