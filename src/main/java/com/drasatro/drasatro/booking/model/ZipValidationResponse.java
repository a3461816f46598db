package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's answer whether a zip code is served, with the area it belongs to.
 */
public class ZipValidationResponse implements Serializable {

    @SerializedName("zip_area")
    private ZipArea mZipArea;

    @Nullable
    public ZipArea getZipArea() {
        return mZipArea;
    }

    public static class ZipArea implements Serializable {

        @SerializedName("state")
        private String mState;

        @Nullable
        public String getState() {
            return mState;
        }
    }
}
