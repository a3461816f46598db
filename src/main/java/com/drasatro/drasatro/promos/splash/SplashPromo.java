/*
 * Promotion data read from JSON; Gson fills each field from the key named in its annotation, and
 * any key that is absent leaves its field null.
 */
package com.drasatro.drasatro.promos.splash;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A promotion shown in a dialog when the app starts.
 */
public class SplashPromo implements Serializable
{
    @SerializedName( "id" )
    private String mId;

    @SerializedName( "title" )
    private String mTitle;

    @SerializedName( "subtitle" )
    private String mSubtitle;

    @SerializedName( "image_url" )
    private String mImageUrl;

    @SerializedName( "action_text" )
    private String mActionText;

    @SerializedName( "deep_link" )
    private String mDeepLink;

    @Nullable
    public String getId()
    {
        return mId;
    }

    @Nullable
    public String getTitle()
    {
        return mTitle;
    }

    @Nullable
    public String getSubtitle()
    {
        return mSubtitle;
    }

    @Nullable
    public String getImageUrl()
    {
        return mImageUrl;
    }

    @Nullable
    public String getActionText()
    {
        return mActionText;
    }

    @Nullable
    public String getDeepLink()
    {
        return mDeepLink;
    }

    /**
     * The backend answers with an empty promo when it has none to show.
     */
    public boolean shouldDisplay()
    {
        // Example: an id of "" or a missing title gives false. The subtitle, image, action text
        // and link may all be missing while the promo still shows.
        return mId != null && !mId.isEmpty() && mTitle != null;
    }
}
