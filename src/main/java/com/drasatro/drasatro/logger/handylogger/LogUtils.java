/*
 * Turns a string into its SHA-256 hash as uppercase hex, or into the last few characters of that
 * hex. Neither method throws on failure; each returns a fixed message or the caught exception's
 * message in place of a hash.
 */
package com.drasatro.drasatro.logger.handylogger;

import com.drasatro.drasatro.library.util.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LogUtils {
    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    private static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF undoes sign extension: byte 0xAB is -85 and becomes 171, whose
            // high nibble 10 gives 'A' and low nibble 11 gives 'B'.
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static String sha256Hex(String original) {
        if (TextUtils.isNullOrEmpty(original)) {
            return "String was null or empty";
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The 32-byte digest becomes 64 hex characters.
            byte[] encodedhash = digest.digest(original.getBytes(StandardCharsets.UTF_8));

            return toHex(encodedhash);
        } catch (NoSuchAlgorithmException nsae) {
            return nsae.getMessage();
        } catch (IndexOutOfBoundsException ioobe) {
            return ioobe.getMessage();
        }

    }

    public static String sha256Suffix(String string, int numberOfDigits) {
        try {
            String hashedString = sha256Hex(string);
            // With 4 digits, the last four of the 64 characters are kept. A count above the
            // string's length or below zero ends in the catch. Null or empty input yields the tail
            // of the fixed message, not of a hash.
            return hashedString.substring(hashedString.length() - numberOfDigits);
        } catch (IndexOutOfBoundsException ioobe) {
            return ioobe.getMessage();
        }
    }
}
