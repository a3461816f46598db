// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

import java.util.Arrays;

final class HashUtils {
    private HashUtils() {
    }

    static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
