/*
 * validatePhoneNumber returns a list of error messages, which is empty when the number passes;
 * each bad number here yields exactly one message.
 */
package com.norrino.library.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneNumberValidatorTest {

    @Test
    fun aWellFormedNumberWithCountryCodeAndPunctuationHasNoErrors() {
        // The leading +1 is accepted: with it the number has eleven digits and still passes, while
        // eleven digits without it are too long.
        assertTrue(PhoneNumberValidator.validatePhoneNumber("+1 (303) 234-5678").isEmpty())
    }

    @Test
    fun lengthAndEmergencyNumbersStopTheCheckWithOneError() {
        assertEquals(listOf("It is too short"), PhoneNumberValidator.validatePhoneNumber("303-234-567"))
        assertEquals(listOf("It is too long"), PhoneNumberValidator.validatePhoneNumber("303-234-56789"))
        assertEquals(listOf("We do not believe that you are really the police."),
            PhoneNumberValidator.validatePhoneNumber("911-234-5678"))
    }

    @Test
    fun badAreaCodeExchangeAndRepeatedDigitsAreEachReported() {
        assertEquals(listOf("It has an invalid area code"), PhoneNumberValidator.validatePhoneNumber("976-234-5678"))
        assertEquals(listOf("It has a bad exchange: 555"), PhoneNumberValidator.validatePhoneNumber("303-555-5678"))
        // The message shows the digits without dashes, so punctuation is stripped before this
        // check.
        assertEquals(listOf("The phone number, 2222222222, is not allowed."),
            PhoneNumberValidator.validatePhoneNumber("222-222-2222"))
    }
}
