/*
 * Common read interface for app messages; only the app version can be set.
 */
package com.norrino.library.webservice.appmessage;

public interface AppMessage {
    int getAppVersion();

    void setAppVersion(int appVersion);

    int getId();

    String getMessageText();

    String getTitle();

    int getTypeId();
}
