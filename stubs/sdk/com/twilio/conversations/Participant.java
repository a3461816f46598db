// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
package com.twilio.conversations;

/** A participant of a conversation, seen through one client. */
public class Participant {
    public enum UpdateReason { ATTRIBUTES, LAST_READ_MESSAGE_INDEX, LAST_READ_TIMESTAMP }

    private final String mIdentity;
    private final transient Conversation mConversation;

    Participant(String identity, Conversation conversation) {
        mIdentity = identity;
        mConversation = conversation;
    }

    public String getIdentity() {
        return mIdentity;
    }

    @Override
    public String toString() {
        return "Participant(" + mIdentity + ")";
    }
}
