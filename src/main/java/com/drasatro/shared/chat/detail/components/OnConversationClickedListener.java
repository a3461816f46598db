/*
 * Callback for a tap on a conversation; it passes the conversation URL and a first and last name.
 */
package com.drasatro.shared.chat.detail.components;

public interface OnConversationClickedListener {

    void onConversationClicked(
            String pConversationUrl,
            String pFirstName,
            String pLastName
    );
}
