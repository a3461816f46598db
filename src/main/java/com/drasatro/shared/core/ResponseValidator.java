package com.drasatro.shared.core;

/**
 * A basic response validator interface.
 *
 * @param <T> the type of object to respond with.
 */
public interface ResponseValidator<T> {
    /**
     * Implementations report the outcome of the status code through the callback instead of a
     * return value.
     */
    void validate(int statusCode, Callback<T> callback);
}
