/*
 * Splits a North American phone string into country code, area code (NPA), exchange (NXX),
 * four-digit line number and trailing extension, and checks each part. parseDigits does the work
 * for both the parsing constructor and parse(): it keeps only digits, takes an optional leading 1
 * as the country code, then slices fixed-width fields and validates each one right after storing
 * it. Any failure is rethrown as ParsedPhoneNumberException carrying the raw input. The
 * no-argument constructor leaves every field empty for setter use, and isValid re-checks whatever
 * the fields hold at that point.
 */
package com.norrino.library.utils;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * US (NANP) phone number parser. Splits a phone number into country code,
 * area code, exchange, line number and extension, and validates the parts.
 */
public class ParsedPhoneNumber implements Serializable {

    private String countryCode = "";
    private String areaCode = "";
    private String lineNumber = "";
    private String extension = "";
    private String suffix = "";
    private String exchange = "";

    /**
     * Ten-digit strings of one repeated digit, compared against area code plus exchange plus line
     * number in both isValid and parseDigits.
     */
    public static final List<String> INVALID_NUMBERS = new ArrayList<>();
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_THREE = 3;
    public static final int FLAG_FOUR = 4;

    static {
        INVALID_NUMBERS.add("0000000000");
        INVALID_NUMBERS.add("1111111111");
        INVALID_NUMBERS.add("2222222222");
        INVALID_NUMBERS.add("3333333333");
        INVALID_NUMBERS.add("4444444444");
        INVALID_NUMBERS.add("5555555555");
        INVALID_NUMBERS.add("6666666666");
        INVALID_NUMBERS.add("7777777777");
        INVALID_NUMBERS.add("8888888888");
        INVALID_NUMBERS.add("9999999999");
    }


    /**
     * Is this a toll free number?
     */
    private boolean isTollFreePrefix(String npa) {
        // Exact string matches against eight area codes; null or any other value gives false.
        if ("800".equals(npa)) return true;
        if ("888".equals(npa)) return true;
        if ("877".equals(npa)) return true;
        if ("866".equals(npa)) return true;
        if ("855".equals(npa)) return true;
        if ("844".equals(npa)) return true;
        if ("833".equals(npa)) return true;
        if ("822".equals(npa)) return true;
        return false;
    }

    /**
     * Is this valid NANP number?
     */
    public boolean isValid() {
        // Every check runs and is ANDed in, with no short-circuit. The repeated-digit test can
        // still force false on its own. An empty country code or extension counts as valid.
        boolean result = true;

        result &= isValidCountryCode(countryCode);
        result &= isValidAreaCode(areaCode);
        result &= isValidExchange(exchange);
        result &= isLineNumber(lineNumber);
        result &= isNumeric(extension);
        if (isInvalidNumber(getAreaCode() + getExchange() + getLineNumber())) {
            return false;
        }
        return result;
    }

    /**
     * Is this empty or a number that parses as a long?
     */
    private static boolean isNumeric(String s) {
        // Empty or null counts as numeric. Otherwise the string must fit a long, so an extension
        // longer than 19 digits fails with NumberFormatException. Long.parseLong also accepts a
        // leading sign.
        if (StringUtils.isEmpty(s)) return true;
        boolean valid = false;
        try {
            Long.parseLong(s);
            valid = true;
        } catch (NumberFormatException nfe) {
            // Ignore
        }
        return valid;
    }

    /**
     * Non-digits are dropped before the length check, so "12-34" passes as four digits.
     */
    private static boolean isLineNumber(String lineNumber) {
        if (lineNumber == null) {
            return false;
        }

        String s = StringUtils.digitsOnly(lineNumber);

        if (s.length() != 4) {
            return false;
        }
        return true;
    }

    /**
     * Empty or null is allowed because the country code is optional; only the single character "1"
     * is otherwise accepted.
     */
    private boolean isValidCountryCode(String countryCode) {
        if (countryCode == null || countryCode.length() == 0) {
            return true;
        }
        if (countryCode.length() != 1) {
            return false;
        }
        if (countryCode.charAt(0) == '1') {
            return true;
        }
        return false;
    }

    /**
     * Example: "212" passes (2 is in 2-9, 1 is in 0-8), "190" fails on its first digit, and "290"
     * fails on its second.
     */
    protected boolean isValidAreaCode(String areaCode) {
        if (areaCode == null || areaCode.length() != 3) {
            return false;
        }

        char n = areaCode.charAt(0);
        char p = areaCode.charAt(1);
        char a = areaCode.charAt(2);

        // 911, 900 and 976 are rejected as area codes
        if ("911".equals(areaCode)) return false;

        if ("900".equals(areaCode)) {
            return false;
        }

        if ("976".equals(areaCode)) {
            return false;
        }
        // First digit 2-9, second 0-8, third 0-9
        if (!(n >= '2' && n <= '9')) {
            return false;
        }
        if (!(p >= '0' && p <= '8')) {
            return false;
        }
        if (!(a >= '0' && a <= '9')) {
            return false;
        }
        return true;
    }

    /**
     * Example: "736" passes; "155" fails on its first digit; "555" passes the digit-range checks
     * and is then rejected by the final test.
     */
    protected boolean isValidExchange(String exchange) {

        if (exchange == null || exchange.length() != 3) {
            return false;
        }

        char n = exchange.charAt(0); // 2-9
        char x = exchange.charAt(1); // 0-9
        char x2 = exchange.charAt(2); // 0-9

        if (!(n >= '2' && n <= '9')) {
            return false;
        }
        if (!(x >= '0' && x <= '9')) {
            return false;
        }
        if (!(x2 >= '0' && x2 <= '9')) {
            return false;
        }

        // The 555 exchange is rejected
        if (n == '5' && x == '5' && x2 == '5') {
            return false;
        }
        return true;
    }

    /**
     * Is this one of the rejected repeated-digit numbers?
     */
    private static boolean isInvalidNumber(String numericPhone) {
        // The argument must be exactly ten digits to match any entry.
        if (INVALID_NUMBERS.contains(numericPhone)) {
            return true;
        }
        return false;
    }

    /**
     * Parse a telephone number into its constituent parts. Does parsing and error checking.
     */
    private void parseDigits(String rawPhone) throws Exception {

        String phone = StringUtils.digitsOnly(rawPhone);
        if (phone.startsWith("1")) {
            // Country code is "1"
            String countryCode;
            countryCode = "1";
            setCountryCode(countryCode);

            // Strip it off
            phone = phone.substring(1);
        }

        // Parse phone number parts
        if (phone.length() < 10) {
            // Because at least ten digits remain after this check, the later fixed-width substring
            // calls cannot go out of range.
            throw new Exception("too few digits");
        }
        String npa = phone.substring(0, 3);
        phone = phone.substring(3);
        // Each field is stored before it is validated, so after a failure the object keeps the
        // parts read so far, including the bad one.
        setAreaCode(npa);
        if (!isValidAreaCode(npa)) {
            throw new Exception("bad NPA(" + npa + ")");
        }

        String nxx = phone.substring(0, 3);
        phone = phone.substring(3);
        setExchange(nxx);
        if (!isValidExchange(nxx)) {
            throw new Exception("bad NXX(" + nxx + ")");
        }

        String line = phone.substring(0, 4);
        phone = phone.substring(4);
        setLineNumber(line);
        if (!isLineNumber(line)) {
            throw new Exception("bad Line(" + line + ")");
        }
        if (isInvalidNumber(getAreaCode() + getExchange() + getLineNumber())) {
            throw new Exception("bad phone number(" + getAreaCode() + getExchange() + getLineNumber() + ")");
        }

        // What's left goes in the extension
        if (phone.length() > 0) {
            // Only set when digits remain. parse() on an existing object does not clear earlier
            // fields, so an extension from a previous parse survives when the new number has none.
            setExtension(phone);
        }
    }

    /**
     * Parse phone number strictly. Throws an exception if it cannot.
     */
    public void parse(String phone) throws ParsedPhoneNumberException {

        // Any exception from parseDigits, including runtime ones, is caught and rethrown with the
        // raw input and the failure reason in the message.
        try {
            parseDigits(phone);
        } catch (Exception x) {
            throw new ParsedPhoneNumberException("Invalid phone number(" + phone + ") " + x.getMessage());
        }
    }

    /**
     * Parse a phone number strictly. Throws an exception if it cannot.
     */
    public ParsedPhoneNumber(String phone) throws ParsedPhoneNumberException {

        // Same wrapping as parse(). A number that fails here gives no object at all, so callers
        // never see a half-parsed instance from this constructor.
        try {
            parseDigits(phone);
        } catch (Exception x) {
            throw new ParsedPhoneNumberException("Invalid phone number(" + phone + ") " + x.getMessage());
        }
    }

    /**
     * Base constructor for a parser intended for use as a DTO.
     */
    public ParsedPhoneNumber() {
    }

    /**
     * Null is stored as "" here and in the suffix and extension setters. The area-code, exchange
     * and line setters store null as given, and isValid then reports it as invalid.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode == null ? "" : countryCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getExtension() {
        return extension;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getExchange() {
        return exchange;
    }

    public String getFullNumber() {
        return areaCode + exchange + lineNumber + extension + suffix;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty.
     */
    public boolean hasExtension() {
        return !TextUtils.isEmpty(this.getExtension());
    }

    /**
     * Decided by the area code alone.
     */
    public boolean isTollFree() {
        return isTollFreePrefix(this.getAreaCode());
    }

    public void setSuffix(String suffix) {
        this.suffix = StringUtils.nullToEmpty(suffix);
    }

    public void setExtension(String extension) {
        this.extension = StringUtils.nullToEmpty(extension);
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }
}
