/*
 * One choice within a SearchInput, with a label, an optional value, a default flag and optional
 * child inputs that continue the input tree below this option.
 */
package com.drasatro.drasatro.search.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchInputOption implements Serializable {

    @SerializedName("label")
    private String mLabel;

    /**
     * Null for a leaf option with no nested inputs.
     */
    @SerializedName("child_inputs")
    @Nullable
    private List<SearchInput> mSearchInputs;

    /**
     * False when the response omits the key, since the primitive keeps its default.
     */
    @SerializedName("default")
    private boolean mDefaultSelection;

    @SerializedName("value")
    @Nullable
    private String mValue;

    @NonNull
    public String getLabel() {
        return mLabel;
    }

    @Nullable
    public List<SearchInput> getChildInputs() {
        return mSearchInputs;
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    public boolean isDefaultSelection() {
        return mDefaultSelection;
    }
}
