/*
 * Defines string key constants for values stored and read under agreed names. Only the literal
 * value matters when a key is matched, so a field name can differ from its string: several values
 * are upper case, one is a short abbreviation, and some differ in wording from the name. Every
 * value in the class is distinct, so no two constants collide.
 */
package com.drasatro.drasatro.core.constant;

public class BundleKeys {

    public static final String IS_FROM_BOOKING_FLOW =
            "is_from_booking_flow";
    public static final String USER_ID = "user_id";
    public static final String SERVICE_ID = "service_id";
    public static final String SERVICES = "services";
    public static final String ACTIVITY = "activity";
    public static final String TITLE = "title";
    public static final String BOOKING_ID = "booking_id";
    public static final String UPDATED_BOOKING = "updated_booking";
    public static final String CANCELLED_BOOKING = "cancelled_booking";
    public static final String POST_OPTIONS = "post_options";
    public static final String BOOKING = "booking";
    public static final String BOOKINGS = "bookings";
    public static final String BOOKING_PHONE = "booking_phone";
    public static final String HELP_LINK_TYPE = "help_link_type";
    /**
     * The value is "help_article_id", not "help_id", so any code that uses the literal instead of
     * the constant must use that spelling.
     */
    public static final String HELP_ID = "help_article_id";
    public static final String PROVIDER_NAME = "provider_name";
    public static final String PROVIDER_ID = "provider_id";
    public static final String PRO_REFERRAL = "pro_referral";
    public static final String HELP_NODE_ID = "help_node_id";
    public static final String PROVIDER = "provider";
    /**
     * The field name is singular but the value is the plural "pro_statuses", so code written
     * against the literal has to use the plural.
     */
    public static final String PRO_JOB_STATUS = "pro_statuses";
    public static final String PRO_AVAILABILITY_STATUS = "pro_availability_status";
    public static final String PRO_TEAM = "pro_team";
    public static final String PRO_TEAM_CATEGORY = "pro_team_category";
    public static final String PRO_TEAM_CATEGORY_TYPE = "pro_team_category_type";
    public static final String PRO_TEAM_PRO_ID = "pro_team_pro_id";
    public static final String PRO_TEAM_PRO_PREFERENCE = "pro_team_pro_preference";
    public static final String EVENT_CONTEXT = "event_context";
    public static final String HELP_CENTER_URL = "help_center_url";
    public static final String TARGET_URL = "target_url";
    public static final String PROMO_CODE = "promo_code";
    public static final String FOR_VOUCHER = "for_voucher";
    public static final String SHOW_TIPS = "show_tips";
    public static final String PRO_RATING_REASONS_QUEUE = "pro_rating_reasons_queue";
    public static final String PRERATE_PRO_INFO = "prerate_pro_info";
    public static final String ZIP = "zip";
    public static final String PRO_AVAILABILITY = "pro_availability";
    /**
     * This value and the next two are upper case, unlike most keys here; string matching is
     * case-sensitive, so a lower-case literal would not match them.
     */
    public static final String PROVIDER_SEARCH_FILTERS = "PROVIDER_SEARCH_FILTERS";
    public static final String PROGRESS = "PROGRESS";
    public static final String SHOW_PROGRESS = "SHOW_PROGRESS";
    public static final String IMPROVEMENT_FEEDBACK = "improvement_feedback";
    public static final String REFERRAL_HIDE_TOOLBAR = "referral_hide_toolbar";
    public static final String PAGE_SOURCE = "page_source";
    public static final String REFERRAL_PAGE_SOURCE = "referral_page_source";
    public static final String SHOULD_SHOW_TOOLBAR = "should_show_toolbar";
    public static final String REFERRAL_DESCRIPTOR = "referral_descriptor";
    public static final String PRO_RATING = "pro_rating";
    /**
     * The stored value is just "prof", which shares nothing with the field name, so search for the
     * constant rather than the text when tracing where it is used.
     */
    public static final String BOOKING_RATE_PRO_NAME = "prof";
    public static final String BOOKING_CANCELLATION_DATA = "booking_cancellation_data";

    // Reschedule
    public static final String RESCHEDULE_BOOKING = "reschedule_booking";
    /**
     * This has the same field name as the int constant in ActivityResult, but it is a String key;
     * the two live in separate classes and are not interchangeable.
     */
    public static final String RESCHEDULE_NEW_DATE = "reschedule_new_date";
    public static final String RESCHEDULE_TYPE = "reschedule_type";
    public static final String RESCHEDULE_NOTICE = "reschedule_notice";
    /**
     * The value "reschedule_instant_book" drops the "is" and "enabled" parts of the field name.
     */
    public static final String RESCHEDULE_IS_INSTANT_BOOK_ENABLED = "reschedule_instant_book";
    public static final String RESCHEDULE_PRICE_TABLE = "reschedule_price_table";
    public static final String RESCHEDULE_ALL = "reschedule_all";
    public static final String RESCHEDULE_SOURCE = "reschedule_source";

    public static final String RECURRING_PLAN = "recurring_plan";
    public static final String RECURRING_PLANS = "recurring_plans";

    public static final String DEEPLINK                                = "deep_link";
    public static final String RECOMMENDED_PROVIDERS                   = "recommended_providers";
    public static final String EDIT_PRO_TEAM_PREFERENCE_ACTION_TYPE    =
            "edit_pro_team_preference_action_type";

    /**
     * These three keys have very short values ("slt", "sig" and "n"), so a text search for the
     * literals finds many unrelated matches while a search for the constants does not.
     */
    public static final String KEY_SLT_SLT = "slt";
    public static final String KEY_SLT_SIGNATURE = "sig";
    public static final String KEY_SLT_NONCE = "n";
    public static final String BOOKING_RESCHEDULE_OPTIONS = "BOOKING_RESCHEDULE_OPTIONS";

}
