// Stand-in for the Stripe Android client (its server is a billing service): written from the project's callers.
package com.stripe.android.model;

/** The card to tokenize. */
public class CardParams {
    private final String mNumber;
    private final int mExpMonth;
    private final int mExpYear;
    private final String mCvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        mNumber = number;
        mExpMonth = expMonth;
        mExpYear = expYear;
        mCvc = cvc;
    }
}
