/*
 * Holds a card's brand and last four digits under the JSON keys brand and last4, and maps the
 * brand text onto a fixed set of card types.
 */
package com.drasatro.drasatro.core;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;
import java.util.Locale;

public class CreditCard {

    public enum Type {
        OTHER,
        AMEX,
        DISCOVER,
        MASTERCARD,
        ANDROID_PAY,
        VISA
    }

    @SerializedName("brand")
    private String mBrand;

    @SerializedName("last4")
    private String mLast4;

    /**
     * Leaves both fields null, in which case getType returns OTHER.
     */
    public CreditCard() {
    }

    public CreditCard(final String brand, final String last4) {
        mBrand = brand;
        mLast4 = last4;
    }

    /**
     * The card's network, as the server names it ("visa", "mastercard", "amex", "discover", ...).
     */
    public String getBrand() {
        return mBrand;
    }

    /**
     * The last four digits of the card's number.
     */
    public String getLast4() {
        return mLast4;
    }

    /**
     * Never returns null. A null brand or any unlisted name gives OTHER. The brand is lower-cased
     * with Locale.US so the default locale's casing rules cannot change letters, and all spaces
     * are stripped before matching. For example, "American Express" becomes "americanexpress" and
     * gives AMEX, and "Google Pay" becomes "googlepay" and gives ANDROID_PAY.
     */
    @NonNull
    public Type getType() {
        if (mBrand == null) {
            return Type.OTHER;
        }
        switch (mBrand.toLowerCase(Locale.US).replace(" ", "")) {
            case "visa":
                return Type.VISA;
            case "mastercard":
                return Type.MASTERCARD;
            case "amex":
            case "americanexpress":
                return Type.AMEX;
            case "discover":
                return Type.DISCOVER;
            case "androidpay":
            case "googlepay":
                return Type.ANDROID_PAY;
            default:
                return Type.OTHER;
        }
    }
}
