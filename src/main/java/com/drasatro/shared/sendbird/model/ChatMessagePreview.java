/*
 * Holds one row of the conversation list as strings plus a read flag, set once through the
 * constructor and read through getters. It is Serializable, so it can be written with Java
 * serialization. Equality depends only on conversationUrl, which HandyChatAdapter.addAll relies on
 * through List.contains to skip duplicates.
 */
package com.drasatro.shared.sendbird.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ChatMessagePreview implements Serializable {

    /**
     * Also the identity key: two previews with the same conversationUrl are equal whatever their
     * other fields hold.
     */
    private String conversationUrl;
    private String profileUrl;
    private String latestMessage;
    private String firstName;
    private String lastName;
    private String userId;
    private String date;
    /**
     * Set by SendBirdUtils.buildPreview when the user is among the readers or sent the J2()
     * message.
     */
    private boolean isRead;

    public ChatMessagePreview(
        final String conversationUrl,
        final String profileUrl,
        final String latestMessage,
        final String firstName,
        final String lastName,
        final String userId,
        final String date,
        final boolean isRead
    ) {
        this.conversationUrl = conversationUrl;
        this.profileUrl = profileUrl;
        this.latestMessage = latestMessage;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userId = userId;
        this.date = date;
        this.isRead = isRead;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {

        // Compares only conversation URLs; any other type falls through to Object.equals, which is
        // identity.
        if (obj instanceof ChatMessagePreview) {
            return conversationUrl.equals(((ChatMessagePreview) obj).conversationUrl);
        }
        return super.equals(obj);
    }

    public String getConversationUrl() {
        return conversationUrl;
    }

    public String getDate() {
        return date;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatestMessage() {
        return latestMessage;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRead() {
        return isRead;
    }
}
