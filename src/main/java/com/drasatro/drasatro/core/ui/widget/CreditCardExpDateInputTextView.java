package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.InputTextField;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A credit card expiry date input in MM/YY form (the slash comes by itself after the month). Valid
 * with a month from 01 to 12 and a date that is neither past nor more than
 * {@link #MAX_YEARS_AHEAD} years ahead.
 */
public final class CreditCardExpDateInputTextView extends InputTextField {

    public static final int MAX_YEARS_AHEAD = 20;
    private static final int MAX_INPUT_LENGTH = 5;
    private static final Pattern EXP_DATE_PATTERN = Pattern.compile("(\\d{2})/(\\d{2})");

    public CreditCardExpDateInputTextView(final Context context) {
        super(context);
        init();
    }

    public CreditCardExpDateInputTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditCardExpDateInputTextView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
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
                if (mDeleting) {
                    return;
                }
                final String text = editable.toString();
                final String formatted = formatExpDate(text);
                if (!formatted.equals(text)) {
                    replaceText(formatted);
                }
            }
        });
    }

    /**
     * Formats typed digits as MM/YY as far as they go: a single digit from 2 to 9 is taken as the
     * month 0N.
     */
    @NonNull
    public static String formatExpDate(@NonNull final String text) {
        String digits = text.replaceAll("\\D+", "");
        if (digits.length() == 1 && digits.charAt(0) > '1') {
            digits = "0" + digits;
        }
        if (digits.length() < 2) {
            return digits;
        }
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        return digits.substring(0, 2) + "/" + digits.substring(2);
    }

    /**
     * Sets the text from a month (1-12) and a year (e.g. 2027; only its last two digits show).
     */
    public void setTextFromMonthYear(final int expMonth, final int expYear) {
        setText(String.format(Locale.US, "%02d/%02d", expMonth, expYear % 100));
    }

    /**
     * @return whether the text is an MM/YY date of a month from now to {@link #MAX_YEARS_AHEAD}
     * years ahead, by the given calendar's date
     */
    public static boolean isValidExpDate(@Nullable final String text, @NonNull final Calendar now) {
        final int[] expDate = parseExpDate(text);
        if (expDate == null) {
            return false;
        }
        final int month = expDate[0];
        final int year = expDate[1];
        final int currentYear = now.get(Calendar.YEAR);
        final int currentMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12) {
            return false;
        }
        if (year < currentYear || (year == currentYear && month < currentMonth)) {
            return false;
        }
        return year <= currentYear + MAX_YEARS_AHEAD;
    }

    /**
     * @return {month, four-digit year}, or null when the text is not in MM/YY form
     */
    @Nullable
    private static int[] parseExpDate(@Nullable final String text) {
        if (text == null) {
            return null;
        }
        final Matcher matcher = EXP_DATE_PATTERN.matcher(text.trim());
        if (!matcher.matches()) {
            return null;
        }
        return new int[]{Integer.parseInt(matcher.group(1)), 2000 + Integer.parseInt(matcher.group(2))};
    }

    @Override
    public final boolean validate() {
        return markValid(isValidExpDate(getString(), Calendar.getInstance()));
    }

    @Override
    protected int getErrorMessageResId() {
        return R.string.input_error_card_exp_date;
    }

    /**
     * @return the month (1-12), or -1 when the text is not in MM/YY form
     */
    public final int getExpMonth() {
        final int[] expDate = parseExpDate(getString());
        return expDate == null ? -1 : expDate[0];
    }

    /**
     * @return the four-digit year, or -1 when the text is not in MM/YY form
     */
    public final int getExpYear() {
        final int[] expDate = parseExpDate(getString());
        return expDate == null ? -1 : expDate[1];
    }
}
