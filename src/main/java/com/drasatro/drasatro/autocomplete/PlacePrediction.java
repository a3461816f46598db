package com.drasatro.drasatro.autocomplete;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// A place predicted for the typed address, as the places autocomplete returns it
public class PlacePrediction implements Serializable {

    @SerializedName( "description" )
    private String mDescription;

    @SerializedName( "types" )
    private List<String> mTypes;

    @SerializedName( "terms" )
    private List<Term> mTerms;

    public String getDescription() {
        return mDescription;
    }

    @NonNull
    public List<String> getTypes() {
        return mTypes == null ? new ArrayList<String>() : mTypes;
    }

    /**
     * The state of the address: the term before the country, as in "street, city, state, country".
     */
    @Nullable
    public String getState() {
        if (mTerms == null || mTerms.size() < 2) {
            return null;
        }
        return mTerms.get(mTerms.size() - 2).mValue;
    }

    // A part of the description
    private static class Term implements Serializable {
        @SerializedName( "value" )
        private String mValue;
    }

    /**
     * The street of the address: its first term, as in "street, city, state, country".
     */
    @Nullable
    public String getStreet() {
        return mTerms == null || mTerms.isEmpty() ? mDescription : mTerms.get(0).mValue;
    }

    /**
     * The city of the address: the term before the state.
     */
    @Nullable
    public String getCity() {
        if (mTerms == null || mTerms.size() < 3) {
            return null;
        }
        return mTerms.get(mTerms.size() - 3).mValue;
    }
}
