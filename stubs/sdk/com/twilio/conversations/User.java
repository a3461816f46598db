// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
package com.twilio.conversations;

/** A user of the conversations service. */
public class User {
    public enum UpdateReason { FRIENDLY_NAME, ATTRIBUTES, REACHABILITY_ONLINE, REACHABILITY_NOTIFIABLE }

    private final String mIdentity;

    User(String identity) {
        mIdentity = identity;
    }

    public String getIdentity() {
        return mIdentity;
    }
}
