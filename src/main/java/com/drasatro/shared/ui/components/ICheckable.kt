package com.drasatro.shared.ui.components

import android.view.View
import android.widget.Checkable

/**
 * Checkable view that also carries a stored machine name and a separate display name.
 */
interface ICheckable : Checkable {
    var textValue: String?

    /**
     * Returns the machine name of the field.
     */
    val machineName: String

    /**
     * Returns the name to be displayed in the view.
     */
    val displayName: String

    /**
     * Sets the selected value by its machine name.
     */
    fun setSelected(machineName: String?)

    /**
     * Adds an [OnCheckedChangeListener] that will be notified
     * when the checked state changes.
     */
    fun addOnCheckedChangeListener(listener: OnCheckedChangeListener?)

    /**
     * Removes an [OnCheckedChangeListener].
     */
    fun removeOnCheckedChangeListener(listener: OnCheckedChangeListener?)

    /**
     * Listeners are added and removed individually; the view is passed so one listener can serve
     * several views.
     */
    interface OnCheckedChangeListener {
        /**
         * Called when the checked state changes.
         * @param checkableView The view whose state changed.
         * @param isChecked The new state.
         */
        fun onCheckedChanged(checkableView: View, isChecked: Boolean)
    }
}
