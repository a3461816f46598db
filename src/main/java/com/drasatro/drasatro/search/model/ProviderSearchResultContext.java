/*
 * Describes why a provider appears in search results: a description text and a context type that
 * picks an icon. getType never returns null, falling back to DEFAULT when the response has no type
 * or one matching no serialized name.
 */
package com.drasatro.drasatro.search.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.R;

import java.io.Serializable;

public class ProviderSearchResultContext implements Serializable {

    @SerializedName("description")
    @NonNull
    private String mDescription;

    @SerializedName("type")
    @Nullable
    private ResultContextType mType;

    @NonNull
    public String getDescription() {
        return mDescription;
    }

    /**
     * DEFAULT is also the constant bound to its own serialized name, so an explicit value and a
     * missing one render the same icon.
     */
    @NonNull
    public ResultContextType getType() {
        if (this.mType != null) {
            return mType;
        } else {
            return ResultContextType.DEFAULT;
        }
    }

    /**
     * Each constant holds one drawable id, returned by getContextIconId.
     */
    public enum ResultContextType {

        @SerializedName("favorite")
        FAVORITE(R.drawable.ic_icon_pro_heart),
        @SerializedName("pro_team")
        PRO_TEAM(R.drawable.ic_icon_pro_pro_team),
        @SerializedName("facebook")
        FACEBOOK(R.drawable.ic_icon_pro_facebook),
        @SerializedName("neighborhood")
        NEIGHBORHOOD(R.drawable.ic_icon_pro_neighbors),
        @SerializedName("repeat")
        REPEAT(R.drawable.ic_icon_pro_repeat),
        @SerializedName("handy_experience")
        DEFAULT(R.drawable.ic_icon_pro_experience);

        @DrawableRes
        private int mContextIconId;

        ResultContextType(@DrawableRes final int status) {
            mContextIconId = status;
        }

        public int getContextIconId() {
            return mContextIconId;
        }
    }
}
