/*
 * Holds the application context, the user manager, the data manager and its error handler, all
 * received once through constructor injection. As a singleton, one instance and these references
 * are shared by everything injected with it.
 */
package com.drasatro.drasatro.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's navigation helper that every activity is injected with.
 */
@Singleton
public class NavigationManager {

    private final Context                 mContext;
    private final UserManager             mUserManager;
    private final DataManager             mDataManager;
    private final DataManagerErrorHandler mDataManagerErrorHandler;

    /**
     * The injector calls this constructor, and the four non-null arguments are stored as given.
     */
    @Inject
    public NavigationManager(@NonNull final Context context, @NonNull final UserManager userManager,
            @NonNull final DataManager dataManager, @NonNull final DataManagerErrorHandler dataManagerErrorHandler) {
        mContext = context;
        mUserManager = userManager;
        mDataManager = dataManager;
        mDataManagerErrorHandler = dataManagerErrorHandler;
    }
}
