/*
 * Checked exception, so callers must catch or declare it; each constructor passes its message and
 * cause unchanged to Exception.
 */
package com.norrino.library.exception;

/**
 * Superclass for all app specific exceptions.
 */
public class NorriNoException extends Exception {
    public NorriNoException() {
        super();
    }

    public NorriNoException(String detailMessage) {
        super(detailMessage);
    }

    public NorriNoException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NorriNoException(Throwable throwable) {
        super(throwable);
    }
}
