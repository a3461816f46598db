package com.drasatro.drasatro.notifications.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A notification of the user's notifications feed.
 */
public class HandyNotification {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("body")
    private String mMessage;

    @SerializedName("created_at")
    private Date mCreatedAt;

    @SerializedName("type")
    private HandyNotificationType mType;

    @SerializedName("images")
    private Image[] mImages;

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public HandyNotificationType getType() {
        return mType;
    }

    /**
     * The notification's image in each screen density, from the lowest (ldpi) to the highest (xxxhdpi).
     */
    public Image[] getImages() {
        return mImages;
    }

    public enum HandyNotificationType {
        @SerializedName("reminder")
        REMINDER,
        @SerializedName("promo")
        PROMO
    }

    public static class Image {

        @SerializedName("url")
        private String mUrl;

        public String getUrl() {
            return mUrl;
        }
    }

    /**
     * A page of the notifications feed.
     */
    public static class ResultSet {

        @SerializedName("notifications")
        private java.util.ArrayList<HandyNotification> mHandyNotifications;

        public java.util.List<HandyNotification> getHandyNotifications() {
            return mHandyNotifications == null
                    ? new java.util.ArrayList<HandyNotification>() : mHandyNotifications;
        }
    }

    @SerializedName("id")
    private Integer mId;

    /**
     * The notification's id; the feed pages with the ids of its first and last notifications.
     */
    public Integer getId() {
        return mId;
    }
}
