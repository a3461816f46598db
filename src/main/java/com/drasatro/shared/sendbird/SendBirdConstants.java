/*
 * Groups static string constants: key names read from push notification payloads and an
 * application id.
 */
package com.drasatro.shared.sendbird;

public class SendBirdConstants
{
    // Keys used in SendBird push notification payloads
    public static final String SENDBIRD_MESSAGE_KEY = "sendbird";
    /**
     * These are compile-time constants, so Java inlines them into the classes that use them, and
     * changing a value requires recompiling those classes.
     */
    public static final String SENDBIRD_MESSAGE_KEY_MESSAGE_ID = "message_id";
    public static final String SENDBIRD_MESSAGE_KEY_SENDER = "sender";
    public static final String SENDBIRD_MESSAGE_KEY_RECIPIENT = "recipient";
    public static final String SENDBIRD_MESSAGE_KEY_MESSAGE = "message";
    public static final String SENDBIRD_MESSAGE_KEY_CHANNEL = "channel";
    public static final String SENDBIRD_MESSAGE_KEY_CHANNEL_URL = "channel_url";
    public static final String SENDBIRD_MESSAGE_KEY_NAME = "name";
    public static final String SENDBIRD_MESSAGE_KEY_ID = "id";
    public static final String APP_ID = "YOUR_SENDBIRD_APP_ID";
}
