package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.CreditCard;
import com.drasatro.drasatro.library.ui.view.FreezableInputTextView;

/**
 * A credit card number input. It tells the card brand from the first digits (Visa, Mastercard,
 * American Express, Discover), groups the digits as they are typed (4-6-5 for American Express,
 * fours for the others) and is valid when the number has a length its brand uses and passes the
 * Luhn check.
 */
public final class CreditCardNumberInputTextView extends FreezableInputTextView {

    private static final int AMEX_LENGTH = 15;
    private static final int MAX_LENGTH = 19;
    private static final int MIN_LENGTH = 12;

    private CreditCard.Type mCardType = CreditCard.Type.OTHER;
    @Nullable
    private OnCardTypeChangedListener mOnCardTypeChangedListener;

    public CreditCardNumberInputTextView(final Context context) {
        super(context);
        init();
    }

    public CreditCardNumberInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditCardNumberInputTextView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            private boolean mDeleting;

            @Override
            public void beforeTextChanged(
                    final CharSequence text,
                    final int start,
                    final int count,
                    final int after
            ) {
                mDeleting = count > 0 && after == 0;
            }

            @Override
            public void onTextChanged(
                    final CharSequence text,
                    final int start,
                    final int before,
                    final int count
            ) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                if (!isEnabled()) {
                    // a frozen field shows a saved card as the app sets it
                    return;
                }
                updateCardType(getCardType(editable.toString()));
                if (mDeleting) {
                    return;
                }
                final String text = editable.toString();
                final String formatted = formatCardNumber(text);
                if (!formatted.equals(text)) {
                    replaceText(formatted);
                }
            }
        });
    }

    private void updateCardType(@NonNull final CreditCard.Type cardType) {
        if (cardType != mCardType) {
            mCardType = cardType;
            if (mOnCardTypeChangedListener != null) {
                mOnCardTypeChangedListener.onCardTypeChanged(cardType);
            }
        }
    }

    /**
     * @return the brand that the first digits of the number name, OTHER when none
     */
    @NonNull
    public static CreditCard.Type getCardType(@Nullable final String number) {
        final String digits = digitsOf(number);
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return CreditCard.Type.AMEX;
        }
        if (digits.startsWith("4")) {
            return CreditCard.Type.VISA;
        }
        final int firstTwo = leadingNumber(digits, 2);
        final int firstFour = leadingNumber(digits, 4);
        if ((firstTwo >= 51 && firstTwo <= 55) || (firstFour >= 2221 && firstFour <= 2720)) {
            return CreditCard.Type.MASTERCARD;
        }
        final int firstThree = leadingNumber(digits, 3);
        if (firstFour == 6011 || firstTwo == 65 || (firstThree >= 644 && firstThree <= 649)) {
            return CreditCard.Type.DISCOVER;
        }
        return CreditCard.Type.OTHER;
    }

    /**
     * Groups the digits of the number: 4-6-5 for American Express, fours for the other brands;
     * digits past the longest number of the brand are dropped.
     */
    @NonNull
    public static String formatCardNumber(@Nullable final String number) {
        String digits = digitsOf(number);
        final boolean amex = getCardType(digits) == CreditCard.Type.AMEX;
        final int maxLength = amex ? AMEX_LENGTH : MAX_LENGTH;
        if (digits.length() > maxLength) {
            digits = digits.substring(0, maxLength);
        }
        final StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            final boolean groupStart = amex ? (i == 4 || i == 10) : (i > 0 && i % 4 == 0);
            if (groupStart) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }

    /**
     * @return whether the number has a length that its brand uses and passes the Luhn check
     */
    public static boolean isValidCardNumber(@Nullable final String number) {
        if (number == null || !number.matches("[\\d\\s-]*")) {
            return false;
        }
        final String digits = digitsOf(number);
        final int length = digits.length();
        final boolean lengthValid;
        switch (getCardType(digits)) {
            case AMEX:
                lengthValid = length == AMEX_LENGTH;
                break;
            case VISA:
                lengthValid = length == 13 || length == 16 || length == 19;
                break;
            case MASTERCARD:
                lengthValid = length == 16;
                break;
            case DISCOVER:
                lengthValid = length >= 16 && length <= MAX_LENGTH;
                break;
            default:
                lengthValid = length >= MIN_LENGTH && length <= MAX_LENGTH;
                break;
        }
        return lengthValid && passesLuhnCheck(digits);
    }

    private static boolean passesLuhnCheck(@NonNull final String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    private static int leadingNumber(@NonNull final String digits, final int count) {
        return digits.length() < count ? -1 : Integer.parseInt(digits.substring(0, count));
    }

    private static String digitsOf(@Nullable final String text) {
        return text == null ? "" : text.replaceAll("\\D+", "");
    }

    @Override
    public final boolean validate() {
        return markValid(isValidCardNumber(getString().trim()));
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_card_number;
    }

    /**
     * @return the digits of the number
     */
    public final String getCardNumber() {
        return digitsOf(getString());
    }

    @NonNull
    public final CreditCard.Type getCardType() {
        return mCardType;
    }

    /**
     * The listener hears of each change of the brand as the number is typed (e.g. to show its
     * icon in a {@link CreditCardIconImageView}).
     */
    public final void setOnCardTypeChangedListener(
            @Nullable final OnCardTypeChangedListener onCardTypeChangedListener
    ) {
        mOnCardTypeChangedListener = onCardTypeChangedListener;
    }

    public interface OnCardTypeChangedListener {

        void onCardTypeChanged(@NonNull CreditCard.Type cardType);
    }
}
