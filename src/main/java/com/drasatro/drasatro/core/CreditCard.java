package com.drasatro.drasatro.core;

public class CreditCard {

    public enum Type {
        OTHER,
        AMEX,
        DISCOVER,
        MASTERCARD,
        ANDROID_PAY,
        VISA
    }
}
