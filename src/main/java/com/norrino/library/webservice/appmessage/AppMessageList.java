/*
 * Gson-exposed wrapper for the fetched messages, kept in ascending id order through
 * Message.compareTo. The setter copies into a new list and treats null as empty. The getter sorts
 * again and returns the internal list itself, so changes that callers make to it show up here.
 */
package com.norrino.library.webservice.appmessage;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppMessageList {
    @Expose
    private List<Message> messages = new ArrayList<Message>();

    public List<Message> getMessages() {
        Collections.sort(messages);
        return messages;
    }

    public void setMessages(List<Message> messages) {
        List<Message> messageList = new ArrayList<Message>();
        if (messages != null) {
            messageList.addAll(messages);
        }
        Collections.sort(messageList);
        this.messages = messageList;
    }

    @Override
    public String toString() {
        return "AppMessageList{" +
                "message=" + messages +
                '}';
    }
}
