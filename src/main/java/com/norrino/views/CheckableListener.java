/*
 * Receives the new checked value each time a CheckableLinearLayout changes state.
 */
package com.norrino.views;

public interface CheckableListener {
	public void onCheckedChanged(boolean isChecked);
}
