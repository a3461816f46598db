/*
 * Calls the HTTP service's reward endpoints and sends the results to DataManager callbacks.
 * fetchRewards turns the success JSON into a RewardsWrapper. claimReward wraps the id and reports
 * success with no value. Only onSuccess is overridden here; everything else goes through the base
 * callback classes built with cb.
 */
package com.drasatro.drasatro.vegas;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.HandyRetrofitCallback;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.vegas.model.RewardsWrapper;
import com.drasatro.drasatro.vegas.model.WrappedId;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class VegasManager
{

    private final HandyRetrofitService mService;

    @Inject
    public VegasManager(final HandyRetrofitService service)
    {
        mService = service;
    }

    public void fetchRewards(final DataManager.Callback<RewardsWrapper> cb)
    {
        mService.getRewards(new RewardsWrapperCallback(cb)
        {
            @Override
            public void onSuccess(final JSONObject jsonObject)
            {
                // The JSON object is turned back into a string and parsed again by
                // RewardsWrapper.fromJson.
                final RewardsWrapper rewards = RewardsWrapper.fromJson(jsonObject.toString());
                cb.onSuccess(rewards);
            }
        });
    }

    public void claimReward(final long rewardId, final DataManager.Callback<Void> cb)
    {
        // The id goes in a WrappedId request body; the response content is ignored.
        mService.claimReward(new WrappedId(rewardId), new HandyRetrofitCallback(cb)
        {
            @Override
            protected void onSuccess(final JSONObject jsonObject)
            {
                // The callback is typed Void, so null is the only value it can receive.
                cb.onSuccess(null);
            }
        });
    }
}
