package com.drasatro.drasatro.configuration.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.search.model.SearchInput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's configuration from the server: which features are on, and the pro search filters.
 */
public class Configuration implements Serializable
{
    @SerializedName( "price_v2_enabled" )
    private boolean mPriceV2Enabled;

    @SerializedName( "conversations_enabled" )
    private boolean mConversationsEnabled;

    @SerializedName( "angi_inbox_enabled" )
    private boolean mAngiInboxEnabled;

    @SerializedName( "pro_search_banner_enabled" )
    private boolean mProSearchBannerEnabled;

    @SerializedName( "pro_settings_enabled" )
    private boolean mProSettingsEnabled;

    @SerializedName( "search_filters" )
    private SearchFilters mSearchFilters;

    public boolean isPriceV2Enabled()
    {
        return mPriceV2Enabled;
    }

    public boolean isConversationsEnabled()
    {
        return mConversationsEnabled;
    }

    public boolean isAngiInboxEnabled()
    {
        return mAngiInboxEnabled;
    }

    public boolean isProSearchBannerEnabled()
    {
        return mProSearchBannerEnabled;
    }

    public boolean isProSettingsEnabled()
    {
        return mProSettingsEnabled;
    }

    @Nullable
    public SearchFilters getSearchFilters()
    {
        return mSearchFilters;
    }

    /**
     * The filters the pro search offers.
     */
    public static class SearchFilters implements Serializable
    {
        @SerializedName( "filters" )
        private List< SearchInput > mFilters;

        @NonNull
        public List< SearchInput > getFilters()
        {
            return mFilters == null ? new ArrayList< SearchInput >() : mFilters;
        }
    }

    @SerializedName( "login_redesign_enabled" )
    private boolean mLoginRedesignEnabled;

    /**
     * Whether LoginActivity shows the redesigned log-in screen (LoginFragmentReDesign) instead of LoginFragment.
     */
    public boolean isLoginRedesignEnabled()
    {
        return mLoginRedesignEnabled;
    }

    @SerializedName( "consolidated_quote_flow_enabled" )
    private boolean mConsolidatedQuoteFlowEnabled;

    /**
     * Whether a booking's questions (zip code, options, date and time) are asked on a single screen.
     */
    public boolean isConsolidatedQuoteFlowEnabled()
    {
        return mConsolidatedQuoteFlowEnabled;
    }
}
