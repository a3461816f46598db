// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

/** Parameters of a new group channel. */
public class GroupChannelParams {
    final List<String> mUserIds = new ArrayList<>();

    /** Adds members by user id. */
    public GroupChannelParams c(List<String> userIds) {
        mUserIds.addAll(userIds);
        return this;
    }
}
