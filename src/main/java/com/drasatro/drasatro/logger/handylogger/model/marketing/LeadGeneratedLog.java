/*
 * Marketing event payload for a generated lead: the constructor fixes the event name to
 * lead-generated and stores an optional email, which is serialized under the key email.
 */
package com.drasatro.drasatro.logger.handylogger.model.marketing;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.logger.handylogger.constants.MarketingEventName;

public class LeadGeneratedLog extends MarketingLog
{
    @SerializedName( "email" )
    private String mEmail;

    public LeadGeneratedLog( @Nullable final String email )
    {
        super( MarketingEventName.LEAD_GENERATED );
        mEmail = email;
    }
}
