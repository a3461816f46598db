/*
 * Wraps one HandyNotification for display, exposing its title, message, type, formatted creation
 * date and a screen-density-specific image URL. The static List helper turns a collection of
 * notifications into a list of these wrappers, keeping iteration order.
 */
package com.drasatro.drasatro.notifications.viewmodel;

import android.content.Context;
import android.util.DisplayMetrics;

import com.drasatro.drasatro.notifications.model.HandyNotification;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

public class HandyNotificationViewModel {

    /**
     * Shared by every instance and built without an explicit locale, so output follows the
     * device's default locale and time zone, e.g. "Mon, 3 Feb 2020 14:05".
     */
    private static final SimpleDateFormat DATE_FORMAT
            = new SimpleDateFormat("EEE, d MMM yyyy HH:mm");

    private HandyNotification mHandyNotification;

    public HandyNotificationViewModel(final HandyNotification handyNotification) {
        mHandyNotification = handyNotification;
    }

    /**
     * Needs at least six images, ordered from low to extra-extra-extra-high density. Exact bucket
     * values go straight to their case: 120 gives index 0 and 480 gives index 4. Any other value
     * runs the default branch, which rounds up to the next bucket: 400 dpi is above XHIGH (320)
     * and gives index 4, and 700 gives index 5.
     */
    public String getDensityImageUrl(final Context context) {
        final int density = context.getResources().getDisplayMetrics().densityDpi;

        switch (density) {

            case DisplayMetrics.DENSITY_LOW:
                return mHandyNotification.getImages()[0].getUrl();

            default:
                if (density > DisplayMetrics.DENSITY_XXHIGH) {
                    return mHandyNotification.getImages()[5].getUrl();
                } else if (density > DisplayMetrics.DENSITY_XHIGH) {
                    return mHandyNotification.getImages()[4].getUrl();
                } else if (density > DisplayMetrics.DENSITY_HIGH) {
                    return mHandyNotification.getImages()[3].getUrl();
                } else if (density > DisplayMetrics.DENSITY_MEDIUM) {
                    return mHandyNotification.getImages()[2].getUrl();
                } else if (density <= DisplayMetrics.DENSITY_LOW) {
                    return mHandyNotification.getImages()[0].getUrl();
                }
            case DisplayMetrics.DENSITY_MEDIUM:
                return mHandyNotification.getImages()[1].getUrl();

            case DisplayMetrics.DENSITY_HIGH:
                return mHandyNotification.getImages()[2].getUrl();

            case DisplayMetrics.DENSITY_XHIGH:
                return mHandyNotification.getImages()[3].getUrl();

            case DisplayMetrics.DENSITY_XXHIGH:
                return mHandyNotification.getImages()[4].getUrl();

            case DisplayMetrics.DENSITY_XXXHIGH:
                return mHandyNotification.getImages()[5].getUrl();
        }
    }

    public String getTitle() {
        return mHandyNotification.getTitle();
    }

    /**
     * Every call goes through the one shared formatter.
     */
    public String getFormattedDate() {
        return DATE_FORMAT.format(mHandyNotification.getCreatedAt().getTime());
    }

    public String getMessage() {
        return mHandyNotification.getMessage();
    }

    public HandyNotification.HandyNotificationType getNotificationType() {
        return mHandyNotification.getType();
    }

    /**
     * Plain ArrayList subclass, so callers can hold a named list type of view models.
     */
    public static class List extends ArrayList<HandyNotificationViewModel> {

        /**
         * An empty collection gives an empty list, and each notification gets its own wrapper.
         */
        public static List fromNotifications(final Collection<HandyNotification> notificationCollection) {
            List list = new List();

            for (HandyNotification notification : notificationCollection) {
                list.add(new HandyNotificationViewModel(notification));
            }

            return list;
        }
    }

}
