package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingCancellationData implements Serializable {

    /**
     * A web page shown in the cancellation flow, with a warning above a button.
     */
    public static class WebViewInfo implements Serializable {

        @SerializedName("title")
        private String mTitle;

        @SerializedName("url")
        private String mUrl;

        @SerializedName("warning_text")
        private String mWarningText;

        @SerializedName("button_text")
        private String mButtonText;

        @Nullable
        public String getTitle() {
            return mTitle;
        }

        public String getUrl() {
            return mUrl;
        }

        @Nullable
        public String getWarningText() {
            return mWarningText;
        }

        public boolean shouldShowWarning() {
            return mWarningText != null && !mWarningText.trim().isEmpty();
        }

        @Nullable
        public String getButtonText() {
            return mButtonText;
        }
    }
}
