/*
 * Base class for marketing event payloads; it keeps the event name passed by each subclass
 * constructor and exposes it through a getter.
 */
package com.drasatro.drasatro.logger.handylogger.model.marketing;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.logger.handylogger.constants.MarketingEventName;

public class MarketingLog
{
    /**
     * Transient, so Gson leaves the event name out of the serialized payload; callers read it
     * through getEventName instead.
     */
    private transient MarketingEventName mEventName;

    public MarketingLog( @NonNull final MarketingEventName eventName )
    {
        mEventName = eventName;
    }

    @NonNull
    public MarketingEventName getEventName()
    {
        return mEventName;
    }
}
