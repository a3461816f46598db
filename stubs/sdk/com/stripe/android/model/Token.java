// Stand-in for the Stripe Android client (its server is a billing service): written from the project's callers.
package com.stripe.android.model;

/** A card token. */
public class Token {
    private final String mId;

    public Token(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
