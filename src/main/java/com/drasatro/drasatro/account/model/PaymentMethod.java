/*
 * Holds the user's saved card and the key for tokenizing a new one, as Gson reads them from the
 * JSON keys card and stripe_key. Card maps its free-text brand onto CreditCard.Type and falls back
 * to OTHER for anything it does not recognize.
 */
package com.drasatro.drasatro.account.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.core.CreditCard;

import java.io.Serializable;
import java.util.Locale;

/**
 * The card on file of the signed-in user, if any.
 */
public class PaymentMethod implements Serializable
{
    @SerializedName( "card" )
    private Card mCard;

    @SerializedName( "stripe_key" )
    private String mStripeKey;

    @Nullable
    public Card getCard()
    {
        return mCard;
    }

    /** The publishable key with which a new card is tokenized. */
    @Nullable
    public String getStripeKey()
    {
        return mStripeKey;
    }

    public static class Card implements Serializable
    {
        @SerializedName( "brand" )
        private String mBrand;

        @SerializedName( "last4" )
        private String mLast4;

        @Nullable
        public String getBrand()
        {
            return mBrand;
        }

        @Nullable
        public String getLast4()
        {
            return mLast4;
        }

        /** The card's type by its brand (visa, mastercard, amex, discover). */
        @NonNull
        public CreditCard.Type getType()
        {
            // A card with no brand is OTHER, so the switch below never runs on a null string.
            if ( mBrand == null )
            {
                return CreditCard.Type.OTHER;
            }
            // Lowercasing with a fixed locale makes the match case-insensitive on every device:
            // "VISA" and "Visa" both give VISA, and "American Express" lands on AMEX just like
            // "amex".
            switch ( mBrand.toLowerCase( Locale.US ) )
            {
                case "visa":
                    return CreditCard.Type.VISA;
                case "mastercard":
                    return CreditCard.Type.MASTERCARD;
                case "amex":
                case "american express":
                    return CreditCard.Type.AMEX;
                case "discover":
                    return CreditCard.Type.DISCOVER;
                default:
                    return CreditCard.Type.OTHER;
            }
        }
    }
}
