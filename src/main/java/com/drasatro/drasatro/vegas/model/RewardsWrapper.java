package com.drasatro.drasatro.vegas.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The server's answer with the rewards the user can play for.
 */
public class RewardsWrapper
{
    public static RewardsWrapper fromJson(final String json)
    {
        // Dates are read as whole seconds with a numeric zone offset such as +0000.
        final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
        // Malformed JSON throws here rather than yielding an empty wrapper.
        return gson.fromJson(json, RewardsWrapper.class);
    }

    // -- The game the user plays for the reward --------------------------------------------------------------- //

    @com.google.gson.annotations.SerializedName("vegas_game")
    private VegasGame mVegasGame;

    /** The game offered, none when the user has no reward to play for. */
    public VegasGame getVegasGame()
    {
        return mVegasGame;
    }
}
