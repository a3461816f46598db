/*
 * Callback that reports a loading operation starting or stopping through one boolean flag.
 */
package com.drasatro.drasatro.library.callback;

public interface OnLoadingStateChangeListener
{
    void onLoadingStateChanged(boolean isLoading);
}
