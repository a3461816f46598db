package com.norrino.library.ui

/**
 * Listener responsible to exchange information about IP changed
 *
 */
interface OnEnvironmentChangedCallback {

    /**
     * Receives the new ip as a plain String; the interface fixes no format for it.
     */
    fun onEnvironmentChanged(ip: String)
}
