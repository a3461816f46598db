/*
 * Builds the contact button group for push notifications. It has two buttons whose IDs are the
 * same "call" and "text" constants that PushActionHandler switches on, so each button's ID is what
 * the handler receives. Each button is given its ID, a string resource and a drawable through its
 * builder, and both are added to one group.
 */
package com.drasatro.drasatro.push.action;

import com.drasatro.drasatro.R;
import com.urbanairship.push.notifications.NotificationActionButton;
import com.urbanairship.push.notifications.NotificationActionButtonGroup;

public class PushActionWidgets {

    public static NotificationActionButtonGroup createContactActionGroup() {
        final NotificationActionButton callButton =
                new NotificationActionButton.Builder(PushActionConstants.ACTION_CONTACT_CALL)
                        .m(
                                R.string.call)
                        .l(R.drawable.ic_phone)
                        .i();

        final NotificationActionButton textButton =
                new NotificationActionButton.Builder(PushActionConstants.ACTION_CONTACT_TEXT)
                        .m(
                                R.string.message)
                        .l(R.drawable.ic_sms)
                        .i();

        return new NotificationActionButtonGroup.Builder()
                .a(callButton)
                .a(textButton)
                .b();
    }
}
