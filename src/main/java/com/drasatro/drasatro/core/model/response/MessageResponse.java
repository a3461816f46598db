/*
 * Error reply whose getMessage yields the first entry of the merged message array: the single
 * message if present, else the head of the list.
 */
package com.drasatro.drasatro.core.model.response;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class MessageResponse extends HandyErrorResponseModel implements Serializable {

    public MessageResponse() {
        super();
    }

    @Nullable
    @Override
    public String getMessage() {
        String[] messages = this.getMessages();
        // Null when neither key was present or the list was empty.
        if (messages == null || messages.length == 0) {
            return null;
        }
        return messages[0];
    }
}
