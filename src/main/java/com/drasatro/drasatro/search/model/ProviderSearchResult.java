/*
 * Models one provider search hit as Gson reads it: the provider, an optional availability status
 * and the context explaining why the provider was listed. AvailabilityStatus binds each serialized
 * status to a description string, two icons and a text colour. A screen can therefore render a
 * hit's availability from the enum constant alone, without mapping the raw status itself.
 */
package com.drasatro.drasatro.search.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;

import java.io.Serializable;

public class ProviderSearchResult implements Serializable {

    @SerializedName("provider")
    @NonNull
    private Provider mProvider;

    /**
     * Null when the response omits the field or sends a status that matches none of the three
     * serialized names, since Gson reads an unknown enum name as null.
     */
    @SerializedName("availability_status")
    @Nullable
    private AvailabilityStatus mAvailabilityStatus;

    @SerializedName("result_context")
    @NonNull
    private ProviderSearchResultContext mSearchResultContext;

    @Nullable
    public AvailabilityStatus getAvailabilityStatus() {
        return mAvailabilityStatus;
    }

    @NonNull
    public Provider getProvider() {
        return mProvider;
    }

    @NonNull
    public ProviderSearchResultContext getSearchResultContext() {
        return mSearchResultContext;
    }

    /**
     * Constructor arguments run in order: description string, small row icon, banner icon, text
     * colour.
     */
    public enum AvailabilityStatus {

        @SerializedName("available")
        AVAILABLE(
                R.string.available,
                R.drawable.ic_icon_pro_available_small,
                R.drawable.ic_icon_pro_available,
                R.color.handy_green
        ),
        /**
         * Passes its small icon for the banner too, so getBannerIconId and getLeftRowIconId return
         * the same resource for this constant.
         */
        @SerializedName("unavailable")
        NOT_AVAILABLE(
                R.string.pro_list_pro_search_notavailable,
                R.drawable.ic_icon_pro_unavailable_small,
                R.drawable.ic_icon_pro_unavailable_small,
                R.color.handy_dark_divider_line
        ),
        @SerializedName("requestable")
        REQUESTABLE(
                R.string.pro_list_pro_search_requestable,
                R.drawable.ic_icon_pro_request_small,
                R.drawable.ic_icon_pro_request,
                R.color.handy_tertiary_gray
        );

        /**
         * Resource ids are set once in the constructor and only read through the getters below.
         */
        @StringRes
        private int mDescriptionId;
        @DrawableRes
        private int mLeftRowIconId;
        @DrawableRes
        private int mBannerIconId;
        @ColorRes
        private int mTextColorId;

        AvailabilityStatus(
                @StringRes final int status,
                @DrawableRes final int icon,
                @DrawableRes final int bannerIconId,
                @ColorRes final int colorId
        ) {
            mDescriptionId = status;
            mLeftRowIconId = icon;
            mBannerIconId = bannerIconId;
            mTextColorId = colorId;
        }

        /**
         * For AVAILABLE and REQUESTABLE this is a different, larger drawable than the row icon.
         */
        @DrawableRes
        public int getBannerIconId() {
            return mBannerIconId;
        }

        @StringRes
        public int getDescriptionId() {
            return mDescriptionId;
        }

        @DrawableRes
        public int getLeftRowIconId() {
            return mLeftRowIconId;
        }

        @ColorRes
        public int getTextColorId() {
            return mTextColorId;
        }
    }
}
