package com.drasatro.drasatro.proteam.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's pro team.
 */
public class ProTeam implements Parcelable {

    public static final Creator<ProTeam> CREATOR = new Creator<ProTeam>() {
        @Override
        public ProTeam createFromParcel(final Parcel in) {
            return new ProTeam(in);
        }

        @Override
        public ProTeam[] newArray(final int size) {
            return new ProTeam[size];
        }
    };

    public ProTeam() {
    }

    protected ProTeam(final Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
    }
}
