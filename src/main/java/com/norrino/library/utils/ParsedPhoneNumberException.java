/*
 * Checked exception raised when a phone string cannot be parsed.
 */
package com.norrino.library.utils;

public class ParsedPhoneNumberException extends Exception {

    public ParsedPhoneNumberException(String message) {
        super(message);
    }
}
