// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push.notifications;

/** An action button of a notification. */
public class NotificationActionButton {
    private final String mId;
    private final int mLabel;
    private final int mIcon;
    private final boolean mForegroundAction;

    private NotificationActionButton(Builder builder) {
        mId = builder.mId;
        mLabel = builder.mLabel;
        mIcon = builder.mIcon;
        mForegroundAction = builder.mForegroundAction;
    }

    public String getId() {
        return mId;
    }

    public int getLabel() {
        return mLabel;
    }

    public int getIcon() {
        return mIcon;
    }

    public boolean isForegroundAction() {
        return mForegroundAction;
    }

    public static class Builder {
        private final String mId;
        private int mLabel;
        private int mIcon;
        private boolean mForegroundAction = true;

        public Builder(String id) {
            mId = id;
        }

        /** Sets the label (string resource). */
        public Builder m(int label) {
            mLabel = label;
            return this;
        }

        /** Sets the icon (drawable resource). */
        public Builder l(int icon) {
            mIcon = icon;
            return this;
        }

        /** Builds the button. */
        public NotificationActionButton i() {
            return new NotificationActionButton(this);
        }
    }
}
