// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
package com.twilio.conversations;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** A message of a conversation. */
public class Message {

    public enum UpdateReason { BODY, ATTRIBUTES }

    private final ConversationsStore.MessageData mData;
    private final transient Conversation mConversation;

    Message(ConversationsStore.MessageData data, Conversation conversation) {
        mData = data;
        mConversation = conversation;
    }

    public String getSid() {
        return mData.getSid();
    }

    public long getMessageIndex() {
        return mData.getIndex();
    }

    public String getAuthor() {
        return mData.getAuthor();
    }

    public String getBody() {
        return mData.getBody();
    }

    public Attributes getAttributes() {
        return new Attributes(mData.getAttributes());
    }

    public Conversation getConversation() {
        return mConversation;
    }

    public String getConversationSid() {
        return mData.getConversationSid();
    }

    public Date getDateCreatedAsDate() {
        return mData.getDateCreated();
    }

    public List<Media> getAttachedMedia() {
        final ConversationsStore.MediaData media = mData.getMedia();
        return media == null ? Collections.emptyList() : Collections.singletonList(new Media(media));
    }

    @Override
    public String toString() {
        return "Message(" + getMessageIndex() + ", " + getAuthor() + ": " + getBody() + ")";
    }

    /** A message being prepared for a conversation (see Conversation.prepareMessage()). */
    public static class Options {
        private final Conversation mConversation;
        private String mBody;
        private Attributes mAttributes;
        private ConversationsStore.MediaData mMedia;

        Options(Conversation conversation) {
            mConversation = conversation;
        }

        public Options setBody(String body) {
            mBody = body;
            return this;
        }

        public Options setAttributes(Attributes attributes) {
            mAttributes = attributes;
            return this;
        }

        public Options addMedia(InputStream inputStream, String contentType, String filename) {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream input = inputStream) {
                final byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("Cannot read the media", e);
            }
            // Each call replaces any media set before it, so a message in this stub carries at
            // most one attachment, while the Twilio SDK keeps every media added.
            mMedia = new ConversationsStore.MediaData(contentType, filename, bytes.toByteArray());
            return this;
        }

        /** Sends the message; the listener gets it as stored. */
        public Options send(CallbackListener<Message> listener) {
            if (!mConversation.client().isConnected()) {
                listener.onError(new ErrorInfo(0, "Client is shut down"));
                return this;
            }
            // The message goes into the in-process store, and the listener is called on this
            // thread before send returns; the Twilio SDK sends it to the service and calls back
            // later.
            final ConversationsStore.MessageData data = ConversationsStore.getInstance().addMessage(
                    mConversation.getSid(), mConversation.client().getMyIdentity(), mBody,
                    mAttributes != null ? mAttributes.getJsonObject() : null, mMedia);
            listener.onSuccess(new Message(data, mConversation));
            return this;
        }
    }
}
