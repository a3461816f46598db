/*
 * Image view that shows the icon for a card type and keeps the type it is showing. getIconResId
 * maps each listed type to its drawable, and falls back to the blank card for null and for any
 * type not listed.
 */
package com.drasatro.drasatro.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.CreditCard;

/**
 * The brand icon of a credit card (blank for an unknown brand).
 */
public class CreditCardIconImageView extends AppCompatImageView {

    private CreditCard.Type mCardType;

    public CreditCardIconImageView(final Context context) {
        super(context);
        // Every constructor starts the view at OTHER with its icon, so getCardType never returns
        // null.
        setCardIcon((CreditCard.Type) null);
    }

    public CreditCardIconImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setCardIcon((CreditCard.Type) null);
    }

    public CreditCardIconImageView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        setCardIcon((CreditCard.Type) null);
    }

    public void setCardIcon(@Nullable final CreditCard.Type type) {
        // Null is stored as OTHER, so a caller can clear the icon by passing null; OTHER then
        // reaches the blank drawable through the default branch.
        mCardType = type == null ? CreditCard.Type.OTHER : type;
        setImageResource(getIconResId(mCardType));
    }

    public CreditCard.Type getCardType() {
        return mCardType;
    }

    @DrawableRes
    public static int getIconResId(@Nullable final CreditCard.Type type) {
        // This is checked before the switch, because switching on a null enum throws
        // NullPointerException.
        if (type == null) {
            return R.drawable.ic_card_blank;
        }
        switch (type) {
            case AMEX:
                return R.drawable.ic_card_amex;
            case DISCOVER:
                return R.drawable.ic_card_discover;
            case MASTERCARD:
                return R.drawable.ic_card_mc;
            case VISA:
                return R.drawable.ic_card_visa;
            case ANDROID_PAY:
                return R.drawable.ic_android_pay;
            default:
                return R.drawable.ic_card_blank;
        }
    }
}
