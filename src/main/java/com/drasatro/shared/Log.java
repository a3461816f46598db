/*
 * Wraps android.util.Log so that each level (debug, error, info, verbose and warn, each with a
 * variant that takes a throwable) writes only when one static switch is on. The switch is false
 * until setLogEnabled is called, so calls made before then are dropped without output. Tags and
 * messages are passed through unchanged.
 */
package com.drasatro.shared;

public class Log {
    /**
     * Defaults to false, so logging stays off until setLogEnabled(true) is called.
     */
    private static boolean sLogEnabled;

    public static void debug(String tag, String msg) {
        if (sLogEnabled) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void debugThrowable(String tag, String msg, Throwable throwable) {
        if (sLogEnabled) {
            android.util.Log.d(tag, msg, throwable);
        }
    }

    public static void error(String tag, String msg) {
        if (sLogEnabled) {
            android.util.Log.e(tag, msg);
        }
    }

    public static void errorThrowable(String tag, String msg, Throwable throwable) {
        if (sLogEnabled) {
            android.util.Log.e(tag, msg, throwable);
        }
    }

    public static void info(String tag, String msg) {
        if (sLogEnabled) {
            android.util.Log.i(tag, msg);
        }
    }

    public static void infoThrowable(String tag, String msg, Throwable throwable) {
        if (sLogEnabled) {
            android.util.Log.i(tag, msg, throwable);
        }
    }

    public static void verbose(String tag, String msg) {
        if (sLogEnabled) {
            android.util.Log.v(tag, msg);
        }
    }

    public static void verboseThrowable(String tag, String msg, Throwable throwable) {
        if (sLogEnabled) {
            android.util.Log.v(tag, msg, throwable);
        }
    }

    public static void warn(String tag, String msg) {
        if (sLogEnabled) {
            android.util.Log.w(tag, msg);
        }
    }

    public static void warnThrowable(String tag, String msg, Throwable throwable) {
        if (sLogEnabled) {
            android.util.Log.w(tag, msg, throwable);
        }
    }

    /**
     * Unlike the other methods, this one takes no message; the platform builds the output from the
     * throwable alone.
     */
    public static void warnException(String tag, Throwable throwable) {
        if (sLogEnabled) {
            android.util.Log.w(tag, throwable);
        }
    }

    /**
     * HandyLibrary.init sets this to the inverse of its error-log-disabled flag.
     */
    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }
}
