/*
 * Gson-mapped holder for a pro's premium details: bio text, copy text and an enabled flag, all
 * read-only through getters. It is Serializable so it can travel inside serialized models.
 */
package com.drasatro.drasatro.proprofiles.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProPremium implements Serializable {

    @SerializedName("bio_text")
    private String mBioText;

    @SerializedName("enabled")
    private boolean mEnabled;

    @SerializedName("copy_text")
    private String mCopyText;

    public @Nullable String getBioText() {
        return mBioText;
    }

    public @NonNull String getCopyText() {
        return mCopyText;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
