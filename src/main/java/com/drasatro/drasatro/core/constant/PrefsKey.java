package com.drasatro.drasatro.core.constant;

/**
 * Keys of the app's preferences (DefaultPreferencesManager and SecurePreferencesManager).
 */
public final class PrefsKey {
    public static final String ENVIRONMENT                     = "environment";
    public static final String ENVIRONMENT_NAMESPACE           = "environment_namespace";
    public static final String UUID                            = "uuid";
    public static final String TWILIO_IDENTITY_TOKEN           = "twilio_identity_token";
    public static final String TWILIO_CLIENT_ID                = "twilio_client_id";
    public static final String TWILIO_TOKEN_TIMESTAMP          = "twilio_token_timestamp";
    public static final String PARTNER_WELCOME_MODAL_SHOWN_MAP = "partner_welcome_modal_shown_map";
    public static final String POST_NOTIFICATIONS              = "post_notifications";

    private PrefsKey() {
    }

    /** Whether the user closed the conversation tips of the My Pros tab. */
    public static final String MY_PROS_CONVERSATION_TIPS_DISMISSED = "my_pros_conversation_tips_dismissed";

    /** Whether the user closed the Facebook card of the pro team lists. */
    public static final String PRO_TEAM_FACEBOOK_CARD_DISMISSED = "pro_team_facebook_card_dismissed";

    /** Whether the user dismissed the booking details' banner about managing a booking. */
    public static final String BOOKING_DETAIL_MANAGE_BOOKING_BANNER_DISMISSED =
            "booking_detail_manage_booking_banner_dismissed";
}
