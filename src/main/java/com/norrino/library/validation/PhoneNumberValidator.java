/*
 * Checks ten-digit phone numbers and reports what is wrong with them. validatePhoneNumber keeps
 * only the digits and drops one leading 1. It stops at once on a number that starts with 911 or
 * has the wrong length. Otherwise it splits the digits into a three-digit area code, a three-digit
 * exchange and a four-digit line, checks them with isValidAreaCode, isValidExchange, isValidLine
 * and isFakeNumber, and adds one message for each check that fails. All members are static, and
 * the lists are filled once by static initialisers.
 */
package com.norrino.library.validation;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberValidator {
    public static final List<String> areaCodes = new ArrayList<String>();
    static {
        areaCodes.add("303");
        areaCodes.add("720");
    }
	public static final List<String> secondaryAreaCodes = new ArrayList<String>();
    static {
        secondaryAreaCodes.add("816");
        secondaryAreaCodes.add("913");
    }

    public static final List<String> fakeNumbers = new ArrayList<String>();
    static {
        // Numbers made of one repeated digit are rejected
        fakeNumbers.add("0000000000");
        fakeNumbers.add("1111111111");
        fakeNumbers.add("2222222222");
        fakeNumbers.add("3333333333");
        fakeNumbers.add("4444444444");
        fakeNumbers.add("5555555555");
        fakeNumbers.add("6666666666");
        fakeNumbers.add("7777777777");
        fakeNumbers.add("8888888888");
        fakeNumbers.add("9999999999");
    }

    /**
     * Accepts exactly three characters where the first is 2 through 9 and the other two are
     * digits, apart from the three listed codes; for example "234" passes, while "123", "23a" and
     * null fail.
     */
    public static boolean isValidAreaCode(final String area) {
        if (area == null || area.length() != 3) {
            return false;
        }

        char areaOne = area.charAt(0);
        char areaTwo = area.charAt(1);
        char areaThree = area.charAt(2);

        if ("911".equals(area)) {
            return false;
        }

        if ("900".equals(area)) {
            return false;
        }

        if ("976".equals(area)) {
            return false;
        }
        return (areaOne >= '2' && areaOne <= '9' &&
                areaTwo >= '0' && areaTwo <= '9' &&
                areaThree >= '0' && areaThree <= '9');
    }
    /**
     * Uses the same digit rules as the area code and also rejects "555": the last clause is false
     * only when all three characters are '5', so "556" and "505" still pass.
     */
    public static boolean isValidExchange(String first3) {
        if (first3 == null || first3.length() != 3) {
            return false;
        }

        char exchOne = first3.charAt(0);
        char exchTwo = first3.charAt(1);
        char exchThree = first3.charAt(2);

        return (exchOne >= '2' && exchOne <= '9' &&
                exchTwo >= '0' && exchTwo <= '9' &&
                exchThree >= '0' && exchThree <= '9' &&
                (exchOne != '5' || (exchTwo != '5' ||  exchThree != '5')));
    }

    /**
     * Keeps only ASCII digits, in their original order, so "(234) 567-8901" becomes "2345678901";
     * input with no digits gives an empty string.
     */
    public static String digitsOnly(String phoneNumber) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phoneNumber.length(); i++) {
            char c = phoneNumber.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

	/**
	 * Returns an empty list when the number passes. The 911 and length checks return at once with
	 * a single message, while the later part checks all run and each may add one. For example
	 * "5555555555" passes the length checks and its area code passes, but exchange 555 fails and
	 * the whole number is in fakeNumbers, so it gets two messages.
	 */
	public static List<String> validatePhoneNumber(String phoneNumber) {
		List<String> errors = new ArrayList<String>();
        phoneNumber = digitsOnly(phoneNumber);
        // Only one leading 1 is removed, so "1911..." is caught by the next check and an
        // eleven-digit "11..." keeps a 1 at the front and fails the area-code check.
        if (phoneNumber.startsWith("1")) {
			phoneNumber = phoneNumber.substring(1);
		}

		if (phoneNumber.startsWith("911")) {
            errors.add("We do not believe that you are really the police.");
            return errors;
		}
		
		if(phoneNumber.length() < 10){
			errors.add("It is too short");
            return errors;
		}

		if(phoneNumber.length() > 10){
			errors.add("It is too long");
            return errors;
		}

		// The length checks above leave exactly ten digits, so these substrings stay in range.
		String area = phoneNumber.substring(0, 3);
		String remaining = phoneNumber.substring(3);
		
		if (!isValidAreaCode(area)) {
			errors.add("It has an invalid area code");
		}

		String exchange = remaining.substring(0, 3);
		String line = remaining.substring(3);
		
		if (!isValidExchange(exchange)) {
			errors.add("It has a bad exchange: " + exchange);
		}

		if (!isValidLine(line)) {
			errors.add("It has a bad line: " + line);
		}

        if (isFakeNumber(area + exchange + line)) {
            errors.add("The phone number, " + area + exchange + line + ", is not allowed.");
        }
		return errors;
	}

    public static boolean isFakeNumber(String phoneNumber) {
        return fakeNumbers.contains(phoneNumber);
    }

    public static boolean isValidLine(final String final4) {
        return final4 != null && final4.length() == 4;
    }
}
