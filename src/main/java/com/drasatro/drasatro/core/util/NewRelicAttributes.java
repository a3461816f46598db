/*
 * Holds one static string key whose text labels a user id.
 */
package com.drasatro.drasatro.core.util;

public class NewRelicAttributes {

    public static String USER_ID = "User Id";
}
