// Stand-in for the Stripe Android client (its server is a billing service): written from the project's callers.
// No card is charged or tokenized here: createCardToken declines, unless a test has set a token id to return.
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

public class Stripe {
    private static volatile String sTestTokenId;

    private final Context mContext;
    private final String mPublishableKey;

    public Stripe(Context context, String publishableKey) {
        mContext = context;
        mPublishableKey = publishableKey;
    }

    /** Tests only: makes createCardToken return a token with this id (null: decline again). */
    public static void setTestTokenId(String tokenId) {
        sTestTokenId = tokenId;
    }

    /** Declines the card, unless a test has set a token id (then returns that token). */
    public void createCardToken(CardParams cardParams, ApiResultCallback<Token> callback) {
        final String tokenId = sTestTokenId;
        if (tokenId != null) {
            callback.onSuccess(new Token(tokenId));
        } else {
            callback.onError(new Exception("Your card was declined."));
        }
    }
}
