/*
 * Reports whether the device has an active network that is currently connected, by asking the
 * ConnectivityManager obtained from the Context passed at construction.
 */
package com.norrino.library.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DefaultNetworkUtility implements NetworkUtility {

    private final Context context;

    public DefaultNetworkUtility(Context context) {
        this.context = context;
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no default network exists, for example in
        // airplane mode; the null check then makes isOnline return false instead of throwing.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnected());
    }
}
