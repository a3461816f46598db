/*
 * Groups three value objects for card tokenization: a request with card parameters and a key, a
 * success holding the resulting Token, and an error holding an Exception. The abstract outer class
 * has no members of its own and only namespaces the static nested classes, each with final fields
 * set in its constructor.
 */
package com.drasatro.drasatro.core.event;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

public abstract class StripeEvent {

    public static class RequestCreateToken {

        private final CardParams mCardParams;
        private final String     mStripeKey;

        public RequestCreateToken(CardParams cardParams, String stripeKey) {
            mCardParams = cardParams;
            mStripeKey = stripeKey;
        }

        public CardParams getCardParams() {
            return mCardParams;
        }

        public String getStripeKey() {
            return mStripeKey;
        }
    }

    public static class ReceiveCreateTokenSuccess {
        private final Token mToken;

        public ReceiveCreateTokenSuccess(Token token) {
            mToken = token;
        }

        public Token getToken() {
            return mToken;
        }
    }

    public static class ReceiveCreateTokenError {
        private final Exception mError;

        public ReceiveCreateTokenError(Exception error) {
            mError = error;
        }

        public Exception getError() {
            return mError;
        }
    }
}
