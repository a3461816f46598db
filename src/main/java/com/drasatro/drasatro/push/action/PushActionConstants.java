/*
 * Action IDs for push notifications: a contact group name plus the call and text action keys.
 */
package com.drasatro.drasatro.push.action;

public class PushActionConstants {

    public static final String ACTION_GROUP_CONTACT = "contact";
    public static final String ACTION_CONTACT_CALL = "call";
    public static final String ACTION_CONTACT_TEXT = "text";

}
