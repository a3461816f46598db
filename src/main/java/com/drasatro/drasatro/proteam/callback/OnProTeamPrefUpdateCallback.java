/*
 * Single-method listener that receives an int position when notified.
 */
package com.drasatro.drasatro.proteam.callback;

public interface OnProTeamPrefUpdateCallback {
    void onProTeamPrefUpdated(int position);
}
