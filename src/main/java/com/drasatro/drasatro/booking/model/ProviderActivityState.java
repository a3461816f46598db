/*
 * Maps a provider's activity type string to a two-value state, each with a list icon, and keeps an
 * optional description. The state is worked out lazily from the raw "type" text on the first
 * getActiveState call and then cached in mActiveState.
 */
package com.drasatro.drasatro.booking.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.R;

import java.io.Serializable;

public class ProviderActivityState implements Serializable {
    @SerializedName("type")
    @Nullable
    private String mStateString;

    /**
     * Has no serialized name, so it stays null after JSON parsing until getActiveState fills it.
     */
    private ActiveState mActiveState;
    @SerializedName("description")
    @Nullable
    private String mDescription;

    public enum ActiveState {
        Active("active",
               R.drawable.circle_green_pro_list),
        Inactive("inactive",
                 R.drawable.circle_gray_pro_list);

        private String mContractName;
        @DrawableRes private int mLeftIconId;


        ActiveState(final String contractName, @DrawableRes final int leftIconId) {
            mContractName = contractName;
            mLeftIconId = leftIconId;
        }

        /**
         * Exact, case-sensitive match on the contract name: "active" gives Active, but "Active",
         * any unknown text or null gives Inactive.
         */
        public static ActiveState fromContractName(@Nullable final String name) {
            for (final ActiveState state : ActiveState.values()) {
                if (state.mContractName.equals(name)) {
                    return state;
                }
            }
            return Inactive;
        }

        @DrawableRes
        public int getLeftIconId() {
            return mLeftIconId;
        }
    }

    public ActiveState getActiveState() {
        // Derives the state only once; later changes to mStateString are not reflected.
        if (mActiveState == null) {
            mActiveState = ActiveState.fromContractName(mStateString);
        }
        return mActiveState;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }
}
