/*
 * Checks the input widgets' validation, formatting and parsed values, each built on a themed
 * application context with no activity. The usual pattern is setText followed by validate(): a
 * failed validation sets the field's error from string resources and highlights it, and typing
 * again clears both. Phone and card number fields reformat digits as they are set; the card number
 * field reports its brand to an icon view through a listener and checks length and the Luhn sum.
 * Expiry dates are checked by a static method against a calendar the test passes, so the results
 * don't depend on today's date.
 */
package com.drasatro.drasatro.core.ui.widget

import android.app.Application
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.CreditCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputTextFieldsTest {

    /**
     * An AppCompat theme is applied so the widgets can be created outside an activity.
     */
    private val context: Context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    @Test
    fun theEmailFieldAcceptsAnAddressAndShowsItsErrorOnAnythingElseUntilTheUserTypesAgain() {
        val email = EmailInputTextView(context)

        // Every value in the list must fail, and each is named as the assertion message so a
        // failure shows which one passed.
        for (wrong in listOf("", "alex", "alex@", "alex@example", "@example.com", "alex @example.com")) {
            email.setText(wrong)
            assertFalse(wrong, email.validate())
        }
        // The error and the highlight left by the last failed value are still in place here.
        assertTrue(email.isHighlighted)
        assertEquals(context.getString(R.string.input_error_email), email.error.toString())

        // Setting new text alone clears the error and the highlight before validate runs; the
        // spaces around the address are trimmed from the value email returns.
        email.setText("  alex@example.com ")
        assertFalse(email.isHighlighted)
        assertNull(email.error)
        assertTrue(email.validate())
        assertEquals("alex@example.com", email.email)
    }

    @Test
    fun thePhoneFieldFormatsTheDigitsAndWantsExactlyTen() {
        val phone = PhoneInputTextView(context)
        // The country code is only prepended to phoneNumber: ten digits 5551234567 become
        // 15551234567, while the shown text formats just the ten digits.
        phone.setCountryCode("1")

        phone.setText("5551234567")
        assertEquals("(555) 123-4567", phone.text.toString())
        assertTrue(phone.validate())
        assertEquals("15551234567", phone.phoneNumber)

        phone.setText("555123456")
        // Nine digits are still formatted as far as they go, but they fail validation because
        // exactly ten are needed.
        assertEquals("(555) 123-456", phone.text.toString())
        assertFalse(phone.validate())
        assertEquals(context.getString(R.string.input_error_phone), phone.error.toString())

        // Twelve digits fail as well; only the validation result is checked.
        phone.setText("555123456789")
        assertFalse(phone.validate())
    }

    @Test
    fun theZipNameAndAddressFieldsAcceptOnlyFilledInValues() {
        val zip = ZipCodeInputTextView(context)
        // The padded value passes, so surrounding spaces are trimmed; five digits, or five digits
        // plus a hyphen and four more, are accepted.
        for (good in listOf("10001", " 94103 ", "10001-1234")) {
            zip.setText(good)
            assertTrue(good, zip.validate())
        }
        // Four digits, six digits, letters, and a hyphen followed by only two digits all fail.
        for (wrong in listOf("", "1000", "100011", "ABCDE", "10001-12")) {
            zip.setText(wrong)
            assertFalse(wrong, zip.validate())
        }
        assertEquals(context.getString(R.string.input_error_zip_code), zip.error.toString())

        val name = FullNameInputTextView(context)
        name.setText("Alex")
        // A single word fails: a full name needs at least two words.
        assertFalse(name.validate())
        name.setText("  Alex   van  Dam ")
        // Extra spaces are collapsed: the first word becomes firstName, and the remaining words,
        // joined by single spaces, become lastName.
        assertTrue(name.validate())
        assertEquals("Alex", name.firstName)
        assertEquals("van Dam", name.lastName)

        val state = StateInputTextView(context)
        // One letter fails and two letters pass.
        state.setText("N")
        assertFalse(state.validate())
        state.setText("NY")
        assertTrue(state.validate())

        val street = StreetAddressInputTextView(context)
        street.setText(" . ")
        // Only a dot among spaces fails, so punctuation alone doesn't count as a street address.
        assertFalse(street.validate())
        street.setText("12 Main St")
        assertTrue(street.validate())
    }

    @Test
    fun theCardNumberFieldTellsTheBrandGroupsTheDigitsAndChecksLengthAndLuhn() {
        val number = CreditCardNumberInputTextView(context)
        val icon = CreditCardIconImageView(context)
        // Every brand change of the number field is passed to the icon, so icon.cardType follows
        // what has been typed.
        number.setOnCardTypeChangedListener { icon.setCardIcon(it) }

        number.setText("4242424242424242")
        // A 16-digit Visa number is grouped 4-4-4-4, while cardNumber returns the digits without
        // spaces.
        assertEquals("4242 4242 4242 4242", number.text.toString())
        assertEquals(CreditCard.Type.VISA, number.cardType)
        assertEquals(CreditCard.Type.VISA, icon.cardType)
        assertEquals("4242424242424242", number.cardNumber)
        assertTrue(number.validate())

        number.setText("378282246310005")
        // A 15-digit Amex number is grouped 4-6-5, and the listener has switched the icon's brand.
        assertEquals("3782 822463 10005", number.text.toString())
        assertEquals(CreditCard.Type.AMEX, icon.cardType)
        assertTrue(number.validate())

        number.setText("4242424242424241") // fails the Luhn check
        assertFalse(number.validate())
        assertEquals(context.getString(R.string.input_error_card_number), number.error.toString())
        // Twelve digits can't pass because a Visa number must be longer, whatever its checksum.
        number.setText("424242424242") // too short for Visa
        assertFalse(number.validate())

        // getCardType is static and decides the brand from the raw digits without a view; digits
        // matching no brand give OTHER.
        assertEquals(CreditCard.Type.MASTERCARD, CreditCardNumberInputTextView.getCardType("5555555555554444"))
        assertEquals(CreditCard.Type.MASTERCARD, CreditCardNumberInputTextView.getCardType("2223003122003222"))
        assertEquals(CreditCard.Type.DISCOVER, CreditCardNumberInputTextView.getCardType("6011111111111117"))
        assertEquals(CreditCard.Type.OTHER, CreditCardNumberInputTextView.getCardType("9999"))
    }

    @Test
    fun theExpiryAndCvcFieldsWantAComingMonthAndThreeOrFourDigits() {
        // A fixed reference day, so the expiry checks below don't depend on the clock.
        val june2030 = Calendar.getInstance().apply { set(2030, Calendar.JUNE, 15) }
        assertTrue(CreditCardExpDateInputTextView.isValidExpDate("06/30", june2030))
        assertTrue(CreditCardExpDateInputTextView.isValidExpDate("12/50", june2030))
        // The month before the reference month fails, while the reference month itself passes
        // above; month 13 fails, a year past the accepted range fails, and a value without the
        // slash fails.
        assertFalse(CreditCardExpDateInputTextView.isValidExpDate("05/30", june2030))
        assertFalse(CreditCardExpDateInputTextView.isValidExpDate("13/31", june2030))
        assertFalse(CreditCardExpDateInputTextView.isValidExpDate("01/51", june2030))
        assertFalse(CreditCardExpDateInputTextView.isValidExpDate("0631", june2030))

        val exp = CreditCardExpDateInputTextView(context)
        // A lone 7 is padded to a two-digit month and the slash is added, ready for the year.
        exp.setText("7")
        assertEquals("07/", exp.text.toString())
        exp.setText("0799")
        assertEquals("07/99", exp.text.toString())
        assertEquals(7, exp.expMonth)
        // The two-digit year 99 is read as 2099.
        assertEquals(2099, exp.expYear)
        exp.setText("01/20")
        // This uses the real clock, and the month has already passed, so validation fails and sets
        // the expiry error.
        assertFalse(exp.validate())
        assertEquals(context.getString(R.string.input_error_card_exp_date), exp.error.toString())

        val cvc = CreditCardCVCInputTextView(context)
        for (good in listOf("123", "1234")) {
            cvc.setText(good)
            assertTrue(good, cvc.validate())
        }
        // Fewer than three characters, and any non-digit, fail.
        for (wrong in listOf("", "12", "12a")) {
            cvc.setText(wrong)
            assertFalse(wrong, cvc.validate())
        }
    }
}
