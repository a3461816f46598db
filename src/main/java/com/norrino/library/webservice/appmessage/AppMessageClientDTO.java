/*
 * Plain holder that implements AppMessage, with a setter for every field. Unlike Message it has no
 * Gson annotations, no ordering and no equals or hashCode, so two instances holding the same
 * values are not equal.
 */
package com.norrino.library.webservice.appmessage;

public class AppMessageClientDTO implements AppMessage {
    private int id;
    private String messageText;
    private String title;
    private int typeId;
    private int appVersion;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getAppVersion() {
        return appVersion;
    }

    @Override
    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }

    @Override
    public String getMessageText() {
        return messageText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
