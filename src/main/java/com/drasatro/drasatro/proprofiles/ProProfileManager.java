/*
 * Forwards pro profile and pro review requests to the shared DataManager and adds no logic of its
 * own; results come back through the caller's DataManager.Callback. It is a singleton with an
 * injected constructor, so one instance holding one DataManager is shared wherever it is injected.
 */
package com.drasatro.drasatro.proprofiles;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.proprofiles.model.ProProfile;
import com.drasatro.drasatro.proprofiles.reviews.model.ProReviews;
import com.drasatro.drasatro.proprofiles.reviews.model.ProReviewsRequest;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProProfileManager {

    private final DataManager mDataManager;

    @Inject
    public ProProfileManager(final DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void getProProfile(
            @NonNull final String proId,
            final DataManager.Callback<ProProfile> callback
    ) {
        mDataManager.getProProfile(proId, callback);
    }

    public void getProReviews(
            @NonNull final String proId,
            @NonNull final ProReviewsRequest request,
            @NonNull final DataManager.Callback<ProReviews> callback
    ) {
        // The request is passed through untouched, so whatever options ProReviewsRequest carries
        // are read by DataManager, not here.
        mDataManager.getProReviews(proId, request, callback);
    }
}
