package com.drasatro.drasatro.push.deeplink;

/**
 * These values are compared against the "deep_link" push field. HandyFcmService repeats
 * "messaging_conversation" as a literal, so keep the two in step.
 */
public class DeeplinkConstants {

    // map directly to the SplashActivity
    public static final String DEEPLINK_PRO_RATE_MODAL = "rate_pro_modal";

    // map to the BookingDetailActivity
    public static final String DEEPLINK_DETAIL_BOOKING_MODAL = "detail_booking_modal";

    // map to the AngiConversationActivity
    public static final String ANGI_MESSAGING_CONVERSATION = "messaging_conversation";
}
