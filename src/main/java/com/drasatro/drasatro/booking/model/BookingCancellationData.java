/*
 * Holds a booking's cancellation data as Gson fills it from the JSON keys in the annotations: a
 * top-level warning, the cancellation screen with its reasons, and an optional web page. Callers
 * check hasWarning and hasWebViewInfo before using those parts. getCancellationInfo and getReasons
 * return empty objects instead of null, so the screen can be built without null checks.
 */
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

        /**
         * Whitespace-only text counts as no warning: "  " trims to "" and returns false.
         */
        public boolean shouldShowWarning() {
            return mWarningText != null && !mWarningText.trim().isEmpty();
        }

        @Nullable
        public String getButtonText() {
            return mButtonText;
        }
    }

    /**
     * A reason the user can give for cancelling.
     */
    public static class CancellationReason implements Serializable {

        @SerializedName("id")
        private Integer mId;

        @SerializedName("label")
        private String mLabel;

        public Integer getId() {
            return mId;
        }

        public String getLabel() {
            return mLabel;
        }
    }

    /**
     * The cancellation screen: its titles, the reasons offered and the button's label.
     */
    public static class CancellationInfo implements Serializable {

        @SerializedName("navigation_title")
        private String mNavigationTitle;

        @SerializedName("title")
        private String mTitle;

        @SerializedName("button_label")
        private String mButtonLabel;

        @SerializedName("reasons")
        private CancellationReason[] mReasons;

        @Nullable
        public String getNavigationTitle() {
            return mNavigationTitle;
        }

        @Nullable
        public String getTitle() {
            return mTitle;
        }

        @Nullable
        public String getButtonLabel() {
            return mButtonLabel;
        }

        public CancellationReason[] getReasons() {
            // A missing "reasons" key leaves the field null, so an empty array is returned and
            // callers can loop without a null check. Each such call allocates a new array.
            return mReasons == null ? new CancellationReason[0] : mReasons;
        }
    }

    @SerializedName("warning_message")
    private String mWarningMessage;

    @SerializedName("cancellation_info")
    private CancellationInfo mCancellationInfo;

    @SerializedName("web_view_info")
    private WebViewInfo mWebViewInfo;

    /**
     * A warning about cancelling now, such as a late cancellation fee.
     */
    @Nullable
    public String getWarningMessage() {
        return mWarningMessage;
    }

    /**
     * Only text with a non-blank character returns true; null, "" and " " all return false.
     */
    public boolean hasWarning() {
        return mWarningMessage != null && !mWarningMessage.trim().isEmpty();
    }

    public CancellationInfo getCancellationInfo() {
        // With no cancellation_info in the JSON, each call returns a fresh empty CancellationInfo
        // whose title getters return null and whose getReasons returns an empty array. It is not
        // stored, so the field stays null.
        return mCancellationInfo == null ? new CancellationInfo() : mCancellationInfo;
    }

    /**
     * A page shown before the reasons, such as the cancellation policy, or null when there is none.
     */
    @Nullable
    public WebViewInfo getWebViewInfo() {
        return mWebViewInfo;
    }

    public boolean hasWebViewInfo() {
        // Only the url is checked, so a page with a null title, warning or button text still
        // counts, and an empty url string passes.
        return mWebViewInfo != null && mWebViewInfo.getUrl() != null;
    }
}
