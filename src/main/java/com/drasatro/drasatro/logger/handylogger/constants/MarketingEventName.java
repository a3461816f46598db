/*
 * Maps each marketing event to a pair of analytics names, one for Firebase and one for Facebook,
 * set when each constant is created and read back through two getters.
 */
package com.drasatro.drasatro.logger.handylogger.constants;

/**
 * This enum contains marketing event names, each with its Firebase and Facebook name
 */
public enum MarketingEventName
{
    ONBOARDING_COMPLETED( "onboarding_completed", "fb_mobile_level_achieved" ),
    ZIP_SHOWN( "zip_shown", "fb_mobile_content_view" ),
    LEAD_GENERATED( "lead_generated", "fb_mobile_achievement_unlocked" ),
    FREQUENCY_SHOWN( "frequency_shown", "fb_mobile_add_to_cart" ),
    /**
     * The payment steps use the same string for both platforms, unlike the constants above them.
     */
    PAYMENT_SHOWN( "payment_shown", "payment_shown" ),
    SET_PAYMENT_INFO( "set_payment_info", "set_payment_info" ),
    COMPLETED_USER_REGISTRATION( "completed_user_registration", "fb_mobile_complete_registration" );

    private String mFirebaseEventName;
    private String mFacebookEventName;

    MarketingEventName(
            final String firebaseEventName,
            final String facebookEventName )
    {
        // Arguments arrive in Firebase-then-Facebook order, matching each constant's declaration
        // above.
        mFirebaseEventName = firebaseEventName;
        mFacebookEventName = facebookEventName;
    }

    public String getFacebookEventName()
    {
        return mFacebookEventName;
    }

    public String getFirebaseEventName()
    {
        return mFirebaseEventName;
    }
}
