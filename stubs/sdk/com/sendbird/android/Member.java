// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

/** A member of a group channel. */
public class Member extends User {
    Member(User user) {
        super(user.r(), user.m(), user.q());
    }
}
