package com.drasatro.drasatro.referral.model;

import java.io.Serializable;

/**
 * The server's answer with the user's referral offer.
 */
public class ReferralResponse implements Serializable {
}
