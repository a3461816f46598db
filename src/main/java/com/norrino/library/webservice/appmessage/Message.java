/*
 * Gson model of one app message, with every field exposed; it serves as an AppMessage and sorts by
 * id for AppMessageList. equals and hashCode cover all five fields, but compareTo looks only at
 * id. So two messages with the same id and different text sort as equal yet are not equal.
 */
package com.norrino.library.webservice.appmessage;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;

public class Message implements Comparable<Message>, AppMessage {
    @Expose
    private int id;
    @Expose
    private int typeId;
    @Expose
    private String messageText;
    @Expose
    private String title;
    @Expose
    private int appVersion;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;

        Message message = (Message) o;

        if (id != message.id) return false;
        if (typeId != message.typeId) return false;
        if (messageText != null ? !messageText.equals(message.messageText) : message.messageText != null) return false;
        if (title != null ? !title.equals(message.title) : message.title != null) return false;
        return appVersion == message.appVersion;
    }

    /**
     * Uses the same five fields as equals, with the usual 31 multiplier and 0 for a null string;
     * adding a field to one of these methods needs the same change in the other.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + typeId;
        result = 31 * result + (messageText != null ? messageText.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + appVersion;
        return result;
    }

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

    @Override
    public int compareTo(@NonNull Message message) {
        return id - message.id;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        return "Message{" +
                "id=" + id +
                ", typeId=" + typeId +
                ", messageText='" + messageText + '\'' +
                ", messageTitle='" + title + '\'' +
                ", fetchedForAppVersion='" + appVersion + '\'' +
                '}';
    }
}
