/*
 * Contract for connectivity checks, plus a shared date-format pattern constant.
 */
package com.norrino.library.utility;

public interface NetworkUtility {

    String DATE_FORMAT = "yyyy-MM-d'T'HH:mm:ssZ";

	public boolean isOnline();

}
