/*
 * Gson model for a JSON success flag, which stays false if the key is absent.
 */
package com.drasatro.drasatro.core;

import com.google.gson.annotations.SerializedName;

public class SuccessWrapper {
    @SerializedName("success")
    private boolean mSuccess;

    public final boolean getSuccess() {
        return mSuccess;
    }
}
