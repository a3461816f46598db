// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
package com.twilio.conversations;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A media attachment of a message. */
public class Media {

    private final ConversationsStore.MediaData mData;

    Media(ConversationsStore.MediaData data) {
        mData = data;
    }

    public String getSid() {
        return mData.getSid();
    }

    public String getContentType() {
        return mData.getContentType();
    }

    /** A URL the content can be read from (a file holding it). */
    public void getTemporaryContentUrl(CallbackListener<String> listener) {
        // Twilio returns a short-lived web link to the content; this stub writes the content to a
        // temporary file and returns that file's URL.
        final File file = new File(new File(System.getProperty("java.io.tmpdir"), "conversations-media"), getSid());
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (FileOutputStream output = new FileOutputStream(file)) {
                    output.write(mData.getContent());
                }
            }
        } catch (IOException e) {
            listener.onError(new ErrorInfo(0, "Media unavailable: " + e.getMessage()));
            return;
        }
        listener.onSuccess("file://" + file.getAbsolutePath());
    }

    @Override
    public String toString() {
        return "Media(" + getSid() + ", " + getContentType() + ")";
    }
}
