// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship.push.notifications;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The action buttons shown together on a notification. */
public class NotificationActionButtonGroup {
    private final List<NotificationActionButton> mButtons;

    private NotificationActionButtonGroup(List<NotificationActionButton> buttons) {
        mButtons = Collections.unmodifiableList(new ArrayList<>(buttons));
    }

    public List<NotificationActionButton> getNotificationActionButtons() {
        return mButtons;
    }

    public NotificationActionButton getButton(String id) {
        for (NotificationActionButton button : mButtons) {
            if (button.getId().equals(id)) {
                return button;
            }
        }
        return null;
    }

    public static class Builder {
        private final List<NotificationActionButton> mButtons = new ArrayList<>();

        /** Adds a button. */
        public Builder a(NotificationActionButton button) {
            mButtons.add(button);
            return this;
        }

        /** Builds the group. */
        public NotificationActionButtonGroup b() {
            return new NotificationActionButtonGroup(mButtons);
        }
    }
}
