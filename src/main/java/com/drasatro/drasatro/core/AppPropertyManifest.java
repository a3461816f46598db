package com.drasatro.drasatro.core;

import com.norrino.library.appproperty.CommonAppPropertyManifest;

/**
 * The app's properties in the library's AppPropertyManager, besides the library's defaults: the session timeout
 * (the gateway's, for every app) with which BaseApplication creates the library's SessionManager.
 */
public class AppPropertyManifest extends CommonAppPropertyManifest {

    public static final String SESSION = "com.norrino.library.session";
    public static final String SESSION_TIMEOUT_MINUTES = "session.timeout.minutes";
    public static final int SESSION_TIMEOUT = 30;

    @Override
    protected void defineProperties() {
        addProperty(SESSION, SESSION_TIMEOUT_MINUTES, String.valueOf(SESSION_TIMEOUT));
    }
}
