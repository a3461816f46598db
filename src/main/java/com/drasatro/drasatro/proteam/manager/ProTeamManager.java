package com.drasatro.drasatro.proteam.manager;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.proteam.model.ProviderSettingsResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's pro team (favourite and blocked pros) and pro-matching settings.
 */
@Singleton
public class ProTeamManager {

    private final EventBus             mBus;
    private final HandyRetrofitService mService;
    private final DataManager          mDataManager;
    private final UserManager          mUserManager;

    @Inject
    public ProTeamManager(@NonNull final EventBus bus, @NonNull final HandyRetrofitService service,
            @NonNull final DataManager dataManager, @NonNull final UserManager userManager) {
        mBus = bus;
        mService = service;
        mDataManager = dataManager;
        mUserManager = userManager;
    }

    /**
     * Passes straight to DataManager, with no check for a signed-in user, unlike the pro team
     * calls below.
     */
    public void requestProviderSettings(@NonNull final DataManager.Callback<ProviderSettingsResponse> callback) {
        mDataManager.getProviderSettings(callback);
    }

    // -- Edit the pro team, pro matching settings ----------------------------------------------------------- //

    /**
     * The signed-in user's pro team; an error when no user is signed in.
     */
    public void requestProTeam(@NonNull final DataManager.Callback<com.drasatro.drasatro.proteam.model.ProTeam> callback) {
        final com.drasatro.drasatro.core.User user = mUserManager.getCurrentUser();
        // Without a signed-in user the callback gets a CLIENT error before this method returns,
        // and the server is not asked.
        if (user == null) {
            callback.onError(new DataManager.DataManagerError(DataManager.Type.CLIENT));
            return;
        }
        mDataManager.getProTeam(user.getId(), callback);
    }

    /**
     * Sends the changes to the signed-in user's pro team; the answer is the team with them. Nothing to change is
     * a mistake of the caller, answered at once without asking the server.
     */
    public void updateProTeam(
            @NonNull final java.util.List<com.drasatro.drasatro.proteam.model.ProTeamEdit> edits,
            @NonNull final String source,
            @NonNull final DataManager.Callback<com.drasatro.drasatro.proteam.model.ProTeam> callback
    ) {
        final com.drasatro.drasatro.core.User user = mUserManager.getCurrentUser();
        // An empty list gets the same CLIENT error as a missing user, so the callback cannot tell
        // the two apart.
        if (user == null || edits.isEmpty()) {
            callback.onError(new DataManager.DataManagerError(DataManager.Type.CLIENT));
            return;
        }
        mDataManager.updateProTeam(user.getId(),
                new com.drasatro.drasatro.proteam.model.ProTeamEditWrapper(edits, source), callback);
    }

    /**
     * Changes how much the user wants one pro for one kind of service.
     */
    public void updateMatchPreference(
            @NonNull final String providerId,
            @NonNull final com.drasatro.drasatro.proteam.model.ProTeamCategoryType category,
            @NonNull final com.drasatro.drasatro.proteam.model.ProviderMatchPreference matchPreference,
            @NonNull final String source,
            @NonNull final DataManager.Callback<com.drasatro.drasatro.proteam.model.ProTeam> callback
    ) {
        // A list of exactly one edit, so it never hits the empty check. Going through
        // updateProTeam keeps the signed-in check.
        final java.util.List<com.drasatro.drasatro.proteam.model.ProTeamEdit> edits = new java.util.ArrayList<>();
        edits.add(new com.drasatro.drasatro.proteam.model.ProTeamEdit(providerId, category, matchPreference));
        updateProTeam(edits, source, callback);
    }

    /**
     * Like requestProviderSettings, this needs no signed-in user here.
     */
    public void updateProviderSettings(
            @NonNull final com.drasatro.drasatro.proteam.model.ProviderSettingsRequest request,
            @NonNull final DataManager.Callback<ProviderSettingsResponse> callback
    ) {
        mDataManager.updateProviderSettings(request, callback);
    }
}
