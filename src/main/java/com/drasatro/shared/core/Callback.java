/*
 * Reports the outcome of an operation either through onSuccess with a non-null result or through
 * onError with a non-null Error.
 */
package com.drasatro.shared.core;

import androidx.annotation.NonNull;

public interface Callback<T> {

    void onSuccess(@NonNull T result);

    void onError(@NonNull Error error);
}
