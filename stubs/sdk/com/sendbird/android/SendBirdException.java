// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

/** An error of a SendBird call, with its code. */
public class SendBirdException extends Exception {
    private final int mCode;

    public SendBirdException(String message, int code) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    /** The error code. */
    public int a() {
        return mCode;
    }
}
