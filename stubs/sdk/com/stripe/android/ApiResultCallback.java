// Stand-in for the Stripe Android client (its server is a billing service): written from the project's callers.
package com.stripe.android;

/** The result of a Stripe call. */
public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
