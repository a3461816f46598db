/*
 * Null-tolerant string helpers for phone numbers. They strip or extract extensions marked by "
 * ext. " or " x ", keep only digits, and format digit strings by length. Most of them turn null or
 * empty input into "" before doing anything else. The phone formatters build on digitsOnly, and
 * formatPhoneWithExtension hands off to formatPhone for inputs of eleven digits or fewer.
 */
package com.norrino.library.utils;

public class StringUtils {

    /**
     * Both markers include their surrounding spaces, so "736-1234x12" contains neither marker and
     * is left alone.
     */
    static final String EXT_MARKER = " ext. ";
    static final String X_MARKER = " x ";
    static final String SEPARATOR = ";";

    /**
     * Strip out the extension from a phone number.
     */
    public static String stripExtension(String phone) {
        // Example: "736-1234 ext. 12" becomes "736-1234". The " ext. " cut runs first, and then
        // the " x " cut runs on what is left.
        if (isEmpty(phone)) return "";

        int extIndex = phone.indexOf(EXT_MARKER);
        if (extIndex >= 0) {
            phone = phone.substring(0, extIndex);
        }
        extIndex = phone.indexOf(X_MARKER);
        if (extIndex >= 0) {
            phone = phone.substring(0, extIndex);
        }
        return phone;
    }

    /**
     * Format a phone number for display. Input with an unsupported digit count is returned unchanged.
     */
    public static String formatPhone(String rawPhone) {
        String formattedPhone;
        String phone = digitsOnly(rawPhone);
        // Twelve or more digits are cut to the first ten and then formatted as a ten-digit number.
        // Example: "2127361234567" becomes "(212) 736-1234".
        if (11 < phone.length()) {
            phone = phone.substring(0, 10);
        }

        if (11 == phone.length()) {
            formattedPhone = "+" + phone.substring(0, 1);
            formattedPhone += " (" + phone.substring(1, 4) + ")";
            formattedPhone += " " + phone.substring(4, 7);
            formattedPhone += "-" + phone.substring(7, 11);

        } else if (10 == phone.length()) {
            formattedPhone = "(" + phone.substring(0, 3) + ")";
            formattedPhone += " " + phone.substring(3, 6);
            formattedPhone += "-" + phone.substring(6, 10);

        } else if (7 == phone.length()) {
            formattedPhone = phone.substring(0, 3);
            formattedPhone += "-" + phone.substring(3, 7);

        } else {
            // The raw input is returned here, not the digit-only string. Example: "73612" comes
            // back exactly as passed in.
            formattedPhone = rawPhone;
        }

        return formattedPhone;
    }

    public static String formatPhoneWithExtension(String rawPhone) {
        String phone = digitsOnly(rawPhone);
        // More than eleven digits are read as ten number digits followed by the extension.
        // Example: "212736123456" becomes "(212) 736-1234 x 56".
        if (11 < phone.length()) {
            String formattedPhone = "(" + phone.substring(0, 3) + ")";
            formattedPhone += " " + phone.substring(3, 6);
            formattedPhone += "-" + phone.substring(6, 10);
            formattedPhone += " x " + phone.substring(10, phone.length());
            return formattedPhone;
        }
        else {
            return formatPhone(phone);
        }
    }

    /**
     * Retrieve just the extension portion of a phone number.
     */
    public static String getExtension(String phone) {
        if (isEmpty(phone)) return "";

        int extIndex = phone.indexOf(EXT_MARKER);
        int xIndex = phone.indexOf(X_MARKER);

        // The tests use > 0, so a marker at index 0 is not taken as an extension. " ext. " is
        // checked before " x ". Example: "736-1234 ext. 56" gives "56".
        if (extIndex > 0) {
            int substringIndex = extIndex + EXT_MARKER.length();
            phone = phone.substring(substringIndex).trim();
        } else if (xIndex > 0) {
            int substringIndex = xIndex + X_MARKER.length();
            phone = phone.substring(substringIndex).trim();
        } else {
            phone = "";
        }
        return phone;
    }

    /**
     * Transform all extension markers to a common marker value.
     */
    public static String normalizeExtensionMarkers(String phone) {
        if (isEmpty(phone)) return "";

        // replaceAll reads each marker as a regular expression, so the '.' in " ext. " matches any
        // single character.
        phone = phone.replaceAll(EXT_MARKER, SEPARATOR);
        phone = phone.replaceAll(X_MARKER, SEPARATOR);
        return phone;
    }

    /**
     * Filter input string to only allow digits.
     */
    public static String digitsOnly(String input) {
        if (isEmpty(input)) return "";
        // Removes everything except ASCII digits. Example: "+1 (212) 736-1234" becomes
        // "12127361234".
        return input.replaceAll("[^0-9]", "");
    }

    public static String nullToEmpty(String input) {
        if (input == null) {
            return "";
        }
        return input;
    }

    public static boolean isEmpty(String input) {
        // A string of only whitespace is not empty.
        return ((input == null) || (input.length() == 0));
    }
}
