/*
 * Holds the provider list that Gson reads from the recommended_pros key. The getter returns the
 * stored list, or null when that key was absent.
 */
package com.drasatro.drasatro.proteam.model;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.Provider;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendedProvidersWrapper implements Serializable {

    @SerializedName("recommended_pros")
    private ArrayList<Provider> mRecommendedProviders;

    public ArrayList<Provider> getRecommendedProviders() {
        return mRecommendedProviders;
    }

}
