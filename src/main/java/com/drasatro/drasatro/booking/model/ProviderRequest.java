/*
 * Pairs a provider with a free-text response, shaped for JSON as {"provider": {...}, "response":
 * {"text": "..."}}.
 */
package com.drasatro.drasatro.booking.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProviderRequest implements Serializable {
    @SerializedName("provider")
    private Provider mProvider;

    @SerializedName("response")
    private Response mResponse;

    public ProviderRequest(final Provider provider, final Response response) {
        mProvider = provider;
        mResponse = response;
    }

    public Provider getProvider() {
        return mProvider;
    }

    public Response getResponse() {
        return mResponse;
    }

    /**
     * Wraps the text in its own object so it serializes under a nested "text" key instead of as a
     * bare string.
     */
    public static class Response implements Serializable {
        @SerializedName("text")
        private String mText;

        public Response(final String text) {
            mText = text;
        }

        public String getText() {
            return mText;
        }
    }
}
