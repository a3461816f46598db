/*
 * Describes a failure by an optional type and an optional message; which of them can be null
 * depends on the constructor used.
 */
package com.drasatro.shared.core;

import androidx.annotation.NonNull;

public class Error {

    private final ErrorType type;
    private final String    message;

    /**
     * The separator placed between the type and the message.
     */
    private static final String SPACE = ": ";

    public enum ErrorType {
        EXPECTED, UNKNOWN, SERVER, DESERIALIZATION, NETWORK, AUTHENTICATION_ERROR
    }

    @NonNull
    public String toString() {
        // Builds "type: message" with the type in lower case. For example, NETWORK with "timeout"
        // gives "network: timeout"; with no type the prefix is dropped, and with no message only
        // "network: " remains.
        StringBuffer buffer = new StringBuffer();
        if (type != null) {
            buffer.append(type.name().toLowerCase());
            buffer.append(SPACE);
        }
        if (message != null) {
            buffer.append(message);
        }
        return buffer.toString();
    }

    public Error(ErrorType type) {
        this.type = type;
        this.message = null;
    }

    public Error(String message) {
        this.type = null;
        this.message = message;
    }

    public Error(ErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    public final ErrorType getType() {
        return type;
    }
}
