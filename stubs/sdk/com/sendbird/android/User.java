// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

/** A SendBird user. */
public class User {
    private final String mUserId;
    private final String mNickname;
    private final String mProfileUrl;

    User(String userId, String nickname, String profileUrl) {
        mUserId = userId;
        mNickname = nickname != null ? nickname : "";
        mProfileUrl = profileUrl != null ? profileUrl : "";
    }

    /** The user id. */
    public String r() {
        return mUserId;
    }

    /** The nickname. */
    public String m() {
        return mNickname;
    }

    /** The profile image URL. */
    public String q() {
        return mProfileUrl;
    }
}
