package com.drasatro.drasatro.vegas.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the screen before the game says: a title, what the game is about and the button that starts it.
 */
public class PreGameInfo implements Serializable
{
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("button_text")
    private String mButtonText;

    public String getTitle()
    {
        return mTitle;
    }

    public String getDescription()
    {
        return mDescription;
    }

    public String getButtonText()
    {
        return mButtonText;
    }
}
