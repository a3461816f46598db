package com.norrino.library.logging;

/**
 * Basic runtime exception for use when an exception is needed for logging it with Timber.
 */
public class RLogException extends RuntimeException {
    /**
     * Unchecked, so it can be created and passed to Timber without throws clauses.
     */
    private static final long serialVersionUID = 1L;

    public RLogException(String message) {
        super(message);
    }
}
